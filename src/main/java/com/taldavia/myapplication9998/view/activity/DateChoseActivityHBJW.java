/*
 * Shows a date picker, an optional end-date picker for a range, and optional hour and minute
 * wheels, then hands the choice back to the caller through setResult. onCreate looks up the views,
 * reads the mode flags from the intent, sets the wheels to the current time and applies any
 * preset. The confirm button then calls sure, which formats the picker values into strings and
 * finishes. isSingle and isNeedTime are read once in onCreate and decide both what is shown and
 * which extras sure writes.
 */
package com.taldavia.myapplication9998.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.utils.HB_JW_MyStatusBarUtil;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;

import java.util.Calendar;
import java.util.Locale;

/**
 * 选择时间. With isSingle one date is picked and returned as singleTime ("yyyy-MM-dd"); with
 * isNeedTime a time of day too, returned as needTimeStr ("HH:mm"). initTime ("yyyy-MM-dd HH:mm")
 * presets both. Without isSingle a range is picked and returned as starTime and endTime. The
 * result is RESULT_OK; going back returns nothing. The time of day is picked on two wheels, hours
 * and minutes.
 */
public class DateChoseActivityHBJW extends HB_JW_BaseActivity {
    public ImageView barBack;
    public TextView barTitle;
    public TextView barEdit;
    public TextView startText;
    public DatePicker datePicker;
    public TextView endText;
    public DatePicker endDatePicker;
    public LinearLayout timeLine;
    public NumberPicker hourPicker;
    public NumberPicker minutePicker;
    public boolean isSingle;
    public boolean isNeedTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_date_chose;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HB_JW_MyStatusBarUtil.setStatusBarTrans(this, true);
        barBack = findViewById(R.id.bar_back);
        barTitle = findViewById(R.id.bar_title);
        barEdit = findViewById(R.id.bar_edit);
        startText = findViewById(R.id.start_text);
        datePicker = findViewById(R.id.date_picker);
        endText = findViewById(R.id.end_text);
        endDatePicker = findViewById(R.id.end_date_picker);
        timeLine = findViewById(R.id.time_line);
        hourPicker = findViewById(R.id.hour_picker);
        minutePicker = findViewById(R.id.minute_picker);

        // Both flags default to false when absent, so a caller passing nothing gets range mode
        // with no time wheels.
        isSingle = getIntent().getBooleanExtra("isSingle", false);
        isNeedTime = getIntent().getBooleanExtra("isNeedTime", false);

        barBack.setVisibility(View.VISIBLE);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        barTitle.setVisibility(View.VISIBLE);
        barTitle.setText("选择时间");
        barEdit.setVisibility(View.VISIBLE);
        barEdit.setText("确定");
        barEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sure();
            }
        });

        // Single mode only hides the range labels and the end picker. datePicker stays and
        // supplies the one date.
        if (isSingle) {
            startText.setVisibility(View.GONE);
            endText.setVisibility(View.GONE);
            endDatePicker.setVisibility(View.GONE);
        }
        // Pads wheel labels to two digits, so 7 shows as 07.
        NumberPicker.Formatter twoDigits = new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return String.format(Locale.CHINA, "%02d", value);
            }
        };
        hourPicker.setMinValue(0);
        hourPicker.setMaxValue(23);
        hourPicker.setFormatter(twoDigits);
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(59);
        minutePicker.setFormatter(twoDigits);
        // The wheels start at the device's current time unless initTime overrides them below. For
        // example, 14:05 sets the wheels to 14 and 5.
        Calendar now = Calendar.getInstance();
        hourPicker.setValue(now.get(Calendar.HOUR_OF_DAY));
        minutePicker.setValue(now.get(Calendar.MINUTE));
        // Visibility follows isNeedTime alone. In range mode with isNeedTime set, the wheels show
        // but sure does not read them.
        timeLine.setVisibility(isNeedTime ? View.VISIBLE : View.GONE);

        // "2021-05-07 09:00": the date part presets the date, the part after the space the time.
        String initTime = getIntent().getStringExtra("initTime");
        if (!TextUtils.isEmpty(initTime)) {
            try {
                // Parsing stops at the first exception, and anything set before it keeps its new
                // value. For example, "2021-05-07 9" sets the date and hour 9, then fails on the
                // missing minutes.
                String[] dateTime = initTime.split(" ");
                String[] date = dateTime[0].split("-");
                // DatePicker months count from 0, so "05" becomes 4, and dateStr adds the 1 back.
                // Only datePicker is preset, never endDatePicker.
                datePicker.updateDate(Integer.parseInt(date[0]), Integer.parseInt(date[1]) - 1, Integer.parseInt(date[2]));
                if (dateTime.length > 1) {
                    String[] time = dateTime[1].split(":");
                    hourPicker.setValue(Integer.parseInt(time[0]));
                    minutePicker.setValue(Integer.parseInt(time[1]));
                }
            } catch (Exception e) {
                // A preset in another shape leaves the pickers on now.
            }
        }
    }

    /**
     * Formats a picker's date as yyyy-MM-dd with zero padding: year 2021, month 4, day 7 gives
     * 2021-05-07. The fixed locale keeps the digits the same whatever the device locale is.
     */
    public String dateStr(DatePicker picker) {
        return String.format(Locale.CHINA, "%04d-%02d-%02d", picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth());
    }

    /**
     * Called from the confirm button. A valid choice sets RESULT_OK with the extras and finishes.
     * A reversed range shows a toast and stays open with no result set.
     */
    public void sure() {
        Intent intent = new Intent();
        if (isSingle) {
            intent.putExtra("singleTime", dateStr(datePicker));
            if (isNeedTime) {
                // Hours and minutes are both padded, so 9 and 5 give 09:05.
                intent.putExtra("needTimeStr", String.format(Locale.CHINA, "%02d:%02d", hourPicker.getValue(), minutePicker.getValue()));
            }
        } else {
            String starTime = dateStr(datePicker);
            String endTime = dateStr(endDatePicker);
            // Both are "yyyy-MM-dd", so text order is date order.
            if (starTime.compareTo(endTime) > 0) {
                // Equal dates pass because compareTo returns 0. Only a start after the end is
                // refused, as with 2021-12-01 against 2021-05-07.
                HB_JW_ToastUtil.showToast("开始时间不能晚于结束时间");
                return;
            }
            intent.putExtra("starTime", starTime);
            intent.putExtra("endTime", endTime);
        }
        // The intent carries only the extras of the active mode, so a caller reads singleTime and
        // needTimeStr, or starTime and endTime.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
