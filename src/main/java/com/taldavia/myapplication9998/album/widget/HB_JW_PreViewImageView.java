/*
 * A zoomable image view for previews. The drawn picture is baseMatrix, which fits the image
 * centred in the view, followed by suppMatrix, which holds the user's pinch zoom and drag.
 * applyMatrix combines the two, pulls the image back so no gap shows at an edge, and installs the
 * result. Every touch is fed to both a scale detector and a gesture detector. A new drawable or a
 * new size rebuilds baseMatrix and drops any zoom.
 */
package com.taldavia.myapplication9998.album.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * 预览大图：图片居中完整显示，双指缩放（1~4 倍），放大后可拖动，双击还原；单击仍走 OnClickListener。
 * 放大时不让外层 ViewPager 拦截滑动。
 */
public class HB_JW_PreViewImageView extends AppCompatImageView {
    public static final float MAX_SCALE = 4f;
    /** 居中完整显示的矩阵 */
    public Matrix baseMatrix = new Matrix();
    /** 用户缩放、拖动的矩阵 */
    public Matrix suppMatrix = new Matrix();
    /**
     * Base followed by supp, rebuilt on every applyMatrix.
     */
    public Matrix drawMatrix = new Matrix();
    /**
     * Zoom relative to the fitted size, kept between 1 and MAX_SCALE; it tracks the scale part of
     * suppMatrix.
     */
    public float scale = 1f;
    public ScaleGestureDetector scaleDetector;
    public GestureDetector gestureDetector;

    public HB_JW_PreViewImageView(Context context) {
        this(context, null);
    }

    public HB_JW_PreViewImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps the running zoom, then applies only the step from the old value to the
                // new one. For example, at scale 3.5 a pinch factor of 1.5 aims for 5.25; that is
                // clamped to 4, so a factor of 4/3.5 ≈ 1.14 is posted around the fingers' focus.
                float target = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                float factor = target / scale;
                scale = target;
                suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down is needed for the detector to deliver the later scroll,
                // tap and double-tap events.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Confirmed taps wait out the double-tap timeout, so a double tap resets the zoom
                // without also firing the click listener.
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                reset();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // At the fitted size, dragging does nothing. The distances are previous minus
                // current position, hence the negation, which makes the image follow the finger.
                if (scale > 1f) {
                    suppMatrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        // ImageView's constructor may set android:src before this class's fields exist.
        if (baseMatrix != null) {
            updateBaseMatrix();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The fit depends on the view size, so it is recomputed on every size change.
        updateBaseMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (getParent() != null) {
            // The parent, such as the preview's ViewPager, is kept from intercepting while zoomed
            // in or during multi-finger touches, so drags pan the image. At scale 1 with one
            // finger, the parent can still swipe pages.
            getParent().requestDisallowInterceptTouchEvent(scale > 1f || event.getPointerCount() > 1);
        }
        // Always consuming the event keeps the rest of each gesture coming to the detectors.
        return true;
    }

    /**
     * 还原到居中完整显示
     */
    public void reset() {
        scale = 1f;
        suppMatrix.reset();
        applyMatrix();
    }

    /**
     * 图片按 fitCenter 放进控件
     */
    public void updateBaseMatrix() {
        Drawable drawable = getDrawable();
        baseMatrix.reset();
        // Without a drawable, a laid-out size or an intrinsic size, the base matrix stays the
        // identity.
        if (drawable != null && getWidth() > 0 && getHeight() > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            RectF dst = new RectF(0, 0, getWidth(), getHeight());
            // CENTER keeps the aspect ratio. For example, a 2000×1000 image in a 1000×1600 view is
            // scaled by 0.5 to 1000×500 and moved down by 550.
            baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        // Any zoom is dropped because it was relative to the old fit.
        reset();
    }

    /**
     * 拖动不超出图片边界，再应用到控件
     */
    public void applyMatrix() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        Drawable drawable = getDrawable();
        if (drawable != null) {
            RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawMatrix.mapRect(rect);
            float dx = 0, dy = 0;
            // On each axis, an image no larger than the view is centred; a larger one is pushed
            // back only when one of its edges has come inside the view. For example, with view
            // width 1000 and the image spanning 100 to 1900, left is above 0, so dx is -100.
            if (rect.width() <= getWidth()) {
                dx = (getWidth() - rect.width()) / 2f - rect.left;
            } else if (rect.left > 0) {
                dx = -rect.left;
            } else if (rect.right < getWidth()) {
                dx = getWidth() - rect.right;
            }
            if (rect.height() <= getHeight()) {
                dy = (getHeight() - rect.height()) / 2f - rect.top;
            } else if (rect.top > 0) {
                dy = -rect.top;
            } else if (rect.bottom < getHeight()) {
                dy = getHeight() - rect.bottom;
            }
            // The correction is folded into suppMatrix so the next gesture starts from the
            // corrected position; drawMatrix is then rebuilt with it.
            suppMatrix.postTranslate(dx, dy);
            drawMatrix.set(baseMatrix);
            drawMatrix.postConcat(suppMatrix);
        }
        setImageMatrix(drawMatrix);
    }
}
