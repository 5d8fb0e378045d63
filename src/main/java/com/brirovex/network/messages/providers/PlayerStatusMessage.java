/*
 * Builds a PLAYER_STATUS message from one player's setup data, adding the name, the ready flag,
 * the color number and the bot flag, with the booleans written as the TRUE and FALSE strings.
 * Building it also stamps SyncUtil.lastSyncSent with the current time in milliseconds.
 */
package com.brirovex.network.messages.providers;

import com.badlogic.gdx.utils.TimeUtils;
import com.brirovex.network.client.SyncUtil;
import com.brirovex.network.data.PlayerGameSetupData;
import com.brirovex.network.messages.Message;
import com.brirovex.network.messages.MessageTypes;

public class PlayerStatusMessage {

    public static final String TRUE = "1";
    public static final String FALSE = "0";
    public static final String NO_DATA = "-";
    /**
     * Field positions of the name, ready flag and color number for reading a received message; the
     * bot flag, added fourth, has no index constant here.
     */
    public static final int PLAYER_NAME_INDEX = 1;
    public static final int READY_STATUS_INDEX = 2;
    public static final int COLOR_NUMBER_INDEX = 3;

    public static Message get(PlayerGameSetupData gameSetupData) {
        Message message = MessageManager.obtainMessage();
        message.setType(MessageTypes.PLAYER_STATUS);

        message.addField(gameSetupData.playerName);
        message.addField(gameSetupData.ready.get() ? TRUE : FALSE);
        message.addField(gameSetupData.colorNumber.get());
        message.addField(gameSetupData.isBot ? TRUE : FALSE);

        SyncUtil.lastSyncSent = TimeUtils.millis();

        message.complete();
        return message;
    }

}
