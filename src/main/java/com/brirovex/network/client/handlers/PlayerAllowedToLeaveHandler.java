package com.brirovex.network.client.handlers;

import com.badlogic.gdx.Gdx;
import com.brirovex.GGJ18;
import com.brirovex.network.client.Client;
import com.brirovex.network.handlers.MessageHandler;
import com.brirovex.network.messages.Message;
import com.brirovex.network.messages.providers.PlayerDisconnectedMessage;
import com.brirovex.network.server.Server;

/**
 * Implementation of {@link MessageHandler} which announces the disconnect, stops a
 * locally running server and goes to the menu.
 *
 */
public class PlayerAllowedToLeaveHandler extends MessageHandler {
    @Override
    public void handleMessage(Message message) {
        Message disconnectedMessage = PlayerDisconnectedMessage.get(Client.playerGameSetupData.playerName);
        Client.clientConnection.getClientConnectionSender().send(disconnectedMessage);

        if(Server.isRunning.get()){
            Server.disconnect();
        }

        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                //go to menu screen
                GGJ18.ggjMain.goToMenu();
            }
        });
    }
}
