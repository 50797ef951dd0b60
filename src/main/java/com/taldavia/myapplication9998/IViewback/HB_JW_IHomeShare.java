package com.taldavia.myapplication9998.IViewback;

import android.view.View;

/**
 * Carries the share content, the share type, the page and the view.
 */
public interface HB_JW_IHomeShare {
    void parameter(String title, String description, String imageUrl, String url, int sharetype, int page, View v);
}
