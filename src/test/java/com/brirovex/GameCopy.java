package com.brirovex;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.TextureData;
import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.TextArea;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.FutureTask;

/**
 * Test helper: one copy of the game, run headless, driven as a player drives it: it clicks what
 * shows a text, types into fields, presses keys and reads what the screen shows. The copy in this
 * JVM is started once; other copies run in JVMs of their own and take the same calls over a pipe.
 */
public class GameCopy {

    private static final String ANSWER = "@@";
    /** What a click answers while something, such as a closing dialog, covers its target: it is tried again. */
    private static final String COVERED = "@covered";
    /** Where, on the actor found, a click lands: its centre, or the item of a list. */
    private static final Vector2 target = new Vector2();
    private static GameCopy inThisJvm;

    public static synchronized GameCopy inThisJvm() throws Exception {
        if (inThisJvm == null) {
            inThisJvm = new GameCopy(null);
            final CompletableFuture<Void> created = new CompletableFuture<>();
            new HeadlessApplication(new GGJ18() {
                @Override
                public void create() {
                    Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(),
                            new Class<?>[]{GL20.class}, GameCopy::answerGl);
                    Gdx.graphics = new MockGraphics() {
                        public int getWidth() { return 1280; }
                        public int getHeight() { return 720; }
                        public int getBackBufferWidth() { return 1280; }
                        public int getBackBufferHeight() { return 720; }
                        public float getDeltaTime() { return 1 / 60f; }
                    };
                    Gdx.input = new MockInput() {
                        private InputProcessor processor;
                        public void setInputProcessor(InputProcessor processor) { this.processor = processor; }
                        public InputProcessor getInputProcessor() { return processor; }
                    };
                    try {
                        super.create();
                        resize(1280, 720);
                        created.complete(null);
                    } catch (RuntimeException e) {
                        created.completeExceptionally(e);
                    }
                }
            });
            created.get();
        }
        return inThisJvm;
    }

    /** No display here: OpenGL does nothing, but shaders compile and link. */
    private static Object answerGl(Object gl, Method method, Object[] args) {
        if (method.getName().equals("glGetShaderiv") || method.getName().equals("glGetProgramiv")) {
            int pname = (Integer) args[1];
            ((IntBuffer) args[2]).put(0, pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS ? 1 : 0);
        }
        Class<?> type = method.getReturnType();
        return type == boolean.class ? false : type == int.class ? (method.getName().equals("glGetError") ? 0 : 1) : type == float.class ? 0f
                : type == String.class ? "" : null;
    }

    /** Starts another copy of the game in a JVM of its own. */
    public static GameCopy inOwnJvm() throws Exception {
        Process process = new ProcessBuilder(
                System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                "-cp", System.getProperty("java.class.path"), GameCopy.class.getName())
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        return new GameCopy(process);
    }

    public static void main(String[] args) throws Exception {
        GameCopy copy = inThisJvm();
        PrintStream answers = System.out;
        System.setOut(System.err);
        BufferedReader commands = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = commands.readLine()) != null; ) {
            answers.println(ANSWER + copy.call(line.split("\t", -1)).replace('\n', '\u0001'));
        }
        System.exit(0);
    }

    public final Process process;
    private final PrintStream commands;
    private final BufferedReader answers;

    private GameCopy(Process process) {
        this.process = process;
        commands = process == null ? null : new PrintStream(process.getOutputStream(), true);
        answers = process == null ? null : new BufferedReader(new InputStreamReader(process.getInputStream()));
    }

    /** Clicks, with the mouse, the button or field that shows this text. */
    public void click(String text) throws Exception {
        call("click", text);
    }

    /** Clicks the field after this label (or the only field that takes text, for null) and types into it. */
    public void type(String label, String text) throws Exception {
        call("type", String.valueOf(label), text);
    }

    public void key(int keycode) throws Exception {
        call("key", String.valueOf(keycode));
    }

    /** All the text that the screen shows, one actor a line. */
    public String text() throws Exception {
        return call("text");
    }

    /** Waits until the screen shows this text, and answers all that it shows. */
    public String await(String expected) throws Exception {
        return awaitShown(expected, true);
    }

    /** Waits until the screen no longer shows this text. */
    public void awaitGone(String text) throws Exception {
        awaitShown(text, false);
    }

    private String awaitShown(String text, boolean shown) throws Exception {
        long until = System.currentTimeMillis() + 30000;
        String screen = text();
        while (screen.contains(text) != shown) {
            if (System.currentTimeMillis() > until) {
                throw new AssertionError("'" + text + (shown ? "' not shown in:\n" : "' still shown in:\n") + screen);
            }
            Thread.sleep(100);
            screen = text();
        }
        return screen;
    }

    /** This JVM's copy hosts "Host" without a password, and a copy in a JVM of its own joins it as "Guest". */
    public static GameCopy guestOfHost() throws Exception {
        GameCopy guest = inOwnJvm();
        inThisJvm().await("Single player");
        inThisJvm().host("Host", "");
        guest.join("Guest", "");
        guest.await("Guest\nREADY [ ]");
        return guest;
    }

    /** From the main menu, hosts a game and waits for the lobby. */
    public void host(String name, String password) throws Exception {
        click("Host game");
        type("Username:", name);
        type("Server password:", password);
        click("Start game");
        await("Player " + name + " joined.");
    }

    /** From the main menu or the join view, joins the game on this machine. */
    public void join(String name, String password) throws Exception {
        if (text().contains("Join game")) click("Join game");
        type("Username:", name);
        type("Server password:", password);
        click("Join");
    }

    /** Leaves the lobby with Leave game and Yes, and goes back to the main menu. */
    public void leave() throws Exception {
        if (text().startsWith("[GameScreen]")) {
            await("Back to lobby");
            click("Back to lobby");
            await("Leave game");
        }
        if (!text().contains("Leave game")) return;
        click("Leave game");
        click("Yes");
        String menu = await("Server password:");
        click(menu.contains("Start game") ? "(image ui/uiskin.png)" : "Back");
        await("Single player");
    }

    public void stop() {
        if (process != null) process.destroy();
    }

    private String call(String... command) throws Exception {
        if (process != null) {
            commands.println(String.join("\t", command));
            for (String line; (line = answers.readLine()) != null; ) {
                if (line.startsWith(ANSWER)) return line.substring(ANSWER.length()).replace('\u0001', '\n');
            }
            return null;
        }
        long until = System.currentTimeMillis() + 30000;
        while (true) {
            FutureTask<String> task = new FutureTask<>(() -> execute(command));
            Gdx.app.postRunnable(task);
            if (!task.get().equals(COVERED) || System.currentTimeMillis() > until) return task.get();
            Thread.sleep(100);
        }
    }

    private static String execute(String[] command) {
        InputProcessor input = Gdx.input.getInputProcessor();
        if (command[0].equals("key")) {
            final int keycode = Integer.parseInt(command[1]);
            input.keyDown(keycode);
            if (keycode == Input.Keys.ENTER) input.keyTyped('\r');
            Gdx.app.postRunnable(() -> input.keyUp(keycode));
            return "";
        }
        Stage stage = input instanceof Stage ? (Stage) input : null;
        StringBuilder shown = new StringBuilder("[" + GGJ18.ggjMain.getScreen().getClass().getSimpleName() + "]\n");
        Actor found = null;
        for (Actor actor : stage == null ? new Actor[0] : stage.getActors().toArray(Actor.class)) {
            found = visit(actor, command, shown, found);
        }
        if (command[0].equals("text")) return shown.toString();
        if (found == null) throw new AssertionError(command[1] + " not shown in:\n" + shown);
        Vector2 centre = found.localToStageCoordinates(target);
        Actor hit = stage.hit(centre.x, centre.y, true);
        if (found.isTouchable() && (hit == null || !hit.isDescendantOf(found))) return COVERED;
        stage.stageToScreenCoordinates(centre);
        stage.touchDown((int) centre.x, (int) centre.y, 0, 0);
        stage.touchUp((int) centre.x, (int) centre.y, 0, 0);
        if (command[0].equals("type")) {
            TextField field = (TextField) found;
            field.setCursorPosition(field.getText().length());
            for (int i = field.getText().length(); i > 0; i--) stage.keyTyped('\b');
            for (char c : command[2].toCharArray()) stage.keyTyped(c);
        }
        return "";
    }

    /** An image shows as the file of its picture, and its tint unless white: "(image graphics/atom.png ff0000ff)". */
    private static String image(Image image) {
        TextureData picture = ((TextureRegionDrawable) image.getDrawable()).getRegion().getTexture().getTextureData();
        String tint = image.getColor().equals(Color.WHITE) ? "" : " " + image.getColor();
        return "(image " + ((FileTextureData) picture).getFileHandle().path() + tint + ")";
    }

    /** Adds the texts of this actor and its children, and finds the actor that the command names. */
    private static Actor visit(Actor actor, String[] command, StringBuilder shown, Actor found) {
        if (!actor.isVisible()) return found;
        String text = actor instanceof CheckBox ? ((CheckBox) actor).getText() + (((CheckBox) actor).isChecked() ? " [x]" : " [ ]")
                : actor instanceof TextButton ? ((TextButton) actor).getText().toString()
                : actor instanceof Label ? ((Label) actor).getText().toString()
                : actor instanceof TextField ? ((TextField) actor).getText()
                : actor instanceof SelectBox ? String.valueOf(((SelectBox<?>) actor).getSelected())
                : actor instanceof Image ? image((Image) actor) : null;
        if (text != null && !(actor instanceof Label && actor.getParent() instanceof TextButton)) {
            shown.append(text).append('\n');
        }
        if (actor instanceof List) {
            List<?> list = (List<?>) actor;
            for (int i = 0; i < list.getItems().size; i++) {
                shown.append(list.getItems().get(i)).append('\n');
                if (found == null && command[0].equals("click") && String.valueOf(list.getItems().get(i)).equals(command[1])) {
                    target.set(list.getWidth() / 2, list.getHeight() - (i + 0.5f) * list.getItemHeight());
                    found = list;
                }
            }
        }
        if (found == null && command.length > 1) {
            target.set(actor.getWidth() / 2, actor.getHeight() / 2);
            if (command[0].equals("click") && text != null && text.equals(command[1])) return actor;
            if (command[0].equals("type") && actor instanceof TextField && !(actor instanceof TextArea)
                    && !((TextField) actor).isDisabled()) {
                int index = actor.getParent().getChildren().indexOf(actor, true);
                Actor before = index > 0 ? actor.getParent().getChildren().get(index - 1) : null;
                if (command[1].equals("null") || before instanceof Label && ((Label) before).getText().toString().equals(command[1])) {
                    return actor;
                }
            }
        }
        if (actor instanceof Group && !(actor instanceof TextButton)) {
            for (Actor child : ((Group) actor).getChildren().toArray(Actor.class)) {
                found = visit(child, command, shown, found);
            }
        }
        return found;
    }
}
