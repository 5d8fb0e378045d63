/*
 * Shows the tutorial image from GraphicAssets above a Back button in a single-column table. Back
 * plays the menu click and passes this view to MenuStage.switchToMainView.
 */
package com.brirovex.screens.menu.uiViews;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.brirovex.assets.GraphicAssets;
import com.brirovex.assets.SoundAssets;
import com.brirovex.screens.menu.MenuStage;

public class TutorialView extends Table {

    private Image tutorial;
    private TextButton quitButton;
    private MenuStage menuStage;

    public TutorialView(Skin skin, MenuStage menuStage) {
        super(skin);
        this.menuStage = menuStage;

        setFillParent(true);
        tutorial = new Image(GraphicAssets.get().tutorial);
        // Scales the image to 70% of its natural size; for example, a 1000x600 picture becomes
        // 700x420.
        tutorial.setSize(tutorial.getWidth() * 0.7f, tutorial.getHeight() * 0.7f);
        quitButton = new TextButton("Back", skin);

        add(tutorial).row();
        add(quitButton).row();

        // Back is the only way out of this page.
        quitButton.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                SoundAssets.get().menuClick.play();
                menuStage.switchToMainView(TutorialView.this);
            }
        });
    }

}
