package app.settings;

import android.app.Activity;

import androidx.activity.ActionMenuHolder;
import androidx.activity.OnBackDispatcher;

/** The base of the app's screens. */
public class BaseActivity extends Activity implements ActionMenuHolder, OnBackDispatcher {
}
