package com.taldavia.myapplication9998.bean;

/**
 * Wraps category entries in two empty namespace levels: neither HB_JW_AllCategoryIteamBean nor its
 * ResultBean declares fields, and only SubShortCategoriesBean holds data, all of it read through
 * getters.
 */
public class HB_JW_AllCategoryIteamBean {

    public static class ResultBean {

        public static class SubShortCategoriesBean {

            public String name;
            public int categoryId;
            public boolean hidden;
            public int categoryIteam;
            public String backGroundColor;
            /**
             * Reuses the Share type nested in HB_JW_MemberCategoriesBean, so any change to that
             * class changes what this field holds.
             */
            public HB_JW_MemberCategoriesBean.ResultBean.Share share;

            public String getName() {
                return name;
            }

            public int getCategoryId() {
                return categoryId;
            }

            public boolean isHidden() {
                return hidden;
            }

            public int getCategoryIteam() {
                return categoryIteam;
            }

            public String getBackGroundColor() {
                return backGroundColor;
            }

            public HB_JW_MemberCategoriesBean.ResultBean.Share getShare() {
                return share;
            }
        }
    }
}
