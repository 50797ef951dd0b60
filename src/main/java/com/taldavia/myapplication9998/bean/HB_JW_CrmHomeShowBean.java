/*
 * Holds a list of named entries, each with an open flag that setOpen can flip after loading;
 * homeShow stays null until something assigns it.
 */
package com.taldavia.myapplication9998.bean;

import java.util.List;

public class HB_JW_CrmHomeShowBean {

    public List<HomeShowBean> homeShow;

    public List<HomeShowBean> getHomeShow() {
        return homeShow;
    }

    public static class HomeShowBean {

        public String name;
        public boolean open;

        public String getName() {
            return name;
        }

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }
    }
}
