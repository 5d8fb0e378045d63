/*
 * Holds one shared scene2d Skin, read from ui/uiskin.json when get() is first called; later calls
 * reuse the same instance.
 */
package com.brirovex.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

public class UIAssets {

    private static UIAssets THIS;

    public static UIAssets get() {
        if (THIS == null) {
            THIS = new UIAssets();
        }
        return THIS;
    }

    public final Skin skin = new Skin(Gdx.files.internal("ui/uiskin.json"));

    private UIAssets() {
    }
}
