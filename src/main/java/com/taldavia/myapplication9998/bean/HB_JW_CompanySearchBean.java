/*
 * Groups two lists of company entries under one result object built on HB_JW_SimpleResult, reusing
 * HB_JW_CompanyListBean.ResultBean as the element type. Either list stays null until it is
 * assigned.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

public class HB_JW_CompanySearchBean extends HB_JW_SimpleResult {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        public List<HB_JW_CompanyListBean.ResultBean> listCompany;
        public List<HB_JW_CompanyListBean.ResultBean> listRecommendCompany;

        public List<HB_JW_CompanyListBean.ResultBean> getListCompany() {
            return listCompany;
        }

        public List<HB_JW_CompanyListBean.ResultBean> getListRecommendCompany() {
            return listRecommendCompany;
        }
    }
}
