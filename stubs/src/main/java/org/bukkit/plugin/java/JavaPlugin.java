// Stand-in for a Bukkit plugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
    /**
     * Fixed path, whereas Bukkit uses the plugin's own data folder.
     */
    private final File file = new File("plugins/config.yml");
    private ConfigurationSection config;

    public void onEnable() {}
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) { return false; }
    public Bukkit getServer() { return Bukkit.getServer(); }
    /**
     * Also loads the file, which Bukkit's saveDefaultConfig does not.
     */
    public void saveDefaultConfig() { reloadConfig(); }

    public void reloadConfig() {
        try {
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
            }
            config = new ConfigurationSection(new Yaml().load(new String(Files.readAllBytes(file.toPath()))));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public ConfigurationSection getConfig() { return config; }
}
