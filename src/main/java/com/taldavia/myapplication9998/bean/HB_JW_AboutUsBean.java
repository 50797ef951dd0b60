/*
 * Holds an about-app response: a list of ResultBean entries, each with an int id and four strings
 * (aboutApp, logo, supportQQ, supportTel), all read through getters.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

public class HB_JW_AboutUsBean extends HB_JW_SimpleResult {

    /**
     * getResult returns this same list reference, not a copy, so changes made through it show up
     * in the bean; it stays null until assigned.
     */
    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        public int id;
        public String aboutApp;
        public String logo;
        public String supportQQ;
        public String supportTel;

        public int getId() {
            return id;
        }

        public String getAboutApp() {
            return aboutApp;
        }

        public String getLogo() {
            return logo;
        }

        public String getSupportQQ() {
            return supportQQ;
        }

        public String getSupportTel() {
            return supportTel;
        }
    }
}
