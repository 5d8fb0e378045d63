/*
 * Keeps the server's player setups, up to four, in a static concurrent map keyed by slot 0 to 3.
 * New players and bots take the lowest free slot after a duplicate-name check. Removal shifts
 * later players down so the slots stay contiguous, and the lookups and ready or loaded checks walk
 * slots 0 to size-1 on that basis.
 */
package com.brirovex.network.data;

import com.brirovex.util.PlayerColors;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class ServerGameSetup {

	private static ConcurrentMap<Integer, PlayerGameSetupData> playerSetups;
	static {
		playerSetups = new ConcurrentHashMap<Integer, PlayerGameSetupData>();
	}
	
	public static void addNewData(String playerName){
		playerSetups.put(getFreeSpot(playerName), new PlayerGameSetupData(playerName));
	}
	
	/**
	 * Bots start ready and loaded, so they never hold up allPlayersReady or allPlayersLoaded.
	 * Returns false and stores nothing when no slot is free or the name is taken.
	 */
	public static boolean addNewBotData(String botName, PlayerColors botColor){
		int freeSpotId = getFreeSpot(botName);
		if(freeSpotId == -1) return false; // no free spot or name already taken
		PlayerGameSetupData botSetupData = new PlayerGameSetupData(botName);
		botSetupData.colorNumber.set(botColor.index);
		botSetupData.ready.set(true);
		botSetupData.loaded.set(true); 
		botSetupData.isBot = true; 
		playerSetups.put(freeSpotId, botSetupData);
		return true;
	}
	
	/**
	 * Returns the first missing key in 0 to 3. A matching name in an occupied slot before that
	 * gives -1, as does a full table. Because the slots are contiguous, every player is checked
	 * before a free slot is found.
	 */
	private static int getFreeSpot( String playerName ) {
		for ( int i = 0; i < 4; i++ ) {
			if ( !playerSetups.containsKey( i ) ) return i;
			if( playerSetups.get( i ).playerName.equals( playerName ) ) return -1; // preventing duplicates
		}
		return -1; // returning -1 if no free spot is found
	}

	/**
	 * Takes the last slot holding the name. With slots 0, 1 and 2, removing slot 1 copies slot 2
	 * into 1 and drops key 2. An unknown name changes nothing.
	 */
	public static void removeData( String playerName ) {
		int toRemove = -1;
		for ( int i = 0; i < playerSetups.size(); i++ ) {
			if ( playerSetups.get( i ).playerName.equals( playerName ) ) {
				toRemove = i;
			}
		}
		if ( toRemove >= 0 ) {
			// the players after it move up a spot, so that the spots stay 0 to size-1
			int last = playerSetups.size() - 1;
			for ( int i = toRemove; i < last; i++ ) playerSetups.put( i, playerSetups.get( i + 1 ) );
			playerSetups.remove( last );
		}
	}

	public static PlayerGameSetupData get(int i){
		return playerSetups.get(i);
	}
	
	public static PlayerGameSetupData getForPlayerName(String playerName){
		for (int i = 0; i< playerSetups.size();i++){
			if ( playerSetups.get(i).playerName.equals(playerName) ) return playerSetups.get(i);
		}
		return null;
	}
	
	public static ConcurrentMap<Integer, PlayerGameSetupData> getPlayerSetups() {
		return playerSetups;
	}
	
	/**
	 * Returns true for an empty table. The &= operator does not short-circuit, so every slot is
	 * read.
	 */
	public static boolean allPlayersReady(){
		boolean result = true;
		for (int i = 0; i < ServerGameSetup.getPlayerSetups().size(); i++){
			result &= ServerGameSetup.get(i).ready.get();
		}
		return result;
	}
	
	public static boolean allPlayersLoaded(){
		boolean result = true;
		for (int i = 0; i < ServerGameSetup.getPlayerSetups().size(); i++){
			result &= ServerGameSetup.get(i).loaded.get();
		}
		return result;
	}
	
}
