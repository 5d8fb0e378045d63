/*
 * Answers a leave request by queueing permission on the requesting player's own connection only,
 * with no broadcast to others.
 */
package com.brirovex.network.server.handlers;

import com.brirovex.network.handlers.MessageHandler;
import com.brirovex.network.messages.Message;
import com.brirovex.network.messages.providers.PlayerAllowedToLeaveMessage;
import com.brirovex.network.messages.providers.PlayerRequestLeaveMessage;
import com.brirovex.network.server.Server;

/**
 * @see MessageHandler
 *
 */
public class PlayerRequestLeaveHandler extends MessageHandler {

    @Override
    public void handleMessage(Message message) {

        String playerName = message.getFieldString(PlayerRequestLeaveMessage.PLAYERNAME_INDEX);
        // Allow the requesting player to leave
        Message msg = PlayerAllowedToLeaveMessage.get();
        // The reply travels through that connection's sender queue and is written on the sender
        // thread.
        Server.getConnection(playerName).getServerConnectionSender().send(msg);
    }

}
