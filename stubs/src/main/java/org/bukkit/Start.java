/* Stand-in for starting a Minecraft server with one plugin jar: java -jar server.jar PLUGIN.jar PLAYER... */
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.java.JavaPlugin;

public class Start {

    public static void main(String[] args) throws Exception {
        File jar = new File(args[0]).getAbsoluteFile();
        Server server = new Server();
        ClassLoader loader = new URLClassLoader(new URL[]{jar.toURI().toURL()}, Start.class.getClassLoader());
        JavaPlugin plugin = server.enable(loader, jar.getParentFile());
        System.out.println(plugin.getName() + " enabled");
        for (File file : plugin.getDataFolder().listFiles()) {
            System.out.println(file + ":\n" + Files.readString(file.toPath()));
        }
        System.out.println(server.getRecipes().size() + " recipes:");
        for (Recipe recipe : server.getRecipes()) {
            System.out.println("  " + recipe);
        }
        List<Player> players = new ArrayList<>();
        for (int i = 1; i < args.length; i++) {
            Player player = server.join(args[i]);
            // A real server does not discover a plugin's recipes for a player on join, but here
            // every registered key is discovered, so quit and disable have keys to remove.
            server.getRecipes().forEach(recipe -> player.discoverRecipe(recipe.getKey()));
            System.out.println(player.getName() + " joined and discovered " + player.getDiscoveredRecipes().size() + " recipes");
            players.add(player);
        }
        if (!players.isEmpty()) {
            server.quit(players.get(0));
            System.out.println(players.get(0).getName() + " quit");
        }
        plugin.onDisable();
        System.out.println(plugin.getName() + " disabled");
        for (Player player : players) {
            System.out.println(player.getName() + " has " + player.getDiscoveredRecipes());
        }
    }
}
