package app.settings;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.ActivityRunnable;

import java.util.Random;

public class SplashActivity extends BaseActivity {
    public static final String TAG = "SplashActivity";
    public static final String EXPECTED_EXTRA = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public FrameLayout rootLayout;
    public Handler handler;
    public Random random;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // 检查启动 Activity 时是否传递了预期的额外数据
        Intent intent = getIntent();
        boolean isExtraExpected = false;
        if (intent != null) {
            String extra = intent.getStringExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (EXPECTED_EXTRA.equals(extra)) {
                isExtraExpected = true;
            }
        }

        if (!isExtraExpected) {
            // 没有预期的额外数据，关闭当前 Activity
            finish();
        } else {
            handler = new Handler();
            random = new Random();
            
            rootLayout = new FrameLayout(this);
            rootLayout.setBackgroundColor(Color.BLACK); // 黑色背景
            setContentView(rootLayout);

            // 创建两行文字
            String line1 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String line2 = StringDecoder2.decode(new byte[]{}, new byte[]{});

            TextView textView1 = new TextView(this);
            textView1.setText(line1);
            textView1.setTextColor(Color.WHITE);
            textView1.setTextSize(24);
            textView1.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
            ));

            TextView textView2 = new TextView(this);
            textView2.setText(line2);
            textView2.setTextColor(Color.WHITE);
            textView2.setTextSize(24);
            textView2.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
            ));

            rootLayout.addView(textView1);
            rootLayout.addView(textView2);

            // 使用滑动动画
            int screenHeight = getResources().getDisplayMetrics().heightPixels;
            textView1.setY(screenHeight); // 初始位置在屏幕底部
            textView2.setY(screenHeight + 150); // 第二个文字稍微低一些
            
            
            // 设置文字居中
            FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) textView1.getLayoutParams();
            FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) textView2.getLayoutParams();
            params1.gravity = android.view.Gravity.CENTER_HORIZONTAL;
            params2.gravity = android.view.Gravity.CENTER_HORIZONTAL;
            textView1.setLayoutParams(params1);
            textView2.setLayoutParams(params2);

            // 滑动动画到中心位置
            int centerY1 = screenHeight / 2 - 100;
            int centerY2 = screenHeight / 2 + 50;

            slideIn(textView1, 0, centerY1);
            slideIn(textView2, 500, centerY2);
            
            // 4 秒后执行延迟任务
            handler.postDelayed(new ActivityRunnable(12, this), 4000);
        }
    }
    
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // 移除 Handler 中待执行的任务
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
    
    public final void floatAround(TextView textView) {
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(random.nextInt(3000) + 2000);
        
        float startX = textView.getX();
        float startY = textView.getY();
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        
        int endX = random.nextInt(screenWidth - 200);
        int endY = random.nextInt(screenHeight - 200);
        
        animator.addUpdateListener(new PositionAnimationListener(startX, endX, startY, endY, textView));

        animator.addListener(new AnimatorEndListener(this, 2, textView));
        
        animator.start();
    }
    
    public final void slideIn(TextView textView, long delay, float targetY) {
        ValueAnimator animator = ValueAnimator.ofFloat(
            getResources().getDisplayMetrics().heightPixels,
            targetY
        );
        animator.setStartDelay(delay);
        animator.setDuration(3000); // 3秒滑动时间
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        
        animator.addUpdateListener(new SlideUpdateListener(2, textView));
        
        animator.start();
    }
}
