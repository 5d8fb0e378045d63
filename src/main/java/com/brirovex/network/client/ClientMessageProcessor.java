/*
 * Builds the client's dispatch table from message type to handler, filled once in the constructor.
 * The receiver thread and Client pass the messages they want handled to this one shared instance
 * through processMessage. Besides messages read off the socket, the processor also gets locally
 * built ones: the join error Client raises when connecting fails, and the connection error the
 * receiver raises for a message whose type is the null character. The handlers here therefore
 * serve both kinds.
 */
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
import com.brirovex.network.messages.MessageTypes;

public class ClientMessageProcessor extends MessageProcessor {

    public ClientMessageProcessor() {

        // One ServerAnnouncementHandler instance is registered for both PLAYER_LEFT and
        // PLAYER_JOINED, so any state it keeps is shared across the two message types.
        final ServerAnnouncementHandler serverAnnouncementHandler = new ServerAnnouncementHandler();

        // DISCONNECT_ORDER is not registered here because ClientConnectionReceiver handles that
        // type itself and never passes it on to the processor.
        addHandler(MessageTypes.INIT_GAME_SETUP, new InitGameSetupHandler());
        addHandler(MessageTypes.CHAT_MESSAGE, new ChatMessageHandler());
        addHandler(MessageTypes.JOINING_FAILED, new JoinGameErrorHandler());
        addHandler(MessageTypes.PLAYER_LEFT, serverAnnouncementHandler);
        // This handler also runs for the substitute ServerConnectionErrorMessage that the receiver
        // builds when it reads a message of null-character type.
        addHandler(MessageTypes.SERVER_CONNECTION_ERROR_MESSAGE, new ServerConnectionErrorMessageHandler());
        addHandler(MessageTypes.PLAYER_DISCONNECTED, new PlayerDisconnectedHandler());
        addHandler(MessageTypes.PLAYER_NAME_TAKEN, new PlayerNameTakenHandler());
        addHandler(MessageTypes.PLAYER_ALLOWED_TO_LEAVE, new PlayerAllowedToLeaveHandler());
        addHandler(MessageTypes.PLAYER_JOINED, serverAnnouncementHandler);
        addHandler(MessageTypes.PLAYER_INVALID_PASSWORD, new InvalidPasswordHandler());
        addHandler(MessageTypes.TOO_MANY_PLAYERS, new TooManyPlayersHandler());
        addHandler(MessageTypes.ALL_PLAYERS_STATUS, new PlayersStatusHandler());
        addHandler(MessageTypes.GAME_COUNT_DOWN, new GameCountDownHandler());
        addHandler(MessageTypes.GAME_COUNT_DOWN_STOPPED, new GameCountDownStoppedHandler());
        addHandler(MessageTypes.START_GAME_ORDER, new StartGameHandler());
        addHandler(MessageTypes.SYNC_MESSAGE, new SyncMessageHandler());
        addHandler(MessageTypes.RACE_COUNT_DOWN, new RaceCountDownHandler());
        addHandler(MessageTypes.PLAYER_CHARGE, new PlayerChargeHandler());
        addHandler(MessageTypes.BACK_TO_LOBBY, new BackToLobbyHandler());
    }
}
