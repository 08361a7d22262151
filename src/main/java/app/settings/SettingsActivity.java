package app.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.activity.RefreshHost;

import com.zcg.tools.R;

/** The main screen: each entry hands its click to its listener. */
public class SettingsActivity extends BaseActivity implements RefreshHost {
    public SettingsViews views;
    public SettingsHolder settings;
    public ContextHolder contextHolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        views = new SettingsViews(findViewById(R.id.root), findViewById(R.id.button_0), findViewById(R.id.button_1),
                findViewById(R.id.button_2), findViewById(R.id.button_3), findViewById(R.id.button_4),
                findViewById(R.id.button_5), findViewById(R.id.button_6), findViewById(R.id.button_7),
                findViewById(R.id.button_8), findViewById(R.id.button_9), findViewById(R.id.button_10),
                findViewById(R.id.button_11), findViewById(R.id.button_12), findViewById(R.id.button_13),
                findViewById(R.id.button_14), findViewById(R.id.button_15), findViewById(R.id.button_16),
                findViewById(R.id.button_17), findViewById(R.id.button_18), findViewById(R.id.button_19),
                findViewById(R.id.button_20), findViewById(R.id.button_21), findViewById(R.id.button_22),
                findViewById(R.id.button_23), findViewById(R.id.button_24), findViewById(R.id.button_25),
                findViewById(R.id.button_26), findViewById(R.id.button_27), findViewById(R.id.button_28),
                findViewById(R.id.button_29), findViewById(R.id.edit_text_0), findViewById(R.id.edit_text_1),
                findViewById(R.id.edit_text_2), findViewById(R.id.radio_button_0), findViewById(R.id.radio_button_1),
                findViewById(R.id.radio_group), findViewById(R.id.switch_button_0), findViewById(R.id.switch_button_1),
                findViewById(R.id.switch_button_2), findViewById(R.id.text_view), findViewById(R.id.input_layout),
                findViewById(R.id.card_view));
        settings = new SettingsHolder(this);
        contextHolder = new ContextHolder(this);
        DpiManager.context = this;
        for (int i = 0; i < 30; i++) {
            findViewById(getResources().getIdentifier("button_" + i, "id", getPackageName()))
                    .setOnClickListener(new SettingsItemListener(this, i));
        }
        views.radioButton0.setOnClickListener(new SettingsItemListener(this, 27));
        findViewById(R.id.resolution_apply).setOnClickListener(new SettingClickListener(this, 0));
        findViewById(R.id.resolution_reset).setOnClickListener(new SettingClickListener(this, 1));
        refresh();
        if (!PermissionHelper.canWriteSecureSettings(this) && !getSharedPreferences(PrefKeys.PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false)) {
            DialogBuilder builder = new DialogBuilder(this);
            builder.setTitle(R.string.dialog_tips_title);
            builder.setMessage(R.string.dialog_permission_remind_message);
            builder.setPositiveButton(R.string.dialog_copy_adb_command, new RemindToggleListener(this, 0));
            builder.setNegativeButton(R.string.dialog_do_not_remind, new RemindToggleListener(this, 1));
            builder.show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    /** Shows the current state of the switches and of the density. */
    @Override
    public void refresh() {
        refreshAdbSwitch();
        refreshWifiAdbSwitch();
        refreshDeveloperSwitch();
        refreshDpiText();
        refreshDpiSwitches();
    }

    public void openActivity(Class<?> activityClass) {
        startActivity(new Intent(this, activityClass));
    }

    /** Sets the resolution typed into the width and height fields. */
    public void handleClick() {
        try {
            int width = Integer.parseInt(views.editText0.getText().toString().trim());
            int height = Integer.parseInt(views.editText1.getText().toString().trim());
            new ResolutionManager(this).setResolution(width, height);
        } catch (NumberFormatException e) {
            Toast.makeText(this, R.string.toast_resolution_invalid_range, Toast.LENGTH_SHORT).show();
        }
    }

    public void refreshAdbSwitch() {
        setQuietly(views.switchButton0, new SettingSwitchListener(this, 2), globalSetting());
    }

    public void refreshWifiAdbSwitch() {
        setQuietly(views.switchButton1, new SettingSwitchListener(this, 3), globalSetting());
    }

    public void refreshDeveloperSwitch() {
        setQuietly(views.switchButton2, new SettingSwitchListener(this, 4), globalSetting());
    }

    public void refreshDpiText() {
        views.editText2.setText(String.valueOf(DpiManager.density));
    }

    public void refreshDpiSwitches() {
        boolean rootMode = DpiPrefs.isEnabled(this);
        setQuietly(views.radioButton0, null, rootMode);
        setQuietly(views.radioButton1, new SettingSwitchListener(this, 1), !rootMode);
    }

    public void resetDpi() {
        DpiManager.setDensity(1.0f);
        refreshDpiText();
    }

    private boolean globalSetting() {
        return Settings.Global.getInt(getContentResolver(), StringDecoder2.decode(new byte[]{}, new byte[]{}), 0) == 1;
    }

    /** Shows the state without handing it to the listener, which is set again after. */
    private static void setQuietly(CompoundButton button, CompoundButton.OnCheckedChangeListener listener,
            boolean checked) {
        button.setOnCheckedChangeListener(null);
        button.setChecked(checked);
        button.setOnCheckedChangeListener(listener);
    }
}
