/*
 * Builds a full-screen credits page: two title-styled labels stacked above a Back button, each
 * added with row() so the table has a single column. Back plays the menu click and passes this
 * view to MenuStage.switchToMainView.
 */
package com.brirovex.screens.menu.uiViews;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.brirovex.assets.SoundAssets;
import com.brirovex.assets.UIAssets;
import com.brirovex.screens.menu.MenuStage;

public class CreditsView extends Table {

    private Label graphicsAndCode;
    private Label sound;
    private TextButton quitButton;
    private MenuStage menuStage;

    public CreditsView(Skin skin, MenuStage menuStage) {
        super(skin);
        this.menuStage = menuStage;

        setFillParent(true);
        // Both labels take the "title" style from the UIAssets skin rather than the skin passed
        // in, so UIAssets must be ready before this view is constructed.
        sound = new Label("Sound by Alex 'Echo' Doe", UIAssets.get().skin, "title");
        graphicsAndCode = new Label("Code and graphics by Sam 'Pixel' Roe", UIAssets.get().skin, "title");
        quitButton = new TextButton("Back", skin);

        add(sound).row();
        add(graphicsAndCode).row();
        add(quitButton).row();

        // Back is the only control on this page that leaves it.
        quitButton.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                SoundAssets.get().menuClick.play();
                menuStage.switchToMainView(CreditsView.this);
            }
        });
    }

}
