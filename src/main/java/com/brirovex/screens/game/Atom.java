/*
 * An atom sprite slides horizontally from startX to endX over a timed segment, drawing a tinted
 * body and a face, plus a randomly spun charge while it moves. Callers set startX, endX, y and the
 * segment times, which are AtomicLongs so other threads can change them. updatePosition must run
 * each frame before draw. Particles and a transfer sound fire when the moving flag changes.
 */
package com.brirovex.screens.game;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.brirovex.assets.GraphicAssets;
import com.brirovex.assets.SoundAssets;

import java.util.concurrent.atomic.AtomicLong;

public class Atom {
  public Sprite image;
  public Sprite face;
  /**
   * A segmentStartTime equal to this value means the segment has not started, so the atom stays at
   * startX.
   */
  public static final long TIME_INIT = 0L;
  public float x;

  private long newSegmentFinishTime;

  public float y;
  /**
   * Every atom shares these sprites, so setCenter on face moves the same Sprite for all atoms
   * showing that face index.
   */
  public static Sprite[] faces = new Sprite[]{
      new Sprite(GraphicAssets.get().atomFaces[0]),
      new Sprite(GraphicAssets.get().atomFaces[1]),
      new Sprite(GraphicAssets.get().atomFaces[2]),
      new Sprite(GraphicAssets.get().atomFaces[3]),
      new Sprite(GraphicAssets.get().atomFaces[4])
  };
  public int currentFace = 0;
  public Sprite charge;
  public AtomicLong targetFinishTime;

  public AtomicLong segmentFinishTime;
  public AtomicLong segmentStartTime;
  public float startX;
  public float endX;
  public boolean finished;
  public float fullChargeTime;
  public final int index;
  public boolean moving;
  public boolean charged;

  public Atom(Color color, int index) {
    this.index = index;

    image = new Sprite(GraphicAssets.get().atom);
    face = faces[currentFace];
    image.setSize(80f, 80f);
    image.setColor(color);
    face.setSize(80f, 80f);

    charge = new Sprite(GraphicAssets.get().charge);
    charge.setSize(160f, 160f);

    segmentFinishTime = new AtomicLong();
    segmentStartTime = new AtomicLong();
    targetFinishTime = new AtomicLong();
    finished = false;
    moving = false;
    charged = false;
    currentFace = 0;
  }

  public void updatePosition(long time) {
    final boolean movingPrev = moving;
    // Copying the target in makes a finish time changed mid-segment take effect on the next
    // update.
    if (targetFinishTime.get() != segmentFinishTime.get()) {
      segmentFinishTime.set(targetFinishTime.get());
    }

    final long segmentStartTime = this.segmentStartTime.get();
    final long segmentFinishTime = this.segmentFinishTime.get();
    final long totalTime = time - segmentStartTime;


    // A flip from moving to stopped here adds particles but, unlike the other branches, plays no
    // sound.
    if (time < segmentStartTime || segmentStartTime == TIME_INIT) {
      x = startX;
      image.setCenter(x, y);
      face.setCenter(x, y);
      charge.setCenter(x, y);
      charge.setOriginCenter();
      moving = false;
      if (moving != movingPrev) {
        GraphicAssets.get().addParticles(GraphicAssets.get().transferParticle, x, y);
      }

    } else if (time > segmentFinishTime) {

      x = endX;
      image.setCenter(x, y);
      face.setCenter(x, y);
      charge.setCenter(x, y);
      charge.setOriginCenter();
      finished = true;
      moving = false;
      if (moving != movingPrev) {
        GraphicAssets.get().addParticles(GraphicAssets.get().transferParticle, x, y);
        SoundAssets.get().transfer.play();
      }
    } else {
      moving = true;
      // Linear interpolation: with start 1000, finish 2000, time 1500, startX 0 and endX 200, x is
      // 100.
      x = startX + ((float) totalTime / (segmentFinishTime - segmentStartTime)) * (endX - startX);
      image.setCenter(x, y);
      face.setCenter(x, y);
      charge.setCenter(x, y);
      charge.setOriginCenter();
      if (moving != movingPrev) {
        GraphicAssets.get().addParticles(GraphicAssets.get().transferParticle, x, y);
        SoundAssets.get().transfer.play();
      }
    }

  }

  public void draw(SpriteBatch batch) {
    if (moving) {
      // A fresh random angle on every drawn frame makes the charge flicker rather than spin
      // smoothly.
      charge.rotate((float) (Math.random() * 360));
      charge.draw(batch);
    }

    image.draw(batch);
    face.draw(batch);
  }

  int blinkTimeout = 5;

  /**
   * Face 4 is the blink; it holds for five calls, then a random face 0 to 3 returns. Each call
   * that gets past the blink wait has a 1% chance to start a new blink.
   */
  public void updateFace() {
    if (currentFace == 4) {
      if (blinkTimeout == 0) {
        currentFace = (int) (Math.random() * 4);
      } else {
        blinkTimeout--;
        return;
      }
    }

    if (Math.random() < 0.01) {
      currentFace = 4;
      blinkTimeout = 5;
    }
    face = faces[currentFace];
  }
}
