// Stand-in for NiceImageView 1.0 (not served by any registry): only the members this app calls.
package com.shehuan.niv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image view whose corners can be clipped round; radii are given in dp. */
public class NiceImageView extends AppCompatImageView {

    /** Top-left, top-right, bottom-right, bottom-left radii in px. */
    private final float[] radii = new float[4];
    private final Path clip = new Path();

    public NiceImageView(Context context) {
        super(context);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        // This stub reads no corner attributes from the layout, so the radii stay zero until a
        // setter is called, unlike NiceImageView, which reads its corner radius attributes from
        // the layout.
        super(context, attrs);
    }

    public void setCornerRadius(int cornerRadiusDp) {
        float radius = cornerRadiusDp * getResources().getDisplayMetrics().density;
        for (int i = 0; i < radii.length; i++) {
            radii[i] = radius;
        }
        invalidate();
    }

    public void setCornerTopLeftRadius(int cornerRadiusDp) {
        radii[0] = cornerRadiusDp * getResources().getDisplayMetrics().density;
        invalidate();
    }

    public void setCornerTopRightRadius(int cornerRadiusDp) {
        radii[1] = cornerRadiusDp * getResources().getDisplayMetrics().density;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (radii[0] == 0 && radii[1] == 0 && radii[2] == 0 && radii[3] == 0) {
            super.onDraw(canvas);
            return;
        }
        clip.reset();
        clip.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), new float[]{radii[0], radii[0], radii[1], radii[1],
                radii[2], radii[2], radii[3], radii[3]}, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
