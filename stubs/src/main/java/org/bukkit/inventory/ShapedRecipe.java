/* Stand-in for the Bukkit API's shaped crafting recipe. */
package org.bukkit.inventory;

import java.util.Map;
import java.util.TreeMap;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public class ShapedRecipe implements Recipe {

    private final NamespacedKey key;
    private final ItemStack result;
    private String[] shape;
    private final Map<Character, Material> ingredients = new TreeMap<>();

    public ShapedRecipe(NamespacedKey key, ItemStack result) {
        this.key = key;
        this.result = result;
    }

    /**
     * Unlike Bukkit, this accepts rows of any count or length.
     */
    public ShapedRecipe shape(String... shape) {
        this.shape = shape;
        return this;
    }

    /**
     * Unlike Bukkit, this accepts a symbol that is absent from the shape.
     */
    public ShapedRecipe setIngredient(char key, Material ingredient) {
        if (ingredient == null) {
            throw new IllegalArgumentException("No material for " + key);
        }
        ingredients.put(key, ingredient);
        return this;
    }

    @Override
    public NamespacedKey getKey() {
        return key;
    }

    @Override
    public String toString() {
        return key + " " + String.join("/", shape) + " " + ingredients + " -> " + result;
    }
}
