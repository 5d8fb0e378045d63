/*
 * Builds a PLAYER_NAME_TAKEN message with no fields from the shared pool.
 */
package com.brirovex.network.messages.providers;

import com.brirovex.network.messages.Message;
import com.brirovex.network.messages.MessageTypes;

public class PlayerNameTakenMessage {

	public static Message get() {
		Message message = MessageManager.obtainMessage();
		message.setType(MessageTypes.PLAYER_NAME_TAKEN);
		message.complete();
		return message;
	}
	
}
