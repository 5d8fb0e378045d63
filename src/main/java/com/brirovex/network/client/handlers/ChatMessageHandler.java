package com.brirovex.network.client.handlers;

import com.brirovex.network.handlers.MessageHandler;
import com.brirovex.network.messages.Message;
import com.brirovex.network.messages.providers.ChatMessage;
import com.brirovex.screens.setup.uiViews.ChatView;

/**
 * Implementation of {@link MessageHandler} which displays a chat message on the screen
 *
 */
public class ChatMessageHandler extends MessageHandler {
    /**
     * Colon
     */
    public static final String SEPARATOR = ": ";

    /**
     * new line character
     */
    public static final String NEW_LINE = "\n";

    /**
     * Buffer used to create the output String
     */
    private final StringBuffer sb = new StringBuffer();

    /**
     * Builds "name: text\n" in a buffer kept between calls; for example, name p1 and text hi give
     * "p1: hi\n". Because the buffer is shared, calls must not overlap.
     */
    @Override
    public void handleMessage(Message message) {
        //clear and reuse buffer
        sb.setLength(0);
        sb.append(message.getFieldString(ChatMessage.PLAYER_NAME_INDEX))
                .append(SEPARATOR)
                .append(message.getFieldString(ChatMessage.MESSAGE_INDEX))
                .append(NEW_LINE);
        // toString copies the text, so clearing the buffer on the next call does not change what
        // was passed on.
        ChatView.get().addChatMessage(sb.toString());
    }
}
