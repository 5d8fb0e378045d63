/*
 * Runs the lobby countdown on its own thread. reset sets the shared counter to 3 and starts a new
 * run, which ticks once a second and broadcasts a countdown message on each tick while all players
 * are ready. If a tick finds any player not ready, it broadcasts a stopped message and ends. After
 * the last tick it waits one more second, broadcasts the start-game order and clears the ready
 * flag of seats 0 to 3.
 */
package com.brirovex.network.server;

import com.brirovex.network.data.PlayerGameSetupData;
import com.brirovex.network.data.ServerGameSetup;
import com.brirovex.network.messages.Message;
import com.brirovex.network.messages.providers.GameCountDownMessage;
import com.brirovex.network.messages.providers.GameCountDownStoppedMessage;
import com.brirovex.network.messages.providers.StartGameMessage;

import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class GameCountDown implements Runnable{

    public static int countdown;
    private static AtomicBoolean stillCountDown = new AtomicBoolean(false);

    public static void reset() {
        GameCountDown.countdown = 3;
        stillCountDown.set(false);
        Thread countDownThread = new Thread(new GameCountDown());
        countDownThread.start();
    }

    @Override
    public void run() {
        // With countdown at 3, three ready ticks broadcast three countdown messages, and the loop
        // exits about three seconds after reset.
        while(countdown > 0) {
            try {
                Thread.sleep(1000);

                if(ServerGameSetup.allPlayersReady()) {
                    Message message = GameCountDownMessage.get();
                    Server.broadcast(message);
                    countdown--;
                } else {
                    Message message = GameCountDownStoppedMessage.get();
                    Server.broadcast(message);
                    return;
                }

            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        try {
            Thread.sleep(1000);
            Message message = StartGameMessage.get();
            Server.broadcast(message);

            // reset ready
            ConcurrentMap<Integer, PlayerGameSetupData> setups =  ServerGameSetup.getPlayerSetups();
            // Reads the setup map by the keys 0 to 3. get returns null for a missing key, so this
            // expects all four seats to be present in the map.
            for (int i = 0; i < 4; i++) {
                PlayerGameSetupData playerSetup = setups.get(i);
                playerSetup.ready.set(false);
            }

        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
