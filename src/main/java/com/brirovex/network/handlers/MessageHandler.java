/*
 * Base type for the per-type actions that MessageProcessor dispatches to.
 */
package com.brirovex.network.handlers;

import com.brirovex.network.messages.Message;

public abstract class MessageHandler {
	public abstract void handleMessage(Message message);
}
