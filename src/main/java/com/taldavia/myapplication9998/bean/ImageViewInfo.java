package com.taldavia.myapplication9998.bean;

import com.xuexiang.xui.widget.imageview.preview.enitity.IPreviewInfo;

/**
 * A picture of the full-screen preview (ExhibitionModel): its address, with the source caption and
 * time of the exhibition entry it belongs to.
 */
public class ImageViewInfo implements IPreviewInfo {

    public String url;
    public String mname;
    public String mtiem;

    public ImageViewInfo(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public void setMname(String mname) {
        this.mname = mname;
    }

    public void setMtiem(String mtiem) {
        this.mtiem = mtiem;
    }
}
