/*
 * Builds a GAME_COUNT_DOWN_STOPPED message with no fields from the shared pool.
 */
package com.brirovex.network.messages.providers;

import com.brirovex.network.messages.Message;
import com.brirovex.network.messages.MessageTypes;

public class GameCountDownStoppedMessage {

	public static Message get() {
		Message message = MessageManager.obtainMessage();
		message.setType(MessageTypes.GAME_COUNT_DOWN_STOPPED);
		message.complete();
		return message;
	}
	
}
