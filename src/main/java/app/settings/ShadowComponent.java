package app.settings;

import android.graphics.Canvas;
import android.graphics.Matrix;

/** A part of a shape's outline that draws its own shadow. */
public abstract class ShadowComponent {
    public final Matrix shadowMatrix = new Matrix();

    public abstract void draw(Matrix matrix, ShadowConfig shadowConfig, int shadowSize, Canvas canvas);
}
