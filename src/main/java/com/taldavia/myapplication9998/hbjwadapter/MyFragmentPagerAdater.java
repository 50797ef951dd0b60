/*
 * Serves fragments by position from the given list and titles from the parallel array. The page
 * count comes only from the list, so titles needs at least as many entries, or getPageTitle throws
 * for the later pages.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Fragment pager with a plain title per page (the tab strip shows the titles).
 */
public class MyFragmentPagerAdater extends FragmentPagerAdapter {
    public List<Fragment> fragmentList;
    public String[] titles;

    public MyFragmentPagerAdater(FragmentManager fm, List<Fragment> fragmentList, String[] titles) {
        super(fm);
        this.fragmentList = fragmentList;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the same list instance each time for a given position.
        return fragmentList.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
