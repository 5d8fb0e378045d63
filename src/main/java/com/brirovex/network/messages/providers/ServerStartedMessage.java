/*
 * Builds a SERVER_STARTED message from the MessageManager pool, with one text field holding the
 * fixed SERVER_STARTED string.
 */
package com.brirovex.network.messages.providers;

import com.brirovex.network.messages.Message;
import com.brirovex.network.messages.MessageTypes;

public class ServerStartedMessage {

    private static final String SERVER_STARTED = "Server started";

    public static Message get() {
        Message message = MessageManager.obtainMessage();
        message.setType(MessageTypes.SERVER_STARTED);
        message.addField(SERVER_STARTED);
        message.complete();
        return message;
    }
}
