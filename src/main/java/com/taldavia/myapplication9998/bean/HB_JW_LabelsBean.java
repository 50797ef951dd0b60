/*
 * Holds a total and a list of labels, and extends HB_JW_SimpleResult. Each label has an id, a
 * name, a type and a selection flag that is stored on the same object.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

public class HB_JW_LabelsBean extends HB_JW_SimpleResult {

    /**
     * Not tied to result.size(); the two are stored independently.
     */
    public int total;
    public List<ResultBean> result;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * The field is spelled lableId, and so are its accessors getLableId and setLableId.
         */
        public int lableId;
        public String name;
        public int type;
        /**
         * Defaults to false and sits in the same object as the label data, so changing it changes
         * the shared instance wherever that instance is referenced.
         */
        public boolean isSelect;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public int getLableId() {
            return lableId;
        }

        public void setLableId(int lableId) {
            this.lableId = lableId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
