/* Stand-in for a Minecraft server: it loads and enables one plugin, keeps its recipes, lets players join and quit. */
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    private final ConsoleCommandSender console = new ConsoleCommandSender();
    private final PluginManager pluginManager = new PluginManager();
    private final List<Recipe> recipes = new ArrayList<>();
    private final List<Player> players = new ArrayList<>();

    public Server() {
        // Each new server replaces the last one, whereas Bukkit.setServer refuses a second server.
        Bukkit.server = this;
    }

    /**
     * Reads the plugin.yml that the loader serves, creates its main class with its data folder and enables it.
     *
     * @param loader        the class loader of the plugin's jar.
     * @param pluginsFolder the folder that holds the plugin's data folder.
     * @return the enabled plugin.
     */
    public JavaPlugin enable(ClassLoader loader, File pluginsFolder) throws Exception {
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        String name = description.get("name").toString();
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.get("main").toString())
                .getDeclaredConstructor().newInstance();
        plugin.init(this, name, new File(pluginsFolder, name));
        plugin.onEnable();
        return plugin;
    }

    public Player join(String name) {
        Player player = new Player(name);
        players.add(player);
        return player;
    }

    public void quit(Player player) throws ReflectiveOperationException {
        pluginManager.callEvent(new PlayerQuitEvent(player));
        players.remove(player);
    }

    public boolean addRecipe(Recipe recipe) {
        return recipes.add(recipe);
    }

    public List<Recipe> getRecipes() {
        return recipes;
    }

    public Collection<Player> getOnlinePlayers() {
        return new ArrayList<>(players);
    }

    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }
}
