/*
 * Handles a dialog button press by branching on the action code fixed at construction. Depending
 * on that code it copies text to the clipboard, sets a boolean preference, toggles or writes
 * Settings.Global entries, passes a mode to ContextHolder3, or opens a confirmation dialog. Action
 * 6 shows a second dialog whose positive button gets a new listener with action 7, so the command
 * in case 7 runs only after two confirmations. The dialog and button arguments are ignored, and
 * any code outside 0 to 8 runs the default branch.
 */
package app.settings;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.widget.Toast;

import com.zcg.tools.R;

import java.util.Objects;

public final class RemindToggleListener implements DialogInterface.OnClickListener {
    /**
     * Chooses the switch branch in onClick; values 0 to 8 have their own cases, and every other
     * value, negatives included, runs the default branch.
     */
    public final int action;
    /**
     * Used for system services, preferences, settings access, toasts and for building the
     * follow-up dialog in case 6.
     */
    public final Context context;

    public RemindToggleListener(Context context, int action) {
        this.action = action;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.action) {
            case 0:
                ((ClipboardManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}))).setPrimaryClip(ClipData.newPlainText(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{})));
                Toast.makeText(context, context.getString(R.string.toast_adb_command_copied), Toast.LENGTH_SHORT).show();
                return;
            case 1:
                String prefKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
                // Writes to the private preferences file named PrefKeys.PREFS_NAME; apply()
                // updates memory at once and writes to disk asynchronously, so no result is
                // reported.
                SharedPreferences.Editor edit = context.getSharedPreferences(PrefKeys.PREFS_NAME, Context.MODE_PRIVATE).edit();
                edit.putBoolean(prefKey, true);
                edit.apply();
                return;
            case 2:
                // If the check fails, no setting is touched and RootChecker.showNoRootDialog is
                // shown instead.
                if (StringDecoder2.isRootAvailable()) {
                    // The setting is switched to one of two values depending on its current state
                    boolean neitherMatches = !Objects.equals(Settings.Global.getString(context.getContentResolver(), StringDecoder2.decode(new byte[]{}, new byte[]{})), StringDecoder2.decode(new byte[]{}, new byte[]{}))
                            && !Objects.equals(Settings.Global.getString(context.getContentResolver(), StringDecoder2.decode(new byte[]{}, new byte[]{})), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    // Settings.Global writes need a system permission, so any exception here is
                    // caught and reported with the generic error toast rather than escaping the
                    // click handler.
                    try {
                        ContentResolver contentResolver = context.getContentResolver();
                        String key;
                        String value;
                        // If the current value matches neither compared value, the first key/value
                        // pair is written; a match with either one picks the second pair.
                        if (neitherMatches) {
                            key = StringDecoder2.decode(new byte[]{}, new byte[]{});
                            value = StringDecoder2.decode(new byte[]{}, new byte[]{});
                        } else {
                            key = StringDecoder2.decode(new byte[]{}, new byte[]{});
                            value = StringDecoder2.decode(new byte[]{}, new byte[]{});
                        }
                        Settings.Global.putString(contentResolver, key, value);
                        Toast.makeText(context, R.string.toast_set_success, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Toast.makeText(context, R.string.toast_unknow_error, Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                RootChecker.showNoRootDialog(context);
                return;
            case 3:
                // Follows the same steps as case 2: check, compare two reads, write one of two
                // pairs, and toast the result.
                if (StringDecoder2.isRootAvailable()) {
                    // The setting is switched to one of two values depending on two current settings
                    boolean neitherMatches = !Objects.equals(Settings.Global.getString(context.getContentResolver(), StringDecoder2.decode(new byte[]{}, new byte[]{})), StringDecoder2.decode(new byte[]{}, new byte[]{}))
                            && !Objects.equals(Settings.Global.getString(context.getContentResolver(), StringDecoder2.decode(new byte[]{}, new byte[]{})), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    try {
                        ContentResolver contentResolver = context.getContentResolver();
                        String key;
                        String value;
                        if (neitherMatches) {
                            key = StringDecoder2.decode(new byte[]{}, new byte[]{});
                            value = StringDecoder2.decode(new byte[]{}, new byte[]{});
                        } else {
                            key = StringDecoder2.decode(new byte[]{}, new byte[]{});
                            value = StringDecoder2.decode(new byte[]{}, new byte[]{});
                        }
                        Settings.Global.putString(contentResolver, key, value);
                        Toast.makeText(context, R.string.toast_set_success, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Toast.makeText(context, R.string.toast_unknow_error, Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                RootChecker.showNoRootDialog(context);
                return;
            case 4:
                // Passes mode 1 to ContextHolder3.setMode; case 5 passes mode 0.
                ContextHolder3.setMode(context, 1);
                return;
            case 5:
                ContextHolder3.setMode(context, 0);
                return;
            case 6:
                DialogBuilder dialogBuilder = new DialogBuilder(context);
                dialogBuilder.setTitle(R.string.dialog_ensure_reset_again_title);
                dialogBuilder.setMessage(R.string.dialog_ensure_reset_again_message);
                // A new listener with action 7 handles the confirmed second step, while the
                // negative button has no listener and only dismisses the dialog.
                dialogBuilder.setPositiveButton(R.string.dialog_continue, new RemindToggleListener(context, 7));
                dialogBuilder.setNegativeButton(R.string.dialog_dpi_no_root_negative, null);
                dialogBuilder.show();
                return;
            case 7:
                // The long toast is shown once exec returns, whatever the command's outcome.
                StringDecoder2.exec(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                Toast.makeText(context, R.string.opps_not_supported, Toast.LENGTH_LONG).show();
                return;
            case 8:
                // No check or catch surrounds this write, so the success toast appears only if
                // putString returns without throwing.
                Settings.Global.putString(context.getContentResolver(), StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                Toast.makeText(context, R.string.toast_time_fix_success, Toast.LENGTH_LONG).show();
                return;
            default:
                // Sets the first two keys to null and the next two to values from
                // StringDecoder2.decode, in this order, before the success toast.
                Settings.Global.putString(context.getContentResolver(), StringDecoder2.decode(new byte[]{}, new byte[]{}), null);
                Settings.Global.putString(context.getContentResolver(), StringDecoder2.decode(new byte[]{}, new byte[]{}), null);
                Settings.Global.putString(context.getContentResolver(), StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                Settings.Global.putString(context.getContentResolver(), StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                Toast.makeText(context, R.string.toast_wifi_fix_success, Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
