package androidx.fragment.app;

import android.app.Activity;

import java.util.ArrayList;

import app.settings.AndroidxFragmentCallbacks;

/** An activity that holds fragments; its fragment manager keeps the lifecycle callbacks registered on it. */
public class FragmentHostActivity extends Activity {
    private final Manager manager = new Manager();

    /** The fragment manager. */
    public Manager getSupportFragmentManager() {
        return manager;
    }

    public static final class Manager {
        public final ArrayList<AndroidxFragmentCallbacks> callbacks = new ArrayList<>();

        /** Registers fragment lifecycle callbacks. */
        public void registerFragmentLifecycleCallbacks(AndroidxFragmentCallbacks fragmentCallbacks) {
            callbacks.add(fragmentCallbacks);
        }
    }
}
