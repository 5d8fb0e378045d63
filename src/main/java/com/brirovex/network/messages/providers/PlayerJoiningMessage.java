/*
 * Builds a PLAYER_CONNECTING message with one fixed text field from the shared pool.
 */
package com.brirovex.network.messages.providers;

import com.brirovex.network.messages.Message;
import com.brirovex.network.messages.MessageTypes;

public class PlayerJoiningMessage {
	public static final String PLAYER_CONNECTING = "Player connecting...";

	public PlayerJoiningMessage() {
	}
	
	public static Message get(){
		Message message = MessageManager.obtainMessage();
		message.setType(MessageTypes.PLAYER_CONNECTING);
		message.addField(PLAYER_CONNECTING);
		message.complete();
		return message;
	}
}
