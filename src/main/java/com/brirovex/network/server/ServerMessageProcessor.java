/*
 * Wires the server's dispatch for incoming message types by registering one handler per type in
 * the MessageProcessor base. The types cover chat, client connection errors, disconnects, leave
 * requests, player status, loaded notices, sync acknowledgements and charges.
 */
package com.brirovex.network.server;

import com.brirovex.network.handlers.MessageProcessor;
import com.brirovex.network.messages.MessageTypes;
import com.brirovex.network.server.handlers.ChatMessageHandler;
import com.brirovex.network.server.handlers.ClientConnectionErrorMessageHandler;
import com.brirovex.network.server.handlers.PlayerChargeHandler;
import com.brirovex.network.server.handlers.PlayerDisconnectedHandler;
import com.brirovex.network.server.handlers.PlayerLoadedHandler;
import com.brirovex.network.server.handlers.PlayerRequestLeaveHandler;
import com.brirovex.network.server.handlers.PlayerStatusHandler;
import com.brirovex.network.server.handlers.SyncAckHandler;

public class ServerMessageProcessor extends MessageProcessor {

    /**
     * Server.startServer creates one instance each time it starts. Its run loop also passes
     * locally built messages, such as the started, joining and disconnected notices, through this
     * same processMessage.
     */
    public ServerMessageProcessor() {
        addHandler(MessageTypes.CHAT_MESSAGE, new ChatMessageHandler());
        addHandler(MessageTypes.CLIENT_CONNECTION_ERROR_MESSAGE, new ClientConnectionErrorMessageHandler());
        addHandler(MessageTypes.PLAYER_DISCONNECTED, new PlayerDisconnectedHandler());
        addHandler(MessageTypes.PLAYER_REQUEST_LEAVE, new PlayerRequestLeaveHandler());
        addHandler(MessageTypes.PLAYER_STATUS, new PlayerStatusHandler());
        addHandler(MessageTypes.PLAYER_LOADED, new PlayerLoadedHandler());
        addHandler(MessageTypes.SYNC_ACK, new SyncAckHandler());
        addHandler(MessageTypes.PLAYER_CHARGE, new PlayerChargeHandler());

    }
}
