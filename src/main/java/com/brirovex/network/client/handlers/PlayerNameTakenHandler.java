package com.brirovex.network.client.handlers;

import com.badlogic.gdx.Gdx;
import com.brirovex.network.handlers.MessageHandler;
import com.brirovex.network.messages.Message;
import com.brirovex.screens.menu.MenuScreen;

/**
 * Implementation of {@link MessageHandler} for the message sent when the entered
 * player name was already taken. It shows the text in the menu's error dialog.
 *
 */
public class PlayerNameTakenHandler extends MessageHandler {
    /**
     * Message to show to the user if the choosen player name was already taken.
     */
    public static final String PLAYER_WITH_THIS_NAME_IS_ALREADY_CONNECTED = "Player with this name is already connected";

    @Override
    public void handleMessage(Message message) {
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                MenuScreen.getInstance().showDialog(PLAYER_WITH_THIS_NAME_IS_ALREADY_CONNECTED);
            }
        });
    }
}
