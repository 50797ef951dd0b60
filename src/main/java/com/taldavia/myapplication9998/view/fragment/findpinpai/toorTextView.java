package com.taldavia.myapplication9998.view.fragment.findpinpai;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.taldavia.myapplication9998.R;

/**
 * One category tab in the brand page's toolbar: the name (name_textView) over its underline
 * (line_textView), which the page colours for the selected tab.
 */
public class toorTextView extends LinearLayout {

    public toorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.toor_text_view, this);
    }
}
