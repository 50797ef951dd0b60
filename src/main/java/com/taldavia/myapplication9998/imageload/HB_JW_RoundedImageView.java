/*
 * An ImageView that clips its drawing to a rounded rectangle the size of the view. onDraw rebuilds
 * the clip path on every draw from the current width, height and cornerRadius, so a size change or
 * a call to setCornerRadius takes effect on the next frame.
 */
package com.taldavia.myapplication9998.imageload;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView whose picture is clipped to rounded corners (5dp unless setCornerRadius changes
 * it).
 */
public class HB_JW_RoundedImageView extends AppCompatImageView {

    public float cornerRadius;
    public Path clipPath = new Path();
    public RectF rect = new RectF();

    public HB_JW_RoundedImageView(Context context) {
        this(context, null);
    }

    public HB_JW_RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HB_JW_RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The radius is kept in px; 5 dp at density 3 gives 15 px.
        cornerRadius = 5 * getResources().getDisplayMetrics().density;
    }

    /**
     * Corner radius in dp.
     */
    public void setCornerRadius(int radius) {
        // Example: 10 dp at density 2 gives 20 px; invalidate redraws with the new clip.
        cornerRadius = radius * getResources().getDisplayMetrics().density;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clipPath.reset();
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        // save and restore keep the clip to the image's own drawing, so drawing after this view is
        // not cut.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
