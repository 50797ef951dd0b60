/*
 * Declares a list of result entries on the shared result type, but the entry type has no fields of
 * its own. It only nests a Share type holding url, description, image and title strings.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

public class HB_JW_MemberCategoriesBean extends HB_JW_SimpleResult {

    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * Share is a static nested class, so it can be created without a ResultBean instance, and
         * no entry holds a Share field.
         */
        public static class Share {

            public String url;
            public String desc;
            public String img;
            public String title;

            public String getUrl() {
                return url;
            }

            public String getDesc() {
                return desc;
            }

            public String getImg() {
                return img;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
