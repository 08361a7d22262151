package app.settings;

import android.graphics.RectF;

import java.util.Arrays;

public final class ProportionalCornerSize implements CornerSizing {
    public final float fraction;

    public ProportionalCornerSize(float fraction) {
        this.fraction = fraction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProportionalCornerSize)) {
            return false;
        }
        return this.fraction == ((ProportionalCornerSize) obj).fraction;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.fraction)});
    }

    @Override
    public final float getCornerSize(RectF rectF) {
        return Math.min(rectF.width(), rectF.height()) * this.fraction;
    }
}
