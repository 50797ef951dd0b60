package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

public class HB_JW_CrmHomeBean extends HB_JW_SimpleResult {

    public static class ResultBean {

        public static class CompanyInfoBean {
        }

        public static class HomeCountBean {
        }

        public static class HomeShowBean {
        }

        public static class StaffApplyBean {
        }
    }
}
