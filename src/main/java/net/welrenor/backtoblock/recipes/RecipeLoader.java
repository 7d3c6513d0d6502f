/*
 * Registers reverse crafting recipes that turn slabs, stairs, walls and glass panes back into
 * their source blocks, one category per config switch. Each game material is checked against the
 * four switches read from the saved config file. For each enabled switch, the material's name
 * suffix picks a text substitution that derives the partner item's name, and RecipeHelper builds
 * and adds the recipe. Each category sits in its own try block, so a missing key or a failure in
 * one category leaves the others running.
 */
package net.welrenor.backtoblock.recipes;

import java.io.File;

import net.welrenor.backtoblock.main.BackToBlock;
import net.welrenor.backtoblock.ymlfiles.BackCrafting;

import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;

public class RecipeLoader {

    public void registerRecipes(){
        Material[] itemList = Material.values();

        // Reads the file from disk again instead of reusing the BackCrafting object, relying on
        // that constructor having already saved validated values.
        File backCraftingFile = new File(BackToBlock.getPlugin().getDataFolder(), BackCrafting.configFile);
        YamlConfiguration backCrafting = YamlConfiguration.loadConfiguration(backCraftingFile);

        for (int i=0; i < itemList.length; i++)
        {
            try {
                // A missing key makes get return null and toString throw, so this category is
                // skipped for the material. The check here is case-insensitive, unlike the exact
                // match BackCrafting validates with.
                String mustSlabs = backCrafting.get(BackCrafting.slabsToBlock).toString();
                if (mustSlabs.equalsIgnoreCase("true")) {
                    // The first matching suffix wins. For example, OAK_PLANKS pairs with OAK_SLAB
                    // and STONE_BRICKS with STONE_BRICK_SLAB, and two of those slabs side by side
                    // craft one block.
                    if (itemList[i].toString().endsWith("PLANKS")) {
                        RecipeHelper.getShaped2Material(itemList[i], "PLANKS", "SLAB");
                    } else if (itemList[i].toString().endsWith("BRICKS")) {
                        RecipeHelper.getShaped2Material(itemList[i], "BRICKS", "BRICK_SLAB");
                    } else if (itemList[i].toString().endsWith("TILES")) {
                        RecipeHelper.getShaped2Material(itemList[i], "TILES", "TILE_SLAB");
                    } else if (itemList[i].toString().endsWith("BLOCK")) {
                        RecipeHelper.getShaped2Material(itemList[i], "BLOCK", "SLAB");
                    } else {
                        // With no known suffix, _SLAB is appended, so STONE pairs with STONE_SLAB.
                        RecipeHelper.getShaped2Material(itemList[i], "_SLAB");
                    }
                }
            }catch (Exception e){
            }

            try {
                String mustStairs = backCrafting.get(BackCrafting.stairsToBlock).toString();
                // Stairs use a one-ingredient shapeless recipe: one OAK_STAIRS gives one
                // OAK_PLANKS.
                if (mustStairs.equalsIgnoreCase("true")) {
                    if (itemList[i].toString().endsWith("PLANKS")) {
                        RecipeHelper.getShapelessMaterial(itemList[i], "PLANKS", "STAIRS");
                    } else if (itemList[i].toString().endsWith("BRICKS")) {
                        RecipeHelper.getShapelessMaterial(itemList[i], "BRICKS", "BRICK_STAIRS");
                    } else if (itemList[i].toString().endsWith("TILES")) {
                        RecipeHelper.getShapelessMaterial(itemList[i], "TILES", "TILE_STAIRS");
                    } else if (itemList[i].toString().endsWith("BLOCK")) {
                        RecipeHelper.getShapelessMaterial(itemList[i], "BLOCK", "STAIRS");
                    } else {
                        RecipeHelper.getShapelessMaterial(itemList[i], "_STAIRS");
                    }
                }
            }catch (Exception e){
            }

            try {
                String mustWalls = backCrafting.get(BackCrafting.wallsToBlock).toString();
                if (mustWalls.equalsIgnoreCase("true")) {
                    if (itemList[i].toString().endsWith("BRICKS")) {
                        RecipeHelper.getShapelessMaterial(itemList[i], "BRICKS", "BRICK_WALL");
                    } else if (itemList[i].toString().endsWith("TILES")) {
                        RecipeHelper.getShapelessMaterial(itemList[i], "TILES", "TILE_WALL");
                    } else if (itemList[i].toString().endsWith("BLOCK")) {
                        RecipeHelper.getShapelessMaterial(itemList[i], "BLOCK", "WALL");
                    } else {
                        RecipeHelper.getShapelessMaterial(itemList[i], "_WALL");
                    }
                }
            }catch (Exception e){
            }

            try {
                String mustPanes = backCrafting.get(BackCrafting.glassPanes).toString();
                if (mustPanes.equalsIgnoreCase("true")) {
                    // Only names ending in GLASS get the _PANE suffix; eight GLASS_PANE in a ring
                    // around an empty centre craft three GLASS.
                    if (itemList[i].toString().endsWith("GLASS")) {
                        RecipeHelper.getShaped8Material(itemList[i], "_PANE");
                    }
                }
            }catch (Exception e){
            }
        }
    }
}
