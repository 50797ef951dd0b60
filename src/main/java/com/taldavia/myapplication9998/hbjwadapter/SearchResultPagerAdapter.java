/*
 * A pager adapter with no logic of its own: it hands the fragment list and the titles unchanged to
 * MyFragmentPagerAdater.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * 搜索结果（及话题详情）的分页适配器，每页一个 Fragment，标题来自 titles
 */
public class SearchResultPagerAdapter extends MyFragmentPagerAdater {

    public SearchResultPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, String[] titles) {
        super(fm, fragmentList, titles);
    }
}
