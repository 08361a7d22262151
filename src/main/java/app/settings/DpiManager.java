package app.settings;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.ActivityRunnable;

/** The display density: a new value waits 15 seconds, unless a newer one cancels it, then it is applied. */
public final class DpiManager {
    public static Context context;
    public static boolean dirty;
    public static float density = 1.0f;
    public static CancelFlag pending;

    public static boolean isSupported() {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.M;
    }

    public static void setDensity(float value) {
        if (pending != null) {
            pending.cancelled = true;
        }
        density = value;
        dirty = true;
        pending = new CancelFlag();
        new Thread(new ActivityRunnable(10, pending)).start();
    }

    public static void apply() {
        Settings.System.putFloat(context.getContentResolver(), StringDecoder2.decode(new byte[]{}, new byte[]{}), density);
    }
}
