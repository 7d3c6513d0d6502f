/*
 * Runs the BackToBlock plugin end to end through Server. Each test enables it from plugin.yml into
 * its own temporary plugins folder. It then checks the BackCrafting.yml the plugin writes, the
 * recipes it registers, or the recipe keys players keep. Recipes are compared by their toString
 * text, so the expected strings follow the ShapedRecipe, ShapelessRecipe and ItemStack formats.
 */
package net.welrenor.backtoblock;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Set;

import org.bukkit.NamespacedKey;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Loads the plugin as the start does: plugin.yml, then onEnable on the stand-in server, with a plugins folder of its own.
 */
class BackToBlockTest {

    private static final NamespacedKey OAK_SLAB = new NamespacedKey("backtoblock", "oak_slab");

    @TempDir
    File plugins;

    /**
     * The constructor points Bukkit's static server at this instance, and each test gets a new
     * one, so recipes and players don't carry over between tests.
     */
    private final Server server = new Server();

    private JavaPlugin enable() throws Exception {
        return server.enable(getClass().getClassLoader(), plugins);
    }

    private File config() {
        // Server.enable names the data folder after the name in plugin.yml, so this path expects
        // that name to be BackToBlock.
        return new File(plugins, "BackToBlock/BackCrafting.yml");
    }

    private List<String> recipes() {
        return server.getRecipes().stream().map(Object::toString).toList();
    }

    @Test
    void enableCreatesConfigWithEverySwitchOn() throws Exception {
        enable();
        assertEquals("Slabs to respective block: true\nStairs to respective block: true\n"
                + "Walls to respective block: true\nGlass panes to glass: true\n", Files.readString(config().toPath()));
    }

    @Test
    void recipesTurnPiecesBackIntoBlocks() throws Exception {
        enable();
        List<String> recipes = recipes();
        // Shaped recipe text is the key, the rows joined by "/", the ingredient map and the
        // result: two oak slabs side by side give one plank block.
        assertTrue(recipes.contains("backtoblock:oak_slab XX {X=OAK_SLAB} -> 1 OAK_PLANKS"), recipes::toString);
        assertTrue(recipes.contains("backtoblock:stone_brick_wall [STONE_BRICK_WALL] -> 1 STONE_BRICKS"));
        assertTrue(recipes.contains("backtoblock:glass_pane XXX/X X/XXX {X=GLASS_PANE} -> 3 GLASS"));
        // Neither material has a slab, stair, wall or pane form in Material, so no recipe should
        // name it.
        assertTrue(recipes.stream().noneMatch(recipe -> recipe.contains("TINTED_GLASS") || recipe.contains("DIRT")));
    }

    @Test
    void quittingPlayerForgetsOnlyBackToBlockRecipes() throws Exception {
        enable();
        Player player = server.join("Alex");
        NamespacedKey stick = new NamespacedKey("minecraft", "stick");
        player.discoverRecipe(OAK_SLAB);
        player.discoverRecipe(stick);
        // Quit sends PlayerQuitEvent to the registered listeners, which must remove the
        // backtoblock key and keep the minecraft one.
        server.quit(player);
        assertEquals(Set.of(stick), player.getDiscoveredRecipes());
    }

    @Test
    void disableMakesEveryOnlinePlayerForgetTheRecipes() throws Exception {
        JavaPlugin plugin = enable();
        Player alex = server.join("Alex");
        Player steve = server.join("Steve");
        alex.discoverRecipe(OAK_SLAB);
        steve.discoverRecipe(OAK_SLAB);
        // Server has no disable step, so onDisable is called directly while both players are still
        // online.
        plugin.onDisable();
        assertEquals(Set.of(), alex.getDiscoveredRecipes());
        assertEquals(Set.of(), steve.getDiscoveredRecipes());
    }

    @Test
    void existingConfigKeepsFalseAndSetsInvalidAndMissingValuesTrue() throws Exception {
        config().getParentFile().mkdir();
        // The file holds one false, one value that is not a boolean, one true, and no glass pane
        // key at all.
        Files.writeString(config().toPath(), "Slabs to respective block: false\nStairs to respective block: maybe\n"
                + "Walls to respective block: true\n");
        ByteArrayOutputStream console = new ByteArrayOutputStream();
        PrintStream out = System.out;
        // ConsoleCommandSender prints with println, so swapping System.out captures the warnings,
        // and finally restores it even if enable throws.
        System.setOut(new PrintStream(console, true, StandardCharsets.UTF_8));
        try {
            enable();
        } finally {
            System.setOut(out);
        }
        assertEquals("[BackToBlock] §6Invalid value (Stairs to respective block), true set\n"
                + "[BackToBlock] §6Missing value (Glass panes to glass), true set\n",
                console.toString(StandardCharsets.UTF_8));
        // The false value is kept, the invalid value becomes true, and the missing key is added
        // last.
        assertEquals("Slabs to respective block: false\nStairs to respective block: true\n"
                + "Walls to respective block: true\nGlass panes to glass: true\n", Files.readString(config().toPath()));
        List<String> recipes = recipes();
        // The space after _slab matches the end of the key in the recipe text, so this proves no
        // slab recipe exists once slabs are off.
        assertTrue(recipes.stream().noneMatch(recipe -> recipe.contains("_slab ")), recipes::toString);
        assertTrue(recipes.contains("backtoblock:oak_stairs [OAK_STAIRS] -> 1 OAK_PLANKS"));
    }
}
