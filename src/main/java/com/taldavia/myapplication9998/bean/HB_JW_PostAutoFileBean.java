package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

/**
 * Answer to a file upload: where the server stored the file.
 */
public class HB_JW_PostAutoFileBean extends HB_JW_SimpleResult {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        public String curPathName;

        public String getCurPathName() {
            return curPathName;
        }
    }
}
