package com.brirovex.network.client.handlers;

import com.badlogic.gdx.Gdx;
import com.brirovex.network.handlers.MessageHandler;
import com.brirovex.network.messages.Message;
import com.brirovex.screens.menu.MenuScreen;

/**
 * Implementation of {@link MessageHandler} for the message made when joining a server
 * failed. It shows the message's text in the menu's error dialog.
 */
public class JoinGameErrorHandler extends MessageHandler {

    @Override
    public void handleMessage(Message message) {
        final String text = message.getFieldString(1);
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                MenuScreen.getInstance().showDialog(text);
            }
        });
    }
}
