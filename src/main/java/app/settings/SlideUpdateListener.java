package app.settings;

import android.animation.ValueAnimator;
import android.widget.TextView;

/** Type 2: moves the label to the animated height. */
public final class SlideUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final TextView view;

    public SlideUpdateListener(int type, TextView view) {
        this.type = type;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.setY((Float) animation.getAnimatedValue());
    }
}
