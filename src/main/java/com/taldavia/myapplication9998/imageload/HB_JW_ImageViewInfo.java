package com.taldavia.myapplication9998.imageload;

import com.xuexiang.xui.widget.imageview.preview.enitity.IPreviewInfo;

/**
 * 图片预览的一张图: the picture address handed to the full-screen preview.
 */
public class HB_JW_ImageViewInfo implements IPreviewInfo {

    public String url;

    public HB_JW_ImageViewInfo(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }
}
