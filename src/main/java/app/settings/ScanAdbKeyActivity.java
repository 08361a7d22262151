package app.settings;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.zcg.tools.R;

public class ScanAdbKeyActivity extends BaseActivity {
    public static final int DEFAULT_VALUE;
    public DecoratedBarcodeView decoratedBarcodeView;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // 禁用横竖屏自动旋转，强制竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        
        setContentView(R.layout.activity_scan_adb_key);
        
        if (hasCameraPermission()) {
            initializeScanner();
        } else {
            requestCameraPermission();
        }
    }
    
    private void initializeScanner() {
        decoratedBarcodeView = findViewById(R.id.barcode_scanner);
        decoratedBarcodeView.decodeSingle(new KeyAuthTask(8, this));
    }
    
    private void requestCameraPermission() {
        PermissionHelper.requestPermissions(this, new String[]{StringDecoder2.decode(new byte[]{}, new byte[]{})}, 1001);
    }
    
    public final boolean hasCameraPermission() {
        return PermissionHelper.checkPermission(this, StringDecoder2.decode(new byte[]{}, new byte[]{})) == 
               PackageManager.PERMISSION_GRANTED;
    }
    
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        
        if (requestCode == 1001) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initializeScanner();
            } else {
                Toast.makeText(this, R.string.toast_camera_permission_denied, Toast.LENGTH_LONG).show();
                finish();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (decoratedBarcodeView != null && hasCameraPermission()) {
            decoratedBarcodeView.resume();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (decoratedBarcodeView != null) {
            decoratedBarcodeView.pause();
        }
    }
}
