/*
 * Holds one brand page: a background color and picture, a companies title, an advertising block
 * with a name and ad items, and a list of categories. Ad items have getters and setters for every
 * field except categoryIteam, while ResultBean, AdvertisingBean and CategorysBean have getters
 * only.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

public class HB_JW_BrandBean extends HB_JW_SimpleResult {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * backGroundColor appears at three levels, on this ResultBean, on each ad item and on each
         * category, and each one is stored and read separately.
         */
        public String backGroundColor;
        public String backGroundPic;
        public String companysTitle;
        /**
         * advertising is a single object wrapping the ad list, so a null advertising must be
         * checked before getAdvertisings is called on it.
         */
        public AdvertisingBean advertising;
        /**
         * getCategorys returns this list reference as-is, so it stays null if it was never
         * assigned.
         */
        public List<CategorysBean> categorys;

        public String getBackGroundColor() {
            return backGroundColor;
        }

        public String getBackGroundPic() {
            return backGroundPic;
        }

        public String getCompanysTitle() {
            return companysTitle;
        }

        public AdvertisingBean getAdvertising() {
            return advertising;
        }

        public List<CategorysBean> getCategorys() {
            return categorys;
        }

        public static class AdvertisingBean {

            public String name;
            public List<AdvertisingsBean> advertisings;

            public String getName() {
                return name;
            }

            public List<AdvertisingsBean> getAdvertisings() {
                return advertisings;
            }

            /**
             * A distinct type from the AdvertisingsBean nested in HB_JW_BrandDetail, despite the
             * same simple name; it has more fields, and instances of one cannot be used as the
             * other.
             */
            public static class AdvertisingsBean {

                /**
                 * categoryId is an int while remoteCategoryId below is a String; they are separate
                 * fields, and nothing here converts between them.
                 */
                public int categoryId;
                /**
                 * categoryIteam is the one ad field with a getter but no setter.
                 */
                public int categoryIteam;
                public String desc;
                public String backGroundColor;
                public int idInApp;
                /**
                 * displaySequence is just stored here; this class does not sort the ad list by it.
                 */
                public int displaySequence;
                public String remoteCategoryId;
                /**
                 * type is a plain int; no values for it are defined or checked in this class.
                 */
                public int type;
                public String linkUrl;
                public String imageUrl;

                public int getCategoryId() {
                    return categoryId;
                }

                public void setCategoryId(int categoryId) {
                    this.categoryId = categoryId;
                }

                public int getCategoryIteam() {
                    return categoryIteam;
                }

                public String getDesc() {
                    return desc;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public String getBackGroundColor() {
                    return backGroundColor;
                }

                public void setBackGroundColor(String backGroundColor) {
                    this.backGroundColor = backGroundColor;
                }

                public int getIdInApp() {
                    return idInApp;
                }

                public void setIdInApp(int idInApp) {
                    this.idInApp = idInApp;
                }

                public int getDisplaySequence() {
                    return displaySequence;
                }

                public void setDisplaySequence(int displaySequence) {
                    this.displaySequence = displaySequence;
                }

                public String getRemoteCategoryId() {
                    return remoteCategoryId;
                }

                public void setRemoteCategoryId(String remoteCategoryId) {
                    this.remoteCategoryId = remoteCategoryId;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public String getLinkUrl() {
                    return linkUrl;
                }

                public void setLinkUrl(String linkUrl) {
                    this.linkUrl = linkUrl;
                }

                public String getImageUrl() {
                    return imageUrl;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }
            }
        }

        /**
         * Each category carries an int id, a name, pic and url strings, and its own
         * backGroundColor, all read through getters.
         */
        public static class CategorysBean {

            public int id;
            public String name;
            public String pic;
            public String url;
            public String backGroundColor;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPic() {
                return pic;
            }

            public String getUrl() {
                return url;
            }

            public String getBackGroundColor() {
                return backGroundColor;
            }
        }
    }
}
