/*
 * Draws the image through a rounded-rectangle clip that covers the whole view, so the corners
 * outside the curve stay transparent.
 */
package com.taldavia.myapplication9998.hbjwcustom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆角图片: an ImageView whose picture is clipped to rounded corners (8dp).
 */
public class HB_JW_CustomRoundAngleImageView extends AppCompatImageView {
    public float radius;
    public Path path = new Path();
    public RectF rect = new RectF();

    public HB_JW_CustomRoundAngleImageView(Context context) {
        this(context, null);
    }

    public HB_JW_CustomRoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The corner radius is 8dp converted to pixels, for example 24px at density 3.
        radius = 8 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on every draw from the current size, so a resized view is clipped to
        // its new bounds.
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // The save and restore pair confines the clip to the image drawing, so later drawing on
        // the same canvas is not cut.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
