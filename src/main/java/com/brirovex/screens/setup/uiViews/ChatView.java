/*
 * Builds the chat panel for the setup screen as a single lazily created instance: a read-only
 * history area above a row with an input field, a Send button and a Leave game button. Pressing
 * Enter or clicking Send with non-empty text wraps the text and the local player's name in a chat
 * message, clears the field and sends it through the client connection. Leave game asks the setup
 * screen for a confirmation dialog whose wording depends on whether the local server is running.
 */
package com.brirovex.screens.setup.uiViews;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextArea;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.brirovex.assets.GraphicAssets;
import com.brirovex.assets.SoundAssets;
import com.brirovex.assets.UIAssets;
import com.brirovex.network.client.Client;
import com.brirovex.network.messages.Message;
import com.brirovex.network.messages.providers.ChatMessage;
import com.brirovex.network.server.Server;
import com.brirovex.screens.setup.SetupScreen;

public class ChatView extends Table {

    public static final String EMPTY = "";
    public static final String ARE_YOU_SURE = "Are you sure?";
    private static final String YOU_ARE_HOST_ARE_YOU_SURE = "You are host.\n Are you sure?";

    private static ChatView THIS;

    /**
     * The panel is created on the first call from the shared UI skin, so UI assets must be loaded
     * by then. Later calls return the same panel.
     */
    public static final ChatView get() {
        if (THIS == null) {
            THIS = new ChatView(UIAssets.get().skin);
        }
        return THIS;
    }

    private TextArea chatTextArea;
    private TextField chatTextBox;
    private TextButton sendMessageButton;
    private TextButton leaveGameButton;

    private ChatView(Skin skin) {
        super(skin);
        setBackground(new SpriteDrawable(new Sprite(GraphicAssets.get().background)));
        setFillParent(true);
        chatTextArea = new TextArea(EMPTY, skin);
        chatTextArea.setPrefRows(6);
        chatTextArea.setDisabled(true);
        chatTextBox = new TextField(EMPTY, skin);
        chatTextBox.setMaxLength(240);
        sendMessageButton = new TextButton("Send", skin);
        leaveGameButton = new TextButton("Leave game", skin);

        // An empty cell spanning all three columns expands to push the chat area and input row to
        // the bottom of the screen.
        add().colspan(3).expand().fill();
        row();
        add(chatTextArea).colspan(3).expandX().fill();
        row();
        add(chatTextBox).expandX().fill();
        add(sendMessageButton);
        add(leaveGameButton);

        addListeners();
    }

    private void addListeners() {
        // With focus traversal off, Tab and Enter no longer move focus to another text field, so
        // Enter can trigger a send here.
        chatTextBox.setFocusTraversal(false);
        chatTextBox.setTextFieldListener(new TextField.TextFieldListener() {
            @Override
            public void keyTyped(TextField textField, char key) {
                // Both carriage return and line feed count as Enter. An empty field sends nothing.
                if ((key == '\r' || key == '\n') && chatTextBox.getText().length() != 0) {
                    sendChatMessage();
                }
            }
        });

        sendMessageButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (chatTextBox.getText().length() == 0) return;
                sendChatMessage();
                SoundAssets.get().menuClick.play();
            }
        });

        leaveGameButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (Server.isRunning.get()) {
                    SetupScreen.get().showLeaveGameDialog(YOU_ARE_HOST_ARE_YOU_SURE);
                } else {
                    SetupScreen.get().showLeaveGameDialog(ARE_YOU_SURE);
                }
                SoundAssets.get().menuClick.play();
            }
        });
    }

    /**
     * The text is read into the message before the field is cleared; reversing these steps would
     * send an empty message.
     */
    private void sendChatMessage() {
        Message message = ChatMessage.get(Client.playerGameSetupData.playerName, chatTextBox.getText());
        chatTextBox.setText(EMPTY);
        Client.clientConnection.getClientConnectionSender().send(message);
    }

    public void addChatMessage(String text) {
        // Text is appended exactly as given, so callers must supply any line break between
        // messages.
        chatTextArea.appendText(text);
    }

    public void clearChat() {
        chatTextArea.setText(EMPTY);
    }
}
