package com.brirovex.network.messages.providers;

import com.brirovex.network.messages.Message;

public class ServerConnectionErrorMessage {

    public static Message get() {
        Message message = MessageManager.obtainMessage();
        message.setType('m');
        message.complete();
        return message;
    }

}
