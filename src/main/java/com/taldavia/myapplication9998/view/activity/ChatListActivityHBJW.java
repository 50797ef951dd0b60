/*
 * Hosts ChatListFragmentHBJW in the chat_list_container of its layout; start opens this screen
 * from any Context.
 */
package com.taldavia.myapplication9998.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.view.fragment.ChatListFragmentHBJW;

/**
 * 消息（聊天列表）页，内容是 ChatListFragmentHBJW
 */
public class ChatListActivityHBJW extends HB_JW_BaseActivity {

    public static void start(Context context) {
        // No extras are passed.
        Intent starter = new Intent(context, ChatListActivityHBJW.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_list_container;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only on first creation. After a recreation the fragment manager
        // restores the existing fragment, and replacing it again would throw away that instance
        // and its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.chat_list_container, ChatListFragmentHBJW.start())
                    .commit();
        }
    }
}
