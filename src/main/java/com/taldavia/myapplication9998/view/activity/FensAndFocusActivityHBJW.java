/*
 * Shows two tabs for one user, a focus list and a fans list, in a ViewPager linked to a TabLayout,
 * each tab label carrying a count. Launch extras give the starting tab, user id, both counts and
 * formWhere. The activity registers with EventBus in onCreate and unregisters in onDestroy.
 * "addFocus", "deleteFocus" and "deleteFens" messages change the counts and redraw the matching
 * tab through tabRefresh. Opening it clears the launcher badge. The add button opens
 * AddContactsActivityHBJW, behind a READ_CONTACTS request on API 23+.
 */
package com.taldavia.myapplication9998.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.hbjwadapter.MyFragmentPagerAdater;
import com.taldavia.myapplication9998.hbjwadapter.MyTabFragmentPagerAdapter;
import com.taldavia.myapplication9998.util.AutoForcePermissionUtils;
import com.taldavia.myapplication9998.util.HB_JW_KeyboardUtil;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.view.fragment.FensFragmentHBJW;
import com.taldavia.myapplication9998.view.fragment.FocusFragmentHBJW;

import java.util.ArrayList;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

// 关注

public class FensAndFocusActivityHBJW extends HB_JW_BaseActivity {

    @BindView(R.id.bar_back)
    public ImageView barBack;

    @BindView(R.id.add_ima)
    public ImageView addIma;

    @BindView(R.id.bar_title)
    public TextView barTitle;

    @BindView(R.id.view_pager)
    public ViewPager viewPager;


    @BindView(R.id.tab_indictor)
    public TabLayout tabIndictor;

    /**
     * Starting tab: 0 is focus, any other value shows the fans title.
     */
    public int index;
    /**
     * Defaults to -1 when the extra is missing; both fragments get it.
     */
    public int userId;
    public int formWhere;

    /** 指示标题 */
    public String[] titles;
    /** viewpager适配器 */
    public MyFragmentPagerAdater myFragmentPagerAdater;
    /** tablayout自定义 */
    public MyTabFragmentPagerAdapter myTabFragmentPagerAdapter;

    /** 存放Fragment的数组 */
    public List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Seeded from the intent and changed only by events, which keep them from going below zero.
     */
    public int focusNum;
    public int fensNum;


    public static void start(Context context, int index, int userId, int focusNum, int fensNum, int formWhere){
        Intent intent = new Intent(context,FensAndFocusActivityHBJW.class);
        intent.putExtra("index",index);
        intent.putExtra("userId",userId);
        intent.putExtra("focusNum",focusNum);
        intent.putExtra("fensNum",fensNum);
        intent.putExtra("formWhere",formWhere);

        // the push receiver starts this from the application's context, which needs a task
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fens_focus;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        ShortcutBadger.removeCount(this);
        // initView must run first: initFragment reads index, userId and the counts that initView
        // takes from the intent.
        initView();
        initFragment();

    }

    @Subscribe
    public void eventDeleteFens(HB_JW_Message event) {
        if (event.getStr().equals("addFocus")) {
            focusNum = focusNum + 1;
            tabRefresh(0, focusNum);

        } else if (event.getStr().equals("deleteFocus")) {

            // With focusNum 0, a "deleteFocus" gives -1, which is clamped back to 0.
            focusNum = focusNum - 1;
            if (focusNum <= 0) {
                focusNum = 0;
            }
            tabRefresh(0, focusNum);

        } else if (event.getStr().equals("deleteFens")) {

            // A count of 0 is not decremented. The next check also clamps a negative count from
            // the intent: -2 becomes 0.
            if (fensNum >= 1) {
                fensNum = fensNum-1;
            }

            if (fensNum <= 0) {
                fensNum = 0;
            }
            // Position 1 is the fans tab, matching its place in fragmentList.
            tabRefresh(1, fensNum);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        barBack.setVisibility(View.VISIBLE);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        index = getIntent().getIntExtra("index",0);
        userId = getIntent().getIntExtra("userId",-1);
        focusNum = getIntent().getIntExtra("focusNum",0);
        fensNum = getIntent().getIntExtra("fensNum",0);
        formWhere = getIntent().getIntExtra("formWhere",0);

        // The add button shows only when formWhere is 0.
        if(formWhere==0){
            addIma.setVisibility(View.VISIBLE);
        }else{
            addIma.setVisibility(View.GONE);
        }

        addIma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Runtime permissions start at API 23, so older devices open the contacts screen
                // directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestContactsPremission();
                } else {
                    AddContactsActivityHBJW.start(FensAndFocusActivityHBJW.this);
                }
            }
        });
    }


    /**
     * 打开联系人前请求通讯录权限
     */
    private void requestContactsPremission() {
        AutoForcePermissionUtils.requestPermissions(this, new AutoForcePermissionUtils.PermissionCallback() {
            @Override
            public void onPermissionDenied() {
                HB_JW_ToastUtil.showToast("权限被拒绝，无法获取通讯录信息！");
            }

            @Override
            public void onPermissionGranted() {
                AddContactsActivityHBJW.start(FensAndFocusActivityHBJW.this);
            }

        }, Manifest.permission.READ_CONTACTS);

    }

    private void initFragment() {

        // Built once, e.g. "关 注 5" and "粉 丝 3" for counts 5 and 3. Later count changes go through
        // tabRefresh's custom views, not these strings.
        titles = new String[]{"关 注 " + focusNum, "粉 丝" + " " + fensNum};

        // Cleared so the list holds exactly these two fragments, at positions 0 and 1 as
        // tabRefresh expects.
        fragmentList.clear();
        FocusFragmentHBJW focusFragmentHBJW = FocusFragmentHBJW.getInstance(userId);
        FensFragmentHBJW fensFragmentHBJW = FensFragmentHBJW.getInstance(userId);

        fragmentList.add(focusFragmentHBJW);
        fragmentList.add(fensFragmentHBJW);

        if (fragmentList != null && fragmentList.size() > 0) {
            myTabFragmentPagerAdapter = new MyTabFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
            viewPager.setAdapter(myTabFragmentPagerAdapter);
            tabIndictor.setupWithViewPager(viewPager);
            // The bar title is set here for the starting page; onPageSelected updates it after
            // later swipes.
            viewPager.setCurrentItem(index);

            if (index == 0) {
                barTitle.setText("关注");
            } else {
                barTitle.setText("粉丝");
            }
        }
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // Any open keyboard is hidden as soon as a swipe starts.
                if (HB_JW_KeyboardUtil.isSoftInputShow(FensAndFocusActivityHBJW.this)) {
                    HB_JW_KeyboardUtil.hideSoftInput(FensAndFocusActivityHBJW.this);

                }
            }

            @Override
            public void onPageSelected(int i) {

                if (i == 0) {
                    barTitle.setText("关注");
                } else {
                    barTitle.setText("粉丝");
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });


    }



    /**
     * 刷新TabLayout数量
     *
     */
    public void tabRefresh(int position, int dot) {
        // Detaches the tab's current custom view from its parent. It then asks the adapter for a
        // new view carrying the count and installs it on the tab at that position.
        TabLayout.Tab tab = tabIndictor.getTabAt(position);
        View customView = tab.getCustomView();
        if (customView != null ) {
            ViewParent parent = customView.getParent();
            if (parent != null) {
                ((ViewGroup)parent).removeView(customView);
            }
        }
        customView = myTabFragmentPagerAdapter.getTabItemView(position, this, dot);
        tab.setCustomView(customView);
    }






}
