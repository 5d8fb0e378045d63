package com.brirovex.network.client.handlers;

import com.badlogic.gdx.Gdx;
import com.brirovex.network.handlers.MessageHandler;
import com.brirovex.network.messages.Message;
import com.brirovex.screens.menu.MenuScreen;

/**
 * Implementation of {@link MessageHandler} for the message sent when the entered
 * password was wrong. It shows the text in the menu's error dialog.
 *
 */
public class InvalidPasswordHandler extends MessageHandler {
    /**
     * Message to show to the user if the entered password was wrong.
     */
    public static final String PASSWORD_IS_INVALID = "Password is invalid.";

    @Override
    public void handleMessage(Message message) {
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                MenuScreen.getInstance().showDialog(PASSWORD_IS_INVALID);
            }
        });
    }
}
