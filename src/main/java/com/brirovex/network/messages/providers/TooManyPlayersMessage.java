package com.brirovex.network.messages.providers;

import com.brirovex.network.messages.Message;

public class TooManyPlayersMessage {

    public static Message get() {
        Message message = MessageManager.obtainMessage();
        message.setType('r');
        message.complete();
        return message;
    }

}
