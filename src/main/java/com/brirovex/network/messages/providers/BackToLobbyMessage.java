/*
 * Builds a BACK_TO_LOBBY message with no fields, taken from the shared message pool.
 */
package com.brirovex.network.messages.providers;

import com.brirovex.network.messages.Message;
import com.brirovex.network.messages.MessageTypes;

public class BackToLobbyMessage {
	
	public static Message get() {
		Message message = MessageManager.obtainMessage();
		message.setType(MessageTypes.BACK_TO_LOBBY);
		message.complete();
		return message;
	}
}
