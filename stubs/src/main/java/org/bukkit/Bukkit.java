// Stand-in for the Bukkit server.
package org.bukkit;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import org.bukkit.command.CommandSender;

public class Bukkit {
    public static Bukkit getServer() { return new Bukkit(); }
    public Bukkit getPluginManager() { return this; }
    public Bukkit getScheduler() { return this; }
    public CommandSender getConsoleSender() { return new CommandSender("CONSOLE"); }
    public void registerEvents(Object listener, Object plugin) {}

    public void dispatchCommand(CommandSender sender, String command) {
        System.out.println(sender.getName() + " issued server command: /" + command);
    }

    public void scheduleSyncDelayedTask(Object plugin, Runnable task, long ticks) {
        // Runs on a pool thread, not Bukkit's main server thread.
        CompletableFuture.runAsync(task, CompletableFuture.delayedExecutor(ticks * 50, TimeUnit.MILLISECONDS));
    }
}
