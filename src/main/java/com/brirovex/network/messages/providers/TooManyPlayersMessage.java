/*
 * Builds a TOO_MANY_PLAYERS message from the MessageManager pool that has only its type set and
 * carries no fields.
 */
package com.brirovex.network.messages.providers;

import com.brirovex.network.messages.Message;
import com.brirovex.network.messages.MessageTypes;

public class TooManyPlayersMessage {

    public static Message get() {
        Message message = MessageManager.obtainMessage();
        message.setType(MessageTypes.TOO_MANY_PLAYERS);
        message.complete();
        return message;
    }

}
