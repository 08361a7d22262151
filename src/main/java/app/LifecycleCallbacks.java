package app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Watches the activity that is being recreated through the reflected relaunch: it notes when the
 * relaunched token's activity starts and when the old instance is destroyed.
 */
public final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public Object activity;
    public Object currentlyRecreatingToken;
    public boolean started;
    public boolean destroyed;

    public LifecycleCallbacks(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (this.activity == activity) {
            started = true;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (this.activity == activity) {
            this.activity = null;
            destroyed = true;
        }
    }
}
