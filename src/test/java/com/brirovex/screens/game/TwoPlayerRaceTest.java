/*
 * Races the host in this JVM against a guest in its own JVM. Both ready up, and the host charges
 * its atom best, so it must place first. The guest's Results must equal the host's, and the host's
 * Restart and Back to lobby must move both copies.
 */
package com.brirovex.screens.game;

import com.brirovex.GameCopy;
import org.junit.jupiter.api.Test;

import java.util.List;

import static com.brirovex.screens.game.SinglePlayerTest.chargeBest;
import static com.brirovex.screens.game.SinglePlayerTest.ranking;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Runs after SinglePlayerTest (the tests run in alphabetical order): its Results window held four places. */
class TwoPlayerRaceTest {

    @Test
    void allReadyRaceTogetherChargesReachEveryScreenAndTheHostActsForAll() throws Exception {
        GameCopy host = GameCopy.inThisJvm();
        GameCopy guest = GameCopy.guestOfHost();
        try {
            host.click("Ready!");
            guest.click("Ready!");
            guest.await("Game starts in 1 seconds!");
            guest.await("[GameScreen]");

            assertTrue(chargeBest(host, "Host") >= 900);
            List<String> ranking = ranking(host.await("Results"));
            // With its best charge, the host must finish first.
            assertTrue(ranking.get(0).contains("\nHost\n"), ranking.toString());
            // The guest's window must list the same places and times, in the same order.
            assertEquals(ranking, ranking(guest.await("Results")));

            host.click("Restart");
            guest.awaitGone("Results");
            // Only the two players race, so the guest's window after the restart holds two places.
            assertEquals(2, ranking(guest.await("Results")).size());
            host.await("Results");
            host.click("Back to lobby");
            guest.await("[SetupScreen]");
            host.await("[SetupScreen]");
        } finally {
            guest.stop();
            host.leave();
        }
    }
}
