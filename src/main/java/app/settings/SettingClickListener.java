package app.settings;

import android.view.View;

import androidx.activity.ActivityRunnable;

public final class SettingClickListener implements View.OnClickListener {
    public final int mAction;
    public final SettingsActivity mActivity;

    public SettingClickListener(SettingsActivity settingsActivity, int action) {
        this.mAction = action;
        this.mActivity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity settingsActivity = this.mActivity;
        switch (this.mAction) {
            case 0:
                settingsActivity.handleClick();
                return;
            default:
                new ActivityRunnable(14, settingsActivity).run();
                return;
        }
    }
}
