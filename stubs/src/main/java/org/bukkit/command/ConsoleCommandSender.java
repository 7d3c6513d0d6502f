/* Stand-in for a Minecraft server's console: it prints what it is sent. */
package org.bukkit.command;

public class ConsoleCommandSender {

    public void sendMessage(String message) {
        System.out.println(message);
    }
}
