/*
 * JUnit tests of the main menu, driven through GameCopy as a player would drive it: the menu's
 * entries, hosting with and without a username, the credits and tutorial pages, and quitting. The
 * quit tests run the game in JVMs of their own, so an exit ends only that process and not the test
 * run.
 */
package com.brirovex;

import com.badlogic.gdx.Input;
import com.brirovex.network.server.Server;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class MenuTest {

    @Test
    void theGameStartsInTheMenu() throws Exception {
        String shown = GameCopy.inThisJvm().await("Single player");

        // The entries appear in stage order, one a line, under the current screen's class name in
        // brackets.
        assertEquals("[MenuScreen]\nSingle player\nHost game\nJoin game\nCredits\nHow to play\nQuit\n", shown);
    }

    @Test
    void hostingNeedsAUsernameAndOpensTheLobbyWithTheHostListed() throws Exception {
        GameCopy game = GameCopy.inThisJvm();
        game.await("Host game");
        game.click("Host game");
        // Start game with an empty username must not start a server, and after the wait the host
        // form is still shown.
        game.click("Start game");
        Thread.sleep(1500);
        assertFalse(Server.isRunning.get());
        assertTrue(game.text().contains("Server password:"));

        game.type("Username:", "Hostess");
        game.type("Server password:", "pw");
        game.click("Start game");
        String lobby = game.await("Player Hostess joined.");
        // The host's row shows its name, an unchecked READY box and then its atom image, with the
        // tint following "atom.png ".
        assertTrue(lobby.contains("Hostess\nREADY [ ]\n(image graphics/atom.png "), lobby);
        assertTrue(lobby.contains("<waiting for player>\nREADY [ ]\n"), lobby);

        // As host, Leave game asks for confirmation, and No keeps the lobby open; leave() then
        // confirms, and no server is left running.
        game.click("Leave game");
        game.await("You are host.\n Are you sure?");
        game.click("No");
        game.leave();
        assertFalse(Server.isRunning.get());
    }

    @Test
    void creditsAndTutorialShowAndGoBack() throws Exception {
        GameCopy game = GameCopy.inThisJvm();
        game.await("Credits");
        game.click("Credits");
        assertEquals("[MenuScreen]\nSound by Alex 'Echo' Doe\nCode and graphics by Sam 'Pixel' Roe\nBack\n", game.text());
        game.click("Back");
        game.click("How to play");
        assertEquals("[MenuScreen]\n(image graphics/tutorial.png)\nBack\n", game.text());
        game.click("Back");
        game.await("Single player");
    }

    @Test
    void quitAsksFirstAndEscapeCloses() throws Exception {
        GameCopy game = GameCopy.inOwnJvm();
        try {
            game.await("Quit");
            game.click("Quit");
            game.await("Are you sure you want to quit");
            game.click("No");
            game.await("Single player");
            // Escape in the menu ends the process with exit code 0.
            game.key(Input.Keys.ESCAPE);
            assertEquals(0, game.process.waitFor());
        } finally {
            game.stop();
        }
        // A fresh copy is needed, because the first one has already exited.
        game = GameCopy.inOwnJvm();
        try {
            game.await("Quit");
            game.click("Quit");
            game.click("Yes");
            assertEquals(0, game.process.waitFor());
        } finally {
            game.stop();
        }
    }
}
