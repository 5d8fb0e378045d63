/*
 * Builds a SYNC_ACK message with the local client's player name, taken from
 * Client.playerGameSetupData, and the SyncUtil.latencyHalved value as it stands when get is
 * called.
 */
package com.brirovex.network.messages.providers;

import com.brirovex.network.client.Client;
import com.brirovex.network.client.SyncUtil;
import com.brirovex.network.messages.Message;
import com.brirovex.network.messages.MessageTypes;

public class SyncAckMessage {
    public static Message get() {
        Message message = MessageManager.obtainMessage();
        message.setType(MessageTypes.SYNC_ACK);

        message.addField(Client.playerGameSetupData.playerName);
        message.addField(SyncUtil.latencyHalved);

        message.complete();
        return message;
    }
}
