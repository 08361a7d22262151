package app.settings;

import static android.app.AlertDialog.BUTTON_NEGATIVE;
import static android.app.AlertDialog.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    SettingsActivity a;
    ContentResolver cr;

    @Before
    public void up() {
        a = Robolectric.setupActivity(SettingsActivity.class);
        cr = a.getContentResolver();
    }

    @After
    public void down() {
        StringDecoder2.rootShell = "su";
    }

    static void root(boolean on) {
        StringDecoder2.rootShell = on ? "sh" : "/nonexistent/su";
    }

    /** Clicks main-screen entry n; returns the latest dialog. */
    AlertDialog open(int n) {
        a.findViewById(a.getResources().getIdentifier("button_" + n, "id", a.getPackageName())).performClick();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static AlertDialog press(AlertDialog d, int button) {
        d.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static String msg(AlertDialog d) {
        return shadowOf(d).getMessage().toString();
    }

    int global() {
        return Settings.Global.getInt(cr, "", -1);
    }

    static ResolveInfo app(String label) {
        ResolveInfo ri = new ResolveInfo();
        ri.activityInfo = new ActivityInfo();
        ri.activityInfo.packageName = "p";
        ri.activityInfo.name = "p.A";
        ri.nonLocalizedLabel = label;
        return ri;
    }

    @Test
    public void adbSwitchWritesTheSettingOnlyWithRoot() {
        root(false);
        a.views.switchButton0.setChecked(true);
        assertEquals(-1, global());
        assertFalse(a.views.switchButton0.isChecked());
        root(true);
        a.views.switchButton0.setChecked(true);
        assertEquals(1, global());
        assertEquals("ADB enabled", toast());
        assertTrue(a.views.switchButton0.isChecked());
        a.views.switchButton0.setChecked(false);
        assertEquals(0, global());
        assertEquals("ADB disabled", toast());
    }

    @Test
    public void wifiAdbSwitchShowsDialogThenToastsOff() {
        root(false);
        a.views.switchButton1.setChecked(true);
        assertEquals("Device is not rooted", toast());
        root(true);
        a.views.switchButton1.setChecked(true);
        assertEquals("Wireless ADB is on; Wi-Fi is not connected", msg(ShadowAlertDialog.getLatestAlertDialog()));
        assertFalse(a.views.switchButton1.isChecked());
        Settings.Global.putInt(cr, "", 1);
        a.refreshWifiAdbSwitch();
        a.views.switchButton1.setChecked(false);
        assertEquals("Wifi ADB disabled", toast());
        root(false);
        a.views.switchButton1.setChecked(false);
        assertEquals("Device is not rooted", toast());
    }

    @Test
    public void developerSwitchBranches() {
        root(false);
        a.views.switchButton2.setChecked(true);
        assertEquals("No permission to write secure settings", toast());
        assertEquals(-1, global());
        root(true);
        a.views.switchButton2.setChecked(true);
        assertEquals(1, global());
        assertTrue(a.views.switchButton2.isChecked());
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.WRITE_SECURE_SETTINGS);
        a.views.switchButton2.setChecked(false);
        assertEquals(0, global());
        assertEquals("Developer options disabled", toast());
        a.views.switchButton2.setChecked(true);
        assertEquals("", shadowOf(a).getNextStartedActivity().getAction());
        shadowOf(a.getApplication()).checkActivities(true);
        a.views.switchButton2.setChecked(false);
        a.views.switchButton2.setChecked(true);
        assertEquals("Developer options enabled", toast());
    }

    @Test
    public void displayOptionsRunTheirCommandAsRoot() {
        root(true);
        for (int n : new int[] {1, 2, 3, 11}) {
            ShadowToast.reset();
            press(open(n), BUTTON_POSITIVE);
            assertEquals("entry " + n, "Set success", toast());
        }
        root(false);
        press(open(1), BUTTON_NEGATIVE);
        assertEquals("Device is not rooted", toast());
    }

    @Test
    public void launcherListSwitchesOrSaysNoneFound() {
        assertEquals("No launchers found", msg(open(5)));
        ResolveInfo home = app("Home");
        home.activityInfo.packageName = ": "; // the command's own words are hidden: the shell runs ": Sp.A"
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(new Intent("").addCategory(""), home);
        AlertDialog d = open(5);
        TextView row = (TextView) d.getListView().getAdapter().getView(0, null, new FrameLayout(a));
        assertEquals("Home", row.getText().toString());
        root(true);
        shadowOf(d).clickOnItem(0);
        assertEquals("Switched to Home", toast());
        root(false);
        shadowOf(open(5)).clickOnItem(0);
        assertEquals("Launcher switch failed", toast());
    }

    @Test
    public void inputMethodChoiceSwitches() {
        List<InputMethodInfo> l = List.of(new InputMethodInfo(": ", "p.Ime", "Keys", null));
        TextView row = (TextView) new AppListAdapter(a, l, 1).getView(0, null, new FrameLayout(a));
        assertEquals("Keys", row.getText().toString());
        root(true);
        new SettingsClickListener(a.settings.inputHolder, 0, l).onClick(null, 0);
        assertEquals("Switched to Keys", toast());
    }

    @Test
    public void factoryResetAsksTwice() {
        AlertDialog again = press(open(10), BUTTON_POSITIVE);
        assertEquals("Erase all data again", shadowOf(again).getTitle().toString());
        press(again, BUTTON_POSITIVE);
        assertEquals("Not supported on this device", toast());
    }

    @Test
    public void rootEntriesShowNoRootDialogWithoutRoot() {
        root(false);
        for (int n : new int[] {12, 13, 16}) {
            assertEquals("entry " + n, "Device is not rooted", msg(open(n)));
        }
        press(open(17), BUTTON_POSITIVE);
        assertEquals("Device is not rooted", msg(ShadowAlertDialog.getLatestAlertDialog()));
    }

    @Test
    public void fixTimeAndWifiWriteAsRoot() {
        root(true);
        press(open(12), BUTTON_POSITIVE);
        assertEquals("Time fix success", toast());
        assertEquals("", Settings.Global.getString(cr, ""));
        press(open(13), BUTTON_POSITIVE);
        assertEquals("Wifi fix success", toast());
    }

    @Test
    public void thirdPartyAppsAllowAndForbid() {
        press(open(14), BUTTON_POSITIVE);
        assertEquals(1, Settings.Secure.getInt(cr, "", -1));
        assertEquals("Set success", toast());
        press(open(14), BUTTON_NEGATIVE);
        assertEquals(0, Settings.Secure.getInt(cr, "", -1));
    }

    @Test
    public void tunerMtpAndCastStartOrReportMissing() {
        root(true);
        open(15);
        assertEquals(new ComponentName("", ""), shadowOf(a).getNextStartedActivity().getComponent());
        open(24);
        assertEquals(new ComponentName("", ""), shadowOf(a).getNextStartedActivity().getComponent());
        open(20);
        assertEquals("MTP forced", toast());
        root(false);
        open(20);
        assertEquals("Device is not rooted", toast());
        shadowOf(a.getApplication()).checkActivities(true);
        open(15);
        assertEquals("No tuner", toast());
        assertEquals("Screen cast failed", msg(open(24)));
    }

    @Test
    public void navigationEntriesAsRoot() {
        root(true);
        press(open(17), BUTTON_NEGATIVE);
        assertEquals("Set success", toast());
        AlertDialog d = open(21);
        assertEquals(3, shadowOf(d).getItems().length);
        ShadowToast.reset();
        shadowOf(d).clickOnItem(2);
        assertEquals("Set success", toast());
    }

    @Test
    public void accessibilityAdapterEnablesTheCheckedService() {
        AccessibilityServiceInfo s = new AccessibilityServiceInfo();
        s.setResolveInfo(app("Reader"));
        s.setComponentName(new ComponentName("p", "p.S"));
        CheckBox box = (CheckBox) new AccessibilityAdapter(a, List.of(s), "").getView(0, null, null);
        assertEquals("Reader", box.getText().toString());
        assertFalse(box.isChecked());
        box.performClick();
        assertEquals(s.getId(), Settings.Secure.getString(cr, ""));
    }

    @Test
    public void advancedRebootListsTenAndNeedsRoot() {
        AlertDialog d = open(18);
        assertEquals(10, shadowOf(d).getItems().length);
        root(false);
        shadowOf(d).clickOnItem(9);
        assertEquals("Device is not rooted", toast());
        root(true);
        ShadowToast.reset();
        shadowOf(d).clickOnItem(0);
        assertNull(toast());
    }

    @Test
    public void installers() {
        assertEquals("Not supported after Android 9", msg(open(19)));
        press(open(22), BUTTON_POSITIVE);
        assertEquals("Failed: ", toast());
        AlertDialog d = open(23);
        assertEquals("The rotation app is not installed. Install it?", msg(d));
        PackageInfo pi = new PackageInfo();
        pi.packageName = "";
        shadowOf(a.getPackageManager()).installPackage(pi);
        ResolveInfo launcher = app("Rotate");
        launcher.activityInfo.packageName = "";
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(""), launcher);
        assertSame(d, open(23));
        assertEquals("p.A", shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void screenTimeoutWritesOrAsksForPermission() {
        AlertDialog d = open(25);
        assertEquals(8, shadowOf(d).getItems().length);
        shadowOf(d).clickOnItem(2);
        assertEquals(60000, Settings.System.getInt(cr, "", -1));
        assertEquals("Screen timeout set success", toast());
        shadowOf(d).clickOnItem(7);
        assertEquals(Integer.MAX_VALUE, Settings.System.getInt(cr, "", -1));
        shadowOf(a.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OP_WRITE_SETTINGS,
                Process.myUid(), a.getPackageName(), AppOpsManager.MODE_ERRORED);
        shadowOf(d).clickOnItem(0);
        assertEquals(Integer.MAX_VALUE, Settings.System.getInt(cr, "", -1));
        assertEquals("", shadowOf(a).getNextStartedActivity().getAction());
    }

    @Test
    public void permissionReminderShowsUntilDismissedOrGranted() {
        AlertDialog reminder = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Tips", shadowOf(reminder).getTitle().toString());
        press(reminder, BUTTON_NEGATIVE);
        assertTrue(a.getSharedPreferences(PrefKeys.PREFS_NAME, 0).getBoolean("", false));
        Robolectric.setupActivity(SettingsActivity.class);
        assertSame(reminder, ShadowAlertDialog.getLatestAlertDialog());
        a.getSharedPreferences(PrefKeys.PREFS_NAME, 0).edit().clear().commit();
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.WRITE_SECURE_SETTINGS);
        Robolectric.setupActivity(SettingsActivity.class);
        assertSame(reminder, ShadowAlertDialog.getLatestAlertDialog());
    }
}
