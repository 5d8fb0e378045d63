package com.brirovex.network.client.handlers;

import com.badlogic.gdx.Gdx;
import com.brirovex.GGJ18;
import com.brirovex.network.data.ClientGameSetup;
import com.brirovex.network.handlers.MessageHandler;
import com.brirovex.network.messages.Message;
import com.brirovex.screens.setup.uiViews.ChatView;

/**
 * Implementation of {@link MessageHandler} which starts the game on the client side.
 *
 */
public class StartGameHandler extends MessageHandler {
    /**
     * Message sent to the client when the game is starting.
     */
    public static final String STARTING_GAME = "Starting game!\n";

    @Override
    public void handleMessage(Message message) {
        ChatView.get().addChatMessage(StartGameHandler.STARTING_GAME);
        for(int i=0;i<4;i++){
            ClientGameSetup.chargeTime[i] = message.getFieldLong(i+1);
        }

        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                //go to game screen
                GGJ18.ggjMain.goToGame();
            }
        });
    }
}
