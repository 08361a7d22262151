package app.settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.zcg.tools.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AdbKeyTest {

    @After
    public void tearDown() {
        StringDecoder2.rootShell = "su";
    }

    @Test
    public void forceAdbAuthDialogButtons() {
        // The key commands are hidden: cat stands in for a root shell that runs each line.
        StringDecoder2.rootShell = "cat";
        SettingsActivity main = Robolectric.setupActivity(SettingsActivity.class);
        int[] buttons = {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL};
        String[] toasts = new String[3];
        for (int i = 0; i < 3; i++) {
            ShadowToast.reset();
            main.views.button0.performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(main.getString(R.string.dialog_force_adb_auth_title), shadowOf(dialog).getTitle().toString());
            dialog.getButton(buttons[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            toasts[i] = ShadowToast.getTextOfLatestToast();
        }
        // The key file name is hidden (""), so the first known dir itself is the file found.
        assertEquals(main.getString(R.string.toast_adb_key_copied), toasts[0]);
        // The asset name is hidden (""), so opening it fails.
        assertEquals(main.getString(R.string.toast_private_storage_error), toasts[1]);
        assertNull(toasts[2]);
        StringDecoder2.rootShell = "/nonexistent/su";
        main.views.button0.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getString(R.string.toast_device_not_root), ShadowToast.getTextOfLatestToast());
        Intent scan = shadowOf(main).getNextStartedActivity();
        assertEquals(ScanAdbKeyActivity.class.getName(), scan.getComponent().getClassName());
    }

    @Test
    public void scannedKeyIsHandledAndActivityFinishes() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
        ScanAdbKeyActivity scan = Robolectric.setupActivity(ScanAdbKeyActivity.class);
        BarcodeCallback callback = ReflectionHelpers.getField(scan.decoratedBarcodeView.getBarcodeView(), "callback");
        callback.barcodeResult(new BarcodeResult(new Result(null, null, null, BarcodeFormat.QR_CODE), null));
        assertFalse(scan.isFinishing());
        callback.barcodeResult(new BarcodeResult(new Result("QAAAAK key@pc", null, null, BarcodeFormat.QR_CODE), null));
        assertTrue(scan.isFinishing());
        // The key file name is hidden (""): the cache dir itself cannot be written as the key file.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(scan.getString(R.string.toast_process_failed, "")));
    }

    @Test
    public void cameraPermissionIsRequestedThenDeniedOrGranted() {
        ScanAdbKeyActivity scan = Robolectric.setupActivity(ScanAdbKeyActivity.class);
        ShadowActivity.PermissionsRequest request = shadowOf(scan).getLastRequestedPermission();
        assertEquals(1001, request.requestCode);
        assertNull(scan.decoratedBarcodeView);
        scan.onRequestPermissionsResult(1001, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertNotNull(scan.decoratedBarcodeView);

        scan = Robolectric.setupActivity(ScanAdbKeyActivity.class);
        scan.onRequestPermissionsResult(1001, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(scan.getString(R.string.toast_camera_permission_denied), ShadowToast.getTextOfLatestToast());
        assertTrue(scan.isFinishing());
    }
}
