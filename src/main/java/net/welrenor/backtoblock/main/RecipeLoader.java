package net.welrenor.backtoblock.main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.ShapelessRecipe;

public class RecipeLoader {
	
	// Create a shaped crafting recipe
	public void createShapedRecipe(String name, Material output, Material input) {
		// The recipe key is the variant's material name, so each variant gets its own key.
		NamespacedKey key = new NamespacedKey(BackToBlock.getPlugin(), name);
		ItemStack result = new ItemStack(output);
		ShapedRecipe recipe = new ShapedRecipe(key, result);
		// Two inputs side by side make one output, e.g. two OAK_SLAB in a row give one OAK_PLANKS.
		recipe.shape("SS");
		recipe.setIngredient('S', input);
		Bukkit.addRecipe(recipe);
	}
	
	// Create a shapeless crafting recipe
	public void createShapelessRecipe(String name, Material output, Material input) {
		NamespacedKey key = new NamespacedKey(BackToBlock.getPlugin(), name);
		ItemStack result = new ItemStack(output);
		// One input gives one output, e.g. one stairs or wall piece back to its full block.
		ShapelessRecipe recipe = new ShapelessRecipe(key, result);
		recipe.addIngredient(input);
		Bukkit.addRecipe(recipe);
	}
	
	// Register recipes to convert full blocks into their equivalent slabs, stairs or walls
	public void registerRecipes() {
		
		// Fetch a list of every Material
		Material[] itemList = Material.values();
		
		for ( int i = 0; i < itemList.length; i++) {
			// Weed out any legacy items
			if (!itemList[i].toString().startsWith("LEGACY")) {
				// Check if it's a slab or stair, if result block ends with PLANKS
				if (itemList[i].toString().endsWith("PLANKS")) {
					String slab_name = itemList[i].toString().replace("PLANKS","SLAB");
					String stairs_name = itemList[i].toString().replace("PLANKS","STAIRS");
					// getMaterial returns null when no material has that name. A failure on the
					// first recipe here skips the rest of this try, so a missing stairs variant
					// also drops the slab recipe.
					try {
						Material planks_slab = Material.getMaterial(slab_name);
						Material planks_stairs = Material.getMaterial(stairs_name);
						createShapelessRecipe(stairs_name,itemList[i],planks_stairs);
						createShapedRecipe(slab_name,itemList[i],planks_slab);
					} catch (Exception e) {
					}
				}
				// Check if it's a slab, stair or wall, if result block ends with BRICKS
				else if (itemList[i].toString().endsWith("BRICKS")) {
					// Suffix branches are tested in order, so only the first match applies, e.g.
					// STONE_BRICKS becomes STONE_BRICK_SLAB, STONE_BRICK_STAIRS and
					// STONE_BRICK_WALL.
					String slab_name = itemList[i].toString().replace("BRICKS","BRICK_SLAB");
					String stairs_name = itemList[i].toString().replace("BRICKS","BRICK_STAIRS");
					String wall_name = itemList[i].toString().replace("BRICKS","BRICK_WALL");
					try {
						Material bricks_slab = Material.getMaterial(slab_name);
						Material bricks_stairs = Material.getMaterial(stairs_name);
						Material bricks_wall = Material.getMaterial(wall_name);
						createShapedRecipe(slab_name,itemList[i],bricks_slab);
						createShapelessRecipe(stairs_name,itemList[i],bricks_stairs);
						createShapelessRecipe(wall_name,itemList[i],bricks_wall);
					} catch (Exception e) {
					}
				}
				// Check if it's a slab or stairs, if result block ends with BLOCK
				else if (itemList[i].toString().endsWith("BLOCK")) {
					String slab_name = itemList[i].toString().replace("BLOCK","SLAB");
					String stairs_name = itemList[i].toString().replace("BLOCK","STAIRS");
					try {
						Material block_slab = Material.getMaterial(slab_name);
						Material block_stairs = Material.getMaterial(stairs_name);
						createShapelessRecipe(stairs_name,itemList[i],block_stairs);
						createShapedRecipe(slab_name,itemList[i],block_slab);
					} catch (Exception e) {
					}
				}
				// Else just check for every combination
				else {
					// For example, STONE yields STONE_SLAB, STONE_STAIRS and STONE_WALL.
					String slab_name = itemList[i].toString()+"_SLAB";
					String stairs_name = itemList[i].toString()+"_STAIRS";
					String wall_name = itemList[i].toString()+"_WALL";
					try {
						Material other_slab = Material.getMaterial(slab_name);
						Material other_stairs = Material.getMaterial(stairs_name);
						Material other_wall = Material.getMaterial(wall_name);
						createShapedRecipe(slab_name,itemList[i],other_slab);
						createShapelessRecipe(stairs_name,itemList[i],other_stairs);
						createShapelessRecipe(wall_name,itemList[i],other_wall);
					} catch (Exception e){
					}
				}
				
			}
		}
	}
}
