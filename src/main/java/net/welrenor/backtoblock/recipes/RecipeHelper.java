package net.welrenor.backtoblock.recipes;

import net.welrenor.backtoblock.main.BackToBlock;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.ShapelessRecipe;

/**
 * Builds recipes that turn a piece back into its block; each recipe key is the input material's
 * name, under the plugin's namespace.
 */
public class RecipeHelper {

    /**
     * Creates the shaped recipe (two inputs side by side) and adds it.
     *
     * @param name         name of the recipe.
     * @param output       output Material.
     * @param input        input Material.
     */
    public static void createShaped2Recipe(String name, Material output, Material input){
        NamespacedKey key = new NamespacedKey(BackToBlock.getPlugin(), name);
        ItemStack result = new ItemStack(output);

        ShapedRecipe recipe = new ShapedRecipe(key, result);
        // Two of the input in one row give one output, e.g. two OAK_SLAB make one OAK_PLANKS.
        recipe.shape("XX");
        recipe.setIngredient('X', input);

        Bukkit.addRecipe(recipe);
    }

    /**
     * Creates the ShapelessRecipe and adds it.
     *
     * @param name         name of the recipe.
     * @param output       output Material.
     * @param input        input Material.
     */
    public static void createShapelessRecipe(String name, Material output, Material input){
        NamespacedKey key = new NamespacedKey(BackToBlock.getPlugin(), name);
        ItemStack result = new ItemStack(output);
        ShapelessRecipe recipe = new ShapelessRecipe(key, result);
        // One input gives one output, e.g. one STONE_STAIRS makes one STONE.
        recipe.addIngredient(input);
        Bukkit.addRecipe(recipe);
    }

    /**
     * Creates the shaped recipe and adds it.
     *
     * @param name         name of the recipe.
     * @param output       output Material.
     * @param input        input Material.
     */
    public static void createShaped8Recipe(String name, Material output, Material input){
        NamespacedKey key = new NamespacedKey(BackToBlock.getPlugin(), name);
        // Eight inputs around an empty centre give three outputs, e.g. eight GLASS_PANE make three
        // GLASS.
        ItemStack result = new ItemStack(output, 3);
        ShapedRecipe recipe = new ShapedRecipe(key, result);
        recipe.shape("XXX", "X X", "XXX");
        recipe.setIngredient('X', input);
        Bukkit.addRecipe(recipe);
    }

    /**
     * Shaped 8 recipe input helper.
     *
     * @param material      the output material.
     * @param replace       suffix appended to 'material' to get the input material.
     */
    public static void getShaped8Material(Material material, String replace){
        // GLASS + "_PANE" gives GLASS_PANE, and that name doubles as the recipe key.
        String materialName = material.toString() + replace;
        // Any exception from the lookup or from building and adding the recipe is swallowed, so
        // one unusable name never stops the caller's loop.
        try{
            Material inputMaterial = Material.getMaterial(materialName);
            createShaped8Recipe(materialName, material, inputMaterial);
        }catch (Exception e){
        }
    }

    /**
     * Shapeless recipe input helper.
     *
     * @param material      the output material.
     * @param target        the target input material in 'material'.
     * @param replace       text replacing 'target' to get the input material.
     */
    public static void getShapelessMaterial(Material material, String target, String replace){
        // replace() changes every occurrence of target, not only the ending; STONE_BRICKS with
        // "BRICKS" to "BRICK_STAIRS" gives STONE_BRICK_STAIRS.
        String materialName = material.toString().replace(target, replace);
        try{
            Material inputMaterial = Material.getMaterial(materialName);
            createShapelessRecipe(materialName, material, inputMaterial);
        }catch (Exception e){
        }
    }

    /**
     * Shapeless recipe input helper.
     *
     * @param material      the output material.
     * @param replace       suffix appended to 'material' to get the input material.
     */
    public static void getShapelessMaterial(Material material, String replace){
        // STONE + "_STAIRS" gives STONE_STAIRS.
        String materialName = material.toString() + replace;
        try{
            Material inputMaterial = Material.getMaterial(materialName);
            createShapelessRecipe(materialName, material, inputMaterial);
        }catch (Exception e){
        }
    }

    /**
     * Shaped2 recipe input helper.
     *
     * @param material      the output material.
     * @param target        the target input material in 'material'.
     * @param replace       text replacing 'target' to get the input material.
     */
    public static void getShaped2Material(Material material, String target, String replace){
        // OAK_PLANKS with "PLANKS" to "SLAB" gives OAK_SLAB.
        String materialName = material.toString().replace(target, replace);
        try{
            Material inputMaterial = Material.getMaterial(materialName);
            createShaped2Recipe(materialName, material, inputMaterial);
        }catch (Exception e){
        }
    }

    /**
     * Shaped2 recipe input helper.
     *
     * @param material      the output material.
     * @param replace       suffix appended to 'material' to get the input material.
     */
    public static void getShaped2Material(Material material, String replace){
        // STONE + "_SLAB" gives STONE_SLAB.
        String materialName = material.toString() + replace;
        try{
            Material inputMaterial = Material.getMaterial(materialName);
            createShaped2Recipe(materialName, material, inputMaterial);
        }catch (Exception e){
        }
    }
}
