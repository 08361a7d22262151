package app.settings;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/** Like the dispatcher, hands each support fragment's creation and start to the listener, if there is one. */
public final class SupportFragmentCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
    public final ActivityEventListener listener;

    public SupportFragmentCallbacks(ActivityEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFragmentCreated(FragmentManager manager, Fragment fragment, Bundle savedInstanceState) {
        if (listener != null) {
            listener.onEvent(fragment, fragment.getActivity());
        }
    }

    @Override
    public void onFragmentStarted(FragmentManager manager, Fragment fragment) {
        if (listener != null) {
            listener.onEvent(fragment, fragment.getActivity());
        }
    }
}
