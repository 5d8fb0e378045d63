/*
 * Builds a SYNC_MESSAGE from the pool that has only its type set.
 */
package com.brirovex.network.messages.providers;

import com.brirovex.network.messages.Message;
import com.brirovex.network.messages.MessageTypes;

public class SyncMessage {

    /**
     * These positions are for reading fields of a received message, since get itself adds none.
     */
    public static final int PLAYER_NAME_INDEX = 1;
    public static final int LATENCY_INDEX = 2;

    public static Message get() {
        Message message = MessageManager.obtainMessage();
        message.setType(MessageTypes.SYNC_MESSAGE);

        message.complete();
        return message;
    }
}
