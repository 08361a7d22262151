package app.settings;

import android.os.Bundle;

import com.zcg.tools.R;

/** The tools screen: the list of what the app offers. */
public class ToolsActivity extends BaseActivity {
    public InfoTextViews views;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tools);
        views = new InfoTextViews(findViewById(R.id.root), findViewById(R.id.text_1), findViewById(R.id.text_2),
                findViewById(R.id.text_3), findViewById(R.id.text_4), findViewById(R.id.text_5),
                findViewById(R.id.text_6), findViewById(R.id.text_7), findViewById(R.id.text_8),
                findViewById(R.id.text_9), findViewById(R.id.text_10), findViewById(R.id.text_11),
                findViewById(R.id.text_12), findViewById(R.id.text_13), findViewById(R.id.text_14));
    }
}
