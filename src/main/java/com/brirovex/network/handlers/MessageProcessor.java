/*
 * Routes each message by its type character to the handler a subclass registered. Types with no
 * handler go to one shared handler that ignores them.
 */
package com.brirovex.network.handlers;

import com.brirovex.network.messages.Message;

import java.util.HashMap;
import java.util.Map;

public class MessageProcessor {
	protected Map<Character, MessageHandler> messageHandlers = new HashMap<Character, MessageHandler>();
	public static final IgnoreMessageHandler ignoreMessageHandler = new IgnoreMessageHandler();
	
	public void processMessage(Message message) {
		getForType(message.getType()).handleMessage(message); 
	}
	
	/**
	 * Registering a second handler for the same type replaces the first.
	 */
	protected final void addHandler(char messageType, MessageHandler handler){
		messageHandlers.put(messageType, handler);
	}
	
	private final MessageHandler getForType( char messageType ) {
		if( messageHandlers.containsKey( messageType ) ) return messageHandlers.get( messageType ); 
		return ignoreMessageHandler;
	}
}
