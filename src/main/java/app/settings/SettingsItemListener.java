/*
 * Runs the action behind a settings entry when it is tapped, chosen by the integer type fixed at
 * construction. Most types build a dialog whose buttons or list rows are wired to follow-up
 * listeners; the listener gets one of the holders kept in activity.settings plus a small code that
 * picks what it does. Other types open another activity, run a shell command or change
 * display-density state. Types that need root check StringDecoder2.isRootAvailable first and
 * otherwise hand off to RootChecker.requestRoot. Every branch finishes inside onClick, and no
 * state is kept between clicks beyond the two final fields.
 */
package app.settings;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.zcg.tools.R;

import java.util.List;

/**
 * Click handler shared by the settings entries; {@code type} selects the action to run.
 */
public final class SettingsItemListener implements View.OnClickListener {
    /**
     * Host activity; its settings object provides the per-feature holders whose contexts own the
     * dialogs, and it is used directly for activity launches, toasts and DPI view updates.
     */
    public final SettingsActivity activity;
    /**
     * Selects the branch in onClick: 0 to 28 have explicit cases, and any other value, negative
     * ones included, falls to the DPI default branch.
     */
    public final int type;

    /**
     * One instance is made per entry, so the same class serves every row; the type must match the
     * case the row expects, because nothing checks it.
     */
    public SettingsItemListener(SettingsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    /**
     * Starts an explicit activity whose package and class names are decoded at runtime, using the
     * cast holder's context; no new-task flag is added.
     */
    private final void startCastSettings() {
        Context context = activity.settings.castHolder.context;
        // Any exception, such as a missing activity or a security refusal, is caught, so a failed
        // launch never crashes the click and shows a tips dialog instead.
        try {
            Intent intent = new Intent();
            intent.setClassName(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            context.startActivity(intent);
        } catch (Exception e) {
            DialogBuilder castFailBuilder = new DialogBuilder(context);
            castFailBuilder.setTitle(R.string.dialog_tips_title);
            castFailBuilder.setMessage(R.string.dialog_screen_cast_failed);
            castFailBuilder.setPositiveButton(R.string.dialog_positive_know, null);
            castFailBuilder.show();
        }
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            // Offers three ways to authorise ADB; each button gets an AdbKeyClickListener on the
            // same holder, with codes 0, 1 and 2 mapped to positive, negative and neutral.
            case 0:
                ContextHolder3 adbHolder2 = activity.settings.adbHolder;
                DialogBuilder adbBuilder = new DialogBuilder(adbHolder2.context);
                adbBuilder.setTitle(R.string.dialog_force_adb_auth_title);
                adbBuilder.setMessage(R.string.dialog_adb_auth_message);
                adbBuilder.setPositiveButton(R.string.dialog_import_pc_adb_key, new AdbKeyClickListener(adbHolder2, 0));
                adbBuilder.setNegativeButton(R.string.dialog_common_adb_key, new AdbKeyClickListener(adbHolder2, 1));
                adbBuilder.setNeutralButton(R.string.dialog_scan_auth, new AdbKeyClickListener(adbHolder2, 2));
                adbBuilder.show();
                return;
            // Asks for the watch shape; codes 0 (square) and 1 (round) go to OptionClickListener,
            // which decides what each one changes.
            case 1:
                ContextHolder3 displayHolder = activity.settings.displayHolder;
                DialogBuilder shapeBuilder = new DialogBuilder(displayHolder.context);
                shapeBuilder.setTitle(R.string.dialog_tips_title);
                shapeBuilder.setMessage(R.string.dialog_watch_shape_message);
                shapeBuilder.setPositiveButton(R.string.watch_shape_square, new OptionClickListener(displayHolder, 0));
                shapeBuilder.setNegativeButton(R.string.watch_shape_round, new OptionClickListener(displayHolder, 1));
                shapeBuilder.show();
                return;
            // Immersive status toggle on the display holder: code 2 enables and code 3 disables,
            // while the neutral button only closes the dialog.
            case 2:
                ContextHolder3 immersiveHolder = activity.settings.displayHolder;
                DialogBuilder immersiveBuilder = new DialogBuilder(immersiveHolder.context);
                immersiveBuilder.setTitle(R.string.dialog_tips_title);
                immersiveBuilder.setMessage(R.string.dialog_immersive_status_message);
                immersiveBuilder.setPositiveButton(R.string.immersive_enable, new OptionClickListener(immersiveHolder, 2));
                immersiveBuilder.setNegativeButton(R.string.immersive_disable, new OptionClickListener(immersiveHolder, 3));
                immersiveBuilder.setNeutralButton(R.string.dialog_back, null);
                immersiveBuilder.show();
                return;
            // Status bar hiding uses codes 5 (hide) and 6 (restore) on the same display holder;
            // code 4 is used by the setup-bypass case below.
            case 3:
                ContextHolder3 hideBarHolder = activity.settings.displayHolder;
                DialogBuilder hideBarBuilder = new DialogBuilder(hideBarHolder.context);
                hideBarBuilder.setTitle(R.string.dialog_tips_title);
                hideBarBuilder.setMessage(R.string.dialog_hide_status_bar_message);
                hideBarBuilder.setPositiveButton(R.string.hide_status_bar_hide, new OptionClickListener(hideBarHolder, 5));
                hideBarBuilder.setNegativeButton(R.string.hide_status_bar_restore, new OptionClickListener(hideBarHolder, 6));
                hideBarBuilder.setNeutralButton(R.string.dialog_back, null);
                hideBarBuilder.show();
                return;
            case 4:
                ContextHolder3 inputHolder = activity.settings.inputHolder;
                // The service name passed to getSystemService is decoded at runtime, and the
                // result is cast straight to InputMethodManager, so that string must name the
                // input-method service or the cast fails.
                String inputService = StringDecoder2.decode(new byte[]{}, new byte[]{});
                Context inputContext = inputHolder.context;
                InputMethodManager imManager = (InputMethodManager) inputContext.getSystemService(inputService);
                List<InputMethodInfo> inputList = imManager.getInputMethodList();
                // With no installed input methods, an information dialog is shown instead of an
                // empty list and the method returns before any adapter is built.
                if (inputList.isEmpty()) {
                    DialogBuilder inputErrBuilder = new DialogBuilder(inputContext);
                    inputErrBuilder.setTitle(R.string.dialog_switch_input_method_title);
                    inputErrBuilder.setMessage(R.string.dialog_no_input_methods_found);
                    inputErrBuilder.setPositiveButton(R.string.dialog_positive_know, null);
                    inputErrBuilder.show();
                    return;
                }
                // The same list backs both the adapter rows and the SettingsClickListener (code
                // 0), so a row position taps the matching InputMethodInfo; the trailing 1 tells
                // AppListAdapter to render input methods.
                AppListAdapter inputAdapter = new AppListAdapter(inputContext, inputList, 1);
                DialogBuilder inputBuilder = new DialogBuilder(inputContext);
                inputBuilder.setTitle(R.string.dialog_switch_input_method_title);
                inputBuilder.setAdapter(inputAdapter, new SettingsClickListener(inputHolder, 0, inputList));
                inputBuilder.setNegativeButton(R.string.dialog_back, null);
                inputBuilder.show();
                return;
            case 5:
                ContextHolder3 launcherHolder = activity.settings.launcherHolder;
                Context launcherContext = launcherHolder.context;
                PackageManager launcherPm = launcherContext.getPackageManager();
                // Builds an intent from a decoded action and category and asks PackageManager for
                // matching default-capable activities, which are listed as launcher choices.
                Intent launcherIntent = new Intent(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                launcherIntent.addCategory(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // MATCH_DEFAULT_ONLY limits results to activities that declare the default
                // category.
                List<ResolveInfo> launcherList = launcherPm.queryIntentActivities(launcherIntent, PackageManager.MATCH_DEFAULT_ONLY);
                if (launcherList.isEmpty()) {
                    DialogBuilder launcherErrBuilder = new DialogBuilder(launcherContext);
                    launcherErrBuilder.setTitle(R.string.dialog_switch_launcher_title);
                    launcherErrBuilder.setMessage(R.string.dialog_no_launchers_found);
                    launcherErrBuilder.setPositiveButton(R.string.dialog_positive_know, null);
                    launcherErrBuilder.show();
                    return;
                }
                // Adapter mode 0 and SettingsClickListener code 1 pair the launcher list with a
                // switch action; positions line up because both receive the same list object.
                AppListAdapter launcherAdapter = new AppListAdapter(launcherContext, launcherList, 0);
                DialogBuilder launcherBuilder = new DialogBuilder(launcherContext);
                launcherBuilder.setTitle(R.string.dialog_switch_launcher_title);
                launcherBuilder.setAdapter(launcherAdapter, new SettingsClickListener(launcherHolder, 1, launcherList));
                launcherBuilder.setNegativeButton(R.string.dialog_back, null);
                launcherBuilder.show();
                return;
            // Cases 6 to 9 only open another screen through the activity's openActivity helper.
            case 6:
                activity.openActivity(TerminalActivity.class);
                return;
            case 7:
                activity.openActivity(ToolsActivity.class);
                return;
            case 8:
                activity.openActivity(Defaults.class);
                return;
            case 9:
                activity.openActivity(HiddenSettingsActivity.class);
                return;
            // Reset is confirmed first; only the positive button carries an action
            // (RemindToggleListener code 6), and the negative button simply closes.
            case 10:
                DialogBuilder resetBuilder = new DialogBuilder(activity);
                resetBuilder.setTitle(R.string.dialog_ensure_reset_title);
                resetBuilder.setMessage(R.string.dialog_ensure_reset_message);
                resetBuilder.setPositiveButton(R.string.dialog_continue, new RemindToggleListener(activity, 6));
                resetBuilder.setNegativeButton(R.string.dialog_dpi_no_root_negative, null);
                resetBuilder.show();
                return;
            // Setup bypass reuses the display holder's OptionClickListener with code 4, acting
            // only after the user confirms.
            case 11:
                ContextHolder3 setupHolder = activity.settings.displayHolder;
                DialogBuilder setupBuilder = new DialogBuilder(setupHolder.context);
                setupBuilder.setTitle(R.string.bypass_setup);
                setupBuilder.setMessage(R.string.dialog_bypass_setup_message);
                setupBuilder.setPositiveButton(R.string.dialog_confirm, new OptionClickListener(setupHolder, 4));
                setupBuilder.setNegativeButton(R.string.dialog_back, null);
                setupBuilder.show();
                return;
            // Time and Wi-Fi fixes (cases 12 and 13) show their confirm dialogs only when root is
            // available; otherwise root is requested and no dialog appears in this click.
            case 12:
                if (StringDecoder2.isRootAvailable()) {
                    DialogBuilder fixTimeBuilder = new DialogBuilder(activity);
                    fixTimeBuilder.setTitle(R.string.dialog_fix_time_title);
                    fixTimeBuilder.setMessage(R.string.dialog_fix_time_message);
                    // Code 8 selects the time fix in RemindToggleListener; the Wi-Fi case below
                    // uses code 9 on the same listener type.
                    fixTimeBuilder.setPositiveButton(R.string.dialog_continue, new RemindToggleListener(activity, 8));
                    fixTimeBuilder.setNegativeButton(R.string.dialog_back, null);
                    fixTimeBuilder.show();
                    return;
                }
                RootChecker.requestRoot(activity);
                return;
            case 13:
                if (StringDecoder2.isRootAvailable()) {
                    DialogBuilder fixWifiBuilder = new DialogBuilder(activity);
                    fixWifiBuilder.setTitle(R.string.fix_wifi_x);
                    fixWifiBuilder.setMessage(R.string.dialog_fix_wifi_message);
                    fixWifiBuilder.setPositiveButton(R.string.dialog_continue, new RemindToggleListener(activity, 9));
                    fixWifiBuilder.setNegativeButton(R.string.dialog_back, null);
                    fixWifiBuilder.show();
                    return;
                }
                RootChecker.requestRoot(activity);
                return;
            // Third-party app policy: RemindToggleListener code 4 allows and code 5 forbids, on
            // the activity itself rather than a holder.
            case 14:
                DialogBuilder allow3rdBuilder = new DialogBuilder(activity);
                allow3rdBuilder.setTitle(R.string.allow_3rd_apps);
                allow3rdBuilder.setMessage(R.string.dialog_allow_3rd_apps_message);
                allow3rdBuilder.setPositiveButton(R.string.dialog_allow_3rd_apps, new RemindToggleListener(activity, 4));
                allow3rdBuilder.setNegativeButton(R.string.dialog_forbid_3rd_apps, new RemindToggleListener(activity, 5));
                allow3rdBuilder.setNeutralButton(R.string.dialog_back, null);
                allow3rdBuilder.show();
                return;
            case 15:
                // A decoded shell command runs first and its result is ignored, so the tuner
                // launch is tried whatever the command returned.
                StringDecoder2.exec(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                int tunerError = R.string.toast_no_tuner;
                // On success the branch returns before the toast; only the two caught exceptions
                // fall through, and any other exception propagates out of onClick.
                try {
                    Intent tunerIntent = new Intent();
                    tunerIntent.setComponent(new ComponentName(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{})));
                    tunerIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(tunerIntent);
                    return;
                } catch (ActivityNotFoundException e) {
                    // tunerError already holds the "no tuner" message
                } catch (SecurityException e2) {
                    // A security refusal swaps in the more general error text before the shared
                    // toast below.
                    tunerError = R.string.toast_no_permission_or_unknown_error;
                }
                Toast.makeText(activity, tunerError, Toast.LENGTH_SHORT).show();
                return;
            // Accessibility management is root-gated; without root it only requests root.
            case 16:
                if (StringDecoder2.isRootAvailable()) {
                    // The system-service name is decoded; the cast assumes it names the
                    // accessibility service.
                    AccessibilityManager accessibilityManager = (AccessibilityManager) activity.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    List<AccessibilityServiceInfo> serviceList = accessibilityManager.getInstalledAccessibilityServiceList();
                    DialogBuilder serviceBuilder;
                    if (serviceList.isEmpty()) {
                        serviceBuilder = new DialogBuilder(activity);
                        serviceBuilder.setTitle(R.string.accessibility_manage);
                        serviceBuilder.setMessage(R.string.dialog_no_accessibility_services_found);
                        serviceBuilder.setPositiveButton(R.string.dialog_positive_know, null);
                    } else {
                        // currentService ends up holding the trimmed secure-setting value only
                        // when that value is non-null, non-empty and unequal to a decoded marker
                        // string; in every other case it stays null until the fallback below.
                        String currentService = null;
                        try {
                            String enabledServices = Settings.Secure.getString(activity.getContentResolver(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            if (enabledServices != null && !enabledServices.isEmpty() && !enabledServices.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                                currentService = enabledServices.trim();
                            }
                        } catch (Exception e3) {
                            Toast.makeText(activity, R.string.toast_unknow_error, Toast.LENGTH_SHORT).show();
                        }
                        if (currentService == null) {
                            currentService = StringDecoder.decode("");
                        }
                        AccessibilityAdapter serviceAdapter = new AccessibilityAdapter(activity, serviceList, currentService);
                        serviceBuilder = new DialogBuilder(activity);
                        serviceBuilder.setTitle(R.string.accessibility_manage);
                        // No click listener is given here, so row taps are left to
                        // AccessibilityAdapter, which receives the service list and the current
                        // value.
                        serviceBuilder.setAdapter(serviceAdapter, null);
                        serviceBuilder.setNegativeButton(R.string.dialog_back, null);
                    }
                    // Both branches assign serviceBuilder, so show always has a dialog to display.
                    serviceBuilder.show();
                    return;
                }
                RootChecker.requestRoot(activity);
                return;
            case 17:
                DialogBuilder gestureBuilder = new DialogBuilder(activity);
                gestureBuilder.setTitle(R.string.dialog_tips_title);
                gestureBuilder.setMessage(R.string.dialog_immersive_navigation_message);
                gestureBuilder.setPositiveButton(R.string.immersive_enable, new RemindToggleListener(activity, 2));
                gestureBuilder.setNegativeButton(R.string.hide_status_bar_restore, new RemindToggleListener(activity, 3));
                gestureBuilder.setNeutralButton(R.string.dialog_back, null);
                gestureBuilder.show();
                return;
            // Advanced reboot shows a plain item list; the array order sets the index
            // RebootItemListener receives, so adding or reordering entries changes which reboot
            // each row triggers.
            case 18:
                ContextHolder3 rebootHolder = activity.settings.rebootHolder;
                Context rebootContext = rebootHolder.context;
                String normalReboot = rebootContext.getString(R.string.reboot_normal);
                String recoveryReboot = rebootContext.getString(R.string.reboot_recovery);
                String bootloaderReboot = rebootContext.getString(R.string.reboot_bootloader);
                String shutdownReboot = rebootContext.getString(R.string.reboot_shutdown);
                String fastbootdReboot = rebootContext.getString(R.string.reboot_fastbootd);
                String edlReboot = rebootContext.getString(R.string.reboot_edl);
                String rkReboot = rebootContext.getString(R.string.reboot_loader_rk);
                String rk2Reboot = rebootContext.getString(R.string.reboot_loader_rk_2);
                String awReboot = rebootContext.getString(R.string.reboot_fel_aw);
                String sprdReboot = rebootContext.getString(R.string.reboot_spd4_sprd);
                DialogBuilder rebootBuilder = new DialogBuilder(rebootContext);
                rebootBuilder.setTitle(R.string.dialog_advanced_reboot_title);
                RebootItemListener rebootItemListener = new RebootItemListener(1, rebootHolder);
                // Items and listener are written straight into the builder's params instead of
                // through a setter; the listener is built with code 1 and the reboot holder.
                DialogParams rebootParams = rebootBuilder.params;
                rebootParams.items = new String[]{normalReboot, recoveryReboot, bootloaderReboot, shutdownReboot, fastbootdReboot, edlReboot, rkReboot, rk2Reboot, awReboot, sprdReboot};
                rebootParams.listener = rebootItemListener;
                rebootBuilder.setNegativeButton(R.string.dialog_back, null);
                rebootBuilder.show();
                return;
            case 19:
                SettingsHolder installSettings = activity.settings;
                // Installation is offered only up to Android 9: with SDK_INT 28 the confirm dialog
                // appears, while 29 or higher exceeds VERSION_CODES.P and shows the unsupported
                // notice.
                int sdkVersion = Build.VERSION.SDK_INT;
                ContextHolder2 installHolder = installSettings.installHolder;
                Context installContext = installHolder.context;
                DialogBuilder installBuilder;
                if (sdkVersion > Build.VERSION_CODES.P) {
                    installBuilder = new DialogBuilder(installContext);
                    installBuilder.setTitle(R.string.dialog_tips_title);
                    installBuilder.setMessage(R.string.dialog_android9_unsupported);
                    installBuilder.setPositiveButton(R.string.dialog_positive_know, null);
                } else {
                    installBuilder = new DialogBuilder(installContext);
                    installBuilder.setTitle(R.string.dialog_confirm_install_title);
                    installBuilder.setMessage(R.string.dialog_sine_installer_message);
                    // ApkCleanupListener code 0 runs the install after confirmation; code 1 is the
                    // next case and code 2 the one after, all on the install holder.
                    installBuilder.setPositiveButton(R.string.dialog_confirm, new ApkCleanupListener(installHolder, 0));
                    installBuilder.setNegativeButton(R.string.dialog_back, null);
                }
                installBuilder.show();
                return;
            case 20:
                ContextHolder3 mtpHolder = activity.settings.adbHolder;
                // exec's boolean result chooses the toast: true shows the force-MTP-set message
                // and false shows the not-rooted message.
                boolean mtpForced = StringDecoder2.exec(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                Toast.makeText(mtpHolder.context, mtpForced ? R.string.toast_force_mtp_set : R.string.toast_device_not_root, Toast.LENGTH_SHORT).show();
                return;
            case 21:
                String twoButton = activity.getString(R.string.two_button);
                String threeButton = activity.getString(R.string.three_button);
                String gestureText = activity.getString(R.string.full_screen_gesture);
                DialogBuilder navBuilder = new DialogBuilder(activity);
                navBuilder.setTitle(R.string.navigation_mode_dialog_title);
                // The three labels map to indices 0, 1 and 2 in array order, and ModeClickListener
                // with code 2 receives the chosen index.
                ModeClickListener navListener = new ModeClickListener(activity, 2);
                DialogParams navParams = navBuilder.params;
                navParams.items = new String[]{twoButton, threeButton, gestureText};
                navParams.listener = navListener;
                navBuilder.setNegativeButton(R.string.dialog_back, null);
                navBuilder.show();
                return;
            case 22:
                ContextHolder2 magiskHolder = activity.settings.installHolder;
                DialogBuilder magiskBuilder = new DialogBuilder(magiskHolder.context);
                magiskBuilder.setTitle(R.string.dialog_install_title);
                magiskBuilder.setMessage(R.string.dialog_magisk_message);
                magiskBuilder.setPositiveButton(R.string.dialog_continue, new ApkCleanupListener(magiskHolder, 1));
                magiskBuilder.setNegativeButton(R.string.dialog_back, null);
                magiskBuilder.show();
                return;
            case 23:
                // Launch the app when installed, otherwise offer to install it
                ContextHolder2 resolverHolder = activity.settings.installHolder;
                Context resolverContext = resolverHolder.context;
                // Package lookup throws when the package is absent; catching any exception treats
                // every failure as not installed.
                String resolverPackage = StringDecoder2.decode(new byte[]{}, new byte[]{});
                boolean isInstalled = true;
                try {
                    // API 33 and later require the PackageInfoFlags overload, and older releases
                    // use the int-flag one; both pass no flags.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        resolverContext.getPackageManager().getPackageInfo(resolverPackage,
                                PackageManager.PackageInfoFlags.of(0));
                    } else {
                        resolverContext.getPackageManager().getPackageInfo(resolverPackage, 0);
                    }
                } catch (Exception e4) {
                    isInstalled = false;
                }
                if (isInstalled) {
                    String launchType = StringDecoder2.decode(new byte[]{}, new byte[]{});
                    try {
                        // The launch intent is looked up for the decoded launchType name; a null
                        // intent starts nothing, but the method still returns without offering an
                        // install.
                        Intent launchIntent = resolverContext.getPackageManager().getLaunchIntentForPackage(launchType);
                        if (launchIntent != null) {
                            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            resolverContext.startActivity(launchIntent);
                        }
                        return;
                    } catch (Exception e5) {
                        // Launch failures only produce a toast with a decoded message.
                        Toast.makeText(resolverContext, StringDecoder2.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                DialogBuilder resolverBuilder = new DialogBuilder(resolverContext);
                resolverBuilder.setTitle(R.string.dialog_install_title);
                resolverBuilder.setMessage(R.string.dialog_force_rotation_message);
                // When the package is missing, installation is offered through ApkCleanupListener
                // code 2.
                resolverBuilder.setPositiveButton(R.string.dialog_continue, new ApkCleanupListener(resolverHolder, 2));
                resolverBuilder.setNegativeButton(R.string.dialog_back, null);
                resolverBuilder.show();
                return;
            case 24:
                startCastSettings();
                return;
            // Screen timeout list: the labels and the millisecond array passed to
            // SettingsClickListener code 2 are parallel, so row 2 (one minute) maps to 60000 and
            // the last row to Integer.MAX_VALUE.
            case 25:
                ContextHolder3 timeoutHolder = activity.settings.displayHolder;
                Context timeoutContext = timeoutHolder.context;
                String timeout15s = timeoutContext.getString(R.string.screen_timeout_15s);
                String timeout30s = timeoutContext.getString(R.string.screen_timeout_30s);
                String timeout1min = timeoutContext.getString(R.string.screen_timeout_1min);
                String timeout2min = timeoutContext.getString(R.string.screen_timeout_2min);
                String timeout5min = timeoutContext.getString(R.string.screen_timeout_5min);
                String timeout10min = timeoutContext.getString(R.string.screen_timeout_10min);
                String timeout30min = timeoutContext.getString(R.string.screen_timeout_30min);
                String timeoutNever = timeoutContext.getString(R.string.screen_timeout_never);
                DialogBuilder timeoutBuilder = new DialogBuilder(timeoutContext);
                timeoutBuilder.setTitle(R.string.dialog_screen_timeout_title);
                // Both arrays hold eight entries; changing one without the other shifts every row
                // to the wrong timeout.
                SettingsClickListener timeoutListener = new SettingsClickListener(timeoutHolder, 2, new int[]{15000, 30000, 60000, 120000, 300000, 600000, 1800000, Integer.MAX_VALUE});
                DialogParams timeoutParams = timeoutBuilder.params;
                timeoutParams.items = new String[]{timeout15s, timeout30s, timeout1min, timeout2min, timeout5min, timeout10min, timeout30min, timeoutNever};
                timeoutParams.listener = timeoutListener;
                timeoutBuilder.setNegativeButton(R.string.dialog_back, null);
                timeoutBuilder.show();
                return;
            // Opens the same screen as case 8.
            case 26:
                activity.openActivity(Defaults.class);
                return;
            case 27:
                // With root, DPI mode 0 is stored, the hint text is picked from whether DPI is
                // enabled, and the text and switches are refreshed, in that order, so the views
                // show the new mode.
                if (StringDecoder2.isRootAvailable()) {
                    DpiPrefs.setDpiMode(0);
                    activity.views.textView.setText(DpiPrefs.isEnabled(activity) ? R.string.dpi_reset_default : R.string.dpi_no_restart);
                    activity.refreshDpiText();
                    activity.refreshDpiSwitches();
                    return;
                } else {
                    // Without root, the toast is followed by reverting the radio group: button 0
                    // unchecked and button 1 checked.
                    Toast.makeText(activity, R.string.toast_device_not_root, Toast.LENGTH_SHORT).show();
                    activity.views.radioButton0.setChecked(false);
                    activity.views.radioButton1.setChecked(true);
                    return;
                }
            case 28:
                activity.resetDpi();
                return;
            // Any type outside 0 to 28: if DPI is enabled it is applied at once; otherwise the
            // setter screen opens only when DpiManager reports support, and in the remaining case
            // the click does nothing.
            default:
                if (DpiPrefs.isEnabled(activity)) {
                    DpiManager.apply();
                    return;
                }
                if (DpiManager.isSupported()) {
                    // The intent is started on DpiManager.context rather than on the host
                    // activity.
                    Intent dpiIntent = new Intent(DpiManager.context, DpiSetterActivity.class);
                    DpiManager.context.startActivity(dpiIntent);
                    return;
                }
                return;
        }
    }
}
