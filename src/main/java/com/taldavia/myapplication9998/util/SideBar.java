/*
 * Draws 27 index labels in equal-height cells and maps a touch's y position back to a label index.
 * onTouchEvent stores the index in choose and calls the callback when the finger enters a new
 * cell, then invalidates so onDraw repaints that label in blue. Lifting or cancelling clears
 * choose without calling back.
 */
package com.taldavia.myapplication9998.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * 字母索引条: the letters A–Z and # in a column. Touching or dragging over a letter highlights it
 * and reports it to the select callback, which scrolls the list to that letter's group.
 */
public class SideBar extends View {
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index of the touched letter, -1 while not touched.
     */
    public int choose = -1;
    /**
     * May stay null; touches still highlight a label without it.
     */
    public ISideBarSelectCallBack callBack;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // 11sp is converted to pixels with the screen's display metrics, so the label size follows
        // density and font scale.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public void setOnStrSelectCallBack(ISideBarSelectCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#2D7CF6") : Color.parseColor("#666666"));
            // Ascent is negative, so subtracting (descent + ascent) / 2 lowers the baseline about
            // half a glyph and centers the text in cell i. With a 540px view each cell is 20px and
            // cell 0 is centered on y = 10.
            float y = itemHeight * i + itemHeight / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Example: height 540 and y = 100 give 100 / 540 * 27 = 5.0, index 5, "F". The cast
        // truncates toward zero, so y = -10 (-0.5) still gives 0, while y = -20 or anything below
        // the bottom fails the range check.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Fires only when the finger enters a different cell, so dragging within one
                // letter reports it once.
                if (index != choose && index >= 0 && index < LETTERS.length) {
                    choose = index;
                    if (callBack != null) {
                        callBack.onSelectStr(index, LETTERS[index]);
                    }
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                invalidate();
                break;
        }
        return true;
    }

    public interface ISideBarSelectCallBack {
        void onSelectStr(int index, String selectStr);
    }
}
