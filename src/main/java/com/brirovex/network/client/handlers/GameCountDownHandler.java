package com.brirovex.network.client.handlers;

import com.brirovex.network.handlers.MessageHandler;
import com.brirovex.network.messages.Message;
import com.brirovex.network.messages.providers.GameCountDownMessage;
import com.brirovex.screens.setup.uiViews.ChatView;

/**
 * Implementation of {@link MessageHandler} which updates the countdown value on the screen
 *
 */
public class GameCountDownHandler extends MessageHandler {
    /**
     * new line character
     */
    private static final String NEW_LINE = "\n";

    /**
     * Message sent to the client if a countdown was started.
     */
    public static final String GAME_STARTS_IN = "Game starts in ";

    /**
     * Seconds
     */
    public static final String SECONDS = " seconds!";

    /**
     * Buffer used to create the output String
     */
    private StringBuffer buffer = new StringBuffer();

    @Override
    public void handleMessage(Message message) {
        //clear and reuse buffer
        buffer.setLength(0);
        // For example, a timeout field of 3 gives "Game starts in 3 seconds!\n". getFieldInt
        // throws if the field is not a number.
        buffer.append(GAME_STARTS_IN)
                .append(message.getFieldInt(GameCountDownMessage.TIMEOUT_INDEX))
                .append(SECONDS)
                .append(NEW_LINE);
        ChatView.get().addChatMessage(buffer.toString());
    }
}
