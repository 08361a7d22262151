package app.settings;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.TextView;

/** Type 2: when a label's float ends, it floats on to a new place. */
public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final SplashActivity activity;
    public final int type;
    public final TextView view;

    public AnimatorEndListener(SplashActivity activity, int type, TextView view) {
        this.activity = activity;
        this.type = type;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.floatAround(view);
        }
    }
}
