package app;

import android.os.Bundle;

import androidx.activity.ActivityRunnable;

import app.settings.BaseActivity;

/** The launcher entry: opens the main screen with a fade and closes. */
public class LaunchActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ActivityRunnable(15, this).run();
    }
}
