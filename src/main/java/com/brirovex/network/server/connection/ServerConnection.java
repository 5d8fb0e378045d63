/*
 * Accepts one client over two TCP sockets: messages are read from the client's own connection, and
 * a second connection is opened back to the client for writing. establish reads an introduction,
 * dials the client on the port it names, then starts a receiver thread and a sender thread that
 * both loop while the shared established flag is true. Clearing that flag stops both loops, after
 * which the receiver disposes the sockets through breakConnection.
 */
package com.brirovex.network.server.connection;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.net.Socket;
import com.badlogic.gdx.net.SocketHints;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.brirovex.network.messages.Message;
import com.brirovex.network.messages.MessageTypes;
import com.brirovex.network.messages.providers.ClientConnectionErrorMessage;
import com.brirovex.network.messages.providers.ConnectionEstablishedMessage;
import com.brirovex.network.messages.providers.MessageManager;
import com.brirovex.network.messages.providers.PlayerDisconnectedMessage;
import com.brirovex.network.messages.providers.PlayerIntroductionMessage;
import com.brirovex.network.server.Server;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.concurrent.atomic.AtomicBoolean;

public class ServerConnection {

    /**
     * Run flag shared by the receiver and sender loops; it is atomic because both threads and
     * callers of clientLost or breakConnection write it.
     */
    public AtomicBoolean established = new AtomicBoolean();
    public String playerName;
    public String passHashGiven;
    private Socket outboundSocket;
    private Socket inboundSocket;
    private ServerConnectionReceiver serverConnectionReceiver;
    private ServerConnectionSender serverConnectionSender;

    public ServerConnectionReceiver getServerConnectionReceiver() {
        return serverConnectionReceiver;
    }

    public void setServerConnectionReceiver(ServerConnectionReceiver serverConnectionReceiver) {
        this.serverConnectionReceiver = serverConnectionReceiver;
    }

    public ServerConnectionSender getServerConnectionSender() {
        return serverConnectionSender;
    }

    public void setServerConnectionSender(ServerConnectionSender serverConnectionSender) {
        this.serverConnectionSender = serverConnectionSender;
    }

    public Socket getInboundSocket() {
        return inboundSocket;
    }

    public void setInboundSocket(Socket inboundSocket) {
        this.inboundSocket = inboundSocket;
    }

    public Socket getOutboundSocket() {
        return outboundSocket;
    }

    public void setOutboundSocket(Socket outboundSocket) {
        this.outboundSocket = outboundSocket;
    }

    /**
     * Blocks until the client's first message arrives and throws IOException, before any thread
     * starts, if that message is not an introduction or the connection back fails.
     */
    public void establish(Socket socket) throws IOException {
        this.inboundSocket = socket;
        BufferedReader reader = new BufferedReader(
                new InputStreamReader(socket.getInputStream()));

        Message connectionReceivedMessage = MessageManager.obtainMessage();
        connectionReceivedMessage.readFrom(reader);

        if (connectionReceivedMessage.getType() != MessageTypes.PLAYER_INTRODUCTION)
        {
            // Only a first-connection message sets up the connection
            throw new IOException("First message is not a player introduction");
        }

        // The port for the outbound connection comes from the introduction, not from the inbound
        // socket.
        int serverPort = connectionReceivedMessage.getFieldInt(PlayerIntroductionMessage.PORT_INDEX);

        SocketHints socketHints = new SocketHints();
        // A timeout of zero lets the connect wait with no limit.
        socketHints.connectTimeout = 0;

        // Drops the first character and everything from the last colon, so a remote address shaped
        // as slash, host, colon, port leaves just the host.
        String ip = socket.getRemoteAddress().substring(1, socket.getRemoteAddress().lastIndexOf(':'));
        try{
            outboundSocket = Gdx.net.newClientSocket(Net.Protocol.TCP, ip, serverPort, socketHints);
        }catch(GdxRuntimeException e){
            // A failed connect back is reported to the server's handler as a disconnect and
            // rethrown as an IOException.
            Server.messageHandler.processMessage(PlayerDisconnectedMessage.get(playerName));
            throw new IOException(e);
        }
        
        passHashGiven = connectionReceivedMessage.getFieldString(PlayerIntroductionMessage.PASSHASH_INDEX);

        BufferedWriter writer = new BufferedWriter(
                new OutputStreamWriter(outboundSocket.getOutputStream()));

        // Set before the threads start, because both loops test it first and would otherwise exit
        // at once.
        established.set(true);

        serverConnectionReceiver = new ServerConnectionReceiver(reader, this);
        serverConnectionReceiver.start();
        serverConnectionSender = new ServerConnectionSender(writer, this);
        serverConnectionSender.start();

        serverConnectionSender.send(ConnectionEstablishedMessage.get());
        playerName = connectionReceivedMessage.getFieldString(PlayerIntroductionMessage.PLAYER_NAME_INDEX);
    }

    public void clientLost() {
        // Compares by reference, so a different connection registered under the same name takes
        // the else branch.
        if (Server.getConnection(playerName) == this) {
            // A player in the game is gone: signal the dc
            Server.messageHandler.processMessage(ClientConnectionErrorMessage.get(playerName));
        } else {
            // A refused join ends only its own connection: its name may be a joined player's
            established.set(false);
        }
    }

    /**
     * Called by the receiver once its loop ends; clearing the flag also stops the sender loop
     * before both sockets are disposed.
     */
    public void breakConnection() {
        established.set(false);
        inboundSocket.dispose();
        outboundSocket.dispose();
    }
}
