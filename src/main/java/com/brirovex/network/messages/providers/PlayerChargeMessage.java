/*
 * Builds PLAYER_CHARGE messages whose fields are the player name, atom index and energy, at the
 * three index constants.
 */
package com.brirovex.network.messages.providers;

import com.brirovex.network.client.Client;
import com.brirovex.network.messages.Message;
import com.brirovex.network.messages.MessageTypes;

public class PlayerChargeMessage {

	public static final int PLAYER_NAME_INDEX = 1;
	public static final int ATOM_INDEX = 2;
	public static final int ENERGY_INDEX = 3;
	
	/**
	 * The parameters take energy first, but the fields put the atom index first. This overload
	 * uses the local player's name from Client.playerGameSetupData.
	 */
	public static Message get( int energy, int atomIndex ) {
		Message message = MessageManager.obtainMessage();
		message.setType(MessageTypes.PLAYER_CHARGE);
		message.addField( Client.playerGameSetupData.playerName );
		message.addField( atomIndex );
		message.addField( energy );
		message.complete();
		return message;
	}

	/**
	 * Uses the same field layout as the other overload, but for a player name given by the caller.
	 */
	public static Message get( String playerName, int energy, int atomIndex ) {
		Message message = MessageManager.obtainMessage();
		message.setType(MessageTypes.PLAYER_CHARGE);
		message.addField( playerName );
		message.addField( atomIndex );
		message.addField( energy );
		message.complete();
		return message;
	}
}
