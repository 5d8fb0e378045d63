/*
 * Shows a full-screen yes/no prompt before the application quits. The constructor builds a two-row
 * table, with a label spanning both columns above the two buttons, and then attaches the click
 * listeners. "Yes" ends the process. "No" plays the menu click and passes this view to the shared
 * MenuStage to return to the main view.
 */
package com.brirovex.screens.menu.uiViews;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.brirovex.assets.SoundAssets;
import com.brirovex.screens.menu.MenuStage;

public class ConfirmExitView extends Table {

    private Label confirmExitLabel;
    private TextButton yesButton;
    private TextButton noButton;
    private MenuStage menuStage;

    public ConfirmExitView(Skin skin, MenuStage menuStage) {
        super(skin);
        this.menuStage = menuStage;

        setFillParent(true);

        confirmExitLabel = new Label("Are you sure you want to quit", skin);
        yesButton = new TextButton("Yes", skin);
        noButton = new TextButton("No", skin);

        // colspan(2) lets the prompt cover both button columns, so Yes and No can share the row
        // beneath it.
        add(confirmExitLabel).expandX().colspan(2);
        row();
        // Aligning Yes to the right and No to the left pulls the two buttons toward the boundary
        // between their columns, so they sit together in the middle.
        add(yesButton).right();
        add(noButton).left();
        row();

        addListeners();
    }

    private void addListeners() {
        yesButton.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Stops the JVM at once with status 0 and plays no click sound first.
                System.exit(0);
            }
        });
        noButton.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                SoundAssets.get().menuClick.play();
                menuStage.switchToMainView(ConfirmExitView.this);
            }
        });
    }
}
