package app.settings;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.zcg.tools.R;

public final class SettingSwitchListener implements CompoundButton.OnCheckedChangeListener {
    // Selects which switch this listener is attached to.
    public final int mCase;
    public final KeyEvent.Callback mTarget;

    public SettingSwitchListener(KeyEvent.Callback callback, int type) {
        this.mCase = type;
        this.mTarget = callback;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.mCase) {
            case 0:
                SettingsActivity settingsActivity = (SettingsActivity) this.mTarget;
                if (isChecked) {
                    DpiPrefs.setDpiMode(1);
                    settingsActivity.views.textView.setText(!DpiPrefs.isEnabled(settingsActivity) ? R.string.dpi_no_restart : R.string.dpi_reset_default);
                    settingsActivity.refreshDpiText();
                    settingsActivity.refreshDpiSwitches();
                    return;
                }
                return;
            case 1:
                SettingsActivity settingsActivity2 = (SettingsActivity) this.mTarget;
                if (isChecked) {
                    DpiPrefs.setDpiMode(1);
                    settingsActivity2.views.textView.setText(!DpiPrefs.isEnabled(settingsActivity2) ? R.string.dpi_no_restart : R.string.dpi_reset_default);
                    settingsActivity2.refreshDpiText();
                    settingsActivity2.refreshDpiSwitches();
                    return;
                }
                return;
            case 2:
                SettingsActivity settingsActivity3 = (SettingsActivity) this.mTarget;
                new SettingsToggleTask(settingsActivity3, isChecked, 4).run();
                return;
            case 3:
                SettingsActivity settingsActivity4 = (SettingsActivity) this.mTarget;
                new SettingsToggleTask(settingsActivity4, isChecked, 0).run();
                return;
            case 4:
                SettingsActivity settingsActivity5 = (SettingsActivity) this.mTarget;
                new SettingsToggleTask(settingsActivity5, isChecked, 2).run();
                return;
            default:
                // Forward the change to the listener registered on the chip.
                Chip chip = (Chip) this.mTarget;
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.onCheckedChangeListener;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
                    return;
                }
                return;
        }
    }
}
