package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

/**
 * The company a chat partner belongs to.
 */
public class HB_JW_UserComInfoBean extends HB_JW_SimpleResult {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        public int companyId;
        public int categoryIteam;
        public String phone;

        public int getCompanyId() {
            return companyId;
        }

        public int getCategoryIteam() {
            return categoryIteam;
        }

        public String getPhone() {
            return phone;
        }
    }
}
