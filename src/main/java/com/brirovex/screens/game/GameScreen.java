/*
 * Runs one race on this client. Each frame it draws the background, charge display, one track per
 * player, the gates and the atoms, steps the start countdown, and runs a timed charge for the
 * local player's moving atom. The charge energy and random bot charges go to the server over the
 * client connection. The race state lives in GameState's static fields: show() rebuilds it through
 * prepareAtoms and then reports the client as loaded. Once every atom has finished, render ranks
 * the players by total time, shows a results window and gives input to its stage, whose buttons
 * broadcast only when a server runs in this process.
 */
package com.brirovex.screens.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.TimeUtils;
import com.badlogic.gdx.utils.viewport.FillViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.brirovex.GGJ18;
import com.brirovex.assets.GraphicAssets;
import com.brirovex.assets.SoundAssets;
import com.brirovex.assets.UIAssets;
import com.brirovex.gdxext.CameraUtil;
import com.brirovex.gdxext.InputMonitor;
import com.brirovex.network.client.Client;
import com.brirovex.network.data.ClientGameSetup;
import com.brirovex.network.data.PlayerGameSetupData;
import com.brirovex.network.messages.Message;
import com.brirovex.network.messages.providers.AllPlayersStatusMessage;
import com.brirovex.network.messages.providers.BackToLobbyMessage;
import com.brirovex.network.messages.providers.PlayerChargeMessage;
import com.brirovex.network.messages.providers.PlayerLoadedMessage;
import com.brirovex.network.messages.providers.StartGameMessage;
import com.brirovex.network.server.Server;
import com.brirovex.util.PlayerColors;

import java.util.concurrent.ConcurrentMap;

public class GameScreen implements Screen {

    private static GameScreen INSTANCE;

    /**
     * Labels "0%" to "100%", filled by the constructor and indexed by an energy value from 0 to
     * 100.
     */
    public static String[] charges = new String[101];

    private final Camera camera;
    private final Viewport viewport;
    private final Window resultsWindow;
    private Label[] numberLabels;
    private Label[] resultsNamesLabels;
    private Label[] resultsTimesLabels;
    private TextButton backToLobbyButton;
    private TextButton restartButton;
    SpriteBatch batch;
    Sprite background;
    Sprite[] raceCountDown;
    Sprite gates;
    private GGJ18 ggj18;
    Sprite chargeBar;
    Sprite chargeBarFrame;
    Sprite chargeBarBg;
    Stage stage;
    private final Table resultsTable;

    Sprite track;
    Sprite[] trackGlows;

    /**
     * Half the scaled charge-wave width, read before the bar is set to zero width; displayCharge
     * multiplies it by a factor from 0 to 2 to get the bar's width.
     */
    public static float CHARGE_BAR_HALF;
    /**
     * Energy from 0 to 100 last sent for the local player; displayChargeAmount uses it as an index
     * into charges.
     */
    private int lastEnergy;
    private boolean displayEnergy = false;
    /**
     * Seconds the charge amount stays on screen; render subtracts each frame's delta from it.
     */
    private float displayEnergyTime = -1;
    private boolean someOneWon;
    /**
     * Whether the beep for a countdown second has already played, indexed by seconds left, which
     * is 1 to 3.
     */
    private boolean[] start = new boolean[4];

    public GameScreen(GGJ18 ggj) {
        for (int i = 0; i <= 100; i++) charges[i] = i + "%";

        for (int i = 0; i < 4; i++) start[i]=false;

        ggj18 = ggj;

        INSTANCE = this;

        chargeBar = new Sprite(GraphicAssets.get().chargeWave);
        chargeBarFrame = new Sprite(GraphicAssets.get().displayOuter);
        chargeBarBg = new Sprite(GraphicAssets.get().displayBg);

        float scale = 0.75f;

        chargeBarBg.setSize(chargeBarBg.getWidth() * scale, chargeBarBg.getHeight() * scale);
        chargeBarBg.setCenter(0, -(200 + 160));
        chargeBar.setSize(chargeBar.getWidth() * scale, chargeBar.getHeight() * scale);
        chargeBar.setCenter(6, -(200 + 125));
        // Captured before the next line shrinks the bar, so it holds the full width rather than
        // zero.
        CHARGE_BAR_HALF = chargeBar.getWidth() / 2;
        // The bar starts empty; displayCharge grows it only while a charge window is open.
        chargeBar.setSize(0, chargeBar.getHeight());
        chargeBarFrame.setSize(chargeBarFrame.getWidth() * scale, chargeBarFrame.getHeight() * scale);
        chargeBarFrame.setCenter(0, -(200 + 150));

        gates = new Sprite(GraphicAssets.get().gates);

        batch = new SpriteBatch();
        background = new Sprite(GraphicAssets.get().background);

        camera = new OrthographicCamera();
        // The world is 1920 by 1080 units, and every position below is measured from 0,0.
        viewport = new FillViewport(1920, 1080, camera);

        raceCountDown = new Sprite[4];
        for (int i = 0; i < 4; i++) {
            raceCountDown[i] = new Sprite(GraphicAssets.get().raceCountDown[i]);
            raceCountDown[i].setCenter(0, 0);
            raceCountDown[i].setSize(100,100);
        }

        stage = new Stage();

        resultsTable = new Table(UIAssets.get().skin);
        resultsTable.debug();
        resultsTable.setFillParent(true);

        resultsWindow = new Window("Results", UIAssets.get().skin);

        // The title spans the three columns used by each result row: place, name, time.
        resultsWindow.add(new Label("WINNER:", UIAssets.get().skin, "title")).colspan(3).row();

        resultsNamesLabels = new Label[4];
        resultsTimesLabels = new Label[4];
        numberLabels = new Label[4];

        for (int i = 0; i < resultsNamesLabels.length; i++) {
            numberLabels[i] = new Label(1 + i + ".", UIAssets.get().skin, "title-plain");
            numberLabels[i].setWidth(30);
            resultsWindow.add(numberLabels[i]).minWidth(40);
            resultsNamesLabels[i] = new Label("", UIAssets.get().skin, "title-plain");
            resultsWindow.add(resultsNamesLabels[i]).minWidth(200);
            resultsTimesLabels[i] = new Label("", UIAssets.get().skin, "title-plain");
            resultsWindow.add(resultsTimesLabels[i]).minWidth(80);
            // Two empty spacer rows follow first place, setting the winner apart from the others.
            if (i == 0) {
                resultsWindow.add().colspan(3).minHeight(20).row();
                resultsWindow.add().colspan(3).minHeight(20).row();
            }
            resultsWindow.row();
            // Rows stay hidden until processSummary fills them with a finished player.
            numberLabels[i].setVisible(false);
            resultsNamesLabels[i].setVisible(false);
            resultsTimesLabels[i].setVisible(false);
        }

        resultsWindow.add().row();
        resultsWindow.add().row();
        backToLobbyButton = new TextButton("Back to lobby", UIAssets.get().skin);
        restartButton = new TextButton("Restart", UIAssets.get().skin);

        // An empty first cell puts the two buttons under the name and time columns.
        resultsWindow.add();

        resultsWindow.add(backToLobbyButton).right();
        resultsWindow.add(restartButton).right();
        resultsWindow.row();

        backToLobbyButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Only the process that hosts a running server broadcasts; the lobby message goes
                // out before the status refresh, and on other clients a click only plays the
                // sound.
                if (Server.isRunning.get()) {
                    Message backToLobbyMessage = BackToLobbyMessage.get();
                    Server.broadcast(backToLobbyMessage);

                    Message statusMessage = AllPlayersStatusMessage.get();
                    Server.broadcast(statusMessage);
                }
                SoundAssets.get().menuClick.play();
            }
        });

        restartButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // A restart re-sends the start message to every client instead of rebuilding this
                // screen.
                if (Server.isRunning.get()) {
                    Message startGameMessage = StartGameMessage.get();
                    Server.broadcast(startGameMessage);
                }
                SoundAssets.get().menuClick.play();
            }
        });

        stage.addActor(resultsTable);
        resultsTable.add(resultsWindow);

        track = new Sprite(GraphicAssets.get().track);

        // Each track gets its own glow sprite, which show() tints with that player's colour.
        trackGlows = new Sprite[4];
        for (int i = 0; i < 4; i++) {
            trackGlows[i] = new Sprite(GraphicAssets.get().trackGlow);
        }
    }

    @Override
    public void show() {
        // Cleared each time the screen opens, so the finish sound plays once per race.
        someOneWon = false;

        // CameraUtil holds the active camera and viewport as shared static fields, and render and
        // resize go through them.
        CameraUtil.camera = camera;
        CameraUtil.viewport = viewport;

        // The atoms are rebuilt from the current setups before the loaded message is sent.
        GameState.prepareAtoms();

        ConcurrentMap<Integer, PlayerGameSetupData> setups = ClientGameSetup.getPlayerSetups();

        // Setup keys are read as slots 0 to size minus 1. A negative colour number leaves that
        // glow untinted.
        for (int i = 0; i < setups.size(); i++) {
            int colorNumber = setups.get(i).colorNumber.get();
            if (colorNumber >= 0) {
                trackGlows[i].setColor(PlayerColors.values()[colorNumber].color);
            }
        }

        Message gameLoaded = PlayerLoadedMessage.get();
        Client.clientConnection.getClientConnectionSender().send(gameLoaded);

        resultsTable.setVisible(false);
        // The result buttons appear only in the process that hosts the server.
        backToLobbyButton.setVisible(Server.isRunning.get());
        restartButton.setVisible(Server.isRunning.get());

        // During the race the keyboard goes to InputMonitor; render switches input to the stage
        // once the results show.
        Gdx.input.setInputProcessor(InputMonitor.getInstance());
    }

    @Override
    public void render(float delta) {

        // One timestamp per frame drives the bots, atom positions, countdown and charge, so they
        // all agree on the time.
        long now = TimeUtils.millis();

        // clear the screen
        CameraUtil.viewport.apply();
        batch.setProjectionMatrix(CameraUtil.viewport.getCamera().combined);
        Gdx.gl.glClearColor(0.1f, 0.4f, 0.2f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // draw the background
        batch.begin();
        background.setCenter(0, 0);
        background.draw(batch);

        // draw charge bar
        chargeBarBg.draw(batch);
        chargeBar.draw(batch);
        chargeBarFrame.draw(batch);

        ConcurrentMap<Integer, PlayerGameSetupData> setups = ClientGameSetup.getPlayerSetups();


        for (int i = 0; i < setups.size(); i++) {
            // The glow and then the shared track sprite are moved to each player's row and
            // stretched across the full 1920 width.
            trackGlows[i].setCenter(0, GGJ18.PLAYERS_POSITIONS[i]);
            trackGlows[i].setSize(1920, trackGlows[i].getHeight());
            trackGlows[i].draw(batch);
            track.setCenter(0, GGJ18.PLAYERS_POSITIONS[i]);
            track.setSize(1920, track.getHeight());
            track.draw(batch);
        }

        // The five gates bound the four segments: atom i runs from gate i to gate i plus 1.
        for (int i = 0; i < 5; i++) {
            gates.setCenter(GGJ18.GATES_POSITION[i].x, GGJ18.GATES_POSITION[i].y);
            gates.draw(batch);
        }

        simulateBots(now);

        GraphicAssets.get().run(batch, delta);
        // draw the atoms
        drawAtoms(now);
        // display count-down
        displayCountDown(now);
        // display charge
        displayCharge(now);
        // display charge amount
        if (displayEnergy) {
            // The amount shows for displayEnergyTime seconds, for example 2 s after a charge, and
            // then hides.
            displayChargeAmount();
            displayEnergyTime -= delta;
            if (displayEnergyTime < 0) displayEnergy = false;
        }
        batch.end();

        // Checked after the batch ends. The flag makes the finish sound play only when the first
        // player completes all four atoms.
        if (!someOneWon && someOneWon(now)) {
            someOneWon = true;
            SoundAssets.get().finished.play();
        }

        // Once every atom has finished this stays true, so the summary and the input switch repeat
        // on each later frame.
        if(allFinished()) {
            processSummary();
            resultsTable.setVisible(true);
            Gdx.input.setInputProcessor(stage);
        }

        // The stage uses its own viewport and is drawn last, on top of the race.
        stage.getViewport().apply();
        stage.act();
        stage.draw();

    }

    /**
     * Returns true as soon as any player has all four atoms marked finished.
     */
    private boolean someOneWon(long now) {
        ConcurrentMap<Integer, PlayerGameSetupData> setups = ClientGameSetup.getPlayerSetups();

        for (int i = 0; i < setups.size(); i++) {
            boolean currentPlayerHasFinished = true;
            PlayerGameSetupData player = setups.get(i);
            Atom[] atoms = GameState.atomsPerPlayer.get(player.playerName);
            for (int j = 0; j < 4; j++) {
                currentPlayerHasFinished &= atoms[j].finished;
            }
            if(currentPlayerHasFinished) {
                return true;
            }
        }

        return false;
    }

    /**
     * For each bot in slots 0 to 3, sends one charge per moving atom with energy from 50 to 99
     * ((int) of a random value in [0, 50), plus 50). It then marks the atom charged so no second
     * message is sent.
     */
    private void simulateBots(long now) {
        ConcurrentMap<Integer, PlayerGameSetupData> setups = ClientGameSetup.getPlayerSetups();

        for (int i = 0; i < 4; i++) {
            PlayerGameSetupData player = setups.get(i);
            if (player != null && player.isBot) {
                Atom atom = GameState.getCurrentAtom(player.playerName);
                if (atom != null && !atom.charged) {
                    Message playerChargeMessage = PlayerChargeMessage.get(player.playerName, (int) (Math.random() * 50) + 50, atom.index);
                    Client.clientConnection.getClientConnectionSender().send(playerChargeMessage);
                    atom.charged = true;
                }
            }
        }
    }

    /**
     * Placeholder time for an empty slot; it is larger than any real race time, so those slots
     * sort to the end.
     */
    public static final long NO_TIME = 99999999999L;

    /**
     * Builds the results window from each player's total time: finish of the fourth atom minus
     * start of the first. It ranks the slots with a selection sort and shows one row per slot that
     * has a real time.
     */
    private void processSummary() {

        ConcurrentMap<Integer, PlayerGameSetupData> setups = ClientGameSetup.getPlayerSetups();

        String[] names = new String[4];
        long[] times = new long[4];

        for (int i = 0; i < 4; i++) {
            times[i] = NO_TIME;
        }

        for (int i = 0; i < 4; i++) {
            PlayerGameSetupData playerGameSetupData = setups.get(i);
            if (playerGameSetupData != null) {
                String playerName = playerGameSetupData.playerName;
                Atom[] atoms = GameState.atomsPerPlayer.get(playerName);
                long time = atoms[3].segmentFinishTime.get() - atoms[0].segmentStartTime.get();

                names[i] = playerName;
                times[i] = time;
            }
        }

        // Selection sort in ascending time that swaps names together with times, so each name
        // stays beside its own time.
        for (int i = 0; i < 4; i++) {
            int shortestIndex = i;
            for (int j = i + 1; j < 4; j++) {
                if (times[j] < times[shortestIndex]) {
                    shortestIndex = j;
                }
            }
            if (shortestIndex != i) {
                long timeTmp = times[i];
                times[i] = times[shortestIndex];
                times[shortestIndex] = timeTmp;
                String nameTmp = names[i];
                names[i] = names[shortestIndex];
                names[shortestIndex] = nameTmp;
            }
        }

        for (int i = 0; i < 4; i++) {
            if (times[i] != NO_TIME) {
                resultsNamesLabels[i].setText(names[i]);
                // Shows seconds with two decimal places: 12045 ms gives 12045 / 1000 = 12 and
                // 12045 / 10 % 100 = 4, padded to "04", so "12.04 s".
                resultsTimesLabels[i].setText(times[i] / 1000 + "." + appendZeroes(String.valueOf(times[i] / 10 % 100)) + " s");

                numberLabels[i].setVisible(true);
                resultsNamesLabels[i].setVisible(true);
                resultsTimesLabels[i].setVisible(true);
            } else {
                // a place left over from an earlier race with more players
                numberLabels[i].setVisible(false);
                resultsNamesLabels[i].setVisible(false);
                resultsTimesLabels[i].setVisible(false);
            }
        }
    }

    /**
     * Pads a one-digit value to two digits: "4" becomes "04", while "34" is returned unchanged.
     */
    private String appendZeroes(String number) {
        if (number.length() == 1) {
            return "0" + number;
        }
        return number;
    }

    /**
     * Null slots are skipped, so an array with no atoms at all counts as finished.
     */
    private boolean allFinished() {
        for (int i = 0; i < GameState.allAtoms.length; i++) {
            if (GameState.allAtoms[i] != null && !GameState.allAtoms[i].finished) {
                return false;
            }
        }
        return true;
    }

    /**
     * Opens a charge window for the local player's moving atom and draws the bar while the window
     * is open. A SPACE press sends an energy value derived from the timing, and a timeout sends
     * zero. Either way the atom is marked charged, which stops the window opening again for it.
     */
    private void displayCharge(long now) {
        chargeBarFrame.draw(batch);

        Atom currentAtom = GameState.getCurrentAtom();

        if (currentAtom == null) {
            return;
        }

        long chargeTime = now - currentAtom.segmentStartTime.get();

        // The window opens only after the segment has started and within 2 times fullChargeTime of
        // its start, and only once per atom because charged is then set.
        if (!GameState.chargeOn.get() && !currentAtom.charged && now > currentAtom.segmentStartTime.get() && chargeTime <= 2f * currentAtom.fullChargeTime) {
            GameState.chargeOn.set(true);
            // a SPACE press from before the charge opened does not count
            InputMonitor.getInstance().wasKeyPressed(Input.Keys.SPACE);
        }

        if (GameState.chargeOn.get()) {
            // The factor (1 - cos(pi * t / T)) runs 0, 2, 0 as t goes 0, T, 2T. The texture region
            // is cropped by the same fraction, so the bar fills over T and empties by 2T without
            // stretching.
            float texU2 = (float) ((1.0 - Math.cos(chargeTime * MathUtils.PI / currentAtom.fullChargeTime)) * chargeBar.getTexture().getWidth() / 2.0);
            float width = (float) ((1.0 - Math.cos(chargeTime * MathUtils.PI / currentAtom.fullChargeTime)) * CHARGE_BAR_HALF);
            chargeBar.setRegionWidth((int) texU2);
            chargeBar.setSize(width, chargeBar.getHeight());
            chargeBar.draw(batch);

            if (InputMonitor.getInstance().wasKeyPressed(Input.Keys.SPACE)) {

                float spacePosition = GameState.lastMillisSpacePressed - currentAtom.segmentStartTime.get();

                while (spacePosition > currentAtom.fullChargeTime) {
                    spacePosition = spacePosition - currentAtom.fullChargeTime;
                }

                // The energy ratio peaks at t = T/2. For example, t = T/3 gives (1 - cos(2pi/3)) /
                // 2 = 0.75, which is 75, and 2 * (75 - 50) = 50 is sent. Any energy under 50 is
                // sent as 0.
                float energyRatio = (float) (1.0 - Math.cos(chargeTime * MathUtils.PI / currentAtom.fullChargeTime * 2f)) / 2f;
                int energy = (int) (energyRatio * 100);
                if (energy < 50) {
                    lastEnergy = 0;
                } else {
                    lastEnergy = 2 * (energy - 50);
                    if (lastEnergy < 0) {
                        lastEnergy = 0;
                    }
                    if (lastEnergy > 100) {
                        lastEnergy = 100;
                    }
                }

                GameState.chargeOn.set(false);
                currentAtom.charged = true;
                Message playerChargeMessage = PlayerChargeMessage.get(lastEnergy, currentAtom.index);
                Client.clientConnection.getClientConnectionSender().send(playerChargeMessage);

                GraphicAssets.get().chargeFont.draw(batch, "CHARGE", 364, 45 - 8, 80, Align.left, false);
                chargeBar.setSize(0, chargeBar.getHeight());

                // Shows the sent amount for the next 2 seconds.
                displayEnergy = true;
                displayEnergyTime = 2;

            }

            // If no press comes before 2T, zero energy is sent and the atom is marked charged.
            if (chargeTime > 2f * currentAtom.fullChargeTime) {
                GameState.chargeOn.set(false);
                currentAtom.charged = true;
                Message playerChargeMessage = PlayerChargeMessage.get(0, currentAtom.index);
                chargeBar.setSize(0, chargeBar.getHeight());
                Client.clientConnection.getClientConnectionSender().send(playerChargeMessage);
            }
        }
    }

    private void displayChargeAmount() {
        GraphicAssets.get().chargeFont.draw(batch, "CHARGE", -600, -444, 80, Align.left, false);
        GraphicAssets.get().chargeFont.draw(batch, charges[lastEnergy], -250, -444, 80, Align.left, false);
    }

    /**
     * Steps the start sequence in GameState.mode. COUNT_DOWN shows the digit for each remaining
     * second and moves to DISPLAY_ZERO once the start time passes. DISPLAY_ZERO shows image 0 for
     * one more second and then moves to RACE_ON. Other modes draw nothing here.
     */
    private void displayCountDown(long now) {

        long timeToStart = GameState.startAtMillis - now;

        switch (GameState.mode) {
            case GameState.COUNT_DOWN:
                if (timeToStart >= 0) {

                    // Whole seconds left, rounded up: 2500 ms gives 3 and 999 ms gives 1. At 3000
                    // ms or more the value is above 3 and nothing is drawn.
                    int secLeft = (int) (timeToStart / 1000) + 1;
                    if(secLeft <= 3) {
                        if (!start[secLeft]) {
                            start[secLeft] = true;
                            SoundAssets.get().start321.play();
                        }

                        raceCountDown[secLeft].setCenter(0, 0);
                        // Within each second the digit fades in and grows from 100 to 150 units as
                        // the remainder falls toward 0.
                        float alpha = 1 - (timeToStart % 1000) / 1000f;
                        raceCountDown[secLeft].setAlpha(alpha);
                        raceCountDown[secLeft].setSize(100 + alpha * 50, 100 + alpha * 50);
                        raceCountDown[secLeft].draw(batch);
                    }
                } else {
                    // Reached on the first frame after the start time; the start sound plays once
                    // here because the mode then changes.
                    GameState.mode = GameState.DISPLAY_ZERO;
                    SoundAssets.get().start.play();
                }
                break;
            case GameState.DISPLAY_ZERO:
                if (timeToStart > -1000) {
                    float alpha = 1 - (timeToStart % 1000) / 1000f;
                    raceCountDown[0].setCenter(0, 0);
                    raceCountDown[0].setAlpha(alpha);
                    raceCountDown[0].setSize(2 * (100 + alpha * 50), 100 + alpha * 50);
                    raceCountDown[0].draw(batch);
                } else {
                    GameState.mode = GameState.RACE_ON;
                }
                break;
        }
    }

    /**
     * Walks all 16 atom slots, skipping empty ones. Each atom's position is updated from the frame
     * time before its face is updated and it is drawn.
     */
    private void drawAtoms(long now) {
        for (int i = 0; i < 16; i++) {
            if (GameState.allAtoms[i] != null) {
                GameState.allAtoms[i].updatePosition(now);
                GameState.allAtoms[i].updateFace();
                GameState.allAtoms[i].draw(batch);
            }
        }
    }

    @Override
    public void resize(int width, int height) {
        // Both the race viewport and the stage viewport must follow the window size.
        CameraUtil.viewport.update(width, height);
        stage.getViewport().update(width, height);
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void hide() {
    }

    @Override
    public void dispose() {
        batch.dispose();
        stage.dispose();
    }
}
