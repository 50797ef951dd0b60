/*
 * Its annotated fields and click handler are filled by DeleteAccountActivityHBJW_ViewBinding.
 * onCreate reads barBack and barTitle right after super.onCreate, so the binding must be in place
 * by then. All navigation runs through onViewClicked.
 */
package com.taldavia.myapplication9998.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.utils.HB_JW_MyStatusBarUtil;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;

/**
 * 账号注销: what deleting the account means; "下一步" goes on to the SMS check
 * (DeleteAccountNextActivityHBJW), "放弃注销" goes back.
 */
public class DeleteAccountActivityHBJW extends HB_JW_BaseActivity {
    /**
     * Fields bound by annotation cannot be private, because the binding class assigns them
     * directly.
     */
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.give_up)
    public Button giveUp;
    @BindView(R.id.next_step_but)
    public Button nextStepBut;

    /**
     * Takes no extras, since the screen needs nothing from the caller.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, DeleteAccountActivityHBJW.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_delete_account;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HB_JW_MyStatusBarUtil.setStatusBarTrans(this, true);
        barBack.setVisibility(View.VISIBLE);
        barTitle.setVisibility(View.VISIBLE);
        barTitle.setText("账号注销");
    }

    /**
     * The ids listed here must match the switch cases. The back arrow and the give-up button share
     * onBackPressed, so both leave the same way as the system back key.
     */
    @OnClick({R.id.bar_back, R.id.give_up, R.id.next_step_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
            case R.id.give_up:
                onBackPressed();
                break;
            case R.id.next_step_but:
                // This screen is not finished, so backing out of the next step returns here.
                DeleteAccountNextActivityHBJW.start(this);
                break;
        }
    }
}
