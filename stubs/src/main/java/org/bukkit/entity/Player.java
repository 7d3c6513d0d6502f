/* Stand-in for a player on a Minecraft server: a name and the recipes the player has discovered. */
package org.bukkit.entity;

import java.util.LinkedHashSet;
import java.util.Set;

import org.bukkit.NamespacedKey;

public class Player {

    private final String name;
    private final Set<NamespacedKey> discovered = new LinkedHashSet<>();

    public Player(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean discoverRecipe(NamespacedKey key) {
        return discovered.add(key);
    }

    public boolean undiscoverRecipe(NamespacedKey key) {
        return discovered.remove(key);
    }

    /**
     * @return a copy of the keys of the discovered recipes.
     */
    public Set<NamespacedKey> getDiscoveredRecipes() {
        return new LinkedHashSet<>(discovered);
    }
}
