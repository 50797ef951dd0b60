/*
 * Shows search results for one word across six tabs, each holding a SearchResultFragmentHBJW
 * created for its tab position. The word and the starting tab come from the intent built by start.
 * onCreate puts the word in the edit box, then builds the fragments, the pager adapter and the tab
 * strip, and selects the starting tab. The keyboard's search action pushes the edited word to
 * every fragment, and a page change tells the selected fragment its index and updates index.
 */
package com.taldavia.myapplication9998.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.hbjwadapter.SearchResultPagerAdapter;
import com.taldavia.myapplication9998.hbjwcustom.MySlidingTabLayout;
import com.taldavia.myapplication9998.hbjwcustom.ViewPagerSlide;
import com.taldavia.myapplication9998.util.HB_JW_AppManagerUtil;
import com.taldavia.myapplication9998.util.HB_JW_KeyboardUtil;
import com.taldavia.myapplication9998.view.fragment.SearchResultFragmentHBJW;

import java.util.ArrayList;
import java.util.List;

public class SearchResultActivityHBJW extends HB_JW_BaseActivity {

    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.seartch_word)
    public EditText seartchWord;
    @BindView(R.id.serach_ima)
    public ImageView serachIma;
    @BindView(R.id.parent_tab_indictor)
    public MySlidingTabLayout parentTabIndictor;
    @BindView(R.id.view_pager)
    public ViewPagerSlide viewPager;
    @BindView(R.id.serach_line)
    public LinearLayout serachLine;
    /**
     * The tab position to select first, taken from the intent and then kept equal to the visible
     * page.
     */
    public int index = 0;
    public String searchWord = "";
    /**
     * Holds the last fragment created in initFragment, and later the fragment of the most recently
     * selected page.
     */
    public SearchResultFragmentHBJW searchResultFragment;
    /**
     * The length of this array sets the number of fragments and tabs, and its order maps each tab
     * position to the index passed to getInstance.
     */
    public String[] parentTab = new String[]{"直播", "资讯", "商圈", "产品", "企业", "用户"};
    public List<Fragment> fragmentList = new ArrayList<>();
    public SearchResultPagerAdapter searchResultPagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_result;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HB_JW_AppManagerUtil.getInstance().addHomeActivity(this);
        // getStringExtra yields null when the extra is absent, and initView calls length() on the
        // result, so callers are expected to go through start; a missing index defaults to 0.
        searchWord = getIntent().getStringExtra("searchWord");
        index = getIntent().getIntExtra("index", 0);
        initView();
        seartchWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean isSearch = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    try {
                        // Every fragment in the list receives the new word, not only the visible
                        // one; the soft keyboard is hidden at the first non-null fragment and
                        // stays hidden for the rest.
                        for (int i = 0; i < fragmentList.size(); i++) {
                            SearchResultFragmentHBJW fragment = (SearchResultFragmentHBJW) fragmentList.get(i);
                            if (fragment != null) {
                                if (HB_JW_KeyboardUtil.isSoftInputShow(SearchResultActivityHBJW.this)) {
                                    HB_JW_KeyboardUtil.hideSoftInput(SearchResultActivityHBJW.this);
                                }
                                fragment.setSeartchWord(seartchWord.getText().toString());
                            }
                        }
                    } catch (Exception ex) {
                    }
                    // The search action is consumed even when updating a fragment threw, because
                    // that exception is dropped; other actions return false.
                    isSearch = true;
                }
                return isSearch;
            }
        });
        initFragment();
    }


    @OnClick({R.id.bar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                onBackPressed();
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private void initView() {
        seartchWord.setText(searchWord);
        // Puts the cursor after the last character, for example at position 5 for a five-letter
        // word.
        seartchWord.setSelection(searchWord.length());
    }

    private void initFragment() {
        fragmentList.clear();
        // Creates one fragment per tab label, so six in all, each given its position and the word
        // from the intent rather than the edit box text.
        for (int i = 0; i < parentTab.length; i++) {
            searchResultFragment = SearchResultFragmentHBJW.getInstance(i, searchWord);
            fragmentList.add(searchResultFragment);
        }
        if (fragmentList != null && fragmentList.size() > 0) {
            searchResultPagerAdapter = new SearchResultPagerAdapter(getSupportFragmentManager(),
                    fragmentList, parentTab);
            // Setting the offscreen limit to the fragment count keeps all six pages alive instead
            // of recreating them on swipes.
            viewPager.setOffscreenPageLimit(fragmentList.size());
            viewPager.setAdapter(searchResultPagerAdapter);
            parentTabIndictor.setViewPager(viewPager);
            // Selects the tab given by the intent once the strip has been bound to the pager.
            parentTabIndictor.setCurrentTab(index);
        }
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // A failing cast or lookup is swallowed, and in that case index keeps its old
                // value.
                try {
                    searchResultFragment = (SearchResultFragmentHBJW) fragmentList.get(i);
                    if (searchResultFragment != null) {
                        searchResultFragment.setIndex(i);
                    }
                    // index follows the visible page.
                    index = i;
                } catch (Exception e) {
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Builds an intent with the two extras that onCreate reads and starts the screen from any
     * context.
     */
    public static void start(Context context, String searchWord,int index) {
        Intent intent = new Intent(context, SearchResultActivityHBJW.class);
        intent.putExtra("searchWord", searchWord);
        intent.putExtra("index",index);
        context.startActivity(intent);
    }

}
