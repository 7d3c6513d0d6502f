/* Stand-in for the Bukkit API's materials: a part of Minecraft's item names. */
package org.bukkit;

/**
 * Holds only some of Bukkit's materials; the others give null here.
 */
public enum Material {
    OAK_PLANKS, OAK_SLAB, OAK_STAIRS,
    BRICKS, BRICK_SLAB, BRICK_STAIRS, BRICK_WALL,
    STONE_BRICKS, STONE_BRICK_SLAB, STONE_BRICK_STAIRS, STONE_BRICK_WALL,
    DEEPSLATE_TILES, DEEPSLATE_TILE_SLAB, DEEPSLATE_TILE_STAIRS, DEEPSLATE_TILE_WALL,
    QUARTZ_BLOCK, QUARTZ_SLAB, QUARTZ_STAIRS,
    STONE, STONE_SLAB, STONE_STAIRS,
    COBBLESTONE, COBBLESTONE_SLAB, COBBLESTONE_STAIRS, COBBLESTONE_WALL,
    GLASS, GLASS_PANE, RED_STAINED_GLASS, RED_STAINED_GLASS_PANE, TINTED_GLASS,
    DIRT;

    /**
     * @param name the material's name.
     * @return the material of that name, or null where there is none.
     */
    public static Material getMaterial(String name) {
        for (Material material : values()) {
            if (material.name().equals(name)) {
                return material;
            }
        }
        return null;
    }
}
