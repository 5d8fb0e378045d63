/*
 * Applies a player's ready flag and colour number to the server's game setup and replies to that
 * player with a sync message. It then marks bot entries ready, broadcasts every player's status,
 * and resets the game countdown once the setup reports everyone ready. Bots are marked before that
 * check so they already count as ready when it runs.
 */
package com.brirovex.network.server.handlers;

import com.brirovex.network.data.PlayerGameSetupData;
import com.brirovex.network.data.ServerGameSetup;
import com.brirovex.network.handlers.MessageHandler;
import com.brirovex.network.messages.Message;
import com.brirovex.network.messages.providers.AllPlayersStatusMessage;
import com.brirovex.network.messages.providers.PlayerStatusMessage;
import com.brirovex.network.messages.providers.SyncMessage;
import com.brirovex.network.server.GameCountDown;
import com.brirovex.network.server.Server;

import java.util.concurrent.ConcurrentMap;

/**
 * @see MessageHandler
 *
 */
public class PlayerStatusHandler extends MessageHandler {

    @Override
    public void handleMessage(Message message) {
        String playerName = message.getFieldString(PlayerStatusMessage.PLAYER_NAME_INDEX);
        boolean ready = message.getFieldBool(PlayerStatusMessage.READY_STATUS_INDEX);
        int colorNumber = message.getFieldInt(PlayerStatusMessage.COLOR_NUMBER_INDEX);
        
        // Player name refers to the player who requested this
        ServerGameSetup.getForPlayerName(playerName).colorNumber.set(colorNumber);
        ServerGameSetup.getForPlayerName(playerName).ready.set(ready);
        Message msg = SyncMessage.get();
        // The sync message goes to the requester only; SyncAckHandler reads the answer with
        // SyncMessage's field indexes.
        Server.getConnection(playerName).getServerConnectionSender().send(msg);
        
        // Auto ready all bots
        ConcurrentMap<Integer, PlayerGameSetupData> players = ServerGameSetup.getPlayerSetups();
        // Visits integer keys 0 through size minus one and skips absent ones; with three entries
        // it looks up keys 0, 1 and 2.
        for (int i = 0; i < players.size(); i++)
        {
            PlayerGameSetupData singlePlayerSetup = players.get(i);
            if (singlePlayerSetup == null)
            {
                continue;
            }
            if (singlePlayerSetup.isBot)
            {
                singlePlayerSetup.ready.set(true);
            }
        }
        
        // Broadcast all player statuses
        Message allPlayers = AllPlayersStatusMessage.get();
        Server.broadcast(allPlayers);
        
        // If all players are ready, reset the game countdown
        if (ServerGameSetup.allPlayersReady())
        {
            GameCountDown.reset();
        }
    }

}
