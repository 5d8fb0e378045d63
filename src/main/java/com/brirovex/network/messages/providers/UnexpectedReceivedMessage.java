package com.brirovex.network.messages.providers;

import com.brirovex.network.messages.Message;

public class UnexpectedReceivedMessage {

    public static final String MESSAGE = "Unexpected data";

    public static Message get() {
        Message message = MessageManager.obtainMessage();
        message.setType('j');
        message.addField(MESSAGE);
        message.complete();
        return message;
    }
}
