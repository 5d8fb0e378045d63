/*
 * Checks that freeing one message twice puts it in the pool only once, so two obtains give two
 * distinct messages, both reset.
 */
package com.brirovex.network.messages;

import com.brirovex.network.messages.providers.MessageManager;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

class MessagePoolTest {

    @Test
    void aMessageFreedTwiceIsHandedOutOnceAndEmpty() {
        Message message = MessageManager.obtainMessage();
        message.setType(MessageTypes.CHAT_MESSAGE);
        message.complete();

        MessageManager.freeMessage(message);
        MessageManager.freeMessage(message);

        Message first = MessageManager.obtainMessage();
        Message second = MessageManager.obtainMessage();
        assertNotSame(first, second);
        // A reset message has the type '\0', so neither one kept the chat type set above.
        assertEquals('\0', first.getType());
        assertEquals('\0', second.getType());
    }
}
