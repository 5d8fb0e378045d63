/*
 * Records the latency reported in a sync reply against the named player's setup entry. It reads
 * the fields with the indexes of SyncMessage, the message that PlayerStatusHandler sends to a
 * player.
 */
package com.brirovex.network.server.handlers;

import com.brirovex.network.data.ServerGameSetup;
import com.brirovex.network.handlers.MessageHandler;
import com.brirovex.network.messages.Message;
import com.brirovex.network.messages.providers.SyncMessage;

/**
 * @see MessageHandler
 *
 */
public class SyncAckHandler extends MessageHandler {

    @Override
    public void handleMessage(Message message) {
        String playerName = message.getFieldString(SyncMessage.PLAYER_NAME_INDEX);
        int latency = message.getFieldInt(SyncMessage.LATENCY_INDEX);
        ServerGameSetup.getForPlayerName(playerName).latency.set(latency);
    }

}
