package app.settings;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

/** Checks and asks for the app's permissions; mode 1 means the root shell is there to use. */
public final class PermissionHelper {

    public static boolean canWriteSecureSettings(Context context) {
        return checkPermission(context, Manifest.permission.WRITE_SECURE_SETTINGS) == PackageManager.PERMISSION_GRANTED;
    }

    public static int getMode() {
        return StringDecoder2.isRootAvailable() ? 1 : 0;
    }

    public static int checkPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
