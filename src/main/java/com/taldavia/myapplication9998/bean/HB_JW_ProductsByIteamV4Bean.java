/*
 * Search answer that reuses HB_JW_CompanyProductListBean.ResultBean for both lists, so matches and
 * recommendations share one item type.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

/**
 * Product search: the matching products, and recommended products to fill a short page.
 */
public class HB_JW_ProductsByIteamV4Bean extends HB_JW_SimpleResult {

    public resultBean result;

    public resultBean getResult() {
        return result;
    }

    /**
     * The lower-case class name is used as is. The two lists are independent, and either may be
     * null.
     */
    public static class resultBean {

        public List<HB_JW_CompanyProductListBean.ResultBean> productList;
        public List<HB_JW_CompanyProductListBean.ResultBean> recommendProductList;

        public List<HB_JW_CompanyProductListBean.ResultBean> getProductList() {
            return productList;
        }

        public List<HB_JW_CompanyProductListBean.ResultBean> getRecommendProductList() {
            return recommendProductList;
        }
    }
}
