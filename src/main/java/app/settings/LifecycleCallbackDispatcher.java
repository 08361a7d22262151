package app.settings;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import androidx.fragment.app.FragmentHostActivity;

/**
 * Forwards only activity creation and start to the listener; the remaining lifecycle events do
 * nothing.
 */
public class LifecycleCallbackDispatcher implements Application.ActivityLifecycleCallbacks {

    private ActivityEventListener listener;
    private AndroidxFragmentCallbacks supportFragmentCallbacks;
    private SupportFragmentCallbacks fragmentCallbacks;

    public LifecycleCallbackDispatcher(final ActivityEventListener callbacks) {
        // androidx wins when both are available; when neither is, no fragment callbacks are built.
        if(FragmentSupport.androidxAvailable) supportFragmentCallbacks = new AndroidxFragmentCallbacks(callbacks);
        else if(FragmentSupport.supportAvailable) fragmentCallbacks = new SupportFragmentCallbacks(callbacks);
        listener = callbacks;
    }

    @Override
    public void onActivityCreated(final Activity activity, final Bundle savedInstanceState) {
        // Checked per activity, so fragments are watched only for activities created while support
        // is enabled.
        if (FragmentSupport.getInstance().isEnabled()) {
            if (supportFragmentCallbacks != null && activity instanceof FragmentHostActivity) {
                ((FragmentHostActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(supportFragmentCallbacks);
            }
            else if (fragmentCallbacks != null) {
                // Passing true makes the callbacks also fire for fragments held in child fragment
                // managers.
                if (activity instanceof FragmentActivity) {
                    ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                        fragmentCallbacks,
                        true
                    );
                }
            }
        }
        ActivityEventListener eventListener = listener;
        // The activity is passed as both arguments; a null listener skips the event.
        if(eventListener != null) eventListener.onEvent(activity, activity);
    }

    @Override
    public void onActivityStarted(final Activity activity) {
        ActivityEventListener eventListener = listener;
        if(eventListener != null) eventListener.onEvent(activity, activity);
    }

    @Override
    public void onActivityResumed(final Activity activity) {}
    @Override
    public void onActivityPaused(final Activity activity) {}
    @Override
    public void onActivityStopped(final Activity activity) {}
    @Override
    public void onActivitySaveInstanceState(final Activity activity, final Bundle outState) {}
    @Override
    public void onActivityDestroyed(final Activity activity) {}

}
