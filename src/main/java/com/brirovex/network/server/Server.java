/*
 * Hosts the game over TCP on port 9021. startServer clears the shared player setups, stores the
 * password hash and starts run on a new thread, which accepts sockets one at a time until
 * isRunning is cleared or accept yields nothing. An accepted client is turned away with a reason
 * and a disconnect order if four connections already exist, the hash does not match or the name is
 * taken. Otherwise it joins the connection list and the setup data, and everyone is notified. The
 * static broadcast, disconnect and lookup methods are synchronized on the class, and so is the
 * block that adds connections.
 */
package com.brirovex.network.server;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.net.ServerSocket;
import com.badlogic.gdx.net.ServerSocketHints;
import com.badlogic.gdx.net.Socket;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.brirovex.network.data.ConnectionEstablishData;
import com.brirovex.network.data.ServerGameSetup;
import com.brirovex.network.messages.Message;
import com.brirovex.network.messages.providers.AllPlayersStatusMessage;
import com.brirovex.network.messages.providers.DisconnectOrderMessage;
import com.brirovex.network.messages.providers.InitGameSetupMessage;
import com.brirovex.network.messages.providers.InvalidPasswordMessage;
import com.brirovex.network.messages.providers.MessageManager;
import com.brirovex.network.messages.providers.PlayerDisconnectedMessage;
import com.brirovex.network.messages.providers.PlayerJoinedMessage;
import com.brirovex.network.messages.providers.PlayerJoiningMessage;
import com.brirovex.network.messages.providers.PlayerNameTakenMessage;
import com.brirovex.network.messages.providers.ServerStartedMessage;
import com.brirovex.network.messages.providers.TooManyPlayersMessage;
import com.brirovex.network.server.connection.ServerConnection;
import com.brirovex.util.PlayerColors;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class Server implements Runnable {

    public static ServerSocket serverSocket;
    /**
     * An empty value means no password is checked at join; startServer replaces it with the hash
     * from the connection data.
     */
    public static String serverPasshash = "";
    /**
     * Holds only connections that passed every join check; entries are added and removed under the
     * Server.class lock.
     */
    private static List<ServerConnection> connections;
    public static ServerMessageProcessor messageHandler;

    /**
     * run sets this to true before opening the socket, and disconnect() sets it to false. The
     * accept loop tests it on each pass, and disconnect() disposes the socket only while it is
     * true.
     */
    public static AtomicBoolean isRunning = new AtomicBoolean();

    /**
     * Eight names, indexed by the same random value that picks a PlayerColors entry in addBots.
     */
    private static String[] botNames = {"Hydrogen", "Helium", "Lithium", "Beryllium", "Boron", "Carbon", "Nitrogen", "Oxygen"};

    /**
     * This must finish before the thread starts, because run and broadcast use the list and the
     * handler created here.
     */
    public void startServer(ConnectionEstablishData connectionEstablishData) {
        ServerGameSetup.getPlayerSetups().clear();
        serverPasshash = connectionEstablishData.getPassHash();
        connections = new ArrayList<ServerConnection>();
        messageHandler = new ServerMessageProcessor();
        Thread serverThread = new Thread(this);
        serverThread.start();
    }

    @Override
    public void run() {
        isRunning.set(true);
        ServerSocketHints serverSocketHint = new ServerSocketHints();
        // A zero accept timeout makes accept wait for a client with no time limit.
        serverSocketHint.acceptTimeout = 0;
        serverSocket = Gdx.net.newServerSocket(Net.Protocol.TCP, 9021, serverSocketHint);

        Message message = ServerStartedMessage.get();
        messageHandler.processMessage(message);
        while(isRunning.get()) {
            Socket inboundSocket = null;
            try {
                // Blocks until a client connects. A GdxRuntimeException is printed and leaves
                // inboundSocket null, which ends the loop below.
                inboundSocket = serverSocket.accept(null);
            } catch(GdxRuntimeException e) {
                e.printStackTrace();
            }
            if(inboundSocket == null) break;

            message = PlayerJoiningMessage.get();
            messageHandler.processMessage(message);

            // The checks below read playerName and passHashGiven from the connection after
            // establish has run on the socket.
            ServerConnection serverConnection = new ServerConnection();
            try {
                serverConnection.establish(inboundSocket);

                // Checks run in the order capacity, password, name. A client that is turned away
                // gets its reason and then a disconnect order, is never added to the list, and
                // continue returns to accept; with four connections, a fifth client is refused.
                if(connections.size() >= 4){
                    message = TooManyPlayersMessage.get();
                    serverConnection.getServerConnectionSender().send(message);
                    message = DisconnectOrderMessage.get();
                    serverConnection.getServerConnectionSender().send(message);
                    continue;
                }

                // An empty server hash skips the password comparison.
                if(serverPasshash.length() != 0 && !serverConnection.passHashGiven.equals(serverPasshash)) {
                    message = InvalidPasswordMessage.get();
                    serverConnection.getServerConnectionSender().send(message);
                    message = DisconnectOrderMessage.get();
                    serverConnection.getServerConnectionSender().send(message);
                    continue;
                }

                if(playerNameTaken(serverConnection.playerName)) {
                    message = PlayerNameTakenMessage.get();
                    serverConnection.getServerConnectionSender().send(message);
                    message = DisconnectOrderMessage.get();
                    serverConnection.getServerConnectionSender().send(message);
                    continue;
                }

                synchronized (Server.class) {
                    connections.add(serverConnection);
                }

                // Order matters here. The new player is already in the list, so it receives its
                // own joined message, then the initial setup sent only to it, and then everyone's
                // status.
                ServerGameSetup.addNewData(serverConnection.playerName);
                message = PlayerJoinedMessage.get(serverConnection.playerName);
                broadcast(message);

                message = InitGameSetupMessage.get();
                serverConnection.getServerConnectionSender().send(message);

                broadcast(AllPlayersStatusMessage.get());
            } catch (IOException e) {
                inboundSocket.dispose();
                message = PlayerDisconnectedMessage.get();
                messageHandler.processMessage(message);
            }
        }
    }

    /**
     * A linear scan with exact, case-sensitive equals.
     */
    private static synchronized boolean playerNameTaken(String playerName) {
        for (int i = 0; i < connections.size(); i++) {
            if(connections.get(i).playerName.equals(playerName))
                return true;
        }
        return false;
    }

    /**
     * Each connection gets its own pooled copy, and the original is returned to the pool
     * afterwards, so callers must not reuse a message once it is broadcast. With no connections,
     * the message is just freed.
     */
    public static synchronized void broadcast(Message message) {
        for (int i = 0; i < connections.size(); i++) {
            Message messageCopy = MessageManager.obtainMessage();
            messageCopy.copyFrom(message);
            connections.get(i).getServerConnectionSender().send(messageCopy);
        }
        MessageManager.freeMessage(message);
    }

    /**
     * The join check keeps names unique, so at most one entry matches. The disconnected notice
     * goes to the remaining players even when no entry matched.
     */
    public static synchronized void disconnect(String playerName) {
        int connectionToRemove = -1;
        for (int i = 0; i < connections.size(); i++) {
            if(connections.get(i).playerName.equals(playerName)) {
                connections.get(i).breakConnection();
                connectionToRemove = i;
            }
        }
        if(connectionToRemove >= 0) {
            ServerGameSetup.removeData(connections.get(connectionToRemove).playerName);
            connections.remove(connectionToRemove);
        }

        Message message = PlayerDisconnectedMessage.get(playerName);
        broadcast(message);
    }

    public static synchronized ServerConnection getConnection(String playerName) {
        for (int i = 0; i < connections.size(); i++) {
            if(connections.get(i).playerName.equals(playerName))
                return connections.get(i);
        }
        // Returns null when no connection has the given name.
        return null;
    }

    /**
     * Breaks every connection and empties the list, then waits one second. Clearing isRunning
     * stops the accept loop at its next check.
     */
    public static synchronized void disconnect() {
        for (int i = 0; i < connections.size(); i++) {
            connections.get(i).breakConnection();
        }
        connections.clear();
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        if(isRunning.get()) serverSocket.dispose();
        isRunning.set(false);
    }

    /**
     * Draws a random index from 0 to 7 until addNewBotData has accepted three bots, and a draw it
     * rejects simply loops again. The name and color share the index, so a draw of 2 gives Lithium
     * with the third PlayerColors value. Each accepted bot is announced, and one status broadcast
     * follows at the end.
     */
    public static void addBots() {
        int addedBots = 0;
        do {
            int random = (int) (Math.random() * 8);

            boolean added = ServerGameSetup.addNewBotData(botNames[random], PlayerColors.values()[random]);
            if(added) {
                addedBots++;
                Message message = PlayerJoinedMessage.get(botNames[random]);
                broadcast(message);
            }
        } while (addedBots < 3);
        broadcast(AllPlayersStatusMessage.get());
    }
}
