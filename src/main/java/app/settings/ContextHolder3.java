package app.settings;

import android.content.Context;
import android.provider.Settings;
import android.widget.Toast;

import com.zcg.tools.R;

/** The context of the system settings entries. */
public final class ContextHolder3 extends ContextHolder {

    public ContextHolder3(Context context) {
        super(context);
    }

    /** Allows (1) or forbids (0) installing third-party apps. */
    public static void setMode(Context context, int mode) {
        try {
            Settings.Secure.putInt(context.getContentResolver(), StringDecoder2.decode(new byte[]{}, new byte[]{}), mode);
            Toast.makeText(context, R.string.toast_set_success, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(context, R.string.toast_no_permission_or_unknown_error, Toast.LENGTH_SHORT).show();
        }
    }
}
