package app.settings;

import android.graphics.Paint;

/** The shadow's colours from its outer side in to the edge, and the paint that draws it. */
public final class ShadowConfig {
    public static final int[] COLORS = new int[3];
    public static final float[] POSITIONS = {0.0F, 0.5F, 1.0F};
    public final int startColor;
    public final int middleColor;
    public final int endColor;
    public final Paint paint = new Paint();

    public ShadowConfig(int startColor, int middleColor, int endColor) {
        this.startColor = startColor;
        this.middleColor = middleColor;
        this.endColor = endColor;
    }
}
