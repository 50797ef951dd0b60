// Stand-in for Android-PickerView 4 (not served by any registry): only the members this app calls.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/**
 * Only these settings reach the picker; the library's builder offers many more, such as
 * setCancelColor, setTitleText and setCyclic.
 */
public class OptionsPickerBuilder {

    private final Context context;
    private final OnOptionsSelectListener listener;
    private int option1;
    private int option2;
    private int option3;
    private ViewGroup decorView;
    private boolean isDialog;
    private Integer submitColor;
    private Integer contentTextSize;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setSelectOptions(int option1) {
        this.option1 = option1;
        return this;
    }

    public OptionsPickerBuilder setSelectOptions(int option1, int option2) {
        this.option1 = option1;
        this.option2 = option2;
        return this;
    }

    public OptionsPickerBuilder setSelectOptions(int option1, int option2, int option3) {
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        return this;
    }

    /** The view the picker is shown in (the activity window when not set). */
    public OptionsPickerBuilder setDecorView(ViewGroup decorView) {
        this.decorView = decorView;
        return this;
    }

    public OptionsPickerBuilder isDialog(boolean isDialog) {
        this.isDialog = isDialog;
        return this;
    }

    /** Colours the title; these pickers are given no title text, so nothing shows it. */
    public OptionsPickerBuilder setTitleColor(int titleColor) {
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int submitColor) {
        this.submitColor = submitColor;
        return this;
    }

    /** Text size in sp. */
    public OptionsPickerBuilder setContentTextSize(int contentTextSize) {
        this.contentTextSize = contentTextSize;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        OptionsPickerView<T> view = new OptionsPickerView<T>(context, listener);
        view.option1 = option1;
        view.option2 = option2;
        view.option3 = option3;
        view.decorView = decorView;
        view.isDialog = isDialog;
        if (submitColor != null) {
            view.submitColor = submitColor;
        }
        if (contentTextSize != null) {
            view.contentTextSize = contentTextSize;
        }
        return view;
    }
}
