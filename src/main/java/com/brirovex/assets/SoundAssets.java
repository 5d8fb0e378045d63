/*
 * Loads each sound from an internal "sounds/" WAV file on the first call to get(), and keeps them
 * as fields of one shared instance created without locking.
 */
package com.brirovex.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;

public class SoundAssets {

    private static SoundAssets THIS;

    public static SoundAssets get() {
        if (THIS == null) {
            THIS = new SoundAssets();
        }
        return THIS;
    }

    public final Sound menuClick = sound("menuClick");
    public final Sound finished = sound("finished");
    public final Sound start321 = sound("start321");
    public final Sound start = sound("start");
    public final Sound bonus = sound("bonus");
    public final Sound transfer = sound("transfer");
    public final Sound allReady = sound("allReady");

    private SoundAssets() {
    }

    /**
     * A name maps to sounds/<name>.wav, loaded through Gdx.audio.
     */
    private static Sound sound(String name) {
        return Gdx.audio.newSound(Gdx.files.internal("sounds/" + name + ".wav"));
    }
}
