/*
 * On each player quit, walks the player's discovered recipes and undiscovers every key whose
 * namespace is "backtoblock", compared ignoring case, so recipes this plugin added stay hidden
 * from that player until discovered again.
 */
package net.welrenor.backtoblock.listener;

import java.util.Set;

import org.bukkit.NamespacedKey;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerListener implements Listener {

    @EventHandler
    public void onPlayerQuit(PlayerQuitEvent event){
        Player player = event.getPlayer();
        Set<NamespacedKey> keyList = player.getDiscoveredRecipes();
        for (NamespacedKey key: keyList){
            if(key.getNamespace() .equalsIgnoreCase("backtoblock")) {
                player.undiscoverRecipe(key);
            }
        }
    }
}
