package app.settings;

import android.app.Activity;

/** Hands each androidx fragment's creation and start to the listener. */
public final class AndroidxFragmentCallbacks {
    public final ActivityEventListener listener;

    public AndroidxFragmentCallbacks(ActivityEventListener listener) {
        this.listener = listener;
    }

    public void onFragmentCreated(Object fragment, Activity activity) {
        listener.onEvent(fragment, activity);
    }

    public void onFragmentStarted(Object fragment, Activity activity) {
        listener.onEvent(fragment, activity);
    }
}
