package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

/**
 * Answer to an upload of one or more files: per file, whether it was stored and under which path.
 */
public class HB_JW_PostFileBean extends HB_JW_SimpleResult {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        public List<FilesBean> files;

        public List<FilesBean> getFiles() {
            return files;
        }

        public static class FilesBean {

            public String curPathName;
            public boolean isSuccess;
            public String errMsg;

            public String getCurPathName() {
                return curPathName;
            }

            public boolean isIsSuccess() {
                return isSuccess;
            }

            public String getErrMsg() {
                return errMsg;
            }
        }
    }
}
