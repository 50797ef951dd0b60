package com.taldavia.myapplication9998.hbjwcustom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

/**
 * 音乐控件：音符从右下飘向左上并渐隐，循环播放，随视频暂停/继续
 */
public class Music extends View {
    public Paint paint;
    public ValueAnimator animator;
    /** 0..1 along the float path. */
    public float progress;

    public Music(Context context) {
        this(context, null);
    }

    public Music(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(3000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
    }

    /**
     * The note drawn by this view.
     */
    public String getNote() {
        return "\u266A";
    }

    /**
     * Where in the 3 s cycle this view's note starts, so two views float out of step.
     */
    public long getStartOffset() {
        return 0;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!animator.isStarted()) {
            animator.start();
            animator.setCurrentPlayTime(getStartOffset());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    /**
     * 暂停飘动
     */
    public void pause() {
        animator.pause();
    }

    /**
     * 继续飘动（未开始时从头开始）
     */
    public void resume() {
        if (!animator.isStarted()) {
            animator.start();
            animator.setCurrentPlayTime(getStartOffset());
        } else {
            animator.resume();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        float size = Math.min(width, height) / 2f * (0.6f + 0.4f * progress);
        paint.setTextSize(size);
        paint.setAlpha((int) (255 * (1 - progress)));
        float x = width - size / 2 - (width - size) * progress;
        float y = height - (height - size) * progress;
        canvas.drawText(getNote(), x, y, paint);
    }
}
