package com.brirovex.network.messages;

import com.badlogic.gdx.utils.Array;

/**
 * Thread-safe pool of messages, shared by the receivers, the senders and the render thread.
 */
public class MessagePool {

    private final Array<Message> freeMessages;

    public MessagePool(int initialCapacity) {
        freeMessages = new Array<Message>(false, initialCapacity);
    }

    public synchronized Message acquire() {
        return freeMessages.size == 0 ? new Message() : freeMessages.pop();
    }

    /**
     * A message recycled twice enters the pool once, so that it is never handed out twice.
     */
    public synchronized void recycle(Message message) {
        if (freeMessages.contains(message, true)) return;
        message.reset();
        freeMessages.add(message);
    }
}
