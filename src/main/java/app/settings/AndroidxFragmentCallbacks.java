package app.settings;

import android.app.Activity;

/** Like the dispatcher, hands each androidx fragment's creation and start to the listener, if there is one. */
public final class AndroidxFragmentCallbacks {
    public final ActivityEventListener listener;

    public AndroidxFragmentCallbacks(ActivityEventListener listener) {
        this.listener = listener;
    }

    public void onFragmentCreated(Object fragment, Activity activity) {
        if (listener != null) {
            listener.onEvent(fragment, activity);
        }
    }

    public void onFragmentStarted(Object fragment, Activity activity) {
        if (listener != null) {
            listener.onEvent(fragment, activity);
        }
    }
}
