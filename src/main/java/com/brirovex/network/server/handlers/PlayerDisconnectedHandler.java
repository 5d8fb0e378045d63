/*
 * Disconnects the named player, then broadcasts a fresh status of all players so clients learn of
 * the change.
 */
package com.brirovex.network.server.handlers;

import com.brirovex.network.handlers.MessageHandler;
import com.brirovex.network.messages.Message;
import com.brirovex.network.messages.providers.AllPlayersStatusMessage;
import com.brirovex.network.messages.providers.PlayerDisconnectedMessage;
import com.brirovex.network.server.Server;

/**
 * @see MessageHandler
 *
 */
public class PlayerDisconnectedHandler extends MessageHandler {

    @Override
    public void handleMessage(Message message) {
        Server.disconnect(message.getFieldString(PlayerDisconnectedMessage.PLAYER_NAME_INDEX));
        // Obtained only after Server.disconnect returns, so it is built once the disconnect has
        // been carried out.
        Message msg = AllPlayersStatusMessage.get();
        Server.broadcast(msg);
    }
}
