/*
 * Runs on its own thread and writes queued messages to the client's outbound stream while the
 * connection's established flag is set. Any thread may call send, which only appends to an
 * unbounded queue that the run loop drains, pausing 50 ms before each write. Sending a disconnect
 * order clears the flag, and a write error reports the client through clientLost.
 */
package com.brirovex.network.server.connection;

import com.brirovex.network.messages.Message;
import com.brirovex.network.messages.MessageTypes;
import com.brirovex.network.messages.providers.MessageManager;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class ServerConnectionSender implements Runnable {

    public static final String SERVER_MESSAGE_SENT = "[SERVER] Message sent: ";
    private Thread thread;
    private BufferedWriter writer;
    private ServerConnection serverConnection;
    BlockingQueue<Message> messagesQueue;

    public ServerConnectionSender(BufferedWriter writer, ServerConnection serverConnection) {
        this.writer = writer;
        this.serverConnection = serverConnection;
        messagesQueue = new LinkedBlockingQueue<Message>();
    }

    @Override
    public void run() {
        while (serverConnection.established.get()) {
            Message message = null;
            try {
                // Drains the whole queue before re-testing the flag, so messages queued behind a
                // disconnect order are still written; three queued messages take at least 150 ms
                // to go out.
                while (!messagesQueue.isEmpty()) {
                    // Short pause before each outgoing message
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    message = messagesQueue.poll();
                    // Writes the message's full backing character array, then flushes so it leaves
                    // the buffer at once.
                    writer.write(message.charBuffer.array());
                    writer.flush();
                    if (message.getType() == MessageTypes.DISCONNECT_ORDER)
                    {
                        serverConnection.established.set(false);
                    }
                    // The message goes back to the pool only after it has been written.
                    MessageManager.freeMessage(message);

                }
            } catch (IOException e) {
                e.printStackTrace();
                MessageManager.freeMessage(message);
                if (serverConnection.established.get()) {
                    // The client is gone: signal the dc, as the receiver does
                    serverConnection.clientLost();
                }
            }
        }
    }

    public void start() {
        thread = new Thread(this);
        thread.start();
    }

    public void send(Message message) {
        // Does not block, as the queue has no capacity bound.
        messagesQueue.add(message);
    }

}
