/*
 * Applies one settings switch change on the settings screen. Action 0 turns wireless debugging on
 * or off through StringDecoder2 commands. Action 2 writes a developer setting, and any other
 * action writes another global setting. The value written comes from enabled as 1 or 0. Each
 * branch ends by refreshing its own switch, even on failure, so the switch is redrawn after every
 * attempt.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.text.format.Formatter;
import android.widget.Toast;

import com.zcg.tools.R;

/**
 * 开关设置任务
 */
public final class SettingsToggleTask implements Runnable {

    public final int action;
    public final SettingsActivity activity;
    public final boolean enabled;

    public SettingsToggleTask(SettingsActivity activity, boolean enabled, int action) {
        super();
        this.action = action;
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        // The value 1 or 0 is both written to Settings.Global and appended to the shell command in
        // action 2.
        int state = enabled ? 1 : 0;

        switch (action) {
            case 0: {
                Context context = activity.contextHolder.context;
                if (enabled) {
                    // A false result shows the not-root toast and refreshes the switch here,
                    // because the break skips the shared refresh at the end of the branch.
                    if (!StringDecoder2.execute(new String[]{
                            ToolUtils.decode(new byte[]{}, new byte[]{}),
                            ToolUtils.decode(new byte[]{}, new byte[]{}),
                            ToolUtils.decode(new byte[]{}, new byte[]{})})) {
                        Toast.makeText(context, R.string.toast_device_not_root, Toast.LENGTH_SHORT).show();
                        activity.refreshWifiAdbSwitch();
                        break;
                    }
                    String ip;
                    try {
                        // If there is no service or Wi-Fi is off, ip is null and the dialog uses
                        // the message without an address.
                        WifiManager wifiManager = (WifiManager) context.getApplicationContext()
                                .getSystemService(ToolUtils.decode(new byte[]{}, new byte[]{}));
                        if (wifiManager != null && wifiManager.isWifiEnabled()) {
                            // The integer address from the connection info is turned into dotted
                            // IPv4 text.
                            ip = Formatter.formatIpAddress(wifiManager.getConnectionInfo().getIpAddress());
                        } else {
                            ip = null;
                        }
                    } catch (Exception e) {
                        // A failure while reading the address is logged and falls back to the
                        // no-address message instead of aborting the dialog.
                        e.printStackTrace();
                        ip = null;
                    }
                    String message = ip != null
                            ? context.getString(R.string.dialog_wifi_adb_enabled_with_ip, ip)
                            : context.getString(R.string.dialog_wifi_adb_enabled_no_ip);
                    DialogBuilder builder = new DialogBuilder(context);
                    builder.setTitle(R.string.dialog_wifi_adb_enabled_title);
                    // The message text is placed directly in the builder's params, with no setter
                    // call.
                    builder.params.message = message;
                    builder.setPositiveButton(R.string.dialog_positive_know, null);
                    builder.show();
                } else {
                    // When disabling, a true result shows the disabled toast, and false shows the
                    // not-root toast.
                    boolean disabled = StringDecoder2.execute(new String[]{
                            ToolUtils.decode(new byte[]{}, new byte[]{}),
                            ToolUtils.decode(new byte[]{}, new byte[]{}),
                            ToolUtils.decode(new byte[]{}, new byte[]{})});
                    Toast.makeText(context, disabled ? R.string.toast_wifi_adb_disabled : R.string.toast_device_not_root,
                            Toast.LENGTH_SHORT).show();
                }
                activity.refreshWifiAdbSwitch();
                break;
            }
            case 2: {
                Context context = activity.contextHolder.context;
                // Three paths are tried in order: direct secure-settings write permission first,
                // then PermissionHelper mode 1, then an error toast.
                if (PermissionHelper.canWriteSecureSettings(context)) {
                    // The state is appended to the decoded command. For example, enabling sends
                    // the prefix followed by "1", and then the same value is also written through
                    // Settings.Global.
                    StringDecoder2.exec(ToolUtils.decode(new byte[]{}, new byte[]{}) + state);
                    Settings.Global.putInt(context.getContentResolver(),
                            ToolUtils.decode(new byte[]{}, new byte[]{}), state);
                    if (enabled) {
                        try {
                            // Only enabling tries to open a screen. If the intent cannot be
                            // started, a toast is shown instead.
                            context.startActivity(new Intent(ToolUtils.decode(new byte[]{}, new byte[]{})));
                        } catch (Exception e) {
                            // 无法跳转时仅提示已开启
                            Toast.makeText(context, R.string.toast_developer_enabled_no_jump,
                                    Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(context, R.string.toast_developer_disabled, Toast.LENGTH_SHORT).show();
                    }
                } else if (PermissionHelper.getMode() == 1) {
                    // Without a grant, only a grant request is made, and the setting is not
                    // written on this run.
                    if (PrivilegeHelper.isGranted()) {
                        Settings.Global.putInt(context.getContentResolver(),
                                ToolUtils.decode(new byte[]{}, new byte[]{}), state);
                    } else {
                        PrivilegeHelper.requestGrant();
                    }
                } else {
                    Toast.makeText(context, R.string.error_notification, Toast.LENGTH_SHORT).show();
                }
                // The switch is refreshed on all three paths, including the error one.
                activity.refreshDeveloperSwitch();
                break;
            }
            default: {
                ContextHolder contextHolder = activity.contextHolder;
                // This branch covers every action other than 0 and 2. It writes only when
                // PrivilegeHelper reports a grant; otherwise it requests one.
                if (PrivilegeHelper.isGranted()) {
                    Context context = contextHolder.context;
                    Settings.Global.putInt(context.getContentResolver(),
                            ToolUtils.decode(new byte[]{}, new byte[]{}), state);
                    Toast.makeText(context, enabled ? R.string.toast_adb_enabled : R.string.toast_adb_disabled,
                            Toast.LENGTH_SHORT).show();
                } else {
                    PrivilegeHelper.requestGrant();
                }
                // The refresh runs whether the write happened or only a grant was requested.
                activity.refreshAdbSwitch();
                break;
            }
        }
    }
}
