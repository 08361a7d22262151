package app;

import app.settings.ResultQueue;

/** Holds a {@link ResultQueue}. */
public class QueueHolder {
    public final ResultQueue queue = new ResultQueue();
}
