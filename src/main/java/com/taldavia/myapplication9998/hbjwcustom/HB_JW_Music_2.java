package com.taldavia.myapplication9998.hbjwcustom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * 第二个音符：与 Music 相同的飘动，错开半个周期
 */
public class HB_JW_Music_2 extends Music {

    public HB_JW_Music_2(Context context) {
        super(context);
    }

    public HB_JW_Music_2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public String getNote() {
        return "\u266B";
    }

    @Override
    public long getStartOffset() {
        return animator.getDuration() / 2;
    }
}
