/*
 * Builds a PLAYER_JOINED message with a display text at field 1 and the bare name at field 2.
 */
package com.brirovex.network.messages.providers;

import com.brirovex.network.messages.Message;
import com.brirovex.network.messages.MessageTypes;

public class PlayerJoinedMessage {
	
	private static final String PLAYER = "Player ";
	private static final String JOINED = " joined.";
	
	private static StringBuffer stringBuffer = new StringBuffer();
	
	public static final int MESSAGE_INDEX = 1;
	public static final int PLAYERNAME_INDEX = 2;
	
	public static Message get( String playerName ) {
		Message message = MessageManager.obtainMessage();
		message.setType(MessageTypes.PLAYER_JOINED);
		// The shared buffer is cleared first so no earlier text carries over. For the name P1, the
		// first field reads "Player P1 joined."
		stringBuffer.setLength(0);
		stringBuffer.append(PLAYER).append(playerName).append(JOINED);
		message.addField(stringBuffer.toString());
		message.addField(playerName);
		message.complete();
		return message;
	}
}
