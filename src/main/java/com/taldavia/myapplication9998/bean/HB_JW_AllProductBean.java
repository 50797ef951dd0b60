package com.taldavia.myapplication9998.bean;

import java.util.ArrayList;

/**
 * Holds one list section: a viewType number, a name, a string categoryId and an ArrayList of
 * HB_JW_ProductBeanchildBean children, each with a getter and a setter.
 */
public class HB_JW_AllProductBean {

    public int viewType;
    public String name;
    public String categoryId;
    /**
     * The setter stores the caller's list itself, not a copy, so later edits to that list appear
     * here; a list that was never set stays null.
     */
    public ArrayList<HB_JW_ProductBeanchildBean> HBJWProductBeanchildBeans;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public ArrayList<HB_JW_ProductBeanchildBean> getHBJWProductBeanchildBeans() {
        return HBJWProductBeanchildBeans;
    }

    public void setHBJWProductBeanchildBeans(ArrayList<HB_JW_ProductBeanchildBean> HBJWProductBeanchildBeans) {
        this.HBJWProductBeanchildBeans = HBJWProductBeanchildBeans;
    }
}
