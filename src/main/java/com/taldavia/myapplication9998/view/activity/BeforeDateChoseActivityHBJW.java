package com.taldavia.myapplication9998.view.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * 选择时间 for dates up to today (a signing date, or a range to look back over): the same screen
 * and results as DateChoseActivityHBJW, with no later date offered.
 */
public class BeforeDateChoseActivityHBJW extends DateChoseActivityHBJW {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long now = System.currentTimeMillis();
        datePicker.setMaxDate(now);
        endDatePicker.setMaxDate(now);
    }
}
