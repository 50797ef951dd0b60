// Stand-in for XPopup (not served by any registry): builds the rows the list popups show.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/** A title over one row per item (icon, text, a tick on the checked one); a row tap reports it and dismisses. */
final class ListRows {

    private ListRows() {
    }

    /**
     * The rows are plain views built in code with fixed sizes and colours, not the library's own
     * inflated list layout.
     */
    static View build(final BasePopupView popup, CharSequence title, final String[] data, int[] iconIds,
                      int checkedPosition, final OnSelectListener listener) {
        Context context = popup.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        boolean dark = popup.popupInfo.isDarkTheme;
        int textColor = dark ? 0xFFEEEEEE : 0xFF333333;
        int checkedColor = 0xFF2196F3;
        int padding = (int) (16 * density);

        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(dark ? 0xFF333333 : 0xFFFFFFFF);

        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextSize(17);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setTextColor(textColor);
            titleView.setGravity(Gravity.CENTER);
            titleView.setPadding(padding, padding, padding, padding);
            list.addView(titleView);
        }

        LinearLayout rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; data != null && i < data.length; i++) {
            final int position = i;
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(padding, padding * 3 / 4, padding, padding * 3 / 4);
            if (iconIds != null && i < iconIds.length) {
                ImageView icon = new ImageView(context);
                icon.setImageResource(iconIds[i]);
                int size = (int) (20 * density);
                LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(size, size);
                iconParams.rightMargin = padding / 2;
                row.addView(icon, iconParams);
            }
            TextView text = new TextView(context);
            text.setText(data[i]);
            text.setTextSize(15);
            text.setTextColor(i == checkedPosition ? checkedColor : textColor);
            row.addView(text, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            if (i == checkedPosition) {
                TextView tick = new TextView(context);
                tick.setText("\u2713");
                tick.setTextColor(checkedColor);
                row.addView(tick);
            }
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onSelect(position, data[position]);
                    }
                    popup.dismiss();
                }
            });
            rows.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(rows);
        list.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return list;
    }
}
