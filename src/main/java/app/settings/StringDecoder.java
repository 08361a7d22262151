package app.settings;

/**
 * Hides the app's own strings from a reader. The text stays as it is given: nothing is decoded.
 */
public final class StringDecoder {

    public static String decode(String data) {
        return data;
    }
}
