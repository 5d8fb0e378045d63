/*
 * Builds a JOINING_FAILED message whose single field is a fixed connection-error text. Because get
 * is static, no instance is needed.
 */
package com.brirovex.network.messages.providers;

import com.brirovex.network.messages.Message;
import com.brirovex.network.messages.MessageTypes;

public class JoinGameErrorMessage {
	
	public static final String CONNECTION_ERROR = "Connection error";

	public JoinGameErrorMessage() {
	}

	public static Message get() {
		Message message = MessageManager.obtainMessage();
		message.setType(MessageTypes.JOINING_FAILED);
		message.addField(CONNECTION_ERROR);
		message.complete();
		return message;
	}

}
