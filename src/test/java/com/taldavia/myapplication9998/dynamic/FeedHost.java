package com.taldavia.myapplication9998.dynamic;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.view.fragment.DynamicFragmentHBJW;

/**
 * A host for the fragments no screen of the app holds: the business-circle feed
 * DynamicFragmentHBJW (the main screen's five tabs don't include it) and the video feed
 * HomeFocusFragmentHBJW. A plain activity with one fragment container; it holds the feed unless
 * the test names another fragment in {@link #next}.
 */
public class FeedHost extends HB_JW_BaseActivity {

    static Fragment next;

    public Fragment fragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_list_container;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragment = next != null ? next : new DynamicFragmentHBJW();
        next = null;
        // Shown but held short of resumed: the fragments report page timings to Umeng analytics in
        // onResume, whose SDK classes the JVM refuses to load (they carry no stack map frames).
        getSupportFragmentManager().beginTransaction().add(R.id.chat_list_container, fragment)
                .setMaxLifecycle(fragment, Lifecycle.State.STARTED).commitNow();
    }

    DynamicFragmentHBJW feed() {
        return (DynamicFragmentHBJW) fragment;
    }
}
