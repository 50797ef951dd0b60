package com.taldavia.myapplication9998.bean;

import java.io.Serializable;

/**
 * A second-level live type tab; lists of them travel in fragment arguments.
 */
public class HB_JW_TwoLevelLiveTypeListBean implements Serializable {

    public int id;
    public String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
