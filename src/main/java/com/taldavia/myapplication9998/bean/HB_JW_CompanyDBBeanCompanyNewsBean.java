/*
 * Adds one ResultBean to HB_JW_SimpleResult. It pairs a list of news items with a list of products
 * typed as HB_JW_ProductDetailListBean.ResultBean.ProductsBean. Each news item carries an id, a
 * title, a hit count, a category item, a remote category id and name, and a pictures list.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

public class HB_JW_CompanyDBBeanCompanyNewsBean extends HB_JW_SimpleResult {

    /**
     * result is null until set, so calling getResult().getNews() on a bean without a result throws
     * a NullPointerException.
     */
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        public List<NewsBean> news;
        public List<HB_JW_ProductDetailListBean.ResultBean.ProductsBean> product;

        public List<NewsBean> getNews() {
            return news;
        }

        public List<HB_JW_ProductDetailListBean.ResultBean.ProductsBean> getProduct() {
            return product;
        }

        public static class NewsBean {

            public int id;
            public String title;
            public int hits;
            public int categoryIteam;
            public String remoteCategoryId;
            public String remoteCategoryName;
            /**
             * pics is a List<?>, so its element type is not fixed here; callers must check or cast
             * each element before using it.
             */
            public List<?> pics;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public int getHits() {
                return hits;
            }

            public int getCategoryIteam() {
                return categoryIteam;
            }

            public String getRemoteCategoryId() {
                return remoteCategoryId;
            }

            public String getRemoteCategoryName() {
                return remoteCategoryName;
            }

            public List<?> getPics() {
                return pics;
            }
        }
    }
}
