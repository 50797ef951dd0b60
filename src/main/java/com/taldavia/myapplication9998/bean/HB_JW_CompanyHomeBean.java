package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

public class HB_JW_CompanyHomeBean extends HB_JW_SimpleResult {

    public static class ResultBean {

        public static class CompanyCertificationBean {
        }

        public static class CompanyContactBean {
        }

        public static class CompanyContentInfoBean {

            public static class ShareBean {
            }
        }

        public static class CompanyEbookBean {
        }

        public static class CompanyKefuConfigBean {
        }

        public static class CompanyLiveBean {

            public static class AfterLivingBean {
            }
        }

        public static class CompanyNewsBean {
        }

        public static class CompanyProClassBean {

            public static class ProductsBean {
            }
        }

        public static class CompanyQrCodeBean {
        }

        public static class CompanyQuestionsBean {
        }

        public static class CompanyRegisterInfoBean {
        }

        public static class CompanyVideoProductBean {
        }
    }
}
