package app.settings;

import android.content.Intent;

import androidx.activity.result.ResultParcel;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Hides the app's own strings (returned as they are given, undecoded), runs commands in the
 * device's root shell, and turns an activity result into the value its caller wants.
 */
public class StringDecoder2 {
    /** The root shell; a device without it has no root. */
    public static String rootShell = "su";

    public static String decode(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.ISO_8859_1);
    }

    /** Runs the commands, one a line, in one root shell; false when there is no root shell or it fails. */
    public static boolean execute(String[] commands) {
        try {
            Process process = new ProcessBuilder(rootShell).redirectErrorStream(true)
                    .redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            try (OutputStream stdin = process.getOutputStream()) {
                for (String command : commands) {
                    stdin.write((command + "\n").getBytes());
                }
                stdin.write("exit\n".getBytes());
            }
            return process.waitFor() == 0;
        } catch (IOException | InterruptedException e) {
            return false;
        }
    }

    public static boolean exec(String command) {
        return execute(new String[]{command});
    }

    /** Runs the command in the root shell; throws when there is no root shell or it fails. */
    public static void runCommand(String command) throws IOException {
        if (!exec(command)) {
            throw new IOException(command);
        }
    }

    public static boolean isRootAvailable() {
        return execute(new String[0]);
    }

    /** The result as the registry hands it to its callback: the result code with the returned intent. */
    public Object parseResult(Intent data, int resultCode) {
        return new ResultParcel(data, resultCode);
    }
}
