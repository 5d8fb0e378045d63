package com.brirovex.network.client.handlers;

import com.brirovex.network.handlers.MessageHandler;
import com.brirovex.network.messages.Message;
import com.brirovex.screens.setup.uiViews.ChatView;

/**
 * Implementation of {@link MessageHandler} for the countdown stopped message from
 * the server. It puts the text in the lobby chat.
 */
public class GameCountDownStoppedHandler extends MessageHandler {
    /**
     * Countdown stopped message
     */
    public static final String COUNTDOWN_STOPPED = "Countdown stopped.\n";

    @Override
    public void handleMessage(Message message) {
        ChatView.get().addChatMessage(COUNTDOWN_STOPPED);
    }
}
