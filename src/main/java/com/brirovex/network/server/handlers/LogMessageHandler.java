/*
 * Implements MessageHandler with an empty handleMessage, so each message it receives is discarded
 * unread.
 */
package com.brirovex.network.server.handlers;

import com.brirovex.network.handlers.MessageHandler;
import com.brirovex.network.messages.Message;

/**
 * @see MessageHandler
 *
 */
public class LogMessageHandler extends MessageHandler {

    /**
     * The body does nothing, so a null message is accepted without error.
     */
    @Override
    public void handleMessage(Message message) {
    }
}
