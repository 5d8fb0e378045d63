/*
 * Builds a RACE_COUNT_DOWN message from the MessageManager pool that has only its type set and
 * carries no fields.
 */
package com.brirovex.network.messages.providers;

import com.brirovex.network.messages.Message;
import com.brirovex.network.messages.MessageTypes;

public class RaceCountDownMessage {
    public static Message get() {
        Message message = MessageManager.obtainMessage();
        message.setType(MessageTypes.RACE_COUNT_DOWN);
        message.complete();
        return message;
    }

}
