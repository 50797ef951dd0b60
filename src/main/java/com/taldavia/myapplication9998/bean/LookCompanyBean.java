/*
 * Carries a list of company entries on top of the HB_JW_SimpleResult base. Each entry holds the
 * company's id, logo, name, legal person, capital, registration time and sales area as strings,
 * plus a nested contact object with two lists of numbers.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

/**
 * 资质企业 of a category (getZizhiLis).
 */
public class LookCompanyBean extends HB_JW_SimpleResult {

    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * Defaults to 0 when never set, so 0 cannot be told apart from a missing id.
         */
        public int companyId;
        public String companyLogo;
        public String companyName;
        public String legalPerson;
        public String registerCapital;
        public String registerdtime;
        public String salesArea;
        /**
         * May be null even when the company fields are set, so guard it before reading the phone
         * lists.
         */
        public CompanyContactBean companyContact;

        public int getCompanyId() {
            return companyId;
        }

        public String getCompanyLogo() {
            return companyLogo;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getLegalPerson() {
            return legalPerson;
        }

        public String getRegisterCapital() {
            return registerCapital;
        }

        public String getRegisterdtime() {
            return registerdtime;
        }

        public String getSalesArea() {
            return salesArea;
        }

        public CompanyContactBean getCompanyContact() {
            return companyContact;
        }

        public static class CompanyContactBean {

            /**
             * Two independent lists that are each possibly null or empty. Callers wanting every
             * number must read both.
             */
            public List<String> listPhone;
            public List<String> listTel;

            public List<String> getListPhone() {
                return listPhone;
            }

            public List<String> getListTel() {
                return listTel;
            }
        }
    }
}
