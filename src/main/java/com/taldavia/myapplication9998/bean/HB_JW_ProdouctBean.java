/*
 * Models the channel list of the product page as a list of ResultBean channels. Each channel
 * bundles its ads, its named groups of categories and its recommended companies. Every nested type
 * is a plain holder read through public fields or getters, and nothing here converts or checks
 * values. categoryId is a String on a channel but an int on ads and categories, so comparing the
 * two needs a parse or a string form.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

/**
 * The "find product" channels: per channel its ads, category groups and recommended companies.
 */
public class HB_JW_ProdouctBean extends HB_JW_SimpleResult {

    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        public String name;
        /**
         * Empty for the recommend channel, which has no category of its own.
         */
        public String categoryId;
        /**
         * Any of these three lists stays null if never assigned, so readers check each one before
         * iterating.
         */
        public List<AdsBean> ads;
        public List<CategoryPathsBean> categoryPaths;
        public List<CompanysBean> companys;

        public String getName() {
            return name;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public List<AdsBean> getAds() {
            return ads;
        }

        public List<CategoryPathsBean> getCategoryPaths() {
            return categoryPaths;
        }

        public List<CompanysBean> getCompanys() {
            return companys;
        }

        /**
         * Its fields parallel those of HB_JW_ProductBeanchildBean, which has color and picUrl in
         * place of backGroundColor and imageUrl.
         */
        public static class AdsBean {

            public int categoryId;
            public int categoryIteam;
            public String imageUrl;
            public int type;
            public int idInApp;
            public String backGroundColor;

            public int getCategoryId() {
                return categoryId;
            }

            public int getCategoryIteam() {
                return categoryIteam;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public int getType() {
                return type;
            }

            public int getIdInApp() {
                return idInApp;
            }

            public String getBackGroundColor() {
                return backGroundColor;
            }
        }

        /**
         * A named group of categories within a channel; categorys keeps its entries in list order.
         */
        public static class CategoryPathsBean {

            public String name;
            public List<CategorysBean> categorys;

            public String getName() {
                return name;
            }

            public List<CategorysBean> getCategorys() {
                return categorys;
            }

            public static class CategorysBean {

                public int categoryId;
                public String name;
                public String picUrl;

                public int getCategoryId() {
                    return categoryId;
                }

                public String getName() {
                    return name;
                }

                public String getPicUrl() {
                    return picUrl;
                }
            }
        }

        /**
         * A recommended company with an int id, a name and a picture address, all kept as given.
         */
        public static class CompanysBean {

            public int id;
            public String name;
            public String picUrl;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPicUrl() {
                return picUrl;
            }
        }
    }
}
