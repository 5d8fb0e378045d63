/*
 * Form table for joining a server, with an IP field, a username field and a masked password field,
 * plus Join and Back buttons. Join copies the three texts into one ConnectionEstablishData owned
 * by the view and passes it, together with the IP, to MenuScreen.getInstance().joinGame. Back
 * returns to the main view through the stage.
 */
package com.brirovex.screens.menu.uiViews;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.brirovex.assets.SoundAssets;
import com.brirovex.network.data.ConnectionEstablishData;
import com.brirovex.screens.menu.MenuScreen;
import com.brirovex.screens.menu.MenuStage;

public class JoinGameView extends Table {

    private Label ipLabel;
    private TextField ipTextField;
    private Label userNameLabel;
    private TextField userNameTextField;
    private Label passwordLabel;
    private TextField passwordField;

    private TextButton joinGameButton;
    private TextButton returnButton;
    private MenuStage menuStage;
    /**
     * Created once and changed on each Join click, so every join attempt receives the same object.
     */
    private ConnectionEstablishData connectionEstablishData;

    public JoinGameView(Skin skin, final MenuStage menuStage) {
        super(skin);
        this.menuStage = menuStage;
        this.connectionEstablishData = new ConnectionEstablishData();
        setFillParent(true);

        ipLabel = new Label("IP address:", skin, "subtitle");
        // Defaults to the loopback address, meaning a server on the same machine. The username
        // starts empty.
        ipTextField = new TextField("127.0.0.1", skin);
        userNameLabel = new Label("Username:", skin, "subtitle");
        userNameTextField = new TextField("", skin);
        passwordLabel = new Label("Server password:", skin, "subtitle");
        passwordField = new TextField("", skin);
        passwordField.setPasswordMode(true);
        passwordField.setPasswordCharacter('*');

        joinGameButton = new TextButton("Join", skin);
        returnButton = new TextButton("Back", skin);

        // An empty expanding cell takes the leftover space above the form and pushes the form
        // down.
        add().expand();
        row();
        // Labels align right and fields align left in two expanding columns, so each pair meets
        // near the middle.
        add(ipLabel).expandX().right();
        add(ipTextField).expandX().left();
        row();
        add(userNameLabel).expandX().right();
        add(userNameTextField).expandX().left();
        row();
        add(passwordLabel).expandX().right();
        add(passwordField).expandX().left();
        row();
        row();
        // Spans both columns so the button is centred under the form.
        add(joinGameButton).colspan(2).expandX();
        row();
        // Expands in both directions and aligns bottom-left, which places the button in the
        // corner.
        add(returnButton).expand().left().bottom();

        addListeners();
    }

    private void addListeners() {
        returnButton.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                SoundAssets.get().menuClick.play();
                menuStage.switchToMainView(JoinGameView.this);
            }
        });
        joinGameButton.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                SoundAssets.get().menuClick.play();
                connectionEstablishData.setPlayerName(userNameTextField.getText());
                // The plain field text is handed to setPasswordHashed; an empty field passes an
                // empty string.
                connectionEstablishData.setPasswordHashed(passwordField.getText());
                // getInstance throws IllegalStateException if the menu screen is not marked
                // active, so a click at that point raises that exception.
                MenuScreen.getInstance().joinGame(
                        ipTextField.getText(),
                        connectionEstablishData
                );
            }
        });
    }
}
