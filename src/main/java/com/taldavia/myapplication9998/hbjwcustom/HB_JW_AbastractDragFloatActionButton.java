package com.taldavia.myapplication9998.hbjwcustom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * 可拖动悬浮按钮的基类. A subclass names its layout in {@link #getLayoutId()}, which is inflated into
 * this view, and wires the inflated views in {@link #renderView(View)}. The button can be dragged
 * anywhere inside its parent; a touch that does not move further than the touch slop is a click.
 */
public abstract class HB_JW_AbastractDragFloatActionButton extends RelativeLayout {
    public final int touchSlop;
    public float downRawX, downRawY;
    public float lastRawX, lastRawY;
    public boolean isDrag;

    public HB_JW_AbastractDragFloatActionButton(Context context) {
        this(context, null);
    }

    public HB_JW_AbastractDragFloatActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HB_JW_AbastractDragFloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        // A negative style attribute, as the subclasses pass, means no default style.
        super(context, attrs, Math.max(defStyleAttr, 0));
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        View view = LayoutInflater.from(context).inflate(getLayoutId(), this);
        renderView(view);
    }

    public abstract int getLayoutId();

    public abstract void renderView(View view);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float rawX = event.getRawX();
        float rawY = event.getRawY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                isDrag = false;
                downRawX = lastRawX = rawX;
                downRawY = lastRawY = rawY;
                setPressed(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isDrag && (Math.abs(rawX - downRawX) > touchSlop || Math.abs(rawY - downRawY) > touchSlop)) {
                    isDrag = true;
                    setPressed(false);
                    if (getParent() != null) {
                        // Keeps a scrolling parent from taking the drag away.
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (isDrag && getParent() instanceof ViewGroup) {
                    ViewGroup parent = (ViewGroup) getParent();
                    float x = getX() + rawX - lastRawX;
                    float y = getY() + rawY - lastRawY;
                    // Kept inside the parent's bounds.
                    x = Math.max(0, Math.min(x, parent.getWidth() - getWidth()));
                    y = Math.max(0, Math.min(y, parent.getHeight() - getHeight()));
                    setX(x);
                    setY(y);
                }
                lastRawX = rawX;
                lastRawY = rawY;
                break;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                if (!isDrag) {
                    performClick();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                break;
            default:
                break;
        }
        return true;
    }
}
