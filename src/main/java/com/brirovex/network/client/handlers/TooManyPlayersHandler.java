package com.brirovex.network.client.handlers;

import com.badlogic.gdx.Gdx;
import com.brirovex.network.handlers.MessageHandler;
import com.brirovex.network.messages.Message;
import com.brirovex.screens.menu.MenuScreen;

/**
 * Handler for {@link TooManyPlayersMessage}. This message will be sent when a server was
 * full when the client tried to connect on a specific server.
 *
 */
public class TooManyPlayersHandler extends MessageHandler {
    /**
     * Message to show to the user if the choosen server has too many players in a room.
     */
    public static final String SERVER_FULL = "Server full";

    @Override
    public void handleMessage(Message message) {
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                MenuScreen.getInstance().showDialog(SERVER_FULL);
            }
        });
    }
}
