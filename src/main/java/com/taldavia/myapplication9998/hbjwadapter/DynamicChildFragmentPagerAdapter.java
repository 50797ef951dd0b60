/*
 * Feeds a ViewPager its fragments and tab titles from two lists that can be swapped, and lets a
 * new fragment list really replace the old pages. getItemPosition returns POSITION_NONE, so every
 * notifyDataSetChanged treats all pages as changed. getItemId keys each page by its fragment's
 * identity, and destroyItem removes fragments that have left the list from the FragmentManager.
 * notifyList and notifyTitle only swap references and do not notify, so the caller follows them
 * with notifyDataSetChanged.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**动态详情活动列表
 *
 */


public class DynamicChildFragmentPagerAdapter extends FragmentPagerAdapter {


    //添加模块tag数据
    public List<Fragment> fragmentList;
    /**
     * Indexed by page position, so it needs at least as many entries as fragmentList.
     */
    public String[] titles;

    public FragmentManager fm;

    public DynamicChildFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, String[] titles) {
        super(fm);
        this.fm = fm;
        this.fragmentList = fragmentList;
        this.titles = titles;
    }

    /**
     * Each fragment is its own page: a rebuilt list's new fragments are shown, not the old ones
     * kept under their positions.
     */
    @Override
    public long getItemId(int position) {
        return System.identityHashCode(fragmentList.get(position));
    }

    /**
     * A page whose fragment left the list is removed, so the old fragment ends.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (fragmentList.contains(object)) {
            super.destroyItem(container, position, object);
        } else {
            // commitNowAllowingStateLoss removes the fragment at once, even after the state has
            // been saved.
            fm.beginTransaction().remove((Fragment) object).commitNowAllowingStateLoss();
        }
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }


    public void notifyList(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList;

    }
    public void notifyTitle(String[] titles) {
        this.titles = titles;

    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }


}
