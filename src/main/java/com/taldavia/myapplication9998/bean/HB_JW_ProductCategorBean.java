/*
 * Category answer with two levels: result lists the top-level categories, each with its
 * subCategories. Both nested types implement Serializable, so they can travel as serializable
 * extras in a Bundle or Intent. Their fields are Strings, ints and a List, and the List's runtime
 * class must itself be serializable for that to work.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.io.Serializable;
import java.util.List;

/**
 * Product categories with their sub categories; lists of them travel in fragment arguments.
 */
public class HB_JW_ProductCategorBean extends HB_JW_SimpleResult {

    public List<ResultBean> result;

    public static class ResultBean implements Serializable {

        public String name;
        public int categoryId;
        public String picUrl;
        public List<SubCategoriesBean> subCategories;

        public String getName() {
            return name;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public List<SubCategoriesBean> getSubCategories() {
            return subCategories;
        }

        public static class SubCategoriesBean implements Serializable {

            public String name;
            public int categoryId;
            public String picUrl;
            /**
             * Kept as given; this class neither sorts by it nor checks it.
             */
            public int order;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getCategoryId() {
                return categoryId;
            }

            public void setCategoryId(int categoryId) {
                this.categoryId = categoryId;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public int getOrder() {
                return order;
            }
        }
    }
}
