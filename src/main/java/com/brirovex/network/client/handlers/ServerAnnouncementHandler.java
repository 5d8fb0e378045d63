package com.brirovex.network.client.handlers;

import com.brirovex.network.handlers.MessageHandler;
import com.brirovex.network.messages.Message;
import com.brirovex.screens.setup.uiViews.ChatView;

/**
 * Implementation of {@link MessageHandler} which displays a server message
 * on the screen.
 *
 */
public class ServerAnnouncementHandler extends MessageHandler {
    /**
     * new line character
     */
    private static final String NEW_LINE = "\n";

    /**
     * Buffer used to create the output String
     */
    StringBuffer sb = new StringBuffer();

    @Override
    public void handleMessage(Message message) {
        //clear and reuse buffer
        sb.setLength(0);
        sb.append(message.getFieldString(1))
                .append(NEW_LINE);
        ChatView.get().addChatMessage(sb.toString());
    }
}
