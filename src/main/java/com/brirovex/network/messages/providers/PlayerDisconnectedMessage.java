/*
 * Builds PLAYER_DISCONNECTED messages with a fixed text first and the player name second, so the
 * name sits at field 2.
 */
package com.brirovex.network.messages.providers;

import com.brirovex.network.messages.Message;
import com.brirovex.network.messages.MessageTypes;

public class PlayerDisconnectedMessage {
	public static final int PLAYER_NAME_INDEX = 2;
	public static final String PLAYER_DISCONNECTED = "Player disconnected";
	public static final String NOTHING = "";
	
	/**
	 * Without a name, the second field is the empty string, which keeps the same two-field layout.
	 */
	public static Message get(){
		Message message = MessageManager.obtainMessage();
		message.setType(MessageTypes.PLAYER_DISCONNECTED);
		message.addField(PLAYER_DISCONNECTED);
		message.addField(NOTHING);
		message.complete();
		return message;
	}
	
	public static Message get(String playerName){
		Message message = MessageManager.obtainMessage();
		message.setType(MessageTypes.PLAYER_DISCONNECTED);
		message.addField(PLAYER_DISCONNECTED);
		message.addField(playerName);
		message.complete();
		return message;
	}
}
