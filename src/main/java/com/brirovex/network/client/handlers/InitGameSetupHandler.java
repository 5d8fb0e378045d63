/*
 * Opens the game lobby when this handler's message arrives, queuing the screen switch onto the
 * libGDX render thread.
 */
package com.brirovex.network.client.handlers;

import com.badlogic.gdx.Gdx;
import com.brirovex.GGJ18;
import com.brirovex.network.handlers.MessageHandler;
import com.brirovex.network.messages.Message;

/**
 * Implementation of {@link MessageHandler} which opens the game lobby.
 *
 */
public class InitGameSetupHandler extends MessageHandler {
    /**
     * The message's contents are ignored; only its arrival triggers the switch.
     */
    @Override
    public void handleMessage(Message message) {
        // Screen changes are deferred to the render thread rather than run on the thread calling
        // this handler.
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                GGJ18.ggjMain.goToGameSetup();
            }
        });
    }
}
