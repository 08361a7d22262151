package app.settings;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/** Hands each support fragment's creation and start to the listener. */
public final class SupportFragmentCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
    public final ActivityEventListener listener;

    public SupportFragmentCallbacks(ActivityEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFragmentCreated(FragmentManager manager, Fragment fragment, Bundle savedInstanceState) {
        listener.onEvent(fragment, fragment.getActivity());
    }

    @Override
    public void onFragmentStarted(FragmentManager manager, Fragment fragment) {
        listener.onEvent(fragment, fragment.getActivity());
    }
}
