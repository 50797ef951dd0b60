/*
 * Fills one edit field from the launching intent and closes with or without a result. onCreate
 * uses the four view fields as soon as super.onCreate returns, so they must hold their views by
 * then; the binding class assigns them and sends taps on the two bar ids to onViewClicked.
 */
package com.taldavia.myapplication9998.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.utils.HB_JW_MyStatusBarUtil;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;

/**
 * 个人简介: edits the intro passed in the "intor" extra; "保存" returns the new text under the same
 * key (RESULT_OK), back leaves it unchanged.
 */
public class UserIntorActivityHBJW extends HB_JW_BaseActivity {
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.bar_edit)
    public TextView barEdit;
    @BindView(R.id.intor_edit)
    public EditText intorEdit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_intor;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HB_JW_MyStatusBarUtil.setStatusBarTrans(this, true);
        barBack.setVisibility(View.VISIBLE);
        barTitle.setText("个人简介");
        barEdit.setVisibility(View.VISIBLE);
        barEdit.setText("保存");
        // A missing extra gives null and leaves the field as the layout defines it; otherwise the
        // cursor goes to the end, e.g. "abc" places it at 3.
        String intor = getIntent().getStringExtra("intor");
        if (intor != null) {
            intorEdit.setText(intor);
            intorEdit.setSelection(intor.length());
        }
    }

    @OnClick({R.id.bar_back, R.id.bar_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                // No result is set on this path.
                onBackPressed();
                break;
            case R.id.bar_edit:
                Intent intent = new Intent();
                // Trimmed, so "  hi " comes back as "hi" and an all-blank entry as an empty
                // string, never null.
                intent.putExtra("intor", intorEdit.getText().toString().trim());
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }
    }
}
