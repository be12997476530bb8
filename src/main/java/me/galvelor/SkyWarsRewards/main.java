/*
 * Runs console commands as rewards when a SkyWars game ends, putting the winner's name in place of
 * "@p". Each game end reads three config areas afresh: "Rewards" run at once, "Delayed" run 20
 * ticks later, and each "Permission-based" list runs only if the winner holds swrewards.<key>. The
 * reload command re-reads the config, so edits apply from the next game.
 */
package me.galvelor.SkyWarsRewards;

import com.walrusone.skywars.api.GameEndEvent;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener {

    @Override
    public final void onEnable() {
        saveDefaultConfig();
        // Registering this class as a listener is what lets onWin receive GameEndEvent; without it
        // no reward ever runs.
        getServer().getPluginManager().registerEvents(this, this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (cmd.getName().equalsIgnoreCase("swrewards")) {
            if (args.length == 0) {
                sender.sendMessage(ChatColor.AQUA + "SkyWarsReloaded Rewards Help");
                sender.sendMessage(" ");
                sender.sendMessage(ChatColor.WHITE + "/swrewards reload" + ChatColor.GRAY + ": " + ChatColor.AQUA + "Reload the config");
            }
            if (args.length == 1) {
                if ("reload".equals(args[0])) {
                    // Console and other non-player senders reload with no permission check, while
                    // players need swrewards.admin.
                    if (!(sender instanceof Player)) {
                        reloadConfig();
                    } else if (sender.hasPermission("swrewards.admin")) {
                        reloadConfig();
                    } else {
                        sender.sendMessage(ChatColor.RED + "No Permission!");
                    }
                }
            }
        }
        // Returning true always suppresses Bukkit's usage message, even for unknown subcommands.
        return true;
    }

    @EventHandler
    public void onWin(GameEndEvent e) {
        /* Handle immediate rewards */
        for (Object reward : getConfig().getList("Rewards")) {
            // Every "@p" is replaced, so "give @p diamond 1" with winner Steve becomes "give Steve
            // diamond 1".
            String command = reward.toString().replace("@p", e.getWinner().getName());
            getServer().dispatchCommand(getServer().getConsoleSender(), command);
        }
        /* Handle Delayed rewards */
        for (Object reward : getConfig().getList("Delayed")) {
            String command = reward.toString().replace("@p", e.getWinner().getName());
            // Each delayed command gets its own task, and all of them run on the main thread 20
            // ticks after the event.
            Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
                public void run() {
                    getServer().dispatchCommand(getServer().getConsoleSender(), command);
                }
            }, 20L);
        }
        /* Handle Permission based rewards */
        ConfigurationSection permission = getConfig().getConfigurationSection("Permission-based");
        // getKeys(false) takes only direct children, and each key names both a reward list and the
        // permission suffix.
        for (String key : permission.getKeys(false)) {
            for (Object reward : getConfig().getList("Permission-based." + key)) {
                if (e.getWinner().hasPermission("swrewards." + key)) {
                    String command = reward.toString().replace("@p", e.getWinner().getName());
                    getServer().dispatchCommand(getServer().getConsoleSender(), command);
                }
            }
        }
    }
}
