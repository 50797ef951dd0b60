/*
 * Hosts five tabs in one container and switches between them. Every tab-bar tap and most fragment
 * callbacks end in showTab, which adds a tab's fragment on its first visit and afterwards only
 * hides and shows it. The fragments array, currentTab and HB_JW_GlobalStaticVar.hometable together
 * record which tab is on screen. Several callbacks write other HB_JW_GlobalStaticVar fields before
 * switching. rebuildHome is the only place that removes a created fragment, so the home tab is
 * built afresh. onCreate must run before any callback, since showTab reads tabViews.
 */
package com.taldavia.myapplication9998.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.taldavia.myapplication9998.IViewback.HB_JW_IBase_View_Id;
import com.taldavia.myapplication9998.IViewback.HB_JW_IFenPeiKeHu;
import com.taldavia.myapplication9998.IViewback.HB_JW_IHomeFragment;
import com.taldavia.myapplication9998.IViewback.HB_JW_IbackHangyeData;
import com.taldavia.myapplication9998.IViewback.HB_JW_IfindProducthome;
import com.taldavia.myapplication9998.IViewback.HB_JW_IsetOnClickPostionpra;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.view.fragment.MineFragmentHBJW;
import com.taldavia.myapplication9998.view.fragment.NewFindProductFragmentHBJW;
import com.taldavia.myapplication9998.view.fragment.NewRevisionMainFragmentHBJW;
import com.taldavia.myapplication9998.view.fragment.NewsFragmentHBJW;
import com.taldavia.myapplication9998.view.fragment.findpinpai.FindBrandFragmentHBJW;

import java.util.ArrayList;

/**
 * The main screen: a tab bar over the five main tabs (home, find product, find brand, news,
 * mine). The tabs reach it through the interfaces below.
 */
public class MainActivityHBJW extends HB_JW_BaseActivity implements HB_JW_IHomeFragment, HB_JW_IbackHangyeData,
        HB_JW_IfindProducthome, HB_JW_IsetOnClickPostionpra, HB_JW_IFenPeiKeHu, HB_JW_IBase_View_Id {

    /**
     * These are the indexes into fragments and tabViews, so the view order in onCreate must match
     * them.
     */
    public static final int TAB_HOME = 0, TAB_FIND_PRODUCT = 1, TAB_FIND_BRAND = 2, TAB_NEWS = 3, TAB_MINE = 4;

    /**
     * A news category the news tab should open; it clears this once its tabs are built.
     */
    public static String newsCategoryId = "";

    /**
     * Status bar height in pixels from the platform dimen. It is 0 when getIdentifier finds no
     * such resource and returns 0.
     */
    public int statusBarHeight;
    /**
     * The home tab's selected page less one: the find-product tab opens at this index.
     */
    public int findProductSelectIndex;

    public LinearLayout mainView;
    public LinearLayout LinearLayoutShare;
    public TextView[] tabViews;
    public TextView unreadMessageTv;
    /**
     * One slot per tab, null until that tab is first shown. A created fragment stays here unless
     * rebuildHome removes the home one.
     */
    public Fragment[] fragments = new Fragment[5];
    /**
     * getListfragment replaces this whole, keeping the passed list by reference.
     */
    public ArrayList<Fragment> homeFragmentList = new ArrayList<>();
    /**
     * -1 only until the first showTab call in onCreate.
     */
    public int currentTab = -1;

    /**
     * The category id goes into SPUtil storage rather than the intent, so it is saved before the
     * activity starts. HOME_INDEX picks the starting tab.
     */
    public static void start(Context context, int homeIndex, int categoryId, int childIndex) {
        SPUtil.getInstance().put("CATEGORIES_ID", categoryId);
        Intent intent = new Intent(context, MainActivityHBJW.class);
        intent.putExtra("HOME_INDEX", homeIndex);
        intent.putExtra("CHILD_INDEX", childIndex);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;
        unreadMessageTv = findViewById(R.id.main_unread_message);
        // The order must follow the TAB_ constants, because each listener passes its array
        // position straight to showTab.
        tabViews = new TextView[]{findViewById(R.id.main_tab_home), findViewById(R.id.main_tab_find_product),
                findViewById(R.id.main_tab_find_brand), findViewById(R.id.main_tab_news), findViewById(R.id.main_tab_mine)};
        for (int i = 0; i < tabViews.length; i++) {
            // A final copy per pass gives each anonymous listener its own index.
            final int index = i;
            tabViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(index);
                }
            });
        }
        // A missing HOME_INDEX means home. An out-of-range value such as 9 also ends on home
        // through showTab's guard.
        showTab(getIntent().getIntExtra("HOME_INDEX", TAB_HOME));
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // With no HOME_INDEX extra, the tab already showing is simply shown again.
        showTab(intent.getIntExtra("HOME_INDEX", currentTab));
    }

    /**
     * Any index not listed, TAB_HOME included, gets the home fragment. findProductSelectIndex is
     * copied into the arguments only here, when the find-product tab is first created, so a later
     * change does not reach a fragment that already exists.
     */
    public Fragment createTab(int index) {
        switch (index) {
            case TAB_FIND_PRODUCT:
                NewFindProductFragmentHBJW findProduct = new NewFindProductFragmentHBJW();
                Bundle bundle = new Bundle();
                bundle.putInt("findProductSelectIndex", findProductSelectIndex);
                findProduct.setArguments(bundle);
                return findProduct;
            case TAB_FIND_BRAND:
                return new FindBrandFragmentHBJW();
            case TAB_NEWS:
                return new NewsFragmentHBJW();
            case TAB_MINE:
                return new MineFragmentHBJW();
            default:
                return new NewRevisionMainFragmentHBJW();
        }
    }

    /**
     * Shows the tab at index, creating its fragment on the first visit; the others stay alive,
     * hidden.
     */
    public void showTab(int index) {
        // Keeps the array access in range. For example, -1 or 5 becomes TAB_HOME.
        if (index < 0 || index >= fragments.length) {
            index = TAB_HOME;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // Only fragments already created can be hidden, and each one's visible hint is set
            // false along with it.
            if (fragments[i] != null && i != index) {
                transaction.hide(fragments[i]);
                fragments[i].setUserVisibleHint(false);
            }
        }
        // A first visit adds the fragment rather than showing it, so no setUserVisibleHint call
        // happens on this path.
        if (fragments[index] == null) {
            fragments[index] = createTab(index);
            transaction.add(R.id.main_container, fragments[index]);
        } else {
            transaction.show(fragments[index]);
            fragments[index].setUserVisibleHint(true);
        }
        // Runs the transaction synchronously, so fragments[index] is attached when the call
        // returns. It also does not throw if the activity's state was already saved.
        transaction.commitNowAllowingStateLoss();
        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setSelected(i == index);
        }
        currentTab = index;
        // Also written to a shared static field, so the value can be read outside this instance.
        HB_JW_GlobalStaticVar.hometable = index;
    }

    /**
     * Drops the home tab and builds it again, so that it opens on the industry and category held in
     * HB_JW_GlobalStaticVar.
     */
    public void rebuildHome() {
        if (fragments[TAB_HOME] != null) {
            // The removal is committed at once, so the old fragment is gone before showTab adds
            // the new home fragment to the same container.
            getSupportFragmentManager().beginTransaction().remove(fragments[TAB_HOME]).commitNowAllowingStateLoss();
            // Nulling the slot sends showTab down its first-visit branch, which creates a new home
            // fragment.
            fragments[TAB_HOME] = null;
        }
        showTab(TAB_HOME);
    }

    @Override
    public void getListfragment(ArrayList<Fragment> list) {
        homeFragmentList = list;
    }

    /**
     * An industry (id) and its category (position) were picked: the home tab opens on them.
     */
    @Override
    public void onclick(int id, int postion) {
        // Both globals are set before rebuildHome, because the new home fragment is created only
        // after that.
        HB_JW_GlobalStaticVar.HangYe_position = id;
        HB_JW_GlobalStaticVar.HangYe_position_chila = postion;
        rebuildHome();
    }

    /**
     * Back to the home tab, on the page titled title.
     */
    @Override
    public void setView_findproduct_back_home(View v, int num, String title) {
        // The title is stored before the switch, so it is already in place when home is shown.
        HB_JW_GlobalStaticVar.product_back_home_name = title;
        showTab(TAB_HOME);
    }

    @Override
    public void onClick(int mposition) {
        showTab(mposition);
    }

    /**
     * The mine tab's unread message count, shown on the tab bar.
     */
    @Override
    public void onclick(int unReadMsg) {
        unreadMessageTv.setVisibility(unReadMsg > 0 ? View.VISIBLE : View.GONE);
        // Zero or less hides the badge. 42 shows as 42, and anything above 99, such as 150, shows
        // as 99+.
        unreadMessageTv.setText(unReadMsg > 99 ? "99+" : String.valueOf(unReadMsg));
    }

    @Override
    public void setViewOrId(View v, int tabIndex, String order) {
        // An out-of-range tabIndex falls back to home inside showTab.
        showTab(tabIndex);
    }
}
