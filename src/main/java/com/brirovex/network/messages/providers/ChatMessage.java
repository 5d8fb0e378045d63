/*
 * Builds a chat message with the sender name at field 1 and the text at field 2, as the index
 * constants record.
 */
package com.brirovex.network.messages.providers;

import com.brirovex.network.messages.Message;
import com.brirovex.network.messages.MessageTypes;

public class ChatMessage {
	public static final int PLAYER_NAME_INDEX = 1;
	public static final int MESSAGE_INDEX = 2;
	
	public static Message get(String userName, String text){
		Message message = MessageManager.obtainMessage();
		message.setType(MessageTypes.CHAT_MESSAGE);
		message.addField(userName);
		message.addField(text);
		message.complete();
		return message;
	}
}
