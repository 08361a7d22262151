/*
 * Launches one chosen activity of the package currently selected in the hosting screen, in a new
 * task, and shows a long toast with the exception message if the launch throws.
 */
package app.settings;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.Toast;

import com.zcg.tools.R;

/**
 * Activity 启动点击监听器
 */
public final class ActivityLaunchListener implements View.OnClickListener {

    public final HiddenSettingsAdapter adapter;
    public final ActivityInfo info;

    public ActivityLaunchListener(HiddenSettingsAdapter adapter, ActivityInfo info) {
        super();
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public final void onClick(View view) {
        HiddenSettingsActivity activity = adapter.activity;
        try {
            Intent intent = new Intent();
            // The package is read from the activity when the card is clicked, not when this
            // listener is built, so it uses whatever package is selected at click time.
            intent.setClassName(activity.selectedPackage, info.name);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception e) {
            // Any exception from the launch is caught here, so a non-exported or missing activity
            // only produces a toast.
            String msg = activity.getString(R.string.toast_activity_error, e.getMessage());
            Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
        }
    }
}
