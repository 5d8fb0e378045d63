/*
 * Builds a PLAYER_INVALID_PASSWORD message with no fields. Because get is static, no instance is
 * needed.
 */
package com.brirovex.network.messages.providers;

import com.brirovex.network.messages.Message;
import com.brirovex.network.messages.MessageTypes;

public class InvalidPasswordMessage {
	
	public InvalidPasswordMessage() {
	}

	public static Message get() {
		Message message = MessageManager.obtainMessage();
		message.setType(MessageTypes.PLAYER_INVALID_PASSWORD);
		message.complete();
		return message;
	}
}
