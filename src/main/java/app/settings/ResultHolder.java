package app.settings;

/** A resolution change waiting to be reverted unless it is kept. */
public final class ResultHolder {
    public final ResolutionManager manager;
    public volatile boolean cancelled;

    public ResultHolder(ResolutionManager manager) {
        this.manager = manager;
    }
}
