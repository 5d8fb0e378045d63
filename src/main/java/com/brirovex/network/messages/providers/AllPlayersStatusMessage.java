/*
 * Builds one ALL_PLAYERS_STATUS message describing all four server slots.
 */
package com.brirovex.network.messages.providers;

import com.brirovex.network.data.ServerGameSetup;
import com.brirovex.network.messages.Message;
import com.brirovex.network.messages.MessageTypes;

public class AllPlayersStatusMessage {

	public static final String TRUE = "1";
	public static final String FALSE = "0";
	public static final String NO_DATA = "-";

	public static Message get(){
		Message message = MessageManager.obtainMessage();
		message.setType(MessageTypes.ALL_PLAYERS_STATUS);
		// Always adds 16 fields, four per slot: name, ready, color number and bot flag. An empty
		// slot sends -, 0, -, 0. Counting added fields from 1, slot i starts at field 4*i+1.
		for (int i = 0; i < 4; i++){
			if ( ServerGameSetup.get( i ) != null){
				message.addField(ServerGameSetup.get(i).playerName);
				message.addField(ServerGameSetup.get(i).ready.get() ? TRUE : FALSE);
				// String.valueOf on the AtomicInteger gives its current value in decimal.
				message.addField(String.valueOf(ServerGameSetup.get(i).colorNumber));
				message.addField(ServerGameSetup.get(i).isBot ? TRUE : FALSE);
			} else {
				message.addField(NO_DATA);
				message.addField(FALSE);
				message.addField(NO_DATA);
				message.addField(FALSE);
			}
		}
		message.complete();
		return message;
	}
}
