package com.brirovex.network.server;

import com.brirovex.network.handlers.MessageProcessor;
import com.brirovex.network.server.handlers.ChatMessageHandler;
import com.brirovex.network.server.handlers.ClientConnectionErrorMessageHandler;
import com.brirovex.network.server.handlers.PlayerChargeHandler;
import com.brirovex.network.server.handlers.PlayerDisconnectedHandler;
import com.brirovex.network.server.handlers.PlayerLoadedHandler;
import com.brirovex.network.server.handlers.PlayerRequestLeaveHandler;
import com.brirovex.network.server.handlers.PlayerStatusHandler;
import com.brirovex.network.server.handlers.SyncAckHandler;

public class ServerMessageProcessor extends MessageProcessor {

    public ServerMessageProcessor() {
        addHandler('b', new ChatMessageHandler());
        addHandler('a', new ClientConnectionErrorMessageHandler());
        addHandler('i', new PlayerDisconnectedHandler());
        addHandler('p', new PlayerRequestLeaveHandler());
        addHandler('t', new PlayerStatusHandler());
        addHandler('y', new PlayerLoadedHandler());
        addHandler('A', new SyncAckHandler());
        addHandler('C', new PlayerChargeHandler());

    }
}
