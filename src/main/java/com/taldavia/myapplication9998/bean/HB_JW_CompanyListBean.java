/*
 * Describes a list of company records, each carrying its own list of products, as a result type
 * built on HB_JW_SimpleResult. The outer class holds the list, the nested ResultBean holds one
 * company's scalar fields plus productList, and ProductListBean holds one product entry. Every
 * field is public, so values can be assigned directly, and the getters only return them without
 * any checks.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

public class HB_JW_CompanyListBean extends HB_JW_SimpleResult {

    /**
     * Null until assigned, and getResult returns it as is, so callers must handle both a null list
     * and an empty one.
     */
    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        public int id;
        public String name;
        public String logo;
        public String iconUrl;
        public int hits;
        public int categoryIteam;
        public boolean favorite;
        /**
         * Product entries for this company. Unlike the company fields, each entry also has
         * setters, so entries can be edited in place after the list is filled.
         */
        public List<ProductListBean> productList;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public int getHits() {
            return hits;
        }

        public int getCategoryIteam() {
            return categoryIteam;
        }

        public boolean isFavorite() {
            return favorite;
        }

        public List<ProductListBean> getProductList() {
            return productList;
        }

        public static class ProductListBean {

            public int id;
            public String name;
            public String imageUrl;
            public int categoryIteam;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public int getCategoryIteam() {
                return categoryIteam;
            }

            public void setCategoryIteam(int categoryIteam) {
                this.categoryIteam = categoryIteam;
            }
        }
    }
}
