/*
 * Defines single-character codes that tag every message and key the handler lookup in
 * MessageProcessor. Each code is a distinct letter, 'a' to 'z' and then 'A' to 'D'. A new code
 * must use an unused character, or it will share a handler with an existing type.
 */
package com.brirovex.network.messages;

public interface MessageTypes {

	// Connection & Join & Init
	public static final char CLIENT_CONNECTION_ERROR_MESSAGE = 'a';
	public static final char CHAT_MESSAGE = 'b';
	public static final char CONNECTION_ESTABLISHED = 'c';
	public static final char JOINING_FAILED = 'd';
	public static final char PLAYER_LEFT = 'e';
	public static final char PLAYER_INTRODUCTION = 'f';
	public static final char SERVER_STARTED = 'g';
	public static final char PLAYER_CONNECTING = 'h';
	public static final char PLAYER_DISCONNECTED = 'i';
	public static final char UNEXPECTED_DATA_RECEIVED = 'j';
	public static final char PLAYER_INVALID_PASSWORD = 'k';
	public static final char INIT_GAME_SETUP = 'l';
	public static final char SERVER_CONNECTION_ERROR_MESSAGE = 'm';
	public static final char PLAYER_NAME_TAKEN = 'n';
	
	// Shutdown 
	public static final char DISCONNECT_ORDER = 'o';
	public static final char PLAYER_REQUEST_LEAVE = 'p';
	public static final char PLAYER_ALLOWED_TO_LEAVE = 'q';
	
	// Joining Room
	public static final char TOO_MANY_PLAYERS = 'r';
	public static final char ALL_PLAYERS_STATUS = 's';
	public static final char PLAYER_STATUS = 't';
	public static final char PLAYER_JOINED = 'u';
	
	// Starting Game
	public static final char GAME_COUNT_DOWN = 'v';
	public static final char GAME_COUNT_DOWN_STOPPED = 'w';
	public static final char START_GAME_ORDER = 'x';
	public static final char PLAYER_LOADED = 'y';
	
	// Running Game
	public static final char SYNC_MESSAGE = 'z';
	public static final char SYNC_ACK = 'A';
	public static final char RACE_COUNT_DOWN = 'B';
	public static final char PLAYER_CHARGE = 'C';
	public static final char BACK_TO_LOBBY = 'D';
}
