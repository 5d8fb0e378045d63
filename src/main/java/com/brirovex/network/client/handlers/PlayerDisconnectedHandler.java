package com.brirovex.network.client.handlers;

import com.brirovex.network.handlers.MessageHandler;
import com.brirovex.network.messages.Message;
import com.brirovex.network.messages.providers.PlayerDisconnectedMessage;
import com.brirovex.screens.setup.uiViews.ChatView;

/**
 * Implementation of {@link MessageHandler} which shows which player left the room.
 *
 */
public class PlayerDisconnectedHandler extends MessageHandler {
    /**
     * new line character
     */
    private static final String NEW_LINE = "\n";

    /**
     * 'Player '
     */
    private static final String PLAYER = "Player ";

    /**
     * 'disconnected.'
     */
    private static final String DISCONNECTED = " disconnected.";

    /**
     * Buffer used to create the output String
     */
    private StringBuffer sb = new StringBuffer();

    /**
     * Formats the notice for a player who left and adds it to the chat.
     */
    @Override
    public void handleMessage(Message message) {
        //clear and reuse buffer
        sb.setLength(0);
        // For example, player p2 gives "Player p2 disconnected.\n". The buffer is reused, so calls
        // must not overlap.
        sb.append(PLAYER)
                .append(message.getFieldString(PlayerDisconnectedMessage.PLAYER_NAME_INDEX))
                .append(DISCONNECTED)
                .append(NEW_LINE);
        ChatView.get().addChatMessage(sb.toString());
    }
}
