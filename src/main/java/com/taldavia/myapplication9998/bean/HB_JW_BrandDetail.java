/*
 * Holds one brand detail page: a background color, a companies title, a banner with one image URL,
 * and an advertising block wrapping a list of ad items. Every class here has getters only.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

public class HB_JW_BrandDetail extends HB_JW_SimpleResult {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        public String backGroundColor;
        public String companysTitle;
        /**
         * banner is a single object, so this response holds one banner image, not a list of them.
         */
        public BannerBean banner;
        public AdvertisingBean advertising;

        public String getBackGroundColor() {
            return backGroundColor;
        }

        public String getCompanysTitle() {
            return companysTitle;
        }

        public BannerBean getBanner() {
            return banner;
        }

        public AdvertisingBean getAdvertising() {
            return advertising;
        }

        public static class BannerBean {

            public String imageUrl;

            public String getImageUrl() {
                return imageUrl;
            }
        }

        public static class AdvertisingBean {

            public List<AdvertisingsBean> advertisings;

            public List<AdvertisingsBean> getAdvertisings() {
                return advertisings;
            }

            /**
             * Each ad item keeps type, idInApp, linkUrl, categoryIteam and imageUrl; it is its own
             * class, not shared with the same-named ad item in HB_JW_BrandBean.
             */
            public static class AdvertisingsBean {

                /**
                 * type is an int here too, and this class lists and validates no values for it.
                 */
                public int type;
                public int idInApp;
                public String linkUrl;
                public int categoryIteam;
                public String imageUrl;

                public int getType() {
                    return type;
                }

                public int getIdInApp() {
                    return idInApp;
                }

                public String getLinkUrl() {
                    return linkUrl;
                }

                public int getCategoryIteam() {
                    return categoryIteam;
                }

                public String getImageUrl() {
                    return imageUrl;
                }
            }
        }
    }
}
