package app.settings;

import android.content.Context;

/** The main screen's groups of entries. */
public final class SettingsHolder {
    public final ContextHolder3 adbHolder;
    public final ContextHolder3 displayHolder;
    public final ContextHolder3 inputHolder;
    public final ContextHolder3 launcherHolder;
    public final ContextHolder3 rebootHolder;
    public final ContextHolder3 castHolder;
    public final ContextHolder2 installHolder;

    public SettingsHolder(Context context) {
        adbHolder = new ContextHolder3(context);
        displayHolder = new ContextHolder3(context);
        inputHolder = new ContextHolder3(context);
        launcherHolder = new ContextHolder3(context);
        rebootHolder = new ContextHolder3(context);
        castHolder = new ContextHolder3(context);
        installHolder = new ContextHolder2(context);
    }
}
