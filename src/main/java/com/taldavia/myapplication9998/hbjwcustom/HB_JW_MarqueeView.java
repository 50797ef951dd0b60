package com.taldavia.myapplication9998.hbjwcustom;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_EvenLogBean;

import java.util.List;

/**
 * 首页动态跑马灯: shows the home page's event log one line at a time, each line scrolling up out
 * of view as the next comes in (every 3 s). setImage(true) puts the notice icon before each line.
 */
public class HB_JW_MarqueeView extends ViewFlipper {

    public static final int INTERVAL = 3000;
    public static final int ANIM_DURATION = 500;
    public boolean hasImage;
    public OnItemClickListener onItemClickListener;

    public HB_JW_MarqueeView(Context context) {
        this(context, null);
    }

    public HB_JW_MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(ANIM_DURATION);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(ANIM_DURATION);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setImage(boolean hasImage) {
        this.hasImage = hasImage;
    }

    /**
     * Replaces the lines with one per log entry and starts the rotation (with two or more).
     */
    public void startWithList(List<HB_JW_EvenLogBean.ResultBean> list) {
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            final int position = i;
            final TextView textView = new TextView(getContext());
            textView.setText(list.get(i).getContent());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            if (hasImage) {
                textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_home_marquee_notice, 0, 0, 0);
                textView.setCompoundDrawablePadding((int) (6 * getResources().getDisplayMetrics().density));
            }
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, textView);
                    }
                }
            });
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (list.size() > 1) {
            startFlipping();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View textView);
    }
}
