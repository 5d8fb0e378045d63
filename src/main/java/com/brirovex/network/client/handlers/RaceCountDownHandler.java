package com.brirovex.network.client.handlers;

import com.badlogic.gdx.utils.TimeUtils;
import com.brirovex.network.client.SyncUtil;
import com.brirovex.network.handlers.MessageHandler;
import com.brirovex.network.messages.Message;
import com.brirovex.screens.game.GameState;

/**
 * Implementation of {@link MessageHandler} which starts the race countdown,
 * corrected by the measured latency.
 *
 */
public class RaceCountDownHandler extends MessageHandler {
    @Override
    public void handleMessage(Message message) {
        // The race starts 4 s after this arrives, less SyncUtil.latencyHalved; a value of 40
        // starts it 3960 ms from now.
        GameState.startAtMillis = TimeUtils.millis() + 4000L - SyncUtil.latencyHalved;
        GameState.mode = GameState.COUNT_DOWN;
        GameState.updateAtoms();
    }
}
