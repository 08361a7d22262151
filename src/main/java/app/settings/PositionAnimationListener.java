/*
 * Moves a TextView between two points on each animator frame. It takes the animator's current
 * fraction and combines it with the start and end coordinates through Interpolation.lerp for each
 * axis. It then places the view at the result.
 */
package app.settings;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import androidx.activity.Interpolation;

/**
 * 位置动画监听器
 *
 * <p>用于 TextView 的位置动画，将动画的进度分数转换为 X/Y 坐标。</p>
 */
public final class PositionAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final float startX;
    public final float endX;
    public final float startY;
    public final float endY;
    public final TextView view;

    public PositionAnimationListener(float startX, float endX, float startY, float endY, TextView view) {
        super();
        this.startX = startX;
        this.endX = endX;
        this.startY = startY;
        this.endY = endY;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The fraction runs from 0 to 1 over the animation and drives both axes, so X and Y move
        // together.
        float animatedValue = animation.getAnimatedFraction();

        // X 坐标插值
        float x = Interpolation.lerp(
                endX, startX, animatedValue, startX
        );

        // Y 坐标插值
        float y = Interpolation.lerp(
                endY, startY, animatedValue, startY
        );

        // The view is moved directly with setX and setY on every frame rather than through a
        // layout pass.
        View target = view;
        target.setX(x);
        target.setY(y);
    }
}
