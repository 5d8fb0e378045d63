/*
 * Draws one background sprite over a dark blue clear color. The constructor builds the batch,
 * sprite, camera and viewport, and show() publishes the camera and viewport through static
 * CameraUtil fields. render() and resize() then read the viewport back from CameraUtil, so they
 * act on whichever viewport was last published there.
 */
package com.brirovex.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.brirovex.GGJ18;
import com.brirovex.assets.GraphicAssets;
import com.brirovex.gdxext.CameraUtil;

@Deprecated
public class MainMenuScreen implements Screen {
  GGJ18 game;
  private final Camera camera;
  private final Viewport viewport;
  Sprite background;

  public MainMenuScreen(GGJ18 game) {
    this.game = game;
    batch = new SpriteBatch();

    background = new Sprite(GraphicAssets.get().background);

    camera = new OrthographicCamera();
    // At least 500 by 500 world units stay visible, with one axis extended to fit the window's
    // aspect ratio.
    viewport = new ExtendViewport(500, 500, camera);
  }

  @Override
  public void show() {
    CameraUtil.camera = camera;
    CameraUtil.viewport = viewport;
  }

  SpriteBatch batch;

  @Override
  public void render(float delta) {
    CameraUtil.viewport.apply();
    batch.setProjectionMatrix(CameraUtil.viewport.getCamera().combined);
    Gdx.gl.glClearColor(0.1f, 0.1f, 0.2f, 1);
    Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

    batch.begin();
    // With centerCamera false in resize, the camera stays at the origin, so centering at 0,0
    // places the sprite mid-screen.
    background.setCenter(0f, 0f);
    background.setSize(200f, 200f);
    background.draw(batch);
    batch.end();

  }

  @Override
  public void resize(int width, int height) {
    CameraUtil.viewport.update(width, height, false);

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
    // Only the batch is disposed here, and the sprite's texture comes from GraphicAssets.
    batch.dispose();
  }
}
