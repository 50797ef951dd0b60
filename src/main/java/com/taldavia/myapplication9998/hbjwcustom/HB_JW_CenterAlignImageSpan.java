/*
 * An ImageSpan whose draw places the vertical middle of the drawable on the middle of the text,
 * between the paint's ascent and descent.
 */
package com.taldavia.myapplication9998.hbjwcustom;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public class HB_JW_CenterAlignImageSpan extends ImageSpan {


    public HB_JW_CenterAlignImageSpan(Drawable b) {
        super(b);
    }

    public HB_JW_CenterAlignImageSpan(Drawable b, int verticalAlignment) {
        super(b, verticalAlignment);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // y is the baseline and ascent is negative: y=100, ascent=-40, descent=10 gives a text
        // middle of 85, so a drawable 30 high starts at 70 and ends at 100.
        int transY = ((y + fm.descent + y + fm.ascent) / 2
                - drawable.getBounds().bottom / 2);

        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }

}
