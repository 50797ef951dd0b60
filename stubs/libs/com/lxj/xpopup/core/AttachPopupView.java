// Stand-in for XPopup (not served by any registry): only the members this app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/** A popup whose content sits just below the builder's atView. */
public class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    void placeContent(FrameLayout.LayoutParams params) {
        View atView = popupInfo.atView;
        if (atView == null) {
            super.placeContent(params);
            return;
        }
        int[] location = new int[2];
        atView.getLocationOnScreen(location);
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        params.topMargin = location[1] + atView.getHeight();
        if (location[0] + atView.getWidth() / 2 > screenWidth / 2) {
            params.gravity = Gravity.TOP | Gravity.END;
            params.rightMargin = Math.max(0, screenWidth - location[0] - atView.getWidth());
        } else {
            params.gravity = Gravity.TOP | Gravity.START;
            params.leftMargin = location[0];
        }
    }
}
