/*
 * Wraps a product list answer: result holds one ResultBean whose products give id, name, image,
 * hit count and categoryIteam per product.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

public class HB_JW_ProductBean extends HB_JW_SimpleResult {

    public ResultBean result;

    public static class ResultBean {

        public List<ProductsBean> products;

        public static class ProductsBean {

            public int id;
            public String name;
            public String imageUrl;
            /**
             * An int, so it reads 0 if never assigned.
             */
            public int hits;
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

            public int getHits() {
                return hits;
            }

            public int getCategoryIteam() {
                return categoryIteam;
            }
        }
    }
}
