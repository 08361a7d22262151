package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.zcg.tools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HiddenSettingsActivityTest {
    private static final String PKG = "com.example.hidden";

    private static HiddenSettingsActivity start() {
        HiddenSettingsActivity a = Robolectric.setupActivity(HiddenSettingsActivity.class);
        PackageInfo info = new PackageInfo();
        info.packageName = PKG;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PKG;
        String[][] acts = {{"WifiDebugActivity", "Wi-Fi debug"}, {"RadioInfo", "Radio"},
                {"BatteryStats", "Battery"}};
        info.activities = new ActivityInfo[acts.length];
        for (int i = 0; i < acts.length; i++) {
            ActivityInfo ai = new ActivityInfo();
            ai.packageName = PKG;
            ai.name = PKG + "." + acts[i][0];
            ai.nonLocalizedLabel = acts[i][1];
            ai.applicationInfo = info.applicationInfo;
            info.activities[i] = ai;
        }
        shadowOf(a.getPackageManager()).installPackage(info);
        return a;
    }

    /** Types the package into the latest package dialog and presses a button. */
    private static AlertDialog answer(String pkg, int button) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        TextInputLayout field = dialog.findViewById(R.id.package_input_layout);
        field.getEditText().setText(pkg);
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void packageListsItsActivitiesAndARowStartsOne() {
        HiddenSettingsActivity a = start();
        answer(" " + PKG + " ", AlertDialog.BUTTON_POSITIVE);
        assertEquals(PKG, a.selectedPackage);
        assertEquals(3, a.adapter.getItemCount());

        a.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        a.recyclerView.layout(0, 0, 480, 800);
        View row = a.recyclerView.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Radio", ((TextView) row.findViewById(R.id.tv_setting_label)).getText().toString());
        assertEquals("RadioInfo", ((TextView) row.findViewById(R.id.tv_activity_name)).getText().toString());
        row.performClick();
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(PKG, started.getComponent().getPackageName());
        assertEquals(PKG + ".RadioInfo", started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        shadowOf(a.getApplication()).checkActivities(true);
        shadowOf(a.getPackageManager()).deletePackage(PKG); // gone: the error shows
        row.performClick();
        assertEquals(null, shadowOf(a).getNextStartedActivity());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Cannot open: "));
    }

    @Test
    public void searchFiltersByLabelOrClassName() {
        HiddenSettingsActivity a = start();
        answer(PKG, AlertDialog.BUTTON_POSITIVE);
        EditText search = a.searchInputLayout.getEditText();

        search.setText("WI-FI"); // label, any case
        assertEquals(1, a.adapter.getItemCount());
        assertEquals(PKG + ".WifiDebugActivity", a.filteredActivities.get(0).activityInfo.name);
        search.setText("stats"); // class name
        assertEquals(1, a.adapter.getItemCount());
        search.setText("nothing");
        assertEquals(0, a.adapter.getItemCount());
        search.setText("");
        assertEquals(3, a.adapter.getItemCount());

        search.getText().append("radio"); // the watcher filters as the text changes
        assertEquals(1, a.adapter.getItemCount());
        a.filter("");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH); // so does the keyboard's search
        assertEquals(1, a.adapter.getItemCount());
    }

    @Test
    public void packageDialogBranches() {
        HiddenSettingsActivity a = start();
        AlertDialog first = answer("  ", AlertDialog.BUTTON_POSITIVE);
        assertEquals(a.getString(R.string.toast_input_package_hint), ShadowToast.getTextOfLatestToast());
        AlertDialog second = answer("com.example.missing", AlertDialog.BUTTON_POSITIVE);
        assertNotSame(first, second);
        assertEquals(a.getString(R.string.toast_package_not_exist), ShadowToast.getTextOfLatestToast());
        assertEquals(0, a.adapter.getItemCount());
        assertFalse(a.isFinishing());

        answer("", AlertDialog.BUTTON_NEGATIVE);
        assertTrue(a.isFinishing());
    }
}
