package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

/**
 * The newest app version; versionCode is sent as a string of digits.
 */
public class HB_JW_UpAppBean extends HB_JW_SimpleResult {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        public String versionCode;
        public String versionName;
        public String updateDesc;
        public boolean isMandatoryUpdate;
        public String downloadUrl;

        public String getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public String getUpdateDesc() {
            return updateDesc;
        }

        public boolean isIsMandatoryUpdate() {
            return isMandatoryUpdate;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }
    }
}
