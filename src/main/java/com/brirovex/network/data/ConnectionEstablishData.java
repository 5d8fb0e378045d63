/*
 * Carries the name, port and password hash a client introduces itself with. Only the hash of the
 * password is kept, and it stays empty when no password is given.
 */
package com.brirovex.network.data;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.xml.bind.DatatypeConverter;

public class ConnectionEstablishData {
	private String playerName;
	private String passHash = "";
	private String port;
	
	public String getPlayerName() {
		return playerName;
	}

	public void setPlayerName(String playerName) {
		this.playerName = playerName;
	}

	/**
	 * A null or empty password sets the hash back to the empty string, so a later call can clear
	 * an earlier one.
	 */
	public void setPasswordHashed(String password){
		if (password!=null && !password.isEmpty()) passHash = hash(password);
		else passHash = "";
	}
	
	/**
	 * Returns the SHA-256 digest of the password's bytes, taken in the platform default charset,
	 * as 64 uppercase hex characters.
	 */
	private String hash(String password) {
		MessageDigest messageDigest = null;
		try {
			messageDigest = MessageDigest.getInstance("SHA-256");
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		messageDigest.update(password.getBytes());
		return DatatypeConverter.printHexBinary(messageDigest.digest());
	}
	
	public String getPassHash() {
		return passHash;
	}

	public String getPort() {
		return port;
	}

	public void setPort(String port) {
		this.port = port;
	}
}
