/*
 * Unlike the list-based beans beside it, result is a single object. Products sit two levels down:
 * result, then a list of product groups, then each group's productDtos list.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

/**
 * Products of a 资质企业, by qualification (getZizhiDetail, CompanyDetailActivity).
 */
public class LookGoodsDetailBean extends HB_JW_SimpleResult {

    /**
     * A single object, not a list. A null result means no product groups at all.
     */
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        public List<ZizhiProductListBean> zizhiProductList;

        public List<ZizhiProductListBean> getZizhiProductList() {
            return zizhiProductList;
        }

        public static class ZizhiProductListBean {

            /**
             * Null or empty when a group has no products; callers iterate each group's list in
             * turn.
             */
            public List<ProductDtosBean> productDtos;

            public List<ProductDtosBean> getProductDtos() {
                return productDtos;
            }

            public static class ProductDtosBean {

                public int id;
                public String name;
                public String imageUrl;
                /**
                 * Defaults to 0 when never set.
                 */
                public int hits;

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
            }
        }
    }
}
