/*
 * Keeps the client's copy of the player setups in one static concurrent map keyed by slot index.
 * Entries are put by index and read back by index or by player name.
 */
package com.brirovex.network.data;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class ClientGameSetup {
	public static long[] chargeTime = new long[4];
	private static ConcurrentMap<Integer, PlayerGameSetupData> playerSetups;
	static {
		playerSetups = new ConcurrentHashMap<Integer, PlayerGameSetupData>();
	}
	
	public static void addNewData(int index, String playerName, int color, boolean isBot){
		playerSetups.put(index, new PlayerGameSetupData(playerName, color, isBot));
	}
	
	public static PlayerGameSetupData get(int i){
		return playerSetups.get(i);
	}
	
	/**
	 * Scans keys 0 to size-1 and returns the first entry whose name matches, or null. It expects
	 * the keys to run contiguously from 0.
	 */
	public static PlayerGameSetupData getForPlayerName(String playerName){
		for (int i = 0; i< playerSetups.size();i++){
			if ( playerSetups.get(i).playerName.equals(playerName) ) return playerSetups.get(i);
		}
		return null;
	}
	
	public static ConcurrentMap<Integer, PlayerGameSetupData> getPlayerSetups() {
		return playerSetups;
	}
}
