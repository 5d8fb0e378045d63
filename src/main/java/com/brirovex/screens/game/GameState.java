/*
 * Static race state shared by GameScreen: the countdown mode, the start time and up to 16 atoms,
 * four per player slot. Each atom is reachable by player name and through a flat array where slot
 * p holds indices 4p to 4p plus 3. prepareAtoms builds the atoms from the setups, and updateAtoms
 * assigns their segment times from startAtMillis.
 */
package com.brirovex.screens.game;

import com.badlogic.gdx.graphics.Color;
import com.brirovex.GGJ18;
import com.brirovex.network.client.Client;
import com.brirovex.network.data.ClientGameSetup;
import com.brirovex.network.data.PlayerGameSetupData;
import com.brirovex.util.PlayerColors;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class GameState {

    public static final int NO_ACTION = -1;
    public static final int COUNT_DOWN = 0;
    public static final int DISPLAY_ZERO = 1;
    public static final int RACE_ON = 2;
    /**
     * displayCountDown in GameScreen moves this from COUNT_DOWN through DISPLAY_ZERO to RACE_ON.
     */
    public static int mode = NO_ACTION;

    public static long startAtMillis;
    /**
     * Keyed by player name; prepareAtoms overwrites the entries of the current players.
     */
    public static Map<String, Atom[]> atomsPerPlayer = new ConcurrentHashMap<String, Atom[]>();
    public static Atom[] allAtoms;

    /**
     * True while the local player's charge window is open.
     */
    public static AtomicBoolean chargeOn = new AtomicBoolean(false);
    public static long lastMillisSpacePressed;

    public static void prepareAtoms() {

        chargeOn.set(false);

        ConcurrentMap<Integer, PlayerGameSetupData> setups = ClientGameSetup.getPlayerSetups();

        // A fresh array whose slots stay null for empty player slots.
        allAtoms = new Atom[16];

        for (int i = 0; i < 16; i++) allAtoms[i] = null;

        for (int i = 0; i < 4; i++) {
            if (setups.get(i) != null) {
                atomsPerPlayer.put(setups.get(i).playerName, getAtoms(setups.get(i).playerName, i, PlayerColors.values()[setups.get(i).colorNumber.get()].color));
            }
        }
    }

    private static Atom[] getAtoms(String playerName, int playerIndex, Color color) {

        Atom[] atoms = new Atom[4];

        int atomIndex = playerIndex * 4;

        for (int i = 0; i < 4; i++) {
            atoms[i] = new Atom(color, i);
            atoms[i].y = GGJ18.PLAYERS_POSITIONS[playerIndex];
            // Atom i covers gate i to gate i plus 1 and, except for the first, starts 20 units
            // past its gate.
            atoms[i].startX = GGJ18.GATES_POSITION[i].x + (i != 0 ? 20 : 0);
            atoms[i].endX = GGJ18.GATES_POSITION[i+1].x;
            atoms[i].x = atoms[i].startX;
            atoms[i].fullChargeTime = ClientGameSetup.chargeTime[i];
            // The local player's atoms are drawn larger, with the charge sprite's origin centred
            // on it.
            if (playerName.equals(Client.playerGameSetupData.playerName)) {
                atoms[i].image.setSize(100, 100);
                atoms[i].face.setSize(100, 100);
                atoms[i].charge.setSize(200, 200);
                atoms[i].charge.setOriginCenter();
            }
            allAtoms[atomIndex] = atoms[i];
            atomIndex++;
        }

        return atoms;
    }

    /**
     * Lays out back-to-back 2800 ms segments per player. With start S the atoms start at S,
     * S+2800, S+5600 and S+8400, so the fourth finishes at S+11200. Each target finish time starts
     * equal to the segment's finish time.
     */
    public static void updateAtoms() {
        for (int i = 0; i < 16; i++) {
            if (allAtoms[i] != null) {
                if (i % 4 == 0) {
                    allAtoms[i].segmentStartTime.set(startAtMillis);
                } else {
                    // each segment starts 2800 ms after the preceding one
                    allAtoms[i].segmentStartTime.set(allAtoms[i - 1].segmentStartTime.get() + 2800);
                }

                allAtoms[i].segmentFinishTime.set(allAtoms[i].segmentStartTime.get() + 2800);
                allAtoms[i].targetFinishTime.set(allAtoms[i].segmentFinishTime.get());
            }
        }
    }

    /**
     * Returns the local player's first atom that is moving, or null between segments and after the
     * last one.
     */
    public static Atom getCurrentAtom() {
        Atom[] atoms = atomsPerPlayer.get(Client.playerGameSetupData.playerName);
        for (int i = 0; i < 4; i++) {
            if (atoms[i].moving)
                return atoms[i];
        }
        return null;
    }

    public static Atom getCurrentAtom(String playerName) {
        Atom[] atoms = atomsPerPlayer.get(playerName);
        for (int i = 0; i < 4; i++) {
            if (atoms[i].moving)
                return atoms[i];
        }
        return null;
    }

}
