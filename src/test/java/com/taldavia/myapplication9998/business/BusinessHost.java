package com.taldavia.myapplication9998.business;

import static com.taldavia.myapplication9998.AppHost.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.taldavia.myapplication9998.AppHost;
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar;
import com.taldavia.myapplication9998.hbjwcustom.PagerBottomPopup;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.view.activity.MainActivityHBJW;
import com.taldavia.myapplication9998.view.fragment.NewsFragmentHBJW;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** What the business tests share: the main screen signed in, the publishing sheet, popups over a window. */
class BusinessHost {

    /** The main screen of the member, in an industry, on a tab. */
    static MainActivityHBJW mainTab(int memberId, int industry, int tab) {
        AppHost.signIn(memberId);
        SPUtil.getInstance().put("CATEGORIES_ID", industry);
        MainActivityHBJW main = AppHost.launch(MainActivityHBJW.class, new Intent());
        main.showTab(tab);
        AppHost.run(100);
        return main;
    }

    /** The publishing sheet, opened by the news tab's 发布 button once the member's certification is loaded. */
    static PagerBottomPopup publishSheet(int memberId) {
        return publishSheet(memberId, 1);
    }

    static PagerBottomPopup publishSheet(int memberId, int industry) {
        MainActivityHBJW main = mainTab(memberId, industry, MainActivityHBJW.TAB_NEWS);
        NewsFragmentHBJW news = (NewsFragmentHBJW) main.fragments[MainActivityHBJW.TAB_NEWS];
        news.barPhotoRelativeLayout.performClick();
        return popup(main, PagerBottomPopup.class);
    }

    /** Waits for a popup of that class over the activity's window. */
    static <T extends View> T popup(Activity activity, Class<T> type) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        Object[] found = new Object[1];
        waitUntil(type.getSimpleName(), () -> {
            for (int i = decor.getChildCount() - 1; i >= 0; i--) {
                if (type.isInstance(decor.getChildAt(i))) {
                    found[0] = decor.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return type.cast(found[0]);
    }

    /** The content of the popup window shown last. */
    static View popupWindow() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window.getContentView();
    }

    /** Toasts of this test's application up to the last one waited for. */
    static int toastsSeen;
    static Object toastsOf;

    /** Waits for a new toast with the text (the app shows its notices through one reused Toast). */
    static void waitToast(String text) {
        waitUntil("toast " + text, () -> {
            if (toastsOf != RuntimeEnvironment.getApplication()) {
                toastsOf = RuntimeEnvironment.getApplication();
                toastsSeen = 0;
            }
            int shown = ShadowToast.shownToastCount();
            if (shown > toastsSeen && text.equals(ShadowToast.getTextOfLatestToast())) {
                toastsSeen = shown;
                return true;
            }
            return false;
        });
    }

    /** The views of a recycler's rows, laid out. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder.itemView;
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The texts of every TextView under the view, in order. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        if (root instanceof TextView) {
            out.add(((TextView) root).getText().toString());
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    /** Taps the text where it is shown: the nearest view up from it that takes taps. */
    static void tapText(View root, String text) {
        View found = AppHost.findText(root, text);
        while (found != null && !found.hasOnClickListeners()) {
            found = (View) found.getParent();
        }
        found.performClick();
    }

    /** Turns a picker's wheel as a finger would (the stand-in picker's wheels are NumberPickers). */
    static void turn(NumberPicker wheel, int value) {
        int old = wheel.getValue();
        wheel.setValue(value);
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, value);
    }

    static List<NumberPicker> wheels(View root) {
        List<NumberPicker> out = new ArrayList<>();
        if (root instanceof NumberPicker) {
            out.add((NumberPicker) root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(wheels(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    /** Pulls the list up past its end, as a finger does to load the next page. */
    static void loadMore(ViewGroup refreshLayout, RecyclerView list) {
        View content = null;
        for (int i = 0; i < refreshLayout.getChildCount() && content == null; i++) {
            View child = refreshLayout.getChildAt(i);
            content = child instanceof ProgressBar || child instanceof RefreshHeader ? null : child;
        }
        if (list.canScrollVertically(1)) {
            list.scrollBy(0, 1_000_000);
            AppHost.run(50);
            if (content == list) {
                // a list that is the refresh layout's content loads the next page once scrolled to its end
                return;
            }
        }
        long t = SystemClock.uptimeMillis();
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 1200, 0));
        for (int y = 1100; y >= 200; y -= 300) {
            refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 200, 0));
    }

    /** A picture on the device, as the camera or album leaves one. */
    static File picture(String name, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    static File picture(String name) throws IOException {
        return picture(name, Color.rgb(0x1A, 0xAF, 0x52));
    }

    /** The next started intent with that action or component class, skipping others. */
    static Intent started(String actionOrClass) {
        Intent[] found = new Intent[1];
        waitUntil("start of " + actionOrClass, () -> {
            Intent next;
            while ((next = AppHost.nextStarted()) != null) {
                if (actionOrClass.equals(next.getAction())
                        || next.getComponent() != null && next.getComponent().getClassName().equals(actionOrClass)) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }
}
