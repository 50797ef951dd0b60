/*
 * A pull-down refresh header for SmartRefreshLayout that shows a centered frame animation. The
 * constructor adds an ImageView whose background is that animation. The refresh layout then calls
 * onStateChanged to show the image while pulling, after release and while refreshing. It calls
 * onStartAnimator to run the frames, and onFinish to stop them and hide the image.
 */
package com.taldavia.myapplication9998.hbjwcustom;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.util.HB_JW_ScreenTools;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 *  下拉刷新样式
 */

@SuppressWarnings({"NullableProblems"})
public class HB_JW_ClassicsHeader  extends LinearLayout implements RefreshHeader {


    public ImageView mProgressView;

    public ImageView imageView;

    public AnimationDrawable animationDrawable;


    public HB_JW_ClassicsHeader(Context context) {
        this(context, null);
    }
    public HB_JW_ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        setGravity(Gravity.CENTER);
        mProgressView = new ImageView(context);
        mProgressView.setBackgroundResource(R.drawable.animation_loading_frame2);
        // The cast holds only while animation_loading_frame2 is a frame-animation drawable; any
        // other drawable type throws ClassCastException here.
        animationDrawable = (AnimationDrawable) mProgressView.getBackground();
        // The image is 70dp wide and 100dp tall, converted to pixels for the current screen.
        addView(mProgressView, HB_JW_ScreenTools.instance(context).dip2px(70), HB_JW_ScreenTools.instance(context).dip2px(100));

        // Keeps the header at least 60dp tall while the image is GONE after onFinish.
        setMinimumHeight(HB_JW_ScreenTools.instance(context).dip2px(60));

    }



    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendedHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int extendedHeight) {


    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int extendedHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int extendedHeight) {
        animationDrawable.start();

    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {

        // Stopping before hiding leaves the animation idle until the next onStartAnimator starts
        // it again.
        animationDrawable.stop();
        mProgressView.setVisibility(View.GONE);

        //延迟10毫秒之后再弹回
        return 10;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void setPrimaryColors(int... colors) {


    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header move down with the content as it is pulled, rather than stay
        // fixed behind it.
        return SpinnerStyle.Translate;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // States not listed here, such as those after a refresh finishes, leave visibility
        // unchanged. The image hidden by onFinish therefore stays hidden until None or a new pull.
        switch (newState){
            case None:
            case PullDownToRefresh:{
                mProgressView.setVisibility(View.VISIBLE);

                break;
            }
            case ReleaseToRefresh:{
                mProgressView.setVisibility(View.VISIBLE);

                break;
            }
            case Refreshing:{

                mProgressView.setVisibility(View.VISIBLE);
                break;
            }
        }
    }
}
