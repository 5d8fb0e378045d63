/*
 * Menu screen that draws a background and title image behind a scene2d MenuStage and offers the
 * game-start actions the menu views call. The constructor publishes itself as a static INSTANCE.
 * getInstance returns it only between show/resume and pause/hide/dispose, which set and clear a
 * static flag. Sprites are drawn through a 1920x1080 FillViewport and the UI through the stage's
 * own viewport.
 */
package com.brirovex.screens.menu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.viewport.FillViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.brirovex.GGJ18;
import com.brirovex.assets.GraphicAssets;
import com.brirovex.network.Network;
import com.brirovex.network.data.ConnectionEstablishData;
import com.brirovex.network.server.Server;

public class MenuScreen implements Screen {

    private static MenuScreen INSTANCE;

    private GGJ18 ggj18;
    private MenuStage menuStage;
    private final SpriteBatch batch;
    private final Sprite background;
    private Sprite titlebg;
    private final Camera camera;
    private final Viewport viewport;
    private static boolean isActive;
    /**
     * One shared object, an anonymous subclass whose initializer sets the name "Player", is passed
     * to every single-player host call.
     */
    private static final ConnectionEstablishData SINGLE_PLAYER_CONN_DATA = new ConnectionEstablishData(){
        {
            this.setPlayerName("Player");
        }
    };

    public static MenuScreen getInstance() {
        if(isActive) return INSTANCE;
        else throw new IllegalStateException();
    }


    public MenuScreen(GGJ18 ggj18) {
        this.ggj18 = ggj18;
        this.menuStage = new MenuStage();
        INSTANCE = this;
        this.batch = new SpriteBatch();
        this.background = new Sprite(GraphicAssets.get().background);
        // Centred on the origin, which the camera's default position places in the middle of the
        // view.
        background.setCenter(0, 0);
        this.titlebg = new Sprite(GraphicAssets.get().titlebg);
        titlebg.setCenter(0, 0);
        this.camera = new OrthographicCamera();
        // Keeps the 1920x1080 aspect ratio and scales until the window is covered, cropping any
        // overflow. A 1920x1200 window scales by 1200/1080≈1.11, so about 213 pixels of width fall
        // outside.
        this.viewport = new FillViewport(1920, 1080, camera);
    }

    @Override
    public void show() {
        Gdx.input.setInputProcessor(menuStage);
        isActive = true;
    }


    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0.2f, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        viewport.apply();
        batch.setProjectionMatrix(viewport.getCamera().combined);
        batch.begin();
        background.draw(batch);
        titlebg.draw(batch);
        batch.end();

        menuStage.act(delta);
        // Each viewport sets its own GL viewport, so the stage's viewport must be applied again
        // after the background pass. Otherwise the UI would be drawn with the background's
        // scaling.
        menuStage.getViewport().apply();
        menuStage.draw();
    }

    @Override
    public void resize(int width, int height) {
        menuStage.getViewport().update(width, height);
        viewport.update(width, height);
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
        batch.dispose();
        menuStage.dispose();
    }



    public void hostGame(ConnectionEstablishData connectionEstablishData){
        ggj18.hostGame(connectionEstablishData);
    }

    public void joinGame(String ip, ConnectionEstablishData connectionEstablishData){
        Network.startClient(ip, connectionEstablishData);
    }

    public void showDialog(String message) {
        menuStage.addDialog(message);
    }

    public void hostSinglePlayerGame() {
        ggj18.hostGame(SINGLE_PLAYER_CONN_DATA);
        // Blocks the calling thread for 500 ms between hostGame and Server.addBots. An interrupt
        // only prints the stack trace, and the bots are still added.
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        Server.addBots();
    }
}
