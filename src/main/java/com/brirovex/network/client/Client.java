/*
 * Opens the client side of a game connection. After a one-second pause it connects by TCP to the
 * given host on port 9021, then opens a listening socket on a free local port. It stores that port
 * in the ConnectionEstablishData and hands both to a new ClientConnection. The sockets,
 * connection, message processor and setup data sit in static fields, so the connection threads and
 * handlers reach them through Client. Each failure is reported by passing a join-error message to
 * messageHandler.
 */
package com.brirovex.network.client;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.net.ServerSocket;
import com.badlogic.gdx.net.ServerSocketHints;
import com.badlogic.gdx.net.Socket;
import com.badlogic.gdx.net.SocketHints;
import com.brirovex.network.Network;
import com.brirovex.network.client.connection.ClientConnection;
import com.brirovex.network.data.ConnectionEstablishData;
import com.brirovex.network.data.PlayerGameSetupData;
import com.brirovex.network.messages.providers.JoinGameErrorMessage;

import java.io.IOException;

public class Client {
    public static Socket clientSocket;
    public static ServerSocket serverSocket;
    public static ClientMessageProcessor messageHandler = new ClientMessageProcessor();
    public static ClientConnection clientConnection;
    public static PlayerGameSetupData playerGameSetupData = new PlayerGameSetupData(null);

    public void startClient(String ip, ConnectionEstablishData connectionEstablishData) {

        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        SocketHints socketHints = new SocketHints();
        //Set timeout to infinity
        socketHints.connectTimeout = 0;
        try {
            clientSocket = Gdx.net.newClientSocket(Net.Protocol.TCP, ip, 9021, socketHints);
        } catch (Exception e) {
            messageHandler.processMessage(JoinGameErrorMessage.get());
            return;
        }

        ServerSocketHints serverSocketHint = new ServerSocketHints();
        // 0 means no timeout
        serverSocketHint.acceptTimeout = 0;
        int freePort = Network.findFreePort();
        serverSocket = Gdx.net.newServerSocket(Net.Protocol.TCP, freePort, serverSocketHint);
        connectionEstablishData.setPort(String.valueOf(freePort));

        clientConnection = new ClientConnection();

        try {
            clientConnection.establish(clientSocket, connectionEstablishData);
            playerGameSetupData.playerName = connectionEstablishData.getPlayerName();
        } catch (IOException e) {
            clientSocket.dispose();
            serverSocket.dispose();
            messageHandler.processMessage(JoinGameErrorMessage.get());
        }

    }

}
