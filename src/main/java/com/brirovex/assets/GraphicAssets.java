/*
 * Loads every texture, the font and both particle pools from internal "graphics/" files on the
 * first call to get(), and keeps them in one shared instance. Field initializers run in
 * declaration order before the constructor, which then fills the numbered texture arrays.
 * addParticles takes an effect from a pool, places and starts it, and records it. run draws the
 * recorded effects each frame and returns finished ones to their pool.
 */
package com.brirovex.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool.PooledEffect;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Array;

public class GraphicAssets {

    private static GraphicAssets THIS;

    /**
     * Creates the instance on the first call only, without locking, so that call loads all files
     * and every later call gets the same assets.
     */
    public static GraphicAssets get() {
        if (THIS == null) {
            THIS = new GraphicAssets();
        }
        return THIS;
    }

    public final Texture background = texture("background");
    public final Texture titlebg = texture("titlebg");
    public final Texture tutorial = texture("tutorial");
    public final Texture chargeWave = texture("chargeWave");
    public final Texture displayOuter = texture("displayOuter");
    public final Texture displayBg = texture("displayBg");
    public final Texture gates = texture("gates");
    public final Texture track = texture("track");
    public final Texture trackGlow = texture("trackGlow");
    public final Texture atom = texture("atom");
    public final Texture charge = texture("charge");
    public final Texture[] raceCountDown = new Texture[4];
    public final Texture[] atomFaces = new Texture[5];
    public final BitmapFont chargeFont = new BitmapFont();
    public final ParticleEffectPool bonusParticle = particles("bonus");
    public final ParticleEffectPool transferParticle = particles("transfer");

    private final Array<PooledEffect> runningEffects = new Array<PooledEffect>();

    private GraphicAssets() {
        // Loads raceCountDown0 to raceCountDown3 and atomFace0 to atomFace4; the arrays already
        // exist because field initializers ran before this body.
        for (int i = 0; i < raceCountDown.length; i++) raceCountDown[i] = texture("raceCountDown" + i);
        for (int i = 0; i < atomFaces.length; i++) atomFaces[i] = texture("atomFace" + i);
    }

    private static Texture texture(String name) {
        return new Texture(Gdx.files.internal("graphics/" + name + ".png"));
    }

    private static ParticleEffectPool particles(String name) {
        ParticleEffect effect = new ParticleEffect();
        effect.load(Gdx.files.internal("graphics/" + name + ".p"), Gdx.files.internal("graphics"));
        // The pool starts with room for 4 free effects and keeps at most 32; obtain builds a new
        // copy of the loaded effect when none is free.
        return new ParticleEffectPool(effect, 4, 32);
    }

    public void addParticles(ParticleEffectPool effect, float x, float y) {
        PooledEffect particles = effect.obtain();
        particles.setPosition(x, y);
        particles.start();
        runningEffects.add(particles);
    }

    public void run(SpriteBatch batch, float delta) {
        // Walks backwards so removeIndex never shifts an entry not yet visited: with four effects,
        // removing index 2 leaves indices 1 and 0 still in place.
        for (int i = runningEffects.size - 1; i >= 0; i--) {
            PooledEffect particles = runningEffects.get(i);
            particles.draw(batch, delta);
            if (particles.isComplete()) {
                particles.free();
                runningEffects.removeIndex(i);
            }
        }
    }
}
