/*
 * Lays out the setup lobby as four player rows plus a control row. Each player row has a disabled
 * name field, a disabled ready checkbox, a spacer and a stacked atom image with an eyes overlay.
 * The control row holds a color picker and a ready toggle. Changing the color or toggling ready
 * updates the shared Client.playerGameSetupData and sends a player status message built from it
 * through the client connection. updatePlayerStatus redraws one slot from its name, ready flag and
 * color number, and the constructor records the latest instance for get().
 */
package com.brirovex.screens.setup.uiViews;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.brirovex.assets.GraphicAssets;
import com.brirovex.assets.SoundAssets;
import com.brirovex.network.client.Client;
import com.brirovex.network.messages.Message;
import com.brirovex.network.messages.providers.PlayerStatusMessage;
import com.brirovex.screens.setup.GameSetupStage;
import com.brirovex.util.PlayerColors;

public class GameSetupView extends Table {

    public static final String READY_TEXT = "Ready!";
    private static final String UNREADY_TEXT = "Unready!";

    private static GameSetupView THIS;

    public static final GameSetupView get() {
        return THIS;
    }

    public static final String WAITING_FOR_PLAYERS = "<waiting for player>";
    /**
     * One eyes overlay per slot, drawn over the atom image in the same Stack and hidden until the
     * slot has a color.
     */
    private Image[] atomEyes;

    private GameSetupStage gameSetupStage;
    private CheckBox[] readyCheckboxes;
    private TextField[] playerNamesTextFields;
    public TextButton readyButton;
    private SelectBox<PlayerColors> colorsComboBox;
    private Image[] playerImages;

    public GameSetupView(Skin skin, GameSetupStage gameSetupStage) {
        super(skin);
        THIS = this;
        this.gameSetupStage = gameSetupStage;

        setFillParent(true);

        // The four per-slot arrays share the same index, so index 0 to 3 in updatePlayerStatus
        // addresses the widgets of one row.
        readyCheckboxes = new CheckBox[4];
        playerNamesTextFields = new TextField[4];
        playerImages = new Image[4];
        atomEyes = new Image[4];

        for (int i = 0; i < 4; i++) {
            readyCheckboxes[i] = new CheckBox("READY", skin);
            readyCheckboxes[i].setDisabled(true);
            playerNamesTextFields[i] = new TextField(WAITING_FOR_PLAYERS, skin);
            playerNamesTextFields[i].setDisabled(true);
            playerImages[i] = new Image(GraphicAssets.get().atom);
            playerImages[i].setSize(40, 40);
            atomEyes[i] = new Image(GraphicAssets.get().atomFaces[0]);
            atomEyes[i].setSize(40, 40);
            atomEyes[i].setVisible(false);
        }

        addPlayersOverview();
        addGameSetup();
    }

    private void addPlayersOverview() {
        for (int i = 0; i < 4; i++) {
            add(playerNamesTextFields[i]).bottom();
            add(readyCheckboxes[i]).bottom();
            add().minWidth(30.0f);
            Stack stack = new Stack();
            stack.add(playerImages[i]);
            stack.add(atomEyes[i]);
            // Stack draws its children in the order they were added, so the eyes appear over the
            // atom inside a 60 by 60 cell.
            add(stack).size(60, 60).fill().center();
            row();
        }
    }

    private void addGameSetup() {
        colorsComboBox = new SelectBox<PlayerColors>(getSkin());
        colorsComboBox.setItems(PlayerColors.values());

        colorsComboBox.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                PlayerColors color = colorsComboBox.getSelected();
                // Only the chosen color's numeric index is kept in the shared setup data, and the
                // whole setup data is resent, not just the color.
                Client.playerGameSetupData.colorNumber.set(color.index);
                Message playerStatusMessage = PlayerStatusMessage.get(Client.playerGameSetupData);
                Client.clientConnection.getClientConnectionSender().send(playerStatusMessage);
            }
        });

        readyButton = new TextButton(READY_TEXT, getSkin(), "round");
        readyButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);

                SoundAssets.get().menuClick.play();
                // Flips the shared ready flag, then labels the button with the opposite action:
                // after becoming ready it reads Unready!, and after unreadying it reads Ready!.
                Client.playerGameSetupData.ready.set(!Client.playerGameSetupData.ready.get());
                if (Client.playerGameSetupData.ready.get()) {
                    readyButton.setText(UNREADY_TEXT);
                } else {
                    readyButton.setText(READY_TEXT);
                }
                Message playerStatusMessage = PlayerStatusMessage.get(Client.playerGameSetupData);
                Client.clientConnection.getClientConnectionSender().send(playerStatusMessage);
            }
        });


        add(colorsComboBox).colspan(2);
        add(readyButton).colspan(2);
        row();
    }

    /**
     * index must be 0 to 3. A non-negative colorNumber is used as a position in
     * PlayerColors.values(). A null name shows the waiting placeholder, and a negative colorNumber
     * hides the slot's atom and eyes.
     */
    public void updatePlayerStatus(int index, String name, boolean ready, int colorNumber) {
        playerNamesTextFields[index].setText(name == null ? WAITING_FOR_PLAYERS : name);
        readyCheckboxes[index].setChecked(ready);
        if (colorNumber >= 0) {
            playerImages[index].setVisible(true);
            playerImages[index].setColor(PlayerColors.values()[colorNumber].color);
            // The slot whose name equals the local player's name is drawn at 60 by 60, filling its
            // stack cell. Other players' slots stay at 40 by 40 and also show their eyes.
            if (Client.playerGameSetupData.playerName.equals(name)) {
                playerImages[index].setSize(60, 60);
                atomEyes[index].setSize(60, 60);
                atomEyes[index].setVisible(true);
            } else {
                playerImages[index].setSize(40, 40);
                atomEyes[index].setSize(40, 40);
                atomEyes[index].setVisible(true);
            }
        } else {
            playerImages[index].setVisible(false);
            atomEyes[index].setVisible(false);
        }
    }
}
