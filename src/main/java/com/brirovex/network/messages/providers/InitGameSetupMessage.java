/*
 * Builds an INIT_GAME_SETUP message with no fields from the shared pool.
 */
package com.brirovex.network.messages.providers;

import com.brirovex.network.messages.Message;
import com.brirovex.network.messages.MessageTypes;

public class InitGameSetupMessage {

	public static Message get() {
		Message message = MessageManager.obtainMessage();
		message.setType(MessageTypes.INIT_GAME_SETUP);
		message.complete();
		return message;
	}
}
