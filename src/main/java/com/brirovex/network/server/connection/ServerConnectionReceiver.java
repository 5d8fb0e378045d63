/*
 * Runs on its own thread, reading one message at a time from the client's inbound stream until the
 * connection's established flag is cleared. Ordinary messages go to the server's message handler,
 * and a disconnect order stops the loop. A zero-typed message or a socket error is reported
 * through clientLost. When the loop ends, it disposes the connection's sockets via
 * breakConnection.
 */
package com.brirovex.network.server.connection;

import com.brirovex.network.messages.Message;
import com.brirovex.network.messages.MessageTypes;
import com.brirovex.network.messages.providers.MessageManager;
import com.brirovex.network.server.Server;

import java.io.BufferedReader;
import java.io.IOException;
import java.net.SocketException;

public class ServerConnectionReceiver implements Runnable {

    private Thread thread;
    private BufferedReader reader;
    private ServerConnection serverConnection;

    public ServerConnectionReceiver(BufferedReader reader, ServerConnection serverConnection) {
        this.reader = reader;

        this.serverConnection = serverConnection;
    }

    @Override
    public void run() {

        // The flag is checked only between reads, so clearing it takes effect once the current
        // blocking read returns or throws.
        while (serverConnection.established.get()) {
            try {
                Message messageObtained = MessageManager.obtainMessage();

                messageObtained.readFrom(reader);

                if (messageObtained.getType() == MessageTypes.DISCONNECT_ORDER) {
                    serverConnection.established.set(false);
                } else if (serverConnection.established.get()) {
                    // A zero type character is treated as the client having gone and is not passed
                    // on.
                    if (messageObtained.getType() == '\0')
                    {
                        serverConnection.clientLost();
                    } else {
                        Server.messageHandler.processMessage(messageObtained);
                    }
                }
                // The message goes back to the pool after the handler call returns.
                MessageManager.freeMessage(messageObtained);
            } catch (SocketException se) {
                if (serverConnection.established.get())
                {
                    // This can either be a lost connection or a process destroyed. In either case, signal the dc.
                    serverConnection.clientLost();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        serverConnection.breakConnection();
    }

    public void start() {
        thread = new Thread(this);
        thread.start();
    }
}
