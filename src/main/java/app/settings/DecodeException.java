package app.settings;

/** The received code words hold more errors than the code can correct. */
public final class DecodeException extends Exception {

    public DecodeException(String message) {
        super(message);
    }
}
