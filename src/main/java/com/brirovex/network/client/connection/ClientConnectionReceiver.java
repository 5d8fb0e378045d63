/*
 * Runs on its own thread, reading messages from the server until the established flag of its
 * ClientConnection is cleared by a disconnect order or a read error. Each message is taken from
 * MessageManager's pool, dispatched to Client.messageHandler and returned. When the loop ends, it
 * disposes Client.clientSocket and asks the application thread to go back to the menu.
 */
package com.brirovex.network.client.connection;

import com.badlogic.gdx.Gdx;
import com.brirovex.GGJ18;
import com.brirovex.network.client.Client;
import com.brirovex.network.messages.Message;
import com.brirovex.network.messages.MessageTypes;
import com.brirovex.network.messages.providers.DisconnectOrderMessage;
import com.brirovex.network.messages.providers.MessageManager;
import com.brirovex.network.messages.providers.ServerConnectionErrorMessage;

import java.io.BufferedReader;
import java.io.IOException;

public class ClientConnectionReceiver implements Runnable {

    private Thread thread;
    private BufferedReader reader;
    private ClientConnection clientConnection;

    public ClientConnectionReceiver(BufferedReader reader, ClientConnection clientConnection) {
        this.reader = reader;
        this.clientConnection = clientConnection;
    }

    @Override
    public void run() {

        while (clientConnection.established.get()) {
            try {

                Message message = MessageManager.obtainMessage();

                message.readFrom(reader);

                // A disconnect order is answered with a disconnect order of its own through the
                // sender. The flag is then cleared, so this loop stops without dispatching the
                // message.
                if(message.getType() == MessageTypes.DISCONNECT_ORDER) {
                    Message disconnectOrderMessage = DisconnectOrderMessage.get();
                    clientConnection.getClientConnectionSender().send(disconnectOrderMessage);
                    //Closes the receiver
                    clientConnection.established.set(false);
                }else if(clientConnection.established.get()) {

                    // A type of '\0' is reported as a server connection error instead of being
                    // dispatched.
                    if(message.getType() == '\0') {

                        Message serverConnectionErrorMessage = ServerConnectionErrorMessage.get();
                        Client.messageHandler.processMessage(serverConnectionErrorMessage);
                    }

                    else Client.messageHandler.processMessage(message);
                }

                MessageManager.freeMessage(message);

            } catch (IOException e) {
                e.printStackTrace();
                clientConnection.established.set(false);
            }
        }

        Client.clientSocket.dispose();

        // postRunnable moves goToMenu onto the libGDX application thread, since this code runs on
        // the receiver thread.
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                GGJ18.ggjMain.goToMenu();
            }
        });

    }

    public void start() {
        thread = new Thread(this);
        thread.start();
    }
}
