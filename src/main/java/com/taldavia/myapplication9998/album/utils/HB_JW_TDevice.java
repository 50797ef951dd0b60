package com.taldavia.myapplication9998.album.utils;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Device unit conversion.
 */
public class HB_JW_TDevice {

    /**
     * dp to px as a float; callers cast it to int.
     */
    public static float dipToPx(Resources resources, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }
}
