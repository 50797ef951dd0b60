package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

public class HB_JW_ProductListDetailBean extends HB_JW_SimpleResult {

    public static class ResultBean {

        public static class CertificationBean {
        }

        public static class ContactBean {
        }

        public static class InfoBean {

            public static class ShareBean {
            }
        }

        public static class IteamClassBeanX {
        }

        public static class ProductsBean {
        }

        public static class QrCodeBean {
        }

        public static class QuestionsBean {
        }

        public static class RegisterBean {
        }
    }
}
