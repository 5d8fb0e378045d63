/*
 * Builds the PLAYER_INTRODUCTION message from ConnectionEstablishData, with the name, password
 * hash and port at fields 1 to 3. Only the hash goes out, and it is empty when no password was
 * set.
 */
package com.brirovex.network.messages.providers;

import com.brirovex.network.data.ConnectionEstablishData;
import com.brirovex.network.messages.Message;
import com.brirovex.network.messages.MessageTypes;

public class PlayerIntroductionMessage {
	public static final int PLAYER_NAME_INDEX = 1;
	public static final int PASSHASH_INDEX = 2;
	public static final int PORT_INDEX = 3;
	
	public PlayerIntroductionMessage(){
	}
	
	public static Message get(ConnectionEstablishData data){
		Message message = MessageManager.obtainMessage();
		message.setType(MessageTypes.PLAYER_INTRODUCTION);
		message.addField(data.getPlayerName());
		message.addField(data.getPassHash());
		message.addField(data.getPort());
		message.complete();
		return message;
	}
}
