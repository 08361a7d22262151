/*
 * Handles a click in a dialog and picks its action from the kind given at construction. Kinds 0
 * and 1 build a shell command from the chosen input method or launcher and pass it to
 * StringDecoder2.runCommand. Kind 2 writes the chosen screen timeout to system settings, and any
 * other kind checks a typed package name. The owner and payload are untyped and must match the
 * kind: a ContextHolder3 with a List or an int array for kinds 0 to 2, or a HiddenSettingsActivity
 * with a TextInputLayout for any other kind, or the casts throw. Each outcome is reported with a
 * Toast.
 */
package app.settings;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodInfo;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputLayout;
import com.zcg.tools.R;

import java.util.List;

public final class SettingsClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1 and 2 have their own cases, and every other value falls
     * to the package-name case.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    public SettingsClickListener(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                // Switch to the selected input method
                ContextHolder3 holder = (ContextHolder3) owner;
                List list_input = (List) payload;
                InputMethodInfo inputMethodInfo = (InputMethodInfo) list_input.get(which);
                Context context_input = holder.context;
                try {
                    String inputMethodId = inputMethodInfo.getId();
                    // The input method id is placed into the command twice, each time after a
                    // decoded piece. Any exception from running the command or loading the label
                    // shows the failure toast instead of the success toast.
                    String command = StringDecoder2.decode(new byte[] {}, new byte[] {})
                            + inputMethodId + StringDecoder2.decode(new byte[] {}, new byte[] {})
                            + inputMethodId;
                    StringDecoder2.runCommand(command);
                    String label = inputMethodInfo.loadLabel(context_input.getPackageManager()).toString();
                    Toast.makeText(context_input, context_input.getString(R.string.toast_switched, label), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    Toast.makeText(context_input, R.string.toast_input_method_switch_failed, Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
                break;
            case 1:
                // Switch to the selected launcher
                ContextHolder3 holder2 = (ContextHolder3) owner;
                List list_launcher = (List) payload;
                ResolveInfo resolveInfo = (ResolveInfo) list_launcher.get(which);
                Context context_launcher = holder2.context;
                try {
                    String pkg = resolveInfo.activityInfo.packageName;
                    String activityName = resolveInfo.activityInfo.name;
                    // The component string is the package name, a decoded piece, then the activity
                    // class name, and the command is a decoded prefix followed by that string.
                    String componentName = pkg + StringDecoder2.decode(new byte[] {83}, new byte[] {}) + activityName;
                    String command = StringDecoder2.decode(new byte[] {}, new byte[] {}) + componentName;
                    StringDecoder2.runCommand(command);
                    String label = resolveInfo.loadLabel(context_launcher.getPackageManager()).toString();
                    Toast.makeText(context_launcher, context_launcher.getString(R.string.toast_switched, label), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    Toast.makeText(context_launcher, R.string.toast_launcher_switch_failed, Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
                break;
            case 2:
                // Set the selected screen timeout
                ContextHolder3 holder3 = (ContextHolder3) owner;
                int[] value_screen = (int[]) payload;
                int timeoutMs = value_screen[which];
                Context context_screen = holder3.context;
                try {
                    // From API 23 on, if the app may not write system settings, it starts an
                    // intent built from decoded strings with this app's package appended as the
                    // data URI. The break then leaves the switch, so nothing is written, no toast
                    // appears, and the user must pick a value again after granting.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Writing system settings needs the user's permission first
                        if (!Settings.System.canWrite(context_screen)) {
                            Intent intent = new Intent(StringDecoder2.decode(new byte[] {}, new byte[] {}));
                            intent.setData(Uri.parse(StringDecoder2.decode(new byte[] {}, new byte[] {}) + context_screen.getPackageName()));
                            if (context_screen instanceof Activity) {
                                ((Activity) context_screen).startActivity(intent);
                            } else {
                                // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK
                                // to start an activity.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context_screen.startActivity(intent);
                            }
                            break;
                        }
                    }
                    ContentResolver contentResolver = context_screen.getContentResolver();
                    // The picked value is written unchanged under a decoded setting name. Any
                    // exception here shows the failure toast.
                    Settings.System.putInt(
                            contentResolver,
                            StringDecoder2.decode(new byte[] {}, new byte[] {}),
                            timeoutMs
                    );
                    Toast.makeText(context_screen, R.string.toast_screen_timeout_set_success, Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    Toast.makeText(context_screen, R.string.toast_screen_timeout_set_failed, Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                // Apply the package name typed into the dialog
                HiddenSettingsActivity activity = (HiddenSettingsActivity) owner;
                TextInputLayout tilInput = (TextInputLayout) payload;
                // Because of trim, input made only of whitespace counts as empty and gets the hint
                // toast.
                String inputPkg = tilInput.getEditText().getText().toString().trim();
                int msg;
                int duration;
                if (TextUtils.isEmpty(inputPkg)) {
                    msg = R.string.toast_input_package_hint;
                    duration = Toast.LENGTH_SHORT;
                } else {
                    boolean pkgExist;
                    try {
                        // The returned info is not used; the call only checks that the package
                        // exists, with NameNotFoundException meaning it does not.
                        activity.getPackageManager().getPackageInfo(inputPkg, 0);
                        pkgExist = true;
                    } catch (PackageManager.NameNotFoundException e) {
                        pkgExist = false;
                    }
                    if (pkgExist) {
                        // On success the package is stored, its activities are loaded, and the
                        // method returns so the input dialog is not reopened.
                        activity.selectedPackage = inputPkg;
                        activity.loadActivities(inputPkg);
                        return;
                    } else {
                        msg = R.string.toast_package_not_exist;
                        duration = Toast.LENGTH_LONG;
                    }
                }
                // For empty input or an unknown package, a toast is shown (long for the unknown
                // package) and the input dialog is reopened so the user can try again.
                Toast.makeText(activity, msg, duration).show();
                activity.showPackageInputDialog();
                break;
        }
    }
}
