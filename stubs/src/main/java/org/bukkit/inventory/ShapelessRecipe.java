/* Stand-in for the Bukkit API's shapeless crafting recipe. */
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public class ShapelessRecipe implements Recipe {

    private final NamespacedKey key;
    private final ItemStack result;
    private final List<Material> ingredients = new ArrayList<>();

    public ShapelessRecipe(NamespacedKey key, ItemStack result) {
        this.key = key;
        this.result = result;
    }

    /**
     * Unlike Bukkit, which caps a shapeless recipe at nine ingredients, this adds any number.
     */
    public ShapelessRecipe addIngredient(Material ingredient) {
        if (ingredient == null) {
            throw new IllegalArgumentException("No material");
        }
        ingredients.add(ingredient);
        return this;
    }

    @Override
    public NamespacedKey getKey() {
        return key;
    }

    @Override
    public String toString() {
        return key + " " + ingredients + " -> " + result;
    }
}
