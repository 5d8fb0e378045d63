/*
 * Builds a PLAYER_LEFT message with a display text first and the bare name second.
 */
package com.brirovex.network.messages.providers;

import com.brirovex.network.messages.Message;
import com.brirovex.network.messages.MessageTypes;

public class PlayerLeftMessage {

	private static final String PLAYER = "Player ";
	private static final String LEFT = " left.";	
	
	private static StringBuffer stringBuffer = new StringBuffer();
	
	public static Message get( String playerName ) {
		Message message = MessageManager.obtainMessage();
		message.setType(MessageTypes.PLAYER_LEFT);
		// The reused buffer is cleared first. For the name P1, the text reads "Player P1 left."
		stringBuffer.setLength(0);
		stringBuffer.append(PLAYER).append(playerName).append(LEFT);
		message.addField(stringBuffer.toString());
		message.addField(playerName);
		message.complete();
		return message;
	}
}
