// Stand-in for the SkyWars game's end event.
package com.walrusone.skywars.api;

import org.bukkit.entity.Player;

public class GameEndEvent {
    private final Player winner;

    public GameEndEvent(Player winner) { this.winner = winner; }
    public Player getWinner() { return winner; }
}
