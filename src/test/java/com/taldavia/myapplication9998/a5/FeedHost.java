package com.taldavia.myapplication9998.a5;

import android.os.Bundle;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.view.fragment.DynamicFragmentHBJW;

/**
 * A host for the business-circle feed DynamicFragmentHBJW, which no screen of the app holds (the
 * main screen's five tabs don't include it): a plain activity with one fragment container.
 */
public class FeedHost extends HB_JW_BaseActivity {

    public DynamicFragmentHBJW feed;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_list_container;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        feed = new DynamicFragmentHBJW();
        getSupportFragmentManager().beginTransaction().add(R.id.chat_list_container, feed).commitNow();
    }
}
