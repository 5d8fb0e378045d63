/*
 * Hosts the pre-game setup stage as a libGDX screen. When shown, it routes input to the stage.
 * Each frame it clears to dark blue, then advances and draws the stage, and resize passes the
 * window size to the stage's viewport. The most recently constructed instance is kept in a static
 * field so other UI code can ask it to add a leave-game dialog.
 */
package com.brirovex.screens.setup;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.brirovex.GGJ18;

public class SetupScreen implements Screen {

    private static SetupScreen INSTANCE;

    /**
     * Returns null until a SetupScreen has been constructed. ChatView's leave button calls this
     * without a null check.
     */
    public static final SetupScreen get() {
        return INSTANCE;
    }

    private final GGJ18 ggj18;
    private final GameSetupStage gameSetupStage;
    private boolean isActive;

    public SetupScreen(GGJ18 ggj18) {
        this.ggj18 = ggj18;
        gameSetupStage = new GameSetupStage();
        INSTANCE = this;
    }

    @Override
    public void show() {
        // Giving the stage the input processor is what lets its widgets receive clicks and key
        // presses while this screen is current.
        Gdx.input.setInputProcessor(gameSetupStage);
        gameSetupStage.show();
        isActive = true;
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0.2f, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        gameSetupStage.act(delta);

        gameSetupStage.draw();
    }

    @Override
    public void resize(int width, int height) {
        gameSetupStage.getViewport().update(width, height);
    }

    @Override
    public void pause() {
        isActive = false;
    }

    @Override
    public void resume() {
        isActive = true;
    }

    @Override
    public void hide() {
        isActive = false;
    }

    @Override
    public void dispose() {
        isActive = false;
        gameSetupStage.dispose();
    }

    public void showLeaveGameDialog(String message) {
        gameSetupStage.addLeaveGameDialog(message);
    }
}
