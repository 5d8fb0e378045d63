package com.brirovex.network;

import com.brirovex.GameCopy;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertTrue;

class JoinTest {

    @Test
    void joiningWhereNoGameIsHostedShowsConnectionError() throws Exception {
        GameCopy game = GameCopy.inThisJvm();
        game.await("Single player");
        game.join("Lone", "");
        game.await("Connection error");
        game.click("Ok");
        game.click("Back");
        game.await("Single player");
    }

    @Test
    void aJoinerMeetsTheHostAndRefusedJoinsSayWhy() throws Exception {
        GameCopy host = GameCopy.inThisJvm();
        GameCopy guest = GameCopy.inOwnJvm();
        GameCopy other = GameCopy.inOwnJvm();
        GameCopy third = GameCopy.inOwnJvm();
        GameCopy fourth = GameCopy.inOwnJvm();
        try {
            host.await("Single player");
            host.host("Host", "pw");
            guest.join("Guest", "pw");
            assertTrue(guest.await("Guest\nREADY [ ]").contains("Host\nREADY [ ]"));
            assertTrue(host.await("Player Guest joined.").contains("Guest\nREADY [ ]"));

            other.join("Other", "wrong");
            other.await("Password is invalid.");
            other.click("Ok");
            other.join("Host", "pw");
            other.await("Player with this name is already connected");
            other.click("Ok");

            third.join("Third", "pw");
            third.await("Player Third joined.");
            fourth.join("Fourth", "pw");
            fourth.await("Player Fourth joined.");
            other.join("Fifth", "pw");
            other.await("Server full");
        } finally {
            for (GameCopy copy : new GameCopy[]{guest, other, third, fourth}) copy.stop();
            host.leave();
        }
    }
}
