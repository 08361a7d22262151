package app.settings;

/** A scanning session; closing it ends it. */
public final class DetectorSession {
    public boolean active = true;

    public synchronized void close() {
        active = false;
    }
}
