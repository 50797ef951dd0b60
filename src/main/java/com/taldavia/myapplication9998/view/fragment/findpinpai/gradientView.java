package com.taldavia.myapplication9998.view.fragment.findpinpai;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * 渐变背景: fills its area with a top-to-bottom gradient from the start colour to the end colour.
 * Colours are given as text that Color.parseColor reads, such as "#1AAF52".
 */
public class gradientView extends View {
    public int startColor = Color.WHITE;
    public int endColor = Color.WHITE;
    public Paint paint = new Paint();

    public gradientView(Context context) {
        super(context);
    }

    public gradientView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStartColor(String color) {
        startColor = Color.parseColor(color);
        invalidate();
    }

    public void setEndColor(String color) {
        endColor = Color.parseColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setShader(new LinearGradient(0, 0, 0, getHeight(), startColor, endColor, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }
}
