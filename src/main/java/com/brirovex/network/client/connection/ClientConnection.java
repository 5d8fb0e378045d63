/*
 * Links the client to a server over two sockets. establish sends an introduction message on the
 * given outbound socket, then blocks until Client.serverSocket accepts an inbound socket. It then
 * starts a receiver that reads from the inbound socket and a sender that writes to the outbound
 * one. The shared established flag is set during establish and cleared by breakConnection, which
 * disposes both sockets.
 */
package com.brirovex.network.client.connection;

import com.badlogic.gdx.net.Socket;
import com.brirovex.network.client.Client;
import com.brirovex.network.data.ConnectionEstablishData;
import com.brirovex.network.messages.Message;
import com.brirovex.network.messages.providers.PlayerIntroductionMessage;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.concurrent.atomic.AtomicBoolean;

public class ClientConnection {
    private Socket inboundSocket;
    private Socket outboundSocket;
    public AtomicBoolean established = new AtomicBoolean();
    private ClientConnectionReceiver clientConnectionReceiver;
    private ClientConnectionSender clientConnectionSender;

    public ClientConnectionReceiver getClientConnectionReceiver() {
        return clientConnectionReceiver;
    }

    public void setClientConnectionReceiver(ClientConnectionReceiver clientConnectionReceiver) {
        this.clientConnectionReceiver = clientConnectionReceiver;
    }

    public ClientConnectionSender getClientConnectionSender() {
        return clientConnectionSender;
    }

    public void setClientConnectionSender(ClientConnectionSender clientConnectionSender) {
        this.clientConnectionSender = clientConnectionSender;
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

    public void establish(Socket socket, ConnectionEstablishData connectionEstablishData) throws IOException {

        outboundSocket = socket;
        final BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(socket.getOutputStream()));

        Message message = PlayerIntroductionMessage.get(connectionEstablishData);
        // Writes the whole backing array of the message's char buffer, then flushes so the
        // introduction is sent before the blocking accept below.
        writer.write(message.charBuffer.array());
        writer.flush();

        //TODO:  This could just be the same socket...
        inboundSocket = Client.serverSocket.accept(null);

        final BufferedReader reader = new BufferedReader(new InputStreamReader(inboundSocket.getInputStream()));
        established.set(true);

        clientConnectionReceiver = new ClientConnectionReceiver(reader, this);
        clientConnectionReceiver.start();
        // The sender gets the same writer that sent the introduction, so later output follows it
        // on the outbound socket.
        clientConnectionSender = new ClientConnectionSender(writer, this);
        clientConnectionSender.start();
    }

    /**
     * Both sockets must be non-null, so call this only after establish has accepted the inbound
     * socket.
     */
    public void breakConnection() {
        established.set(false);
        inboundSocket.dispose();
        outboundSocket.dispose();
    }

}
