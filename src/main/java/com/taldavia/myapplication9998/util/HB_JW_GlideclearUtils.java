package com.taldavia.myapplication9998.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Releases what Glide loaded into an image view when its screen closes. It goes through the
 * application context, so it also works from onDestroy, when Glide refuses the destroyed activity
 * itself. A view that was never created (null) is skipped.
 */
public class HB_JW_GlideclearUtils {

    public static void clear(ImageView imageView, Context context) {
        if (imageView == null || context == null) {
            return;
        }
        Glide.with(context.getApplicationContext()).clear(imageView);
    }
}
