package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TerminalActivityTest {

    private static boolean key(TerminalActivity a, int code) {
        return a.mViews.mInputView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
    }

    private static void type(TerminalActivity a, String line) {
        a.mViews.mInputView.setText(line);
        assertTrue(key(a, KeyEvent.KEYCODE_ENTER));
    }

    private static String input(TerminalActivity a) {
        return a.mViews.mInputView.getText().toString();
    }

    private static String output(TerminalActivity a) {
        return a.mViews.mOutputView.getText().toString();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Stands in for TerminalTask 0, whose hidden shell command cannot start. */
    private static void startShell(TerminalActivity a) throws Exception {
        a.mProcess = new ProcessBuilder("sh").start();
        a.mStdin = new DataOutputStream(a.mProcess.getOutputStream());
        a.mStdout = new BufferedReader(new InputStreamReader(a.mProcess.getInputStream()));
        a.mStderr = new BufferedReader(new InputStreamReader(a.mProcess.getErrorStream()));
        new Thread(new DispatchRunnable(a, 5, a.mStdout)).start();
        new Thread(new DispatchRunnable(a, 5, a.mStderr)).start();
        a.onProcessStarted();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void commandsGoToTheShellAndItsOutputShowsUntilItExits() throws Exception {
        TerminalActivity a = Robolectric.buildActivity(TerminalActivity.class).setup().get();
        assertFalse(a.mViews.mInputView.isEnabled());
        startShell(a);
        assertTrue(a.mViews.mInputView.isEnabled());

        type(a, "echo one");
        type(a, "echo two");
        assertEquals("", input(a));
        assertTrue(output(a).startsWith("$ echo one\n$ echo two\n"));
        // The line ending is a hidden string, so the shell runs the lines when its input ends.
        a.mStdin.close();
        await(a::isFinishing);
        String shown = output(a).substring("$ echo one\n$ echo two\n".length());
        assertTrue(shown, shown.contains("one") && shown.contains("two"));
        a.mProcess.waitFor();
        type(a, "echo three"); // the shell is gone: the write error shows
        await(() -> output(a).toLowerCase().contains("stream closed"));
    }

    @Test
    public void historyTabAndErrors() throws Exception {
        TerminalActivity a = Robolectric.buildActivity(TerminalActivity.class).setup().get();
        ByteArrayOutputStream sent = new ByteArrayOutputStream();
        a.mStdin = new DataOutputStream(sent);
        a.onProcessStarted();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(key(a, KeyEvent.KEYCODE_DPAD_UP)); // empty history: nothing
        assertEquals("", input(a));
        type(a, "ls");
        type(a, "");
        type(a, "pwd");
        assertTrue(sent.toString().startsWith("ls"));
        assertEquals(2, a.mHistory.size());

        String[] walk = {"pwd", "ls", "ls", "pwd", "", ""};
        int[] keys = {19, 19, 19, 20, 20, 20};
        for (int i = 0; i < keys.length; i++) {
            key(a, keys[i]);
            assertEquals(walk[i], input(a));
            assertEquals(walk[i].length(), a.mViews.mInputView.getSelectionEnd());
        }

        String before = output(a);
        assertTrue(key(a, KeyEvent.KEYCODE_TAB));
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, output(a));

        a.mViews.mInputView.setText("ec");
        assertTrue(key(a, KeyEvent.KEYCODE_TAB));
        // The completion shell is the hidden command too: its error shows.
        await(() -> output(a).contains("Empty command"));
        assertEquals("ec", input(a));
    }
}
