/*
 * Builds a START_GAME_ORDER message from the pool that carries four independently drawn random
 * long values.
 */
package com.brirovex.network.messages.providers;

import com.brirovex.network.messages.Message;
import com.brirovex.network.messages.MessageTypes;

public class StartGameMessage {
    public static Message get() {
        Message message = MessageManager.obtainMessage();
        message.setType(MessageTypes.START_GAME_ORDER);

        // Each value is a random long from 600 to 899: Math.random()*300 lies in [0,300), the cast
        // truncates it to 0..299, and 600 is added. For example, a draw of 0.5 gives 150 + 600 =
        // 750.
        message.addField((long) (Math.random() * 300) + 600);
        message.addField((long) (Math.random() * 300) + 600);
        message.addField((long) (Math.random() * 300) + 600);
        message.addField((long) (Math.random() * 300) + 600);

        message.complete();
        return message;
    }
}
