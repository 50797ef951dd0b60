/*
 * Live screen that builds its tabs from a server list of live types. onCreate registers with
 * EventBus, sets up the bar and calls getLiveType. That call posts the stored category id, and on
 * success showTabs builds one page per tab and links the TabLayout to the ViewPager. While the
 * activity is registered, EventBus messages that start with "tabchange_" rename the tab of the
 * page currently on screen. fragmentList is shared state: showTabs rebuilds it and hands it to a
 * fresh adapter each time. The registration in onCreate has to stay paired with the unregister in
 * onDestroy.
 */
package com.taldavia.myapplication9998.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.utils.HB_JW_MyStatusBarUtil;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.bean.HB_JW_LiveTypeListBean;
import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.hbjwadapter.MyFragmentPagerAdater;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.view.fragment.NewHomeChildrenFragmentHBJW;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 直播: the live list of the user's industry, a tab per live type (after "全部", which lists
 * them all); a type's second-level types filter its page further, and the tab then shows the
 * chosen one's name.
 */
public class MineLiveActivityHBJW extends HB_JW_BaseActivity {
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.tab_indictor)
    public TabLayout tabIndictor;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    /**
     * Filled only by showTabs, which clears it first. Its index i is page i and tab i.
     */
    public List<Fragment> fragmentList = new ArrayList<>();
    public MyFragmentPagerAdater myFragmentPagerAdater;

    /**
     * Puts memberId in the intent under the key "memberId" and starts the activity from the given
     * context.
     */
    public static void start(Context context, int memberId) {
        Intent starter = new Intent(context, MineLiveActivityHBJW.class);
        starter.putExtra("memberId", memberId);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_live;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens before any tab exists. eventTabChange copes with that because it
        // checks the looked-up tab for null.
        EventBus.getDefault().register(this);
        HB_JW_MyStatusBarUtil.setStatusBarTrans(this, true);
        barBack.setVisibility(View.VISIBLE);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        barTitle.setText("直播");
        // Tabs appear only after this asynchronous request succeeds. Until then the ViewPager has
        // no adapter.
        getLiveType();
    }

    private void getLiveType() {
        HashMap<String, Object> map = new HashMap<>();
        // The category id comes from SPUtil under "CATEGORIES_ID" and is sent under the request
        // key "categoryIteamId", which is spelled exactly as the server call uses it.
        map.put("categoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
        HB_JW_DefaultDisposableSubscriber<HB_JW_LiveTypeListBean> subscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_LiveTypeListBean>() {
            @Override
            public void success(HB_JW_LiveTypeListBean bean) {
                // The result list may be null. showTabs handles that by showing only the "全部"
                // page.
                showTabs(bean.getResult());
            }
        };
        // On retry the whole method runs again, building a new map (re-reading the stored id) and
        // a new subscriber, so nothing from the failed attempt is reused.
        subscriber.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                getLiveType();
            }
        });
        // subscribeWith starts the request. The outcome only comes back through the subscriber's
        // callbacks above.
        HB_JW_RemoteRepository.getInstance().getLiveTypeList(map).subscribeWith(subscriber);
    }

    private void showTabs(List<HB_JW_LiveTypeListBean.ResultBean> types) {
        List<String> titles = new ArrayList<>();
        // Clearing keeps a repeated success, for example after a retry, from appending a second
        // set of pages to the list the adapter will hold.
        fragmentList.clear();
        // id -1: no type filter
        titles.add("全部");
        // The "全部" page gets no second-level list, since it has no parent type.
        fragmentList.add(NewHomeChildrenFragmentHBJW.getInstance(-1, null, "全部"));
        // With three types the result is four pages and titles ["全部", t1, t2, t3]. With null or
        // empty types it is just the "全部" page.
        if (types != null) {
            for (HB_JW_LiveTypeListBean.ResultBean type : types) {
                titles.add(type.getName());
                // Each page gets its type's id, its second-level list and its name, so it can
                // filter its own list and report which type it is showing.
                fragmentList.add(NewHomeChildrenFragmentHBJW.getInstance(type.getId(), type.getTwoLevelLiveTypeList(), type.getName()));
            }
        }
        // The titles array is built in the same loop as fragmentList, so titles[i] always labels
        // fragmentList.get(i).
        myFragmentPagerAdater = new MyFragmentPagerAdater(getSupportFragmentManager(), fragmentList, titles.toArray(new String[0]));
        viewPager.setAdapter(myFragmentPagerAdater);
        // setupWithViewPager builds the tabs from the adapter's page titles, so it has to come
        // after setAdapter.
        tabIndictor.setupWithViewPager(viewPager);
    }

    /**
     * "tabchange_" + name: the page on screen now lists that (second-level or its own) type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventTabChange(HB_JW_Message message) {
        String str = message.getStr();
        // Null or empty strings and any other message text are ignored, so other EventBus users of
        // HB_JW_Message don't touch the tabs.
        if (!TextUtils.isEmpty(str) && str.startsWith("tabchange_")) {
            // This targets the page currently selected, not the page that sent the event. getTabAt
            // returns null if tabs haven't been built yet.
            TabLayout.Tab tab = tabIndictor.getTabAt(viewPager.getCurrentItem());
            if (tab != null) {
                // The prefix is ten characters, so "tabchange_" + "Foo" sets the tab text to
                // "Foo".
                tab.setText(str.substring("tabchange_".length()));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops delivery to a destroyed activity. Without it EventBus would keep
        // calling eventTabChange on views that are gone.
        EventBus.getDefault().unregister(this);
    }
}
