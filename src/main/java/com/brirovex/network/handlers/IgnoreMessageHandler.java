/*
 * A handler that drops every message, used as the fallback for message types nobody registered.
 */
package com.brirovex.network.handlers;

import com.brirovex.network.messages.Message;

public class IgnoreMessageHandler extends MessageHandler {

	@Override
	public void handleMessage(Message message) {
		// Do nothing - ignore message
	}

}
