/*
 * The libGDX game object builds the menu, setup and game screens once in create and opens the
 * menu. The goTo methods swap among those same instances, so a screen is not rebuilt between
 * visits. Hosting starts a server with the given connection data and then joins it as a client on
 * this machine.
 */
package com.brirovex;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.math.Vector2;
import com.brirovex.network.Network;
import com.brirovex.network.data.ConnectionEstablishData;
import com.brirovex.network.server.Server;
import com.brirovex.screens.game.GameScreen;
import com.brirovex.screens.menu.MenuScreen;
import com.brirovex.screens.setup.SetupScreen;
import com.brirovex.screens.setup.uiViews.ChatView;

public class GGJ18 extends Game {

    /**
     * This is set in create before any screen is built, and stays null until then; GameCopy reads
     * it to name the current screen.
     */
    public static GGJ18 ggjMain;

    /**
     * y of each player's track, in the 1920x1080 world centred on 0,0
     */
    public static final float[] PLAYERS_POSITIONS = {360, 200, 40, -120};

    /**
     * the five gates the atoms travel between
     */
    public static final Vector2[] GATES_POSITION = {
            new Vector2(-800, 120),
            new Vector2(-400, 120),
            new Vector2(0, 120),
            new Vector2(400, 120),
            new Vector2(800, 120)
    };

    private MenuScreen menuScreen;
    private SetupScreen setupScreen;
    private GameScreen gameScreen;

    @Override
    public void create() {
        // This is assigned before the screens are built, so ggjMain is already set while their
        // constructors run.
        ggjMain = this;
        menuScreen = new MenuScreen(this);
        setupScreen = new SetupScreen(this);
        gameScreen = new GameScreen(this);
        goToMenu();
    }

    public void goToMenu() {
        // The chat is emptied on every return to the menu, so the next lobby opens with no old
        // lines.
        ChatView.get().clearChat();
        setScreen(menuScreen);
    }

    public void goToGameSetup() {
        setScreen(setupScreen);
    }

    public void goToGame() {
        setScreen(gameScreen);
    }

    public void hostGame(ConnectionEstablishData connectionEstablishData) {
        new Server().startServer(connectionEstablishData);
        Network.startClient("127.0.0.1", connectionEstablishData);
    }
}
