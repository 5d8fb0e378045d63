/*
 * Writes queued messages to the server on its own thread. Any thread calls send to enqueue, and
 * run drains the queue in order while the connection's established flag is set, writing and
 * flushing each message's characters. Writing a disconnect order or hitting a write error clears
 * the flag, after which the loop ends and Client.clientSocket is disposed.
 */
package com.brirovex.network.client.connection;

import com.brirovex.network.client.Client;
import com.brirovex.network.messages.Message;
import com.brirovex.network.messages.MessageTypes;
import com.brirovex.network.messages.providers.MessageManager;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class ClientConnectionSender implements Runnable {

    private Thread thread;

    private BufferedWriter writer;
    private ClientConnection clientConnection;
    BlockingQueue<Message> messagesQueue;

    public ClientConnectionSender(BufferedWriter writer, ClientConnection clientConnection) {
        this.writer = writer;
        this.clientConnection = clientConnection;
        messagesQueue = new LinkedBlockingQueue<>();
    }

    @Override
    public void run() {

        while(clientConnection.established.get()) {

            Message message = null;
            try {
                while(!messagesQueue.isEmpty()) {
                    message = messagesQueue.poll();

                    writer.write(message.charBuffer.array());
                    writer.flush();

                    // The flag is cleared only after the disconnect order has been written and
                    // flushed, so that order goes out before the loop stops.
                    if(message.getType() == MessageTypes.DISCONNECT_ORDER) {
                        clientConnection.established.set(false);
                    }

                    MessageManager.freeMessage(message);

                }
            } catch (IOException e) {
                e.printStackTrace();
                // The message that failed to write is still returned to the pool.
                MessageManager.freeMessage(message);
                clientConnection.established.set(false);
            }
        }
        Client.clientSocket.dispose();
    }

    public void start() {
        thread = new Thread(this);
        thread.start();
    }

    public void send(Message m){
       messagesQueue.add(m);
    }
}
