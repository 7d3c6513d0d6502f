/*
 * Plugin entry point that, on enable, wires the config, the recipes and the quit listener
 * together. On disable it undiscovers this plugin's recipes for each online player, the same
 * cleanup the listener performs for a player who quits.
 */
package net.welrenor.backtoblock.main;

import java.util.Collection;
import java.util.Set;

import net.welrenor.backtoblock.listener.PlayerListener;
import net.welrenor.backtoblock.recipes.RecipeLoader;
import net.welrenor.backtoblock.ymlfiles.BackCrafting;

import org.bukkit.Bukkit;
import org.bukkit.NamespacedKey;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class BackToBlock extends JavaPlugin {

    private static BackToBlock plugin;

    @Override
    public void onEnable(){
        // Must be set first: the config and recipe code reach this instance through getPlugin.
        plugin = this;
        // Runs before the loader because it writes and saves the file that the loader reads back.
        new BackCrafting(this);
        new RecipeLoader().registerRecipes();
        this.getServer().getPluginManager().registerEvents(new PlayerListener(), this);
        super.onEnable();
    }

    @Override
    public void onDisable(){
        Collection<? extends Player> onlinePlayers = Bukkit.getOnlinePlayers();
        for (Player player: onlinePlayers){
            Set<NamespacedKey> keyList = player.getDiscoveredRecipes();
            for (NamespacedKey key: keyList){
                if(key.getNamespace() .equalsIgnoreCase("backtoblock")) {
                    player.undiscoverRecipe(key);
                }
            }
        }
    }

    public static BackToBlock getPlugin(){
        return plugin;
    }
}
