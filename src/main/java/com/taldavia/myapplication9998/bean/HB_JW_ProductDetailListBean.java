/*
 * Product list answer: result holds one ResultBean with products. Each product carries id, name,
 * image, category item, hits and company id. Each product also has a local select flag, and most
 * fields have setters, so entries can be edited in place.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

public class HB_JW_ProductDetailListBean extends HB_JW_SimpleResult {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        public List<ProductsBean> products;

        public List<ProductsBean> getProducts() {
            return products;
        }

        public static class ProductsBean {

            public int id;
            public String name;
            public String imageUrl;
            public int categoryIteam;
            public int hits;
            public int companyId;
            /**
             * Local state: whether the product is picked in the product chooser.
             */
            public boolean select;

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

            public int getHits() {
                return hits;
            }

            public void setHits(int hits) {
                this.hits = hits;
            }

            /**
             * companyId has a getter but no setter, unlike the product's other received fields.
             */
            public int getCompanyId() {
                return companyId;
            }

            /**
             * Starts false on every new product. A pick survives only while the same objects stay
             * in use, because a fresh list starts with all flags cleared.
             */
            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
