package com.brirovex.network.server.handlers;

import com.brirovex.network.data.ServerGameSetup;
import com.brirovex.network.handlers.MessageHandler;
import com.brirovex.network.messages.Message;

/**
 * @see MessageHandler
 *
 */
public class SyncAckHandler extends MessageHandler {

    @Override
    public void handleMessage(Message message) {
        String playerName = message.getFieldString(1);
        int latency = message.getFieldInt(2);
        ServerGameSetup.getForPlayerName(playerName).latency.set(latency);
    }

}
