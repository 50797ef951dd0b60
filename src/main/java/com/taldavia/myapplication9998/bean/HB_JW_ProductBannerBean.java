/*
 * Banner list answer: each ResultBean holds only the image address of one banner.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

public class HB_JW_ProductBannerBean extends HB_JW_SimpleResult {

    public List<ResultBean> result;

    public static class ResultBean {

        public String imageUrl;

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
