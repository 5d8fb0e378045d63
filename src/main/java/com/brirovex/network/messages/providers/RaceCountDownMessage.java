package com.brirovex.network.messages.providers;

import com.brirovex.network.messages.Message;

public class RaceCountDownMessage {
    public static Message get() {
        Message message = MessageManager.obtainMessage();
        message.setType('B');
        message.complete();
        return message;
    }

}
