// Stand-in for Android-PickerView 4 (not served by any registry): only the members this app calls.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * One wheel per shown field (year, month, day, hour, minute, second), kept inside the range.
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    public Calendar date = Calendar.getInstance();
    public Calendar startDate;
    public Calendar endDate;
    public boolean[] type = {true, true, true, false, false, false};
    /**
     * With no setLabel call no unit is shown here, whereas the library falls back to its own
     * default year, month and day units.
     */
    public String[] labels = new String[6];
    private final NumberPicker[] wheels = new NumberPicker[6];

    public TimePickerView(Context context, OnTimeSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected View createWheels() {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < 6; i++) {
            final int index = i;
            wheels[i] = newWheel();
            wheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    date.set(FIELDS[index], index == 1 ? newVal - 1 : newVal);
                    if (index < 2) {
                        // the number of days follows the year and month
                        date.set(Calendar.DAY_OF_MONTH, Math.min(date.get(Calendar.DAY_OF_MONTH),
                                date.getActualMaximum(Calendar.DAY_OF_MONTH)));
                    }
                    clamp();
                    refresh();
                }
            });
            if (type[i]) {
                row.addView(wheels[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            }
        }
        clamp();
        refresh();
        return row;
    }

    private void clamp() {
        if (startDate != null && date.before(startDate)) {
            date.setTimeInMillis(startDate.getTimeInMillis());
        }
        if (endDate != null && date.after(endDate)) {
            date.setTimeInMillis(endDate.getTimeInMillis());
        }
    }

    /** Sets each wheel's range (narrowed by the start and end dates) and value. */
    private void refresh() {
        for (int i = 0; i < 6; i++) {
            int min = date.getActualMinimum(FIELDS[i]);
            int max = date.getActualMaximum(FIELDS[i]);
            if (i == 0) {
                // Without a range the years run 100 either side of the selected date, whereas the
                // library defaults to the years 1900 to 2100.
                min = startDate != null ? startDate.get(Calendar.YEAR) : date.get(Calendar.YEAR) - 100;
                max = endDate != null ? endDate.get(Calendar.YEAR) : date.get(Calendar.YEAR) + 100;
            } else {
                if (startDate != null && sameUpTo(date, startDate, i)) {
                    min = startDate.get(FIELDS[i]);
                }
                if (endDate != null && sameUpTo(date, endDate, i)) {
                    max = endDate.get(FIELDS[i]);
                }
            }
            int shift = i == 1 ? 1 : 0;
            String label = labels[i] == null ? "" : labels[i];
            String[] texts = new String[max - min + 1];
            for (int v = min; v <= max; v++) {
                texts[v - min] = (v + shift) + label;
            }
            NumberPicker wheel = wheels[i];
            wheel.setDisplayedValues(null);
            wheel.setMinValue(min + shift);
            wheel.setMaxValue(max + shift);
            wheel.setDisplayedValues(texts);
            wheel.setValue(date.get(FIELDS[i]) + shift);
        }
    }

    /** True when a and b agree on every field before the one at index. */
    private static boolean sameUpTo(Calendar a, Calendar b, int index) {
        for (int i = 0; i < index; i++) {
            if (a.get(FIELDS[i]) != b.get(FIELDS[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void returnData() {
        if (listener != null) {
            listener.onTimeSelect(date.getTime(), clickView);
        }
    }
}
