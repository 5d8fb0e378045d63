/*
 * Builds a SERVER_CONNECTION_ERROR_MESSAGE from the MessageManager pool that has only its type set
 * and carries no fields.
 */
package com.brirovex.network.messages.providers;

import com.brirovex.network.messages.Message;
import com.brirovex.network.messages.MessageTypes;

public class ServerConnectionErrorMessage {

    public static Message get() {
        Message message = MessageManager.obtainMessage();
        message.setType(MessageTypes.SERVER_CONNECTION_ERROR_MESSAGE);
        message.complete();
        return message;
    }

}
