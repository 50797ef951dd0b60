package com.taldavia.myapplication9998.IViewback;

/**
 * Carries a web page's URL, title, message and image URL.
 */
public interface HB_JW_IWebShare { //web 网页的分享
    public void onClick(String url, String title, String message, String imgurl);
}
