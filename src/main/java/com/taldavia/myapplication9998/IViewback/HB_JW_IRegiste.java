package com.taldavia.myapplication9998.IViewback;

import com.taldavia.myapplication9998.bean.HB_JW_RegisteBean;

/**
 * Delivers one registration bean to the implementer.
 */
public interface HB_JW_IRegiste {
    void getIRegiste(HB_JW_RegisteBean registeBean);
}
