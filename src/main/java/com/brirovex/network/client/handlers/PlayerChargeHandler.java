/*
 * Applies a charge update from the server to one player's atoms: the charged atom's target finish
 * time moves earlier by ten times the energy, and each later atom is shifted the same way so its
 * segment starts where the previous one now finishes. Positive energy also queues a particle burst
 * and a bonus sound on the render thread.
 */
package com.brirovex.network.client.handlers;

import com.badlogic.gdx.Gdx;
import com.brirovex.assets.GraphicAssets;
import com.brirovex.assets.SoundAssets;
import com.brirovex.network.handlers.MessageHandler;
import com.brirovex.network.messages.Message;
import com.brirovex.network.messages.providers.PlayerChargeMessage;
import com.brirovex.screens.game.Atom;
import com.brirovex.screens.game.GameState;

/**
 * Implementation of {@link MessageHandler} which handles updates on charged atoms.
 */
public class PlayerChargeHandler extends MessageHandler {
    @Override
    public void handleMessage(Message message) {
        String playerName = message.getFieldString(PlayerChargeMessage.PLAYER_NAME_INDEX);
        int atomIndex = message.getFieldInt(PlayerChargeMessage.ATOM_INDEX);
        int energy = message.getFieldInt(PlayerChargeMessage.ENERGY_INDEX);

        Atom[] playerAtoms= GameState.atomsPerPlayer.get(playerName);
        Atom atom = playerAtoms[atomIndex];

        // With energy 5 the shift is -50, so a finish time of 1000 becomes 950; a negative energy
        // moves it later instead.
        long lastAtomFinishTime = atom.targetFinishTime.addAndGet(-10L*energy);

        //shift the timing of all following atoms by the same amount
        for(int i=atomIndex+1;i<4;i++){
            // The loop runs through index 3, so the array needs at least four atoms; an atomIndex
            // of 3 shifts nothing further.
            playerAtoms[i].segmentStartTime.set(lastAtomFinishTime);
            playerAtoms[i].targetFinishTime.addAndGet(-10L*energy);
            lastAtomFinishTime = playerAtoms[i].segmentFinishTime.addAndGet(-10L*energy);
        }

        if(energy > 0){
            Gdx.app.postRunnable(new Runnable() {
                @Override
                public void run() {
                    GraphicAssets.get().addParticles(GraphicAssets.get().bonusParticle,atom.x,atom.y);
                    SoundAssets.get().bonus.play();
                }
            });
        }
    }
}
