/*
 * Builds the picture source for the like burst from four drawables of the app. A new Builder is
 * made on each call, and the factory holds no state.
 */
package com.taldavia.myapplication9998.hbjwcustom.rldrop;

import android.content.Context;

import com.sum.slike.BitmapProvider;
import com.taldavia.myapplication9998.R;

/**
 * 点赞动画图片: the pictures the home feed's like burst (SuperLikeLayout) throws.
 */
public class HB_JW_BitmapProviderFactory {

    public static BitmapProvider.Provider getHDProvider(Context context) {
        return new BitmapProvider.Builder(context)
                .setDrawableArray(new int[]{R.drawable.ic_like_burst_1, R.drawable.ic_like_burst_2,
                        R.drawable.ic_like_burst_3, R.drawable.ic_like_burst_4})
                .build();
    }
}
