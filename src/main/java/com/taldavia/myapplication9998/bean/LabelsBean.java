/*
 * Extends SimpleResult with a total and a list of ResultBean label entries. Each entry carries a
 * type, a name, an id and a selection flag that can be changed, and the accessors only read or
 * assign the public fields.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.SimpleResult;

import java.util.List;

public class LabelsBean extends SimpleResult {

    /**
     * total is kept separately from result and is never derived from its size.
     */
    public int total;
    public List<ResultBean> result;

    public int getTotal() {
        return total;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        public int type;
        public String name;
        public int lableId;
        /**
         * isSelect starts false and changes only through setSelect or direct assignment. Nothing
         * here clears other entries when one is selected.
         */
        public boolean isSelect;

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public int getLableId() {
            return lableId;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setLableId(int lableId) {
            this.lableId = lableId;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
