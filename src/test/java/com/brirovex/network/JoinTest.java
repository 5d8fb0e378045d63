/*
 * Tests of joining a hosted game: a join with nothing hosted, and refusals for a wrong password, a
 * taken name and a full server. Two raw socket clients send their introduction in two writes or
 * give a port with no listener. Every test that hosts ends with host.leave() in finally, so the
 * copy in this JVM is back in the menu for the next test.
 */
package com.brirovex.network;

import com.brirovex.GameCopy;
import com.brirovex.network.data.ConnectionEstablishData;
import com.brirovex.network.messages.Message;
import com.brirovex.network.messages.MessageTypes;
import com.brirovex.network.messages.providers.PlayerIntroductionMessage;
import org.junit.jupiter.api.Test;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class JoinTest {

    @Test
    void joiningWhereNoGameIsHostedShowsConnectionError() throws Exception {
        GameCopy game = GameCopy.inThisJvm();
        game.await("Single player");
        game.join("Lone", "");
        // With nothing listening the join fails and the error dialog shows; Ok closes it, and Back
        // leaves the join view for the menu.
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
            // Each side's lobby must list both players.
            assertTrue(guest.await("Guest\nREADY [ ]").contains("Host\nREADY [ ]"));
            assertTrue(host.await("Player Guest joined.").contains("Guest\nREADY [ ]"));

            // The same copy retries after each refusal, because join() starts from the join view
            // when Join game isn't shown.
            other.join("Other", "wrong");
            other.await("Password is invalid.");
            other.click("Ok");
            other.join("Host", "pw");
            other.await("Player with this name is already connected");
            other.click("Ok");

            // Host, Guest, Third and Fourth take the four places, so the fifth join below is
            // refused.
            third.join("Third", "pw");
            third.await("Player Third joined.");
            fourth.join("Fourth", "pw");
            fourth.await("Player Fourth joined.");
            other.join("Fifth", "pw");
            other.await("Server full");
        } finally {
            // The other copies are killed before the host leaves, so none of them outlives the
            // test.
            for (GameCopy copy : new GameCopy[]{guest, other, third, fourth}) copy.stop();
            host.leave();
        }
    }

    @Test
    void aPlayerGoneBeforeTheServerConnectsBackOrAnIntroductionInTwoPacketsLeaveTheGameJoinable() throws Exception {
        GameCopy host = GameCopy.inThisJvm();
        host.await("Single player");
        host.host("Host", "");
        int gonePort;
        // The port was free a moment ago and now has no listener, so the server's connection back
        // to Gone fails.
        try (ServerSocket gone = new ServerSocket(0)) {
            gonePort = gone.getLocalPort();
        }
        try (ServerSocket back = new ServerSocket(0);
             Socket goneSocket = introduce("Gone", gonePort, 0);
             Socket splitSocket = introduce("Split", back.getLocalPort(), 6)) {
            // Split joining shows that the server still takes players after Gone, and Gone must
            // not be listed.
            assertFalse(host.await("Player Split joined.").contains("Gone\nREADY"));
        } finally {
            host.leave();
        }
    }

    @Test
    void aJoinerRefusedForATakenNameThatLeavesAtOnceDropsNoPlayer() throws Exception {
        GameCopy host = GameCopy.inThisJvm();
        host.await("Single player");
        host.host("Host", "");
        try {
            // Two rounds, so the second refusal runs after the first joiner's sockets have closed.
            for (int i = 0; i < 2; i++) {
                // Closes its sockets as soon as the refusal arrives, before the server's disconnect order
                try (ServerSocket back = new ServerSocket(0);
                     Socket socket = introduce("Host", back.getLocalPort(), 0);
                     Socket answer = back.accept()) {
                    // The server connects back to the port named in the introduction: its first
                    // message confirms the connection, and its second refuses the name.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(answer.getInputStream()));
                    Message message = new Message();
                    message.readFrom(reader);
                    assertEquals(MessageTypes.CONNECTION_ESTABLISHED, message.getType());
                    message.reset();
                    message.readFrom(reader);
                    assertEquals(MessageTypes.PLAYER_NAME_TAKEN, message.getType());
                }
            }
            // The host must still be listed after both refused joiners have gone.
            assertTrue(host.text().contains("Host\nREADY [ ]"));
        } finally {
            host.leave();
        }
    }

    /** Introduces a player to the host's server as the game's client does, sending the message in two parts. */
    private static Socket introduce(String name, int port, int firstPart) throws Exception {
        ConnectionEstablishData data = new ConnectionEstablishData();
        data.setPlayerName(name);
        data.setPort(String.valueOf(port));
        // The message's chars are turned into bytes in the platform's default charset.
        byte[] message = new String(PlayerIntroductionMessage.get(data).charBuffer.array()).getBytes();
        // The introduction goes to the host's server on port 9021.
        Socket socket = new Socket("127.0.0.1", 9021);
        // With firstPart 0 this write is empty, and the whole message follows after the pause.
        socket.getOutputStream().write(message, 0, firstPart);
        Thread.sleep(500);
        socket.getOutputStream().write(message, firstPart, message.length - firstPart);
        return socket;
    }
}
