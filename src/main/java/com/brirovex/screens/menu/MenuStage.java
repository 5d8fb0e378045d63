/*
 * Scene2d stage that shows one menu view at a time. Every view is built once in the constructor,
 * and each switch method detaches the caller's table and adds the target, so views keep their
 * field contents between visits. Views receive this stage and call these methods from their
 * buttons. A single error Dialog is built up front and reused by addDialog.
 */
package com.brirovex.screens.menu;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.brirovex.assets.UIAssets;
import com.brirovex.screens.menu.uiViews.ConfirmExitView;
import com.brirovex.screens.menu.uiViews.CreditsView;
import com.brirovex.screens.menu.uiViews.HostGameView;
import com.brirovex.screens.menu.uiViews.JoinGameView;
import com.brirovex.screens.menu.uiViews.MainMenuView;
import com.brirovex.screens.menu.uiViews.TutorialView;

public class MenuStage extends Stage {
    private MainMenuView mainMenuView;
    private JoinGameView joinGameView;
    private ConfirmExitView confirmExitView;
    private HostGameView hostGameView;
    private CreditsView creditsView;
    private TutorialView tutorialView;
    private Dialog errorDialog;
    private Label errorLabel;
    private Button errorButtonOk;

    public MenuStage() {
        // All views share one skin. Only the main view is added at start; the rest wait until a
        // switch method adds them.
        mainMenuView = new MainMenuView(UIAssets.get().skin, this);
        joinGameView = new JoinGameView(UIAssets.get().skin, this);
        hostGameView = new HostGameView(UIAssets.get().skin, this);
        confirmExitView = new ConfirmExitView(UIAssets.get().skin, this);

        this.errorDialog = new Dialog("Error", UIAssets.get().skin);
        this.errorLabel = new Label("", UIAssets.get().skin);
        this.errorButtonOk = new TextButton("Ok", UIAssets.get().skin);

        // The label and Ok button are created once, and Dialog hides itself when its button is
        // clicked, so no listener is needed.
        errorDialog.text(errorLabel);
        errorDialog.button(errorButtonOk);

        this.creditsView = new CreditsView(UIAssets.get().skin, this);
        this.tutorialView = new TutorialView(UIAssets.get().skin, this);

        addActor(mainMenuView);
    }


    @Override
    public boolean keyDown(int keyCode) {
        if(Input.Keys.ESCAPE == keyCode) {
            // Escape ends the process at once from any view, before the stage sees the key. Other
            // keys go to the Stage's normal focus handling.
            System.exit(0);
        }
        return super.keyDown(keyCode);
    }

    public void switchToJoinGameView(Table currentView) {
        // remove() detaches the given table and does nothing if the table is not on the stage. The
        // target is added either way.
        currentView.remove();
        addActor(joinGameView);
    }

    public void switchToMainView(Table currentView) {
        currentView.remove();
        addActor(mainMenuView);
    }

    public void switchToHostGameView(MainMenuView currentView) {
        currentView.remove();
        addActor(hostGameView);
    }

    public void switchToConfirmExitView(MainMenuView currentView) {
        currentView.remove();
        addActor(confirmExitView);
    }

    public void addDialog(String message) {
        // The new message replaces the previous one, because every call shares the same label.
        errorLabel.setText(message);
        errorDialog.show(this);
    }

    public void switchToCreditsView(MainMenuView currentView) {
        currentView.remove();
        addActor(creditsView);
    }

    public void switchToTutorialView(MainMenuView currentView) {
        currentView.remove();
        addActor(tutorialView);
    }
}
