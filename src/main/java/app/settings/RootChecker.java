package app.settings;

import android.app.Activity;
import android.content.Context;

import com.zcg.tools.R;

/** Asks the device for root; without it the user is told so. */
public final class RootChecker {

    public static void requestRoot(Activity activity) {
        if (!StringDecoder2.isRootAvailable()) {
            showNoRootDialog(activity);
        }
    }

    public static void showNoRootDialog(Context context) {
        DialogBuilder builder = new DialogBuilder(context);
        builder.setTitle(R.string.dialog_tips_title);
        builder.setMessage(R.string.toast_device_not_root);
        builder.setPositiveButton(R.string.dialog_positive_know, null);
        builder.show();
    }
}
