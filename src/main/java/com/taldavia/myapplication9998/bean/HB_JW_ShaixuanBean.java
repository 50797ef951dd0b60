/*
 * Describes one filter group: an int type, a title and a list of options, each option holding its
 * text and whether it is chosen. Setters on both levels let code build groups and flip choices in
 * place.
 */
package com.taldavia.myapplication9998.bean;

import java.util.List;

/**
 * One group of a filter popup: a title and its options (shaixuan = filter).
 */
public class HB_JW_ShaixuanBean {

    public int type;
    public String titleName;
    public List<ShaixuanTextBean> tableStr;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public List<ShaixuanTextBean> getTableStr() {
        return tableStr;
    }

    public void setTableStr(List<ShaixuanTextBean> tableStr) {
        this.tableStr = tableStr;
    }

    public static class ShaixuanTextBean {

        public String table;
        /**
         * Nothing here limits how many options in a group are selected, so single choice has to be
         * enforced by whoever calls setSelect.
         */
        public boolean select;

        public String getTable() {
            return table;
        }

        public void setTable(String table) {
            this.table = table;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
