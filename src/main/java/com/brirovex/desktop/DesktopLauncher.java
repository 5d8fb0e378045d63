/*
 * Starts the game on the desktop LWJGL3 backend in a 1280 by 720 window titled GGJ18; the
 * Lwjgl3Application constructor runs the game loop.
 */
package com.brirovex.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.brirovex.GGJ18;

public class DesktopLauncher {
    public static void main(String[] arg) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("GGJ18");
        config.setWindowedMode(1280, 720);
        new Lwjgl3Application(new GGJ18(), config);
    }
}
