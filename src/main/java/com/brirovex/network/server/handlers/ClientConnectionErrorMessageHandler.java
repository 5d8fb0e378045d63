/*
 * Turns a connection error, which ServerConnection.clientLost raises for a registered player, into
 * a Server.disconnect call for the player name carried in the message.
 */
package com.brirovex.network.server.handlers;

import com.brirovex.network.handlers.MessageHandler;
import com.brirovex.network.messages.Message;
import com.brirovex.network.messages.providers.ClientConnectionErrorMessage;
import com.brirovex.network.server.Server;

/**
 * @see MessageHandler
 *
 */
public class ClientConnectionErrorMessageHandler extends MessageHandler {

    @Override
    public void handleMessage(Message message) {
        Server.disconnect(message.getFieldString(ClientConnectionErrorMessage.PLAYER_NAME_INDEX));
    }
}
