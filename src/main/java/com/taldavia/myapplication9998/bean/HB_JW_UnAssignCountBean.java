package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

/**
 * Number of customers not yet assigned to a staff member.
 */
public class HB_JW_UnAssignCountBean extends HB_JW_SimpleResult {

    public int result;

    public int getResult() {
        return result;
    }
}
