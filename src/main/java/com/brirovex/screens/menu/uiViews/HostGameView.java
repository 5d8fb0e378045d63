/*
 * Collects a player name and a server password for hosting a multiplayer game. Start game ignores
 * touches at first, and a change listener on the name field runs validateHostSettings after each
 * edit to turn the button's touchability on or off. Clicking Start game copies both fields into
 * one ConnectionEstablishData and passes it to MenuScreen.hostGame. The return button passes this
 * view to MenuStage.switchToMainView.
 */
package com.brirovex.screens.menu.uiViews;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.brirovex.assets.SoundAssets;
import com.brirovex.network.data.ConnectionEstablishData;
import com.brirovex.screens.menu.MenuScreen;
import com.brirovex.screens.menu.MenuStage;

public class HostGameView extends Table {

    private Label userNameLabel;
    private TextField userNameTextField;
    private Label passwordLabel;
    private TextField passwordField;

    private TextButton startGameButton;
    private ImageButton returnButton;
    private MenuStage menuStage;
    /**
     * Created once in the constructor and reused, so each Start game click overwrites the same
     * object's fields and sends that object again.
     */
    private ConnectionEstablishData connectionEstablishData;

    public HostGameView(Skin skin, final MenuStage menuStage) {
        super(skin);
        this.menuStage = menuStage;
        this.connectionEstablishData = new ConnectionEstablishData();
        setFillParent(true);

        userNameLabel = new Label("Username:", skin, "subtitle");
        userNameTextField = new TextField("", skin);
        passwordLabel = new Label("Server password:", skin, "subtitle");
        passwordField = new TextField("", skin);
        // Masks what is typed with '*' on screen; getText still returns the real characters.
        passwordField.setPasswordMode(true);
        passwordField.setPasswordCharacter('*');

        startGameButton = new TextButton("Start game", skin);
        // The button starts untouchable because the name field starts empty; only
        // validateHostSettings turns it back on.
        startGameButton.setTouchable(Touchable.disabled);
        returnButton = new ImageButton(skin);

        // This empty expanding cell in the first row takes the spare space and pushes the form
        // downward.
        add().expand();
        row();
        add(userNameLabel).expandX().right();
        add(userNameTextField).expandX().left();
        row();
        add(passwordLabel).expandX().right();
        add(passwordField).expandX().left();
        row();
        row();
        add(startGameButton).colspan(2).expandX();
        row();
        // With expand plus left and bottom, the return button is anchored to the lower-left corner
        // of the remaining space.
        add(returnButton).expand().left().bottom();

        addListeners();
    }

    private void addListeners() {
        returnButton.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                SoundAssets.get().menuClick.play();
                menuStage.switchToMainView(HostGameView.this);
            }
        });
        userNameTextField.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                // Only the username is checked, so an empty password does not block hosting.
                validateHostSettings();
            }
        });
        startGameButton.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                SoundAssets.get().menuClick.play();
                connectionEstablishData.setPlayerName(userNameTextField.getText());
                // The field's text is passed here exactly as typed.
                connectionEstablishData.setPasswordHashed(passwordField.getText());
                MenuScreen.getInstance().hostGame(connectionEstablishData);
            }
        });
    }

    private void validateHostSettings() {
        // For example, typing "a" enables the button, and deleting it back to "" disables it
        // again.
        if( userNameTextField.getText() == null ||
                userNameTextField.getText().equals("") ) {

            startGameButton.setTouchable(Touchable.disabled);
        } else {
            startGameButton.setTouchable(Touchable.enabled);
        }

    }
}
