/*
 * Marks the sending player as loaded in the server's game setup and broadcasts the race countdown
 * once the setup reports that every player has loaded.
 */
package com.brirovex.network.server.handlers;

import com.brirovex.network.data.ServerGameSetup;
import com.brirovex.network.handlers.MessageHandler;
import com.brirovex.network.messages.Message;
import com.brirovex.network.messages.providers.PlayerLoadedMessage;
import com.brirovex.network.messages.providers.RaceCountDownMessage;
import com.brirovex.network.server.Server;

/**
 * @see MessageHandler
 *
 */
public class PlayerLoadedHandler extends MessageHandler {

    @Override
    public void handleMessage(Message message) {
        
        // A player has loaded up the scene
        String playerName = message.getFieldString(PlayerLoadedMessage.PLAYER_NAME_INDEX);
        ServerGameSetup.getForPlayerName(playerName).loaded.set(true);
        
        // If all players have loaded, broadcast the race countdown
        if (ServerGameSetup.allPlayersLoaded())
        {
            // Each loaded message re-runs the check, so the countdown goes out with the message
            // that completes the set.
            Message countDown = RaceCountDownMessage.get();
            Server.broadcast(countDown);
        }
    }
}
