/*
 * Builds a PLAYER_ALLOWED_TO_LEAVE message with no fields from the shared pool.
 */
package com.brirovex.network.messages.providers;

import com.brirovex.network.messages.Message;
import com.brirovex.network.messages.MessageTypes;

public class PlayerAllowedToLeaveMessage {

	public static Message get() {
		Message message = MessageManager.obtainMessage();
		message.setType(MessageTypes.PLAYER_ALLOWED_TO_LEAVE);
		message.complete();
		return message;
	}

}
