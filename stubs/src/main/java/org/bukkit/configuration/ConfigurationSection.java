// Stand-in for a Bukkit config section.
package org.bukkit.configuration;

import java.util.List;
import java.util.Map;

public class ConfigurationSection {
    private final Map<String, Object> map;

    public ConfigurationSection(Map<String, Object> map) { this.map = map; }
    /**
     * Ignores deep and gives only top-level keys, unlike Bukkit's deep=true.
     */
    public Iterable<String> getKeys(boolean deep) { return map.keySet(); }
    public ConfigurationSection getConfigurationSection(String key) { return new ConfigurationSection((Map) map.get(key)); }

    public List<?> getList(String path) {
        int dot = path.indexOf('.');
        return dot < 0 ? (List<?>) map.get(path) : getConfigurationSection(path.substring(0, dot)).getList(path.substring(dot + 1));
    }
}
