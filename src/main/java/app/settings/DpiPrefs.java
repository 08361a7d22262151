package app.settings;

import android.content.Context;

/** The density mode: 0 applies it at once through root (a restart shows it), 1 sets it on its own screen. */
public final class DpiPrefs {
    private static final String KEY_MODE = "dpi_mode";

    public static void setDpiMode(int mode) {
        DpiManager.context.getSharedPreferences(PrefKeys.PREFS_NAME, Context.MODE_PRIVATE).edit().putInt(KEY_MODE, mode).apply();
    }

    public static boolean isEnabled(Context context) {
        return context.getSharedPreferences(PrefKeys.PREFS_NAME, Context.MODE_PRIVATE).getInt(KEY_MODE, 1) == 0;
    }
}
