/*
 * Builds a PLAYER_LOADED message naming the local player. Client.playerGameSetupData must be set
 * before get is called.
 */
package com.brirovex.network.messages.providers;

import com.brirovex.network.client.Client;
import com.brirovex.network.messages.Message;
import com.brirovex.network.messages.MessageTypes;

public class GameLoadedMessage {

	public static Message get() {
		Message message = MessageManager.obtainMessage();
		message.setType(MessageTypes.PLAYER_LOADED);
		message.addField(Client.playerGameSetupData.playerName);
		message.complete();
		return message;
	}
	
}
