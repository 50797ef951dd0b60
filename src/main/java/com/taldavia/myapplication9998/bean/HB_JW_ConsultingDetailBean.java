package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

public class HB_JW_ConsultingDetailBean extends HB_JW_SimpleResult {

    public static class ResultBean {

        public static class AdvertisingBean {
        }

        public static class CompanyBean {
        }

        public static class CompanyContactBean {
        }

        public static class CompanyQrCodeBean {
        }

        public static class InfoBean {

            public static class ShareBean {
            }
        }

        public static class ProductBean {
        }

        public static class RecommendCompanyNewsBean {
        }

        public static class RecommendNewsBean {
        }

        public static class ReplysBean {
        }
    }
}
