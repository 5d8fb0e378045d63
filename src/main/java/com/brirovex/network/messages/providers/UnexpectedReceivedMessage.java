/*
 * Builds an UNEXPECTED_DATA_RECEIVED message from the pool, with one text field holding the
 * MESSAGE string.
 */
package com.brirovex.network.messages.providers;

import com.brirovex.network.messages.Message;
import com.brirovex.network.messages.MessageTypes;

public class UnexpectedReceivedMessage {

    public static final String MESSAGE = "Unexpected data";

    public static Message get() {
        Message message = MessageManager.obtainMessage();
        message.setType(MessageTypes.UNEXPECTED_DATA_RECEIVED);
        message.addField(MESSAGE);
        message.complete();
        return message;
    }
}
