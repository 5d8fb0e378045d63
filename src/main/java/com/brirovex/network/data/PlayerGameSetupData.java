/*
 * Holds one player's lobby and game state. The changeable status fields are atomics, so they can
 * be read and set across threads without locking.
 */
package com.brirovex.network.data;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class PlayerGameSetupData {
	public String playerName;
	public AtomicBoolean ready;
	public AtomicInteger colorNumber;
	public AtomicBoolean loaded;
	public AtomicLong latency;
	public long[] chargeTime;
	public boolean isBot;
	
	/**
	 * Makes a human player with color 0, not ready, not loaded and not a bot.
	 */
	public PlayerGameSetupData(String playerName){
		this(playerName, 0, false);
	}
	
	public PlayerGameSetupData(String playerName, int color, boolean isBot){
		this.playerName = playerName;
		ready = new AtomicBoolean(false);
		colorNumber = new AtomicInteger(color);
		loaded = new AtomicBoolean(false);
		latency = new AtomicLong(0);
		this.isBot = isBot;
	}
	
	public void setColorNumber(int colorNumber){
		this.colorNumber.set(colorNumber);
	}
	
}
