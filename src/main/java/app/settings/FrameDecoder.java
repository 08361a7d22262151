package app.settings;

import android.os.Handler;

/** Decodes camera frames while running; its handler hears when a preview frame could not be had. */
public final class FrameDecoder {
    public final Object lock = new Object();
    public boolean running;
    public final Handler handler;

    public FrameDecoder(Handler handler) {
        this.handler = handler;
    }
}
