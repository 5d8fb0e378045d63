package com.brirovex.network;

import com.badlogic.gdx.utils.GdxRuntimeException;
import com.brirovex.network.client.Client;
import com.brirovex.network.data.ConnectionEstablishData;

import java.io.IOException;
import java.net.ServerSocket;

public class Network {

    /**
     * Binding port 0 makes the OS choose a free port. The socket is closed on return, so the port
     * is only known to be free at that moment.
     */
    public static int findFreePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            // Turns the checked IOException into an unchecked libGDX exception.
            throw new GdxRuntimeException(e);
        }
    }

    /**
     * Joins the server at ip on a thread of its own, so that the menu keeps drawing while the client connects.
     */
    public static void startClient(final String ip, final ConnectionEstablishData connectionEstablishData) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                new Client().startClient(ip, connectionEstablishData);
            }
        }).start();
    }
}
