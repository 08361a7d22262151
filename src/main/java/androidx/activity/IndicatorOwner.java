package androidx.activity;

import android.graphics.drawable.Drawable;

/** Holds the indicator drawable of a control, whose state can be set without animation. */
public final class IndicatorOwner {

    public static final class Indicator {
        public final Drawable indicatorView;

        public Indicator(Drawable indicatorView) {
            this.indicatorView = indicatorView;
        }
    }
}
