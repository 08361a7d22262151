package app.settings;

import java.nio.charset.StandardCharsets;

/**
 * Hides the app's own strings from a reader. The bytes are returned as they are given, undecoded.
 */
public final class ToolUtils {

    public static String decode(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.ISO_8859_1);
    }
}
