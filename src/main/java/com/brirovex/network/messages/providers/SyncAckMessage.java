package com.brirovex.network.messages.providers;

import com.brirovex.network.client.Client;
import com.brirovex.network.client.SyncUtil;
import com.brirovex.network.messages.Message;

public class SyncAckMessage {
    public static Message get() {
        Message message = MessageManager.obtainMessage();
        message.setType('A');

        message.addField(Client.playerGameSetupData.playerName);
        message.addField(SyncUtil.latencyHalved);

        message.complete();
        return message;
    }
}
