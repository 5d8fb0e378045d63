package com.brirovex.gdxext;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.TimeUtils;
import com.brirovex.screens.game.GameState;

/**
 * Single input processor that keeps two kinds of state: keys and buttons held right now, and
 * one-shot "was pressed" flags that clear when read.
 */
public class InputMonitor extends InputAdapter {
    private static final InputMonitor THIS = new InputMonitor();
    private Vector2 screenCoords = new Vector2();
    private Vector2 worldCoords = new Vector2();
    /**
     * Indexed directly by keycode, so keycodes must be below 256; mouse buttons must be below 5.
     */
    private boolean[] keyPressed = new boolean[256];
    private boolean[] keyWasPressed = new boolean[256];
    private boolean[] mousePressed = new boolean[5];
    private boolean[] mouseWasPressed = new boolean[5];
    private Vector2 lastClickWorld = new Vector2();
    public Vector2 getLastClickWorld() {
        return lastClickWorld;
    }

    public static InputMonitor getInstance() {
        return THIS;
    }

    private InputMonitor() {
    }

    @Override
    public boolean keyDown(int keycode) {
        keyPressed[keycode] = true;
        keyWasPressed[keycode] = true;
        // Stores the time of each Space press in GameState for game logic to read.
        if (keycode == Input.Keys.SPACE) GameState.lastMillisSpacePressed = TimeUtils.millis();
        // Returning true marks the event as handled, so libGDX passes it to no later processor.
        return true;
    }

    @Override
    public boolean keyUp(int keycode) {
        // keyWasPressed stays set, so a press and release that both happen between two polls is
        // still reported by wasKeyPressed.
        keyPressed[keycode] = false;
        return super.keyUp(keycode);
    }

    @Override
    public boolean keyTyped(char character) {
        return super.keyTyped(character);
    }

    public boolean isKeyPressed(int keycode) {
        return keyPressed[keycode];
    }

    public boolean isMousePressed(int keycode) {
        return mousePressed[keycode];
    }

    // WARNING: This is not thread safe! ie: Touch/Click is counted once. It is up to you to keep track of it.
    public boolean wasKeyPressed(int keycode) {
        // Reading clears the flag, so each press is reported only once and to only one caller.
        boolean wasPressed = keyWasPressed[keycode];
        keyWasPressed[keycode] = false;
        return wasPressed;
    }
    
    // WARNING: This is not thread safe! ie: Touch/Click is counted once. It is up to you to keep track of it.
    public boolean wasMousePressed(int keycode) {
        boolean wasPressed = mouseWasPressed[keycode];
        mouseWasPressed[keycode] = false;
        return wasPressed;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // ignore all but the first touch pointer
        if (pointer > 0) {
            return true;
        }
        screenCoords.set(screenX, screenY);
        // convert from screen to world space
        worldCoords.set(CameraUtil.viewport.unproject(screenCoords));

        lastClickWorld.set(worldCoords);

        mousePressed[button] = true;
        mouseWasPressed[button] = true;

        return true;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        // Clears the button for every pointer, while touchDown records only pointer 0.
        mousePressed[button] = false;
        return true;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        // ignore all but the first touch pointer
        if (pointer > 0) {
            return true;
        }
        pointerMoved(screenX, screenY);
        return true;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        pointerMoved(screenX, screenY);
        return true;
    }

    private void pointerMoved(int screenX, int screenY) {
    }

    @Override
    //(-1)=Up, (1)=Down
    public boolean scrolled(float amountX, float amountY) {
        return super.scrolled(amountX, amountY);
    }
}
