package com.taldavia.myapplication9998.hbjwcustom;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A PopupWindow built with {@link Builder}: content from a layout id or a ready view, a size, a
 * background dim level and whether a touch outside closes it. {@link ViewInterface#getChildView}
 * is called once on create() so the caller can look up and wire the content's views. While the
 * popup shows, the host activity's window is dimmed to the chosen level; dismiss() brings it back.
 */
public class HB_JW_CommonPopupWindow extends PopupWindow {
    public Context context;
    /** Alpha given to the host window while shown; 1 leaves it as it is. */
    public float backGroundLevel = 1.0f;

    private HB_JW_CommonPopupWindow(Context context, View contentView, int width, int height) {
        super(contentView, width, height, true);
        this.context = context;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        applyBackGroundLevel(backGroundLevel);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        // The one- and two-argument forms of PopupWindow end up here too.
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        applyBackGroundLevel(backGroundLevel);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        applyBackGroundLevel(1.0f);
    }

    private void applyBackGroundLevel(float level) {
        Activity activity = findActivity(context);
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = level;
        if (level == 1.0f) {
            // Without the dim flag cleared, some devices keep a dark layer after restoring.
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        window.setAttributes(params);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Gets the popup's root view and the layout id it was inflated from (0 for a ready view).
     */
    public interface ViewInterface {
        void getChildView(View view, int layoutResId);
    }

    public static class Builder {
        public Context context;
        public int layoutResId;
        public View view;
        public int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        public float backGroundLevel = 1.0f;
        public boolean outsideTouchable = true;
        public ViewInterface viewInterface;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(int layoutResId) {
            this.layoutResId = layoutResId;
            this.view = null;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            this.layoutResId = 0;
            return this;
        }

        public Builder setViewOnclickListener(ViewInterface viewInterface) {
            this.viewInterface = viewInterface;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * Alpha of the screen behind the popup, from 0 (black) to 1 (not dimmed).
         */
        public Builder setBackGroundLevel(float level) {
            this.backGroundLevel = level;
            return this;
        }

        public Builder setOutsideTouchable(boolean touchable) {
            this.outsideTouchable = touchable;
            return this;
        }

        public HB_JW_CommonPopupWindow create() {
            View contentView = view;
            if (contentView == null) {
                contentView = LayoutInflater.from(context).inflate(layoutResId, null);
            } else if (contentView.getParent() instanceof ViewGroup) {
                // A reused view still sits in the popup it was shown in last time.
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
            HB_JW_CommonPopupWindow popupWindow = new HB_JW_CommonPopupWindow(context, contentView, width, height);
            popupWindow.backGroundLevel = backGroundLevel;
            // A background is needed for outside touches and the back key to reach the popup.
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(outsideTouchable);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            if (viewInterface != null) {
                viewInterface.getChildView(contentView, layoutResId);
            }
            return popupWindow;
        }
    }
}
