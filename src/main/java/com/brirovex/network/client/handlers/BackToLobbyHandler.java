package com.brirovex.network.client.handlers;

import com.badlogic.gdx.Gdx;
import com.brirovex.GGJ18;
import com.brirovex.network.handlers.MessageHandler;
import com.brirovex.network.messages.Message;

/**
 * Implementation of {@link MessageHandler} which switches the client from the game
 * to the game lobby.
 *
 */
public class BackToLobbyHandler extends MessageHandler {
    @Override
    public void handleMessage(Message message) {
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                //go to lobby
                GGJ18.ggjMain.goToGameSetup();
            }
        });
    }
}
