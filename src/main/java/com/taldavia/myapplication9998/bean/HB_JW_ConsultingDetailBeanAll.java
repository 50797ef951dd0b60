/*
 * Pairs a view type code with a list of HB_JW_ConsultingDetailBean product entries. Both fields
 * are public and have setters only, and they default to 0 and null.
 */
package com.taldavia.myapplication9998.bean;

import java.util.List;

public class HB_JW_ConsultingDetailBeanAll {

    public int viewType;
    public List<HB_JW_ConsultingDetailBean.ResultBean.ProductBean> productlist;

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setProductlist(List<HB_JW_ConsultingDetailBean.ResultBean.ProductBean> productlist) {
        this.productlist = productlist;
    }
}
