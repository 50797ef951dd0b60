/*
 * Holds a list of recommended products, each carrying its own product fields, the fields of the
 * company that offers it, and a nested list of more products from that company. Every value is a
 * public field, so whatever fills the object can set it directly. The outer entries offer getters
 * only, while the nested product entries also have setters. Until set, int fields read 0 and
 * object fields null, so code walking the lists must allow result or productList to be null.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

/**
 * Products recommended from the member's browsing history, each with its company and more
 * of the company's products.
 */
public class HB_JW_RecommendFromFootPrintBean extends HB_JW_SimpleResult {

    /**
     * No getter exists for this list, so callers read the field itself.
     */
    public List<ResultBean> result;

    public static class ResultBean {

        public int productId;
        public String productName;
        public String productPicture;
        public int hits;
        public int categoryIteam;
        public int companyId;
        public String companyName;
        public String companyLogo;
        /**
         * Nested products name their fields id, name and imageUrl rather than productId,
         * productName and productPicture as above, so moving data between the two levels means
         * mapping each field by hand.
         */
        public List<ProductListBean> productList;

        public int getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductPicture() {
            return productPicture;
        }

        public int getHits() {
            return hits;
        }

        public int getCategoryIteam() {
            return categoryIteam;
        }

        public int getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCompanyLogo() {
            return companyLogo;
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
