package com.brirovex.network.client.handlers;

import com.badlogic.gdx.Gdx;
import com.brirovex.GGJ18;
import com.brirovex.network.client.Client;
import com.brirovex.network.handlers.MessageHandler;
import com.brirovex.network.messages.Message;
import com.brirovex.network.server.Server;
import com.brirovex.screens.menu.MenuScreen;

/**
 * Implementation of {@link MessageHandler} which breaks the client connection after a
 * connection error and returns to the main menu.
 *
 */
public class ServerConnectionErrorMessageHandler extends MessageHandler {
    @Override
    public void handleMessage(Message message) {
        Client.clientConnection.breakConnection();
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                //go to main menu
                GGJ18.ggjMain.goToMenu();
                if (Server.isRunning.get()) {
                    MenuScreen.getInstance().showDialog("Connection error");
                }
            }
        });
    }
}
