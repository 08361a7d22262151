package app.settings;

public final class StubException extends Exception {
    // Any attempt to load this class fails
    static {
        if (true) {
            throw new NoClassDefFoundError();
        }
    }
}
