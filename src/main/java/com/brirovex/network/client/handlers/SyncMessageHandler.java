package com.brirovex.network.client.handlers;

import com.badlogic.gdx.utils.TimeUtils;
import com.brirovex.network.client.Client;
import com.brirovex.network.client.SyncUtil;
import com.brirovex.network.handlers.MessageHandler;
import com.brirovex.network.messages.Message;
import com.brirovex.network.messages.providers.SyncAckMessage;

/**
 * Implementation of {@link MessageHandler} which syncs back with the server for
 * the game synchronization
 *
 */
public class SyncMessageHandler extends MessageHandler {

    @Override
    public void handleMessage(Message message) {
        //sync back with server
        SyncUtil.syncBack(TimeUtils.millis());

        //ack sync
        Message syncAckMessage = SyncAckMessage.get();
        Client.clientConnection.getClientConnectionSender().send(syncAckMessage);
    }
}
