package app.settings;

/** Cancels a waiting density change. */
public final class CancelFlag {
    public volatile boolean cancelled;
}
