package com.taldavia.myapplication9998.hbjwcustom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.taldavia.myapplication9998.R;

/**
 * One product group of the company home page: a title (title_tv), a "more" link (detail_tv) and
 * the group's product grid (season_product_recycle).
 */
public class HB_JW_ItemParent extends LinearLayout {

    public HB_JW_ItemParent(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.module_company_item_parent, this);
    }
}
