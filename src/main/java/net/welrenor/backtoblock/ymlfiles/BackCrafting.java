/*
 * Ensures the plugin's YAML config file exists and holds a true or false value under each of the
 * four recipe switches, then saves it. A new file gets all four switches set to true. An existing
 * file is loaded and each key is checked in turn, with a missing or unrecognised value reported to
 * the console and replaced by true. The file is always saved at the end, so RecipeLoader, which
 * reads it again from disk, sees the corrected values.
 */
package net.welrenor.backtoblock.ymlfiles;

import java.io.File;
import java.io.IOException;

import net.welrenor.backtoblock.main.BackToBlock;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.YamlConfiguration;

public class BackCrafting {

    /**
     * Both are assigned in the constructor, and the config object holds the values that the final
     * save writes out.
     */
    public File backCraftingFile;
    public YamlConfiguration backCrafting;

    public static String configFile = "BackCrafting.yml";
    /**
     * Each key string is both the YAML path and the name shown in console warnings. Renaming one
     * leaves an existing file's old entry unread and sets the new entry to true.
     */
    public static String slabsToBlock = "Slabs to respective block";
    public static String stairsToBlock = "Stairs to respective block";
    public static String wallsToBlock = "Walls to respective block";
    public static String glassPanes = "Glass panes to glass";

    public BackCrafting(BackToBlock plugin){

        backCraftingFile = new File(plugin.getDataFolder(), configFile);

        // The data folder must exist before createNewFile, which throws when the parent directory
        // is missing.
        if(!plugin.getDataFolder().exists()) {
            plugin.getDataFolder().mkdir();
        }

        if (!backCraftingFile.exists()) {
            try {
                backCraftingFile.createNewFile();
                backCrafting = new YamlConfiguration();

                backCrafting.set(slabsToBlock, true);
                backCrafting.set(stairsToBlock, true);
                backCrafting.set(wallsToBlock, true);
                backCrafting.set(glassPanes, true);
            } catch (Exception e) {
            }
        } else {

            backCrafting = YamlConfiguration.loadConfiguration(backCraftingFile);

            ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
            // Console messages are prefixed with the plugin name in brackets, and §6 is a
            // Minecraft formatting code that colours the text following it.
            String pluginName = "[" + BackToBlock.getPlugin().getName() + "] ";

            try {

                // A missing key makes get return null, so toString throws and the catch reports it
                // as missing. A stored boolean prints as true or false.
                String checkValue = backCrafting.get(slabsToBlock).toString();

                // This is an exact, case-sensitive match. Any other value, such as 5, is reported
                // as invalid and overwritten with true.
                if ("false".equals(checkValue) || "true".equals(checkValue)) {

                } else {
                    console.sendMessage(pluginName + "§6" + "Invalid value (" + slabsToBlock + "), true set");
                    backCrafting.set(slabsToBlock, true);
                }
            } catch (Exception e) {
                console.sendMessage(pluginName + "§6" + "Missing value (" + slabsToBlock + "), true set");
                backCrafting.set(slabsToBlock, true);
            }

            try {

                String checkValue = backCrafting.get(stairsToBlock).toString();

                if ("false".equals(checkValue) || "true".equals(checkValue)) {

                } else {
                    console.sendMessage(pluginName + "§6" + "Invalid value (" + stairsToBlock + "), true set");
                    backCrafting.set(stairsToBlock, true);
                }
            } catch (Exception e) {
                console.sendMessage(pluginName + "§6" + "Missing value (" + stairsToBlock + "), true set");
                backCrafting.set(stairsToBlock, true);
            }

            try {

                String checkValue = backCrafting.get(wallsToBlock).toString();

                if ("false".equals(checkValue) || "true".equals(checkValue)) {

                } else {
                    console.sendMessage(pluginName + "§6" + "Invalid value (" + wallsToBlock + "), true set");
                    backCrafting.set(wallsToBlock, true);
                }
            } catch (Exception e) {
                console.sendMessage(pluginName + "§6" + "Missing value (" + wallsToBlock + "), true set");
                backCrafting.set(wallsToBlock, true);
            }

            try {

                String checkValue = backCrafting.get(glassPanes).toString();

                if ("false".equals(checkValue) || "true".equals(checkValue)) {

                } else {
                    console.sendMessage(pluginName + "§6" + "Invalid value (" + glassPanes + "), true set");
                    backCrafting.set(glassPanes, true);
                }
            } catch (Exception e) {
                console.sendMessage(pluginName + "§6" + "Missing value (" + glassPanes + "), true set");
                backCrafting.set(glassPanes, true);
            }
        }
        // Writes the defaults and corrections back to disk; a failed write is ignored.
        try { backCrafting.save(backCraftingFile); } catch (IOException e) {}
    }
}
