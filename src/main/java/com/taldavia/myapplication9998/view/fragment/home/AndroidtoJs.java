package com.taldavia.myapplication9998.view.fragment.home;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.taldavia.myapplication9998.IViewback.HB_JW_INullback;
import com.taldavia.myapplication9998.bean.HB_JW_JsonBean;
import com.taldavia.myapplication9998.view.activity.VipWebActivityHBJW;

/**
 * JS bridge the web pages reach as "javaInterface": callNativeFunction opens a link of the page in
 * the in-app browser, nullback tells the page's host to close it.
 */
public class AndroidtoJs {
    public Context context;
    public HB_JW_INullback HBJWINullback;

    public AndroidtoJs(Context context) {
        this.context = context;
    }

    public void setHBJWINullback(HB_JW_INullback HBJWINullback) {
        this.HBJWINullback = HBJWINullback;
    }

    /**
     * jsonstr: {"url": ..., "needCookie": ..., "isFull": ...}; the url opens in VipWebActivityHBJW.
     */
    @JavascriptInterface
    public void callNativeFunction(String jsonstr) {
        HB_JW_JsonBean jsonBean = new Gson().fromJson(jsonstr, HB_JW_JsonBean.class);
        if (jsonBean != null && !TextUtils.isEmpty(jsonBean.getUrl())) {
            VipWebActivityHBJW.start(context, jsonBean.getUrl());
        }
    }

    /**
     * 当角色为空的时候: the page has nothing to show, its host closes it.
     */
    @JavascriptInterface
    public void nullback() {
        if (HBJWINullback != null) {
            HBJWINullback.nullback();
        }
    }
}
