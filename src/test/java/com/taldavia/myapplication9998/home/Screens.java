package com.taldavia.myapplication9998.home;

import static com.taldavia.myapplication9998.AppHost.waitUntil;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication9998.AppHost;
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar;
import com.taldavia.myapplication9998.view.activity.MainActivityHBJW;
import com.taldavia.myapplication9998.view.fragment.NewRevisionMainFragmentHBJW;

/** What the home feed tests do on the app's screens. */
final class Screens {

    /**
     * The app-wide selections the home and find-product tabs read and write (industry, category,
     * tab, area), back to a new process's values: they are static fields, which stay from one
     * test to the next.
     */
    static void freshSelections() {
        HB_JW_GlobalStaticVar.hometable = 0;
        HB_JW_GlobalStaticVar.myDynamicCategoryIteam = 0;
        HB_JW_GlobalStaticVar.HangYe_position = -1;
        HB_JW_GlobalStaticVar.HangYe_position_chila = -1;
        HB_JW_GlobalStaticVar.Hone_fenlei_child = 0;
        HB_JW_GlobalStaticVar.product_back_home_name = null;
        HB_JW_GlobalStaticVar.AREA = "全国";
        HB_JW_GlobalStaticVar.provinceCity_select = "";
        HB_JW_GlobalStaticVar.Find_Product = "";
    }

    /** The stand-in's records of the table in the industry (other areas' seeds add theirs). */
    static java.util.List<com.google.gson.JsonObject> ofIndustry(stubserver.StubServer server, String table, int industry) {
        java.util.List<com.google.gson.JsonObject> out = new java.util.ArrayList<>();
        for (com.google.gson.JsonObject r : server.list(table)) {
            if (r.get("categoryIteam").getAsInt() == industry) {
                out.add(r);
            }
        }
        return out;
    }

    /** The record's category is the category or one below it in the stored category tree. */
    static boolean under(stubserver.StubServer server, com.google.gson.JsonObject record, int category) {
        int id = record.get("categoryId").getAsInt();
        while (id != 0 && id != category) {
            com.google.gson.JsonObject c = server.find("categories", "id", id);
            id = c == null ? 0 : c.get("parentId").getAsInt();
        }
        return id == category;
    }

    /** The main screen, signed in as member 1, with its home tab's pages built. */
    static NewRevisionMainFragmentHBJW homeTab(MainActivityHBJW main) {
        NewRevisionMainFragmentHBJW home = (NewRevisionMainFragmentHBJW) main.fragments[MainActivityHBJW.TAB_HOME];
        waitUntil("home tabs", () -> home.titles != null);
        return home;
    }

    /**
     * Puts a page that nothing in the tree hosts into the main screen's place for tabs, over the
     * tab shown, as a host would.
     */
    static void host(MainActivityHBJW main, androidx.fragment.app.Fragment page) {
        main.getSupportFragmentManager().beginTransaction()
                .hide(main.fragments[main.currentTab])
                .add(com.taldavia.myapplication9998.R.id.main_container, page)
                .commitNowAllowingStateLoss();
        page.setUserVisibleHint(true);
    }

    /**
     * Scrolls the list to the row and returns its holder once the list is laid out (after a
     * change of its data, the row may come in another holder).
     */
    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        final RecyclerView.ViewHolder[] holder = new RecyclerView.ViewHolder[1];
        waitUntil("row " + position, () -> !list.hasPendingAdapterUpdates() && !list.isLayoutRequested()
                && (holder[0] = list.findViewHolderForAdapterPosition(position)) != null);
        return holder[0];
    }

    /** A finger's tap: down and up on the view. */
    static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
    }

    /** A finger's tap on the screen at the middle of the view: the window hands it to the view on top there. */
    static void tapOnScreen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Scrolls the content to its end and drags it further up, as a finger asks a refresh layout for more. */
    static void pullUp(View content, View refreshLayout) {
        if (content instanceof RecyclerView) {
            ((RecyclerView) content).scrollToPosition(((RecyclerView) content).getAdapter().getItemCount() - 1);
        } else {
            ((androidx.core.widget.NestedScrollView) content).fullScroll(View.FOCUS_DOWN);
        }
        AppHost.run(100);
        long now = SystemClock.uptimeMillis();
        int x = refreshLayout.getWidth() / 2;
        float[] ys = {refreshLayout.getHeight() - 10, refreshLayout.getHeight() - 60, 0, 0};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            refreshLayout.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 20, actions[i], x, ys[i], 0));
        }
    }
}
