package com.brirovex.network.client.handlers;

import com.brirovex.network.handlers.MessageHandler;
import com.brirovex.network.messages.Message;

/**
 * Implementation of {@link MessageHandler} for the message sent when the entered
 * player name was already taken. The message is ignored.
 *
 */
public class PlayerNameTakenHandler extends MessageHandler {
    /**
     * Message to show to the user if the choosen player name was already taken.
     */
    public static final String PLAYER_WITH_THIS_NAME_IS_ALREADY_CONNECTED = "Player with this name is already connected";

    @Override
    public void handleMessage(Message message) {
    }
}
