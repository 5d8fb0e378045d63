/*
 * Builds a GAME_COUNT_DOWN message that carries the current countdown value as text.
 */
package com.brirovex.network.messages.providers;

import com.brirovex.network.messages.Message;
import com.brirovex.network.messages.MessageTypes;
import com.brirovex.network.server.GameCountDown;

public class GameCountDownMessage {
	public static final int TIMEOUT_INDEX = 1;
	/**
	 * Preset strings avoid building a new one on each call. GameCountDown.countdown must be 0 to
	 * 3, or the array lookup throws.
	 */
	private static String[] timeoutStr = {"0", "1", "2", "3"};
	
	public static Message get() {
		Message message = MessageManager.obtainMessage();
		message.setType(MessageTypes.GAME_COUNT_DOWN);
		message.addField(timeoutStr[GameCountDown.countdown]);
		message.complete();
		return message;
	}
}
