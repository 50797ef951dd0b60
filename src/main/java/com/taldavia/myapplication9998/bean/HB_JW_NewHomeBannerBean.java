/*
 * Holds a list of banner entries, each an image with a click target picked from type, idInApp and
 * linkUrl; getters return the public fields unchanged.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

public class HB_JW_NewHomeBannerBean extends HB_JW_SimpleResult {

    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * 9 opens a company (idInApp = company id), 10 a product (idInApp = product id), otherwise
         * linkUrl.
         */
        public int type;
        public int idInApp;
        /**
         * categoryIteam is not one of the fields the type rule uses. Like idInApp it reads 0 when
         * never set, so an id of 0 cannot be told apart from a missing one.
         */
        public int categoryIteam;
        public String imageUrl;
        public String linkUrl;

        public int getType() {
            return type;
        }

        public int getIdInApp() {
            return idInApp;
        }

        public int getCategoryIteam() {
            return categoryIteam;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }
    }
}
