/*
 * Describes a list of product records as a result type built on HB_JW_SimpleResult. Each
 * ResultBean entry carries the product's own fields together with the id and name of its company,
 * and its public fields are read through getters only.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

public class HB_JW_CompanyProductListBean extends HB_JW_SimpleResult {

    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        public int id;
        public String name;
        public String imageUrl;
        public int hits;
        public int categoryIteam;
        public int companyId;
        public String companyName;
        /**
         * Until assigned, this flag is false and the int fields are 0, so an entry that was never
         * filled looks like a real product with id 0.
         */
        public boolean recomment;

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

        public int getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public boolean isRecomment() {
            return recomment;
        }
    }
}
