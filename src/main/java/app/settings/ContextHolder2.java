package app.settings;

import android.content.Context;

/** The context of the installer entries. */
public final class ContextHolder2 extends ContextHolder {

    public ContextHolder2(Context context) {
        super(context);
    }
}
