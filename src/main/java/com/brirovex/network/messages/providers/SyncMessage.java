package com.brirovex.network.messages.providers;

import com.brirovex.network.messages.Message;

public class SyncMessage {

    public static final int PLAYER_NAME_INDEX = 1;
    public static final int LATENCY_INDEX = 2;

    public static Message get() {
        Message message = MessageManager.obtainMessage();
        message.setType('z');

        message.complete();
        return message;
    }
}
