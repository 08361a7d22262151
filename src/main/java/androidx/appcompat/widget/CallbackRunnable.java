package androidx.appcompat.widget;

import android.app.Application;

import app.LifecycleCallbacks;

/** Posted around a reflected relaunch: type 1 marks the token being recreated, type 2 unregisters the callbacks. */
public final class CallbackRunnable implements Runnable {
    public final Object target;
    public final int type;
    public final Object value;

    public CallbackRunnable(Object target, int type, Object value) {
        this.target = target;
        this.type = type;
        this.value = value;
    }

    @Override
    public void run() {
        if (type == 1) {
            ((LifecycleCallbacks) target).currentlyRecreatingToken = value;
        } else {
            ((Application) target).unregisterActivityLifecycleCallbacks((LifecycleCallbacks) value);
        }
    }
}
