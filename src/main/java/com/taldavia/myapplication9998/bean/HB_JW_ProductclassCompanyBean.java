/*
 * Companies listed under a product class: result holds each company with id, name, logo, hit count
 * and a productList. Product entries carry id, name, image and categoryIteam, but unlike the other
 * product beans they have no hit count.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

public class HB_JW_ProductclassCompanyBean extends HB_JW_SimpleResult {

    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        public int id;
        public String name;
        public String logo;
        public int hits;
        /**
         * Null when unassigned, so a missing list and an empty one are different cases for
         * readers.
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

        public int getHits() {
            return hits;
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

            public String getName() {
                return name;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public int getCategoryIteam() {
                return categoryIteam;
            }
        }
    }
}
