/*
 * Describes a two-level category tree. Each top entry has a name, a category id, its
 * sub-categories and a list of recommended companies. Everything is read through getters, except
 * recommendCompanys, which has none and is read through its public field.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

/**
 * Product categories of an industry, two levels deep.
 */
public class HomeFindProductBean extends HB_JW_SimpleResult {

    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        public String name;
        public int categoryId;
        /**
         * Sub-categories are plain name and id pairs with no children of their own, which is why
         * the tree stops at two levels.
         */
        public List<SubCategoriesBean> subCategories;
        public List<RecommendCompanysBean> recommendCompanys;

        public String getName() {
            return name;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public List<SubCategoriesBean> getSubCategories() {
            return subCategories;
        }

        public static class SubCategoriesBean {

            public String name;
            public int categoryId;

            public String getName() {
                return name;
            }

            public int getCategoryId() {
                return categoryId;
            }
        }

        public static class RecommendCompanysBean {

            public String name;
            public String logo;
            public int hits;
            /**
             * Kept as a String, so any ordering by time or formatting is left to the code that
             * reads it.
             */
            public String updateTime;

            public String getName() {
                return name;
            }

            public String getLogo() {
                return logo;
            }

            public int getHits() {
                return hits;
            }

            public String getUpdateTime() {
                return updateTime;
            }
        }
    }
}
