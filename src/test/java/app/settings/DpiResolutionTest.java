package app.settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.SeekBar;

import androidx.activity.ActivityRunnable;

import com.zcg.tools.R;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DpiResolutionTest {
    SettingsActivity main;

    @Before
    public void setUp() {
        StringDecoder2.rootShell = "sh";
        DpiManager.density = 1.0f;
        main = Robolectric.setupActivity(SettingsActivity.class);
    }

    @After
    public void tearDown() throws Exception {
        StringDecoder2.rootShell = "su";
        // Waits still running end now, applying and reverting nothing.
        if (DpiManager.pending != null) DpiManager.pending.cancelled = true;
        ResolutionManager.clearPending();
        endWaits(0);
    }

    /** Ends the 15 s waits of ActivityRunnable 10/11 early, as the code allows, through an interrupt. */
    static void endWaits(long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        boolean found = false;
        do {
            for (Thread t : Thread.getAllStackTraces().keySet()) {
                if (Arrays.toString(t.getStackTrace()).contains(ActivityRunnable.class.getName())) {
                    t.interrupt();
                    t.join(5000);
                    found = true;
                }
            }
        } while (!found && System.currentTimeMillis() < end);
    }

    float density() {
        return Settings.System.getFloat(main.getContentResolver(), "", -1f);
    }

    void click(int item) {
        main.findViewById(main.getResources().getIdentifier("button_" + item, "id", main.getPackageName())).performClick();
    }

    @Test
    public void seekBarConfirmSetsDensityAndResetRestoresIt() throws Exception {
        click(29);
        Intent next = shadowOf(main).getNextStartedActivity();
        DpiSetterActivity dpi = Robolectric.buildActivity(DpiSetterActivity.class, next).setup().get();
        // No density written yet: the bar starts at 1.0.
        assertEquals(5, ((SeekBar) dpi.findViewById(R.id.seekbar_dpi)).getProgress());
        ((SeekBar) dpi.findViewById(R.id.seekbar_dpi)).setProgress(15);
        dpi.findViewById(R.id.btn_confirm).performClick();
        assertEquals(2.0f, DpiManager.density, 0f);
        endWaits(2000);
        assertEquals(2.0f, density(), 0f);
        assertFalse(DpiManager.dirty);

        dpi.findViewById(R.id.btn_new_dpi_reset).performClick();
        assertEquals(5, ((SeekBar) dpi.findViewById(R.id.seekbar_dpi)).getProgress());
        endWaits(2000);
        assertEquals(1.0f, density(), 0f);

        // A newer value cancels the older wait, which then applies nothing.
        dpi.findViewById(R.id.btn_confirm).performClick();
        CancelFlag older = DpiManager.pending;
        DpiManager.setDensity(1.5f);
        assertTrue(older.cancelled);
        new ActivityRunnable(10, older).run();
        assertEquals(1.0f, density(), 0f);
        assertTrue(DpiManager.dirty);

        dpi.findViewById(R.id.btn_back).performClick();
        assertTrue(dpi.isFinishing());
    }

    void assertMode(boolean root, int status) {
        assertEquals(root, DpiPrefs.isEnabled(main));
        assertEquals(root, main.views.radioButton0.isChecked());
        assertEquals(!root, main.views.radioButton1.isChecked());
        assertEquals(main.getString(status), main.views.textView.getText().toString());
    }

    @Test
    public void rootModeRadiosAndItems() {
        // No root: the root-mode radio says so and leaves the default one checked.
        StringDecoder2.rootShell = "/nonexistent/su";
        main.views.radioButton0.performClick();
        assertEquals(main.getString(R.string.toast_device_not_root), ShadowToast.getTextOfLatestToast());
        assertMode(false, R.string.dpi_no_restart);

        StringDecoder2.rootShell = "sh";
        main.views.radioButton0.performClick();
        assertMode(true, R.string.dpi_reset_default);
        main.views.radioButton1.performClick();
        assertMode(false, R.string.dpi_no_restart);

        click(27);
        assertMode(true, R.string.dpi_reset_default);
        DpiManager.density = 1.5f;
        click(29);
        assertEquals(1.5f, density(), 0f);
        assertNull(shadowOf(main).getNextStartedActivity());

        click(28);
        assertEquals("1.0", main.views.editText2.getText().toString());
        assertTrue(DpiManager.dirty);
    }

    AlertDialog applyResolution(String width, String height) {
        main.views.editText0.setText(width);
        main.views.editText1.setText(height);
        main.findViewById(R.id.resolution_apply).performClick();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void resolutionKeepAndRestore() throws Exception {
        AlertDialog reminder = ShadowAlertDialog.getLatestAlertDialog();
        AlertDialog rescue = applyResolution("1080", "2340");
        assertNotSame(reminder, rescue);
        assertEquals(main.getString(R.string.toast_resolution_set_success), ShadowToast.getTextOfLatestToast());
        assertTrue(ResolutionManager.pending);
        ResultHolder kept = ResolutionManager.current;
        rescue.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(kept.cancelled);
        assertFalse(ResolutionManager.pending);
        endWaits(2000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getString(R.string.toast_resolution_set_success), ShadowToast.getTextOfLatestToast());

        rescue = applyResolution("1080", "2340");
        rescue.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ResolutionManager.pending);
        assertEquals(main.getString(R.string.toast_resolution_reset_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unansweredChangeIsRevertedAfterTheWait() throws Exception {
        AlertDialog rescue = applyResolution("1080", "2340");
        rescue.dismiss();
        assertTrue(ResolutionManager.pending);
        endWaits(2000);
        assertFalse(ResolutionManager.pending);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getString(R.string.toast_resolution_reset_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void outOfRangeOrNoRootShowsNoDialog() {
        AlertDialog reminder = ShadowAlertDialog.getLatestAlertDialog();
        String range = main.getString(R.string.toast_resolution_invalid_range);
        for (String[] size : new String[][]{{"50", "50"}, {"1080", "10001"}, {"x", "2340"}}) {
            ShadowToast.reset();
            assertSame(reminder, applyResolution(size[0], size[1]));
            assertEquals(range, ShadowToast.getTextOfLatestToast());
        }
        assertFalse(ResolutionManager.pending);

        StringDecoder2.rootShell = "/nonexistent/su";
        ShadowToast.reset();
        assertSame(reminder, applyResolution("1080", "2340"));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(ResolutionManager.pending);
    }
}
