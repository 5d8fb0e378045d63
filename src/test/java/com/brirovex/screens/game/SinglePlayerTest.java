/*
 * Plays a single-player race against three bots through GameCopy, while reading the race's state
 * straight from GameState. chargeBest times a SPACE press from an atom's timing fields, and
 * ranking parses and checks the Results window; TwoPlayerRaceTest reuses both.
 */
package com.brirovex.screens.game;

import com.badlogic.gdx.Input;
import com.brirovex.GameCopy;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class SinglePlayerTest {

    /**
     * This matches one place, made of a one-digit rank, a name and a time with two decimals, such
     * as "2.\nName\n10.05 s\n".
     */
    static final Pattern RESULT = Pattern.compile("(\\d)\\.\\n(\\w+)\\n(\\d+)\\.(\\d\\d) s\\n");

    static void until(BooleanSupplier condition) throws InterruptedException {
        long until = System.currentTimeMillis() + 30000;
        // The condition is polled every 5 ms, and the test fails after 30 s.
        while (!condition.getAsBoolean()) {
            assertTrue(System.currentTimeMillis() < until, "timed out");
            Thread.sleep(5);
        }
    }

    /** Presses SPACE when the player's moving atom is charged best, and answers how much sooner it arrives. */
    static long chargeBest(GameCopy game, String player) throws Exception {
        game.await("[GameScreen]");
        Atom atom = GameState.atomsPerPlayer.get(player)[0];
        // A start time of 0 means no segment has begun yet; otherwise the wait lasts until half
        // the full charge time has passed since the segment started, less 8 ms.
        until(() -> atom.segmentStartTime.get() > 0
                && System.currentTimeMillis() >= atom.segmentStartTime.get() + (long) atom.fullChargeTime / 2 - 8);
        long arrival = atom.targetFinishTime.get();
        game.key(Input.Keys.SPACE);
        // The wait ends when the press has shown up as an earlier targetFinishTime.
        until(() -> atom.targetFinishTime.get() < arrival);
        return arrival - atom.targetFinishTime.get();
    }

    /** The places of the Results window ("1.\nName\n9.87 s\n"), best first, after checking that the times rise. */
    static List<String> ranking(String shown) {
        List<String> places = new ArrayList<>();
        long lastTime = 0;
        Matcher result = RESULT.matcher(shown);
        while (result.find()) {
            // Ranks must run 1, 2, 3 and so on, with no gap.
            assertEquals(places.size() + 1, Integer.parseInt(result.group(1)));
            // The time is turned into hundredths: "9.87" gives 9*100+87 = 987.
            long time = Long.parseLong(result.group(3)) * 100 + Long.parseLong(result.group(4));
            assertTrue(time >= lastTime, shown);
            lastTime = time;
            places.add(result.group());
        }
        return places;
    }

    @Test
    void raceAgainstThreeBotsWithChargeRestartAndBackToLobby() throws Exception {
        GameCopy game = GameCopy.inThisJvm();
        game.await("Single player");
        game.click("Single player");
        String lobby = game.await("Player\nREADY [ ]");
        // Splitting on the checked box gives one more part than there are matches, so exactly
        // three rows, the bots, start ready.
        assertEquals(3, lobby.split("READY \\[x]").length - 1, lobby);

        game.click("Ready!");
        game.await("Game starts in 3 seconds!\nGame starts in 2 seconds!\nGame starts in 1 seconds!\n");
        // A best charge must bring the arrival at least 900 ms sooner.
        assertTrue(chargeBest(game, "Player") >= 900);
        List<String> ranking = ranking(game.await("Results"));
        assertEquals(4, ranking.size());
        assertTrue(String.join("", ranking).contains("\nPlayer\n"));

        // Restart closes Results and runs another race, which must again rank all four.
        game.click("Restart");
        game.awaitGone("Results");
        assertEquals(4, ranking(game.await("Results")).size());
        game.click("Back to lobby");
        game.await("Ready!");

        game.click("Leave game");
        game.click("Yes");
        game.await("Single player");
    }
}
