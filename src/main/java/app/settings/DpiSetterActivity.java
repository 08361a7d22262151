package app.settings;

import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import com.zcg.tools.R;

public class DpiSetterActivity extends BaseActivity {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dpi_setter_new);

        Button backButton = findViewById(R.id.btn_back);
        Button confirmButton = findViewById(R.id.btn_confirm);
        SeekBar densityBar = findViewById(R.id.seekbar_dpi);
        ImageView resetButton = findViewById(R.id.btn_new_dpi_reset);

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            Toast.makeText(DpiSetterActivity.this, R.string.opps_m_sdk, Toast.LENGTH_SHORT).show();
        }

        float density = Settings.System.getFloat(DpiManager.context.getContentResolver(), StringDecoder2.decode(new byte[]{}, new byte[]{}), 1.0f);
        densityBar.setProgress((int) (density * 10 - 5));
        confirmButton.setOnClickListener(new SeekBarClickListener(densityBar, 0));

        backButton.setOnClickListener(new BackClickListener(3, this));

        resetButton.setOnClickListener(new SeekBarClickListener(densityBar, 1));
    }
}
