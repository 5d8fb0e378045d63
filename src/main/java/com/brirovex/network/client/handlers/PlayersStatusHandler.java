/*
 * Rebuilds the client's lobby player list from a status message: stored setups are cleared, then
 * four slots of four fields each are read, updating the setup view and storing each occupied slot.
 * An empty slot is cleared in the view with color -1. If every occupied slot is ready, the
 * all-ready sound plays.
 */
package com.brirovex.network.client.handlers;

import com.brirovex.assets.SoundAssets;
import com.brirovex.network.data.ClientGameSetup;
import com.brirovex.network.handlers.MessageHandler;
import com.brirovex.network.messages.Message;
import com.brirovex.network.messages.providers.AllPlayersStatusMessage;
import com.brirovex.screens.setup.uiViews.GameSetupView;

/**
 * Implementation of {@link MessageHandler} which keeps the client side up to date with the
 * player status in the client screen.
 *
 */
public class PlayersStatusHandler extends MessageHandler {
    @Override
    public void handleMessage(Message message) {
        ClientGameSetup.getPlayerSetups().clear();
        boolean allReady = true;
        //each player slot takes four fields: name, ready, color, bot
        for (int i = 0,j = 1; i < 4; i++,j+=4) {
            // Slot i starts at field j = 1 + 4i, so slot 2 reads fields 9 to 12; a name field
            // equal to NO_DATA marks the slot empty.
            if(message.getFieldString(j).equals(AllPlayersStatusMessage.NO_DATA)){
                GameSetupView.get().updatePlayerStatus(i,null,false,-1);
            }else{
                String playerName = message.getFieldString(j);
                boolean playerIsReady = message.getFieldBool(j+1);
                int playerColor = message.getFieldInt(j+2);
                boolean playerIsBot = message.getFieldBool(j+3);
                GameSetupView.get().updatePlayerStatus
                        (
                                i,
                                playerName,
                                playerIsReady,
                                playerColor
                        );
                allReady &= playerIsReady;
                ClientGameSetup.addNewData(i,playerName,playerColor,playerIsBot);
            }
        }
        // Empty slots never change allReady, so a message with all four slots empty still plays
        // the sound.
        if(allReady){
            SoundAssets.get().allReady.play();
        }
    }
}
