/*
 * A libGDX stage for the game setup screen that holds a chat view, a setup view and one reusable
 * yes/no dialog for leaving the server. The constructor builds the dialog once, and
 * addLeaveGameDialog only changes its label text before showing it. Pressing Yes sends a leave
 * request carrying the local player name over the shared client connection.
 */
package com.brirovex.screens.setup;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.brirovex.assets.UIAssets;
import com.brirovex.network.client.Client;
import com.brirovex.network.messages.Message;
import com.brirovex.network.messages.providers.PlayerRequestLeaveMessage;
import com.brirovex.screens.setup.uiViews.ChatView;
import com.brirovex.screens.setup.uiViews.GameSetupView;

public class GameSetupStage extends Stage {

    private final ChatView chatView = ChatView.get();
    private final GameSetupView gameSetupView = new GameSetupView(UIAssets.get().skin, this);

    private final TextButton leaveGameDialogAccept;
    private final TextButton leaveGameDialogReject;
    private Label leaveGameDialogLabel;
    private Dialog leaveGameDialog;

    public GameSetupStage() {
        leaveGameDialog = new Dialog("Quit server", UIAssets.get().skin) {
            @Override
            protected void result(Object object) {
                // The object is the value given to button(): true for the Yes button, false for
                // No, so No closes the dialog and sends nothing.
                boolean response = (boolean) object;
                if (response) {
                    Message message = PlayerRequestLeaveMessage.get(Client.playerGameSetupData.playerName);
                    Client.clientConnection.getClientConnectionSender().send(message);
                }
            }
        };

        // Starts empty, since addLeaveGameDialog sets the text each time the dialog is shown.
        leaveGameDialogLabel = new Label("", UIAssets.get().skin);
        leaveGameDialogAccept = new TextButton("Yes", UIAssets.get().skin);
        leaveGameDialogReject = new TextButton("No", UIAssets.get().skin);

        leaveGameDialog.text(leaveGameDialogLabel);
        leaveGameDialog.button(leaveGameDialogAccept, true);
        leaveGameDialog.button(leaveGameDialogReject, false);
    }

    public void show() {
        addActor(chatView);
        addActor(gameSetupView);
        // Each show puts the player back in the not-ready state, both on the button label and in
        // the shared ready flag.
        gameSetupView.readyButton.setText(GameSetupView.READY_TEXT);
        Client.playerGameSetupData.ready.set(false);
    }

    public void addLeaveGameDialog(String message) {
        leaveGameDialogLabel.setText(message);
        leaveGameDialog.show(this);
    }

}
