/* Stand-in for the Bukkit API's recipe, with the key by which players discover it. */
package org.bukkit.inventory;

import org.bukkit.NamespacedKey;

public interface Recipe {

    NamespacedKey getKey();
}
