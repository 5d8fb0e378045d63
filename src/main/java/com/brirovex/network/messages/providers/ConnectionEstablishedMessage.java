/*
 * Builds a CONNECTION_ESTABLISHED message with one fixed text field. Because get is static, no
 * instance is needed.
 */
package com.brirovex.network.messages.providers;

import com.brirovex.network.messages.Message;
import com.brirovex.network.messages.MessageTypes;

public class ConnectionEstablishedMessage {

	public static final String CONNECTION_ESTABLISHED = "Connection established";
	
	public ConnectionEstablishedMessage() {
	}
	
	public static Message get(){
		Message message = MessageManager.obtainMessage();
		message.setType(MessageTypes.CONNECTION_ESTABLISHED);
		message.addField(CONNECTION_ESTABLISHED);
		message.complete();
		return message;
	}

}
