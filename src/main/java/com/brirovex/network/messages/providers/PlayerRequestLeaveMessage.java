/*
 * Builds a PLAYER_REQUEST_LEAVE message whose single field, at PLAYERNAME_INDEX, is the given
 * player name.
 */
package com.brirovex.network.messages.providers;

import com.brirovex.network.messages.Message;
import com.brirovex.network.messages.MessageTypes;

public class PlayerRequestLeaveMessage {
	public static final int PLAYERNAME_INDEX = 1;
	
	public static Message get(String playerName){
		Message message = MessageManager.obtainMessage();
		message.setType(MessageTypes.PLAYER_REQUEST_LEAVE);
		message.addField(playerName);
		message.complete();
		return message;
	}
}
