package com.taldavia.myapplication9998.bean;

/**
 * A province row of the province picker (ProvinceAdpter): its name and whether it is the chosen one.
 */
public class ProvinceBean {

    public String name;
    public boolean isselect;
}
