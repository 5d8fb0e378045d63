/*
 * A single instance hands out Message objects and takes them back, so every message builder reuses
 * instances. The constructor is private, so THIS is the only instance.
 */
package com.brirovex.network.messages.providers;

import com.badlogic.gdx.utils.Pool;
import com.brirovex.network.messages.Message;
import com.brirovex.network.messages.MessagePool;

public class MessageManager extends Pool<Message> {
	
	@Override
	protected Message newObject() {
		return new Message();
	}

	private static final MessageManager THIS = new MessageManager();
	
	MessagePool messagePool = new MessagePool(300); 
	
	private MessageManager() {
	}
	
	/**
	 * Draws from the MessagePool built with 300. If acquiring throws, the error is printed and
	 * null is returned to the builder.
	 */
	public static Message obtainMessage(){
		try {
			return THIS.messagePool.acquire();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Returns the message to the same pool. Any failure is printed and swallowed.
	 */
	public static void freeMessage(Message message){
		try {
			THIS.messagePool.recycle(message);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
