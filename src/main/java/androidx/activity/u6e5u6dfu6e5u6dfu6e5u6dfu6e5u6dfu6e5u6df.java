package androidx.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** Package lookups with the flags object of SDK 33 and later. */
public final class u6e5u6dfu6e5u6dfu6e5u6dfu6e5u6dfu6e5u6df {

    public static PackageInfo ۥ۟ۥ$ۥ۟۟ۥ$ۥ۟۟ۥ۟ۢ$ۥ۟۟ۥ۟$ۥ(PackageManager packageManager, String packageName,
            PackageManager.PackageInfoFlags flags) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, flags);
    }

    /** No flags. */
    public static PackageManager.PackageInfoFlags ۥ۟۠$ۥ() {
        return PackageManager.PackageInfoFlags.of(0);
    }
}
