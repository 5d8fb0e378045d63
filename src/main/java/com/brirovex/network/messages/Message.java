/*
 * Builds and parses pipe-separated text messages inside a fixed 256-char buffer that can be
 * pooled. A writer calls setType, then addField as often as needed, then complete, which appends
 * the end marker and rewinds. A reader fills the buffer with readFrom and then pulls fields by
 * index; each getter finds a field by counting separators from the start until the first zero
 * char. reset zeroes the whole buffer, so that scan stops where the written content ends.
 */
package com.brirovex.network.messages;

import com.badlogic.gdx.utils.Pool;

import java.io.IOException;
import java.io.Reader;
import java.nio.CharBuffer;

public class Message implements Pool.Poolable
{	
	public static final char SEPARATOR = '|';
	public static final String END_OF_MESSAGE = "EOM";
	public static final int MESSAGE_BUFFER_SIZE = 256;
	private static final char TRUE  = 't';
	private static final char FALSE = 'f';
	
	public CharBuffer charBuffer = CharBuffer.allocate(MESSAGE_BUFFER_SIZE);

	@Override
	public void reset() {
		charBuffer.clear();
		for(int i = 0; i < MESSAGE_BUFFER_SIZE; i++){
			charBuffer.put(i, Character.MIN_VALUE);
		}
	}
	
	public char getType(){
		// charAt is relative to the buffer position, so this returns the type only once complete
		// or readFrom has rewound the buffer.
		return charBuffer.charAt(0);
	}
	
	public void setType(char type){
		charBuffer.append(type);
	}
	
	public void addField(String message){
		charBuffer.append(SEPARATOR).append(message);
	}
	
	public void addField(int message ){
		charBuffer.append(SEPARATOR).append(String.valueOf(message));
	}
	
	public void complete(){
		charBuffer.append(SEPARATOR).append(END_OF_MESSAGE);
		charBuffer.rewind();
	}
	
	public int getFieldInt(int fieldIndex){
		// For "A|42|EOM", field 1 starts at 2, after the first separator, and ends at 4, the
		// second separator, giving "42".
		return Integer.valueOf(charBuffer.subSequence(startingSeparatorAt(fieldIndex), endingSeparatorAt(fieldIndex+1)).toString());
	}
	
	public long getFieldLong(int fieldIndex){
		return Long.valueOf(charBuffer.subSequence(startingSeparatorAt(fieldIndex), endingSeparatorAt(fieldIndex+1)).toString());
	}
	
	public boolean getFieldBool( int index ) {
		// for bool use 0/1 or t/f
		return charBuffer.get(startingSeparatorAt(index)) == '1' || charBuffer.get(startingSeparatorAt(index)) == TRUE;
	}
	
	public String getFieldString(int fieldIndex){
		try{
			return charBuffer.subSequence(startingSeparatorAt(fieldIndex), endingSeparatorAt(fieldIndex+1)).toString();
		} catch (Exception ex){
			ex.printStackTrace();
		}
		return "";
	}
	
	private int startingSeparatorAt(int fieldIndex){
		if(fieldIndex == 0){
			return 0;
		}
		int separatorsSpotted = 0;
		// Stops at the first zero char, which relies on reset having zeroed the unused tail.
		for(int i = 0; i < MESSAGE_BUFFER_SIZE && charBuffer.get(i) != Character.MIN_VALUE; i++){
			if(charBuffer.get(i) == SEPARATOR){
				if(++separatorsSpotted == fieldIndex){
					return i+1;
				}
			}
		}
		// When there are too few separators, the field start falls on the last char.
		return MESSAGE_BUFFER_SIZE-1;
	}
	
	private int endingSeparatorAt(int fieldIndex){
		int separatorsSpotted = 0;
		int i = 0;
		for(i = 0; i < MESSAGE_BUFFER_SIZE && charBuffer.get(i) != Character.MIN_VALUE; i++){
			if(charBuffer.get(i) == SEPARATOR){
				if(++separatorsSpotted == fieldIndex){
					return i;
				}
			}
		}
		// With no matching separator, the last field runs to the first zero char or to the buffer
		// end.
		return i;
	}

	/**
	 * Reads a whole message: it may arrive in several packets, so this reads until all its chars are in or the stream ends.
	 */
	public void readFrom(Reader reader) throws IOException {
		while (charBuffer.hasRemaining() && reader.read(charBuffer) != -1);
		charBuffer.rewind();
	}

	public void copyFrom(Message message){
		for(int i = 0 ; i < MESSAGE_BUFFER_SIZE; i++){
			// Absolute puts copy all 256 chars and leave this buffer's position unchanged.
			charBuffer.put(i, message.charBuffer.charAt(i));
		}
	}

	public void addField(char[] characters) {
		charBuffer.append(SEPARATOR);
		for (int i = 0; i < characters.length; i++){
			charBuffer.append(characters[i]);
		}
	}

	public void addField(boolean message) {
		// Booleans are written as a single t or f, which getFieldBool reads back.
		charBuffer.append(SEPARATOR).append(message ? TRUE : FALSE);
	}
	public void addField(long message) {
		charBuffer.append(SEPARATOR).append(String.valueOf(message));
	}
	
}
