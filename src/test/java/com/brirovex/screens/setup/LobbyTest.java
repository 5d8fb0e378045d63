package com.brirovex.screens.setup;

import com.brirovex.GameCopy;
import com.brirovex.network.data.ServerGameSetup;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertTrue;

class LobbyTest {

    @Test
    void unreadyDuringTheCountDownStopsItInEveryLobby() throws Exception {
        GameCopy host = GameCopy.inThisJvm();
        GameCopy guest = GameCopy.inOwnJvm();
        try {
            host.await("Single player");
            host.host("Host", "");
            guest.join("Guest", "");
            guest.await("Guest\nREADY [ ]");

            host.click("Ready!");
            guest.click("Ready!");
            guest.await("Game starts in 3 seconds!");
            guest.click("Unready!");
            host.await("Countdown stopped.");
            guest.await("Countdown stopped.");
            assertTrue(ServerGameSetup.getForPlayerName("Guest").latency.get() > 0);
        } finally {
            guest.stop();
            host.leave();
        }
    }
}
