// Stand-in for XPopup (not served by any registry): only the members this app calls.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A popup shown over the whole activity window: a dimmed layer (touching it outside the content
 * dismisses) holding the content from getImplLayoutId, placed by the popup type.
 */
public class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo = new PopupInfo();
    private View contentView;
    private View statusBarShadow;
    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
    }

    /** The layout of the popup's content. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once, after the content is inflated and before the popup first shows. */
    protected void onCreate() {
    }

    /** Builds the content view; the default inflates getImplLayoutId. */
    protected View createContentView() {
        int layoutId = getImplLayoutId();
        return layoutId == 0 ? null : LayoutInflater.from(getContext()).inflate(layoutId, this, false);
    }

    /** Places the content inside the full-window layer; the default centres it. */
    void placeContent(FrameLayout.LayoutParams params) {
        params.gravity = Gravity.CENTER;
    }

    public boolean isShow() {
        return showing;
    }

    /**
     * A show runs without animation: the popup is added to the decor view and onShow fires right
     * away, unlike XPopup, which animates its popups in.
     */
    public BasePopupView show() {
        if (showing) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) {
            return this;
        }
        if (!created) {
            contentView = createContentView();
            if (contentView != null) {
                ViewGroup.LayoutParams lp = contentView.getLayoutParams();
                FrameLayout.LayoutParams params = lp == null
                        ? new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                        : new FrameLayout.LayoutParams(lp);
                placeContent(params);
                addView(contentView, params);
            }
            created = true;
            onCreate();
            if (popupInfo.xPopupCallback != null) {
                popupInfo.xPopupCallback.onCreated();
            }
        }
        setBackgroundColor(popupInfo.hasShadowBg == null || popupInfo.hasShadowBg ? 0x7F000000 : 0);
        updateStatusBarShadow();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.beforeShow();
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
        requestFocus();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onShow();
        }
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        // A dismiss is also immediate, with onDismiss called right after removal, whereas XPopup
        // first runs a dismiss animation and reports onDismiss once it ends.
        showing = false;
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onDismiss();
        }
    }

    /** Dismisses the popup and drops its content and callback. */
    public void destroy() {
        dismiss();
        removeAllViews();
        contentView = null;
        statusBarShadow = null;
        created = false;
        popupInfo.xPopupCallback = null;
    }

    private void updateStatusBarShadow() {
        if (popupInfo.hasStatusBarShadow && statusBarShadow == null) {
            int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
            int height = id > 0 ? getResources().getDimensionPixelSize(id) : 0;
            statusBarShadow = new View(getContext());
            statusBarShadow.setBackgroundColor(0x33000000);
            addView(statusBarShadow, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, height, Gravity.TOP));
        } else if (!popupInfo.hasStatusBarShadow && statusBarShadow != null) {
            removeView(statusBarShadow);
            statusBarShadow = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            Rect rect = new Rect();
            if (contentView != null) {
                contentView.getHitRect(rect);
            }
            boolean outside = !rect.contains((int) event.getX(), (int) event.getY());
            if (outside && (popupInfo.dismissOnTouchOutside == null || popupInfo.dismissOnTouchOutside)) {
                dismiss();
            }
        }
        // the layer takes every touch, so nothing under the popup reacts
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && showing) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                boolean handled = popupInfo.xPopupCallback != null && popupInfo.xPopupCallback.onBackPressed();
                if (!handled && (popupInfo.dismissOnBackPressed == null || popupInfo.dismissOnBackPressed)) {
                    dismiss();
                }
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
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
}
