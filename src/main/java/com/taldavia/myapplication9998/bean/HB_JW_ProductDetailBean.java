/*
 * Product detail answer reduced to two lists. The first holds description images, each wrapped in
 * a DescImageUrlBean with its own descImageUrl. The second holds recommended products with a name
 * and an image.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

public class HB_JW_ProductDetailBean extends HB_JW_SimpleResult {

    public ResultBean result;

    public static class ResultBean {

        /**
         * The list and the nested field share the name descImageUrl. The list holds wrapper
         * objects, not strings.
         */
        public List<DescImageUrlBean> descImageUrl;
        public List<RecommendProductsBean> recommendProducts;

        public static class DescImageUrlBean {

            public String descImageUrl;

            public String getDescImageUrl() {
                return descImageUrl;
            }
        }

        public static class RecommendProductsBean {

            public String name;
            public String imageUrl;

            public String getName() {
                return name;
            }

            public String getImageUrl() {
                return imageUrl;
            }
        }
    }
}
