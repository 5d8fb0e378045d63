/*
 * Root menu that lists six actions as a single column of buttons. Each listener plays the menu
 * click. Single player then starts a game through the MenuScreen singleton. The other buttons pass
 * this view to a MenuStage switch method that opens the host, join, credits, tutorial or
 * exit-confirmation view. Quit does not end the process here; it goes through the confirmation
 * view.
 */
package com.brirovex.screens.menu.uiViews;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.brirovex.assets.SoundAssets;
import com.brirovex.screens.menu.MenuScreen;
import com.brirovex.screens.menu.MenuStage;

public class MainMenuView extends Table {

    private TextButton singlePlayerButton;
    private TextButton hostGameButton;
    private TextButton joinGameButton;
    private TextButton creditsButton;
    private TextButton howToPlayButton;
    private TextButton quitButton;
    private MenuStage menuStage;

    public MainMenuView(Skin skin, MenuStage menuStage) {
        super(skin);
        this.menuStage = menuStage;

        setFillParent(true);

        // The buttons are created in a different order from the one they are added in below; the
        // add calls set the top-to-bottom order on screen.
        hostGameButton = new TextButton("Host game", skin);
        joinGameButton = new TextButton("Join game", skin);
        singlePlayerButton = new TextButton("Single player", skin);
        creditsButton = new TextButton("Credits", skin);
        howToPlayButton = new TextButton("How to play", skin);
        quitButton = new TextButton("Quit", skin);


        // Each add(...).row() ends its row, which gives one button per row in a single column.
        add(singlePlayerButton).row();
        add(hostGameButton).row();
        add(joinGameButton).row();
        add(creditsButton).row();
        add(howToPlayButton).row();
        add(quitButton).row();

        singlePlayerButton.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                SoundAssets.get().menuClick.play();
                // Single player opens no setup view and goes straight to MenuScreen, whereas Host
                // game first opens a form.
                MenuScreen.getInstance().hostSinglePlayerGame();
            }
        });
        hostGameButton.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                SoundAssets.get().menuClick.play();
                // Each switch call below receives this view as its argument.
                menuStage.switchToHostGameView(MainMenuView.this);
            }
        });
        joinGameButton.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                SoundAssets.get().menuClick.play();
                menuStage.switchToJoinGameView(MainMenuView.this);
            }
        });
        creditsButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                SoundAssets.get().menuClick.play();
                menuStage.switchToCreditsView(MainMenuView.this);
            }
        });
        howToPlayButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                SoundAssets.get().menuClick.play();
                menuStage.switchToTutorialView(MainMenuView.this);
            }
        });
        quitButton.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                SoundAssets.get().menuClick.play();
                // Quit only opens the confirmation view; ConfirmExitView decides whether the
                // process ends.
                menuStage.switchToConfirmExitView(MainMenuView.this);
            }
        });
    }

}
