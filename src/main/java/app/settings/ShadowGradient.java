package app.settings;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public final class ShadowGradient extends ShadowComponent { public final EdgePoint start;
    public final float startX;
    public final float startY;

    public ShadowGradient(EdgePoint edgePoint, float startX, float startY) {
        this.start = edgePoint;
        this.startX = startX;
        this.startY = startY;
    }

    @Override
    public final void draw(Matrix matrix, ShadowConfig shadowConfig, int shadowSize, Canvas canvas) {
        EdgePoint edgePoint = this.start;
        float hypot = (float) Math.hypot(edgePoint.y - this.startY, edgePoint.x - this.startX);
        RectF rectF = new RectF(0.0F, 0.0F, hypot, 0.0F);
        Matrix transform = this.shadowMatrix;
        transform.set(matrix);
        transform.preTranslate(this.startX, this.startY);
        transform.preRotate(getAngle());
        rectF.bottom += shadowSize;
        rectF.offset(0.0F, -shadowSize);
        int[] colors = ShadowConfig.COLORS;
        colors[0] = shadowConfig.startColor;
        colors[1] = shadowConfig.middleColor;
        colors[2] = shadowConfig.endColor;
        Paint paint = shadowConfig.paint;
        paint.setShader(new LinearGradient(rectF.left, rectF.top, rectF.left, rectF.bottom, colors, ShadowConfig.POSITIONS, Shader.TileMode.CLAMP));
        canvas.save();
        canvas.concat(transform);
        canvas.drawRect(rectF, paint);
        canvas.restore();
    }

    public final float getAngle() {
        EdgePoint edgePoint = this.start;
        return (float) Math.toDegrees(Math.atan((edgePoint.y - this.startY) / (edgePoint.x - this.startX)));
    }
}
