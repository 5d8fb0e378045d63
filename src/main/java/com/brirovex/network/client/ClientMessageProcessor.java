package com.brirovex.network.client;

import com.brirovex.network.client.handlers.BackToLobbyHandler;
import com.brirovex.network.client.handlers.ChatMessageHandler;
import com.brirovex.network.client.handlers.GameCountDownHandler;
import com.brirovex.network.client.handlers.GameCountDownStoppedHandler;
import com.brirovex.network.client.handlers.InitGameSetupHandler;
import com.brirovex.network.client.handlers.InvalidPasswordHandler;
import com.brirovex.network.client.handlers.JoinGameErrorHandler;
import com.brirovex.network.client.handlers.PlayerAllowedToLeaveHandler;
import com.brirovex.network.client.handlers.PlayerChargeHandler;
import com.brirovex.network.client.handlers.PlayerDisconnectedHandler;
import com.brirovex.network.client.handlers.PlayerNameTakenHandler;
import com.brirovex.network.client.handlers.PlayersStatusHandler;
import com.brirovex.network.client.handlers.RaceCountDownHandler;
import com.brirovex.network.client.handlers.ServerAnnouncementHandler;
import com.brirovex.network.client.handlers.ServerConnectionErrorMessageHandler;
import com.brirovex.network.client.handlers.StartGameHandler;
import com.brirovex.network.client.handlers.SyncMessageHandler;
import com.brirovex.network.client.handlers.TooManyPlayersHandler;
import com.brirovex.network.handlers.MessageProcessor;

public class ClientMessageProcessor extends MessageProcessor {

    public ClientMessageProcessor() {

        final ServerAnnouncementHandler serverAnnouncementHandler = new ServerAnnouncementHandler();

        addHandler('l', new InitGameSetupHandler());
        addHandler('b', new ChatMessageHandler());
        addHandler('d', new JoinGameErrorHandler());
        addHandler('e', serverAnnouncementHandler);
        addHandler('m', new ServerConnectionErrorMessageHandler());
        addHandler('i', new PlayerDisconnectedHandler());
        addHandler('n', new PlayerNameTakenHandler());
        addHandler('q', new PlayerAllowedToLeaveHandler());
        addHandler('u', serverAnnouncementHandler);
        addHandler('k', new InvalidPasswordHandler());
        addHandler('r', new TooManyPlayersHandler());
        addHandler('s', new PlayersStatusHandler());
        addHandler('v', new GameCountDownHandler());
        addHandler('w', new GameCountDownStoppedHandler());
        addHandler('x', new StartGameHandler());
        addHandler('z', new SyncMessageHandler());
        addHandler('B', new RaceCountDownHandler());
        addHandler('C', new PlayerChargeHandler());
        addHandler('D', new BackToLobbyHandler());
    }
}
