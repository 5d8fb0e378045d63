/*
 * Builds a DISCONNECT_ORDER message with no fields from the shared pool. Because get is static, no
 * instance is needed.
 */
package com.brirovex.network.messages.providers;

import com.brirovex.network.messages.Message;
import com.brirovex.network.messages.MessageTypes;

public class DisconnectOrderMessage {

	public DisconnectOrderMessage() {
	}

	public static Message get() {
		Message message = MessageManager.obtainMessage();
		message.setType(MessageTypes.DISCONNECT_ORDER);
		message.complete();
		return message;
	}
	
}
