package app.settings;

import android.graphics.RectF;

/** The size of a shape's corners, from the bounds of the shape. */
public interface CornerSizing {
    float getCornerSize(RectF bounds);
}
