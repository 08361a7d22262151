package app.settings;

import android.content.Context;

/** Holds the context a group of settings entries works in. */
public class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
