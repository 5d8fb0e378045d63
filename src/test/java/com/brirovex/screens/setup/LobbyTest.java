/*
 * Lobby tests with the host in this JVM and a guest, and sometimes a third copy, each in a JVM of
 * its own. Chat lines and a colour choice must reach every lobby, Unready during the countdown
 * must stop it everywhere, and a leaving player must drop from every lobby. Each finally stops the
 * other copies before host.leave() takes this one back to the menu.
 */
package com.brirovex.screens.setup;

import com.badlogic.gdx.Input;
import com.brirovex.GameCopy;
import com.brirovex.network.data.ServerGameSetup;
import com.brirovex.util.PlayerColors;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class LobbyTest {

    @Test
    void chatAndColourReachEveryLobby() throws Exception {
        GameCopy host = GameCopy.inThisJvm();
        GameCopy guest = GameCopy.guestOfHost();
        try {

            // With a null label, type fills the only enabled text field that isn't a TextArea;
            // ENTER then sends the line.
            guest.type(null, "hi");
            guest.key(Input.Keys.ENTER);
            // Send is clicked with the field still empty, and the check below finds no blank
            // "Host: " line in the chat.
            host.click("Send");
            host.type(null, "yo");
            host.click("Send");
            guest.await("Guest: hi\nHost: yo\n");
            assertFalse(host.await("Guest: hi\nHost: yo\n").contains("Host: \n"));

            // After RED and then BLUE, the guest's atom must carry blue's tint in both lobbies.
            guest.click("RED");
            guest.click("BLUE");
            String blueAtom = "Guest\nREADY [ ]\n(image graphics/atom.png " + PlayerColors.BLUE.color + ")";
            guest.await(blueAtom);
            host.await(blueAtom);
        } finally {
            guest.stop();
            host.leave();
        }
    }

    @Test
    void unreadyDuringTheCountDownStopsItInEveryLobby() throws Exception {
        GameCopy host = GameCopy.inThisJvm();
        GameCopy guest = GameCopy.guestOfHost();
        try {

            host.click("Ready!");
            guest.click("Ready!");
            guest.await("Game starts in 3 seconds!");
            guest.click("Unready!");
            host.await("Countdown stopped.");
            guest.await("Countdown stopped.");
            // By then the server must have measured a latency above 0 for the guest.
            assertTrue(ServerGameSetup.getForPlayerName("Guest").latency.get() > 0);
        } finally {
            guest.stop();
            host.leave();
        }
    }

    @Test
    void leavingPlayersDropFromEveryLobbyAndTheHostTakesEveryoneToTheMenu() throws Exception {
        GameCopy host = GameCopy.inThisJvm();
        GameCopy guest = GameCopy.guestOfHost();
        GameCopy third = GameCopy.inOwnJvm();
        try {
            third.join("Third", "");
            third.await("Guest\nREADY [ ]");

            // Guest leaves with a confirmation, and both the host's lobby and the third player's
            // lobby must drop its row.
            guest.click("Leave game");
            guest.await("Are you sure?");
            guest.click("Yes");
            guest.await("[MenuScreen]");
            host.await("Player Guest disconnected.");
            host.awaitGone("Guest\nREADY");
            third.await("Player Guest disconnected.");
            third.awaitGone("Guest\nREADY");

            third.click("Leave game");
            third.click("Yes");
            host.await("Player Third disconnected.");
            host.awaitGone("Third\nREADY");

            // Guest joins again, and the host leaving must then send the guest back to the menu.
            guest.join("Guest", "");
            guest.await("[SetupScreen]");
            host.leave();
            guest.await("[MenuScreen]");
        } finally {
            guest.stop();
            third.stop();
            host.leave();
        }
    }
}
