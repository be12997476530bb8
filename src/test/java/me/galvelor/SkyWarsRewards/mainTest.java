/*
 * Drives the plugin from standard-input lines: a line starting with win fires a game-end event for
 * the player named next, whose later words become that player's permissions, and any other line
 * goes to onCommand from the console. The test feeds a scripted run and checks the captured
 * output.
 */
package me.galvelor.SkyWarsRewards;

import static org.junit.Assert.assertTrue;

import com.walrusone.skywars.api.GameEndEvent;
import java.io.*;
import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.Test;

public class mainTest {
    public static void main(String[] args) {
        main plugin = new main();
        plugin.onEnable();
        for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
            String[] words = in.nextLine().split(" ");
            String[] rest = Arrays.copyOfRange(words, 1, words.length);
            if (words[0].equals("win")) {
                plugin.onWin(new GameEndEvent(new Player(rest[0], Arrays.copyOfRange(rest, 1, rest.length))));
            } else {
                plugin.onCommand(Bukkit.getServer().getConsoleSender(), () -> words[0], words[0], rest);
            }
        }
    }

    @Test
    public void helpThenWinnersGetRewards() throws Exception {
        new File("plugins/config.yml").delete();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream("swrewards\nwin Steve swrewards.vip\nwin Alex".getBytes()));
        System.setOut(new PrintStream(out));
        main(null);
        Thread.sleep(500);
        // The bar marks what was printed within 500 ms, so the pattern requires the reward lines
        // to end just before it and the say line to appear only after it.
        String now = out + "|";
        Thread.sleep(1000);
        assertTrue((now + out).matches("(?s).*Reload.*Steve emerald 1.*Alex diamond 1\n\\|.*say Steve won.*"));
    }
}
