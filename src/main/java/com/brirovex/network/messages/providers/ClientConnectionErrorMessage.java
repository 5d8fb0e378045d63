/*
 * Builds a CLIENT_CONNECTION_ERROR_MESSAGE whose single field, at PLAYER_NAME_INDEX, holds the
 * given player name.
 */
package com.brirovex.network.messages.providers;

import com.brirovex.network.messages.Message;
import com.brirovex.network.messages.MessageTypes;

public class ClientConnectionErrorMessage {
	public static final int PLAYER_NAME_INDEX = 1;
	
	public static Message get(String playerName){
		Message message = MessageManager.obtainMessage();
		message.setType(MessageTypes.CLIENT_CONNECTION_ERROR_MESSAGE);
		message.addField(playerName);
		message.complete();
		return message;
	}
}
