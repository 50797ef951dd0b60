package com.taldavia.myapplication9998.album.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class HB_JW_BaseActivity extends AppCompatActivity {

    public Unbinder mUnbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before ButterKnife binds, and binding finishes before init() runs.
        setContentView(getLayoutId());
        mUnbinder = ButterKnife.bind(this);
        init();
    }

    public abstract int getLayoutId();

    public abstract void init();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards unbind in case binding never happened.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }
}
