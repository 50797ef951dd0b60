/*
 * Shows the signed-in user's chat conversations over a SignalR hub connection and keeps unread
 * counts in step with the conversations the user opens. initView trims the stored token, gets the
 * shared hub connection and registers two server handlers. It then starts the connection on a
 * background AsyncTask, which requests the conversation list with GetChatLinkBook once the start
 * finishes. Replies arrive on ServerToUserChatLinkBook and are drawn by showData. A
 * ServerToUserMessage alerts the user, posts an EventBus refresh and requests the list again.
 * onStart zeroes the unread count of the last opened conversation, and onDestroyView stops the
 * connection and removes both handlers.
 */
package com.taldavia.myapplication9998.view.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.utils.HB_JW_MyStatusBarUtil;
import com.taldavia.myapplication9998.base.HB_JW_BaseFragment;
import com.taldavia.myapplication9998.bean.HB_JW_ChatListBean;
import com.taldavia.myapplication9998.bean.HB_JW_ChatListItemBean;
import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.bean.HB_JW_ServerToUserMessageBean;
import com.taldavia.myapplication9998.hbjwadapter.ChatListAdapterHBJW;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.hbjwcustom.SlideRecyclerView;
import com.taldavia.myapplication9998.util.HB_JW_LogUtil;
import com.taldavia.myapplication9998.util.HB_JW_MessageTishiUtil;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.HB_JW_UserInfoUtil;
import com.taldavia.myapplication9998.util.HubConnectionUtil;
import com.taldavia.myapplication9998.util.PopUtil;
import com.taldavia.myapplication9998.view.activity.ChatDetailActivityHBJW;
import com.microsoft.signalr.Action1;
import com.microsoft.signalr.HubConnection;

import java.util.ArrayList;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;

public class ChatListFragmentHBJW extends HB_JW_BaseFragment implements View.OnClickListener {


    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.recycle_view)
    public SlideRecyclerView recycleView;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.main)
    public LinearLayout main;
    public HubConnectionUtil hubConnectionUtil;

    /**
     * The adapter shares this list. It is cleared and refilled in place rather than replaced, so
     * the adapter created on the first reply keeps seeing the current rows.
     */
    public List<HB_JW_ChatListItemBean> dataList = new ArrayList<>();

    public ChatListAdapterHBJW chatListAdapter;
    public AsyncTask<HubConnection, Void, HubConnection> hubConnectionAsyncTask;
    /**
     * Friend id of the conversation last opened from the list, or -1 when nothing is pending;
     * onStart uses it to zero that row's unread count and then resets it.
     */
    public int clickFriendId = -1;

    public static ChatListFragmentHBJW start() {
        ChatListFragmentHBJW fragment = new ChatListFragmentHBJW();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_list;
    }

    @Override
    public void initView() {

        HB_JW_MyStatusBarUtil.setStatusBarTrans(getActivity(), true);
        ShortcutBadger.removeCount(getActivity());

        barBack.setVisibility(View.VISIBLE);
        barTitle.setText("消息");
        noDataText.setText("暂无数据");
        barBack.setOnClickListener(this);

        String token = HB_JW_UserInfoUtil.getInstance().getToken();
        // A token of seven characters or fewer becomes empty and ends setup with a toast. A longer
        // token loses its first seven characters, so a 12-character token passes on its last 5.
        token = token.length() > 7 ? token.substring(7) : "";
        if (!TextUtils.isEmpty(token)) {
            hubConnectionUtil = HubConnectionUtil.getInstance(token);
        } else {
            HB_JW_ToastUtil.showToast("聊天暂未初始化");
            // This early return leaves hubConnectionUtil null, registers no handlers and starts no
            // task, which is why onDestroyView checks for null.
            return;
        }
        // The handlers are registered before the background start below, so they are already in
        // place when the server answers the first GetChatLinkBook request.
        hubConnectionUtil.hubConnection.on("ServerToUserChatLinkBook", new Action1<HB_JW_ChatListBean>() {
            @Override
            public void invoke(HB_JW_ChatListBean list) {
                // The work is posted to the UI thread because showData changes views and the
                // adapter.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showData(list);
                    }
                });


            }
        }, HB_JW_ChatListBean.class);

        hubConnectionUtil.hubConnection.on("ServerToUserMessage", new Action1<HB_JW_ServerToUserMessageBean>() {
            @Override
            public void invoke(HB_JW_ServerToUserMessageBean message) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // A new message does not redraw the list directly. It vibrates and
                            // plays a tone, posts im_message_refresh on EventBus and sends
                            // GetChatLinkBook; the server's answer reaches the handler above. Any
                            // exception is logged and swallowed.
                            HB_JW_MessageTishiUtil.getInstance().vibrateAndPlayTone(getActivity());

                            HB_JW_Message hb_message = new HB_JW_Message();
                            hb_message.setStr("im_message_refresh");
                            EventBus.getDefault().post(hb_message);

                            hubConnectionUtil.hubConnection.send("GetChatLinkBook");

                        } catch (Exception e) {
                            HB_JW_LogUtil.e("yichang==", e.toString());
                        }
                    }
                });
            }
        }, HB_JW_ServerToUserMessageBean.class);


        // The blocking start runs off the main thread, and the task is kept so that onDestroyView
        // can cancel it.
        hubConnectionAsyncTask = new HubConnectionTask2().execute(hubConnectionUtil.hubConnection);


    }

    @Override
    public void onClick(View v) {
        // barBack is the only view wired to this listener: it leaves the host screen.
        if (v.getId() == R.id.bar_back) {
            getActivity().onBackPressed();
        }
    }

    /**
     * Starts the given hub connection with a blocking wait in the background, then requests the
     * conversation list on the UI thread. A failed start is only logged, so onPostExecute still
     * runs, and its send attempt is also caught and logged.
     */
    class HubConnectionTask2 extends AsyncTask<HubConnection, Void, HubConnection> {
        public HubConnectionTask2() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public HubConnection doInBackground(HubConnection... hubConnections) {
            // Only the first argument is used.
            HubConnection hubConnection = (HubConnection) hubConnections[0];
            try {
                hubConnection.start().blockingAwait();
            } catch (Exception e) {
                HB_JW_LogUtil.e("aaaacuowu===", e.toString());
            }
            Log.e("aaaaaaaaaa", hubConnection.getConnectionState().toString());
            return hubConnection;
        }


        @Override
        public void onPostExecute(final HubConnection hubConnection) {

            super.onPostExecute(hubConnection);
            try {
                HB_JW_LogUtil.e("aaa====", hubConnection.getConnectionState() + "");

                hubConnection.send("GetChatLinkBook");
            } catch (Exception e) {
                HB_JW_LogUtil.e("aaaacuowu===", e.toString());
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both handlers are removed so that later registrations on the shared connection do not
        // also call back into this destroyed fragment.
        HubConnectionUtil.stopHucConnection();
        if (null != hubConnectionUtil) {
            hubConnectionUtil.hubConnection.remove("ServerToUserMessage");
            hubConnectionUtil.hubConnection.remove("ServerToUserChatLinkBook");
        }
        if (null != hubConnectionAsyncTask) {
            hubConnectionAsyncTask.cancel(true);//true时表示为中断
            hubConnectionAsyncTask = null;
        }

    }

    @Override
    public void onStart() {
        super.onStart();

        if (clickFriendId != -1) {
            //将所点击的聊天记录归0
            if (dataList != null) {
                // Every row for the clicked friend is zeroed, then the whole list is redrawn; if
                // no adapter exists yet, only the data changes.
                for (HB_JW_ChatListItemBean bean : dataList) {
                    if (bean.firend != null) {
                        if (bean.firend.id == clickFriendId) {
                            bean.unReadCount = 0;
                        }
                    }
                }
                if (chatListAdapter != null) {
                    chatListAdapter.notifyDataSetChanged();
                }

            }
            // Resetting the id means the zeroing happens once for each opened conversation.
            clickFriendId = -1;
        }

    }


    /**
     * Draws one server snapshot of the conversation list. A null snapshot, or a null or empty item
     * list, shows the empty view and leaves any earlier rows in dataList as they were. Otherwise
     * the rows are replaced in place. The first call also sets the layout manager, the divider and
     * the adapter; later calls only notify. Both click listeners are set again on every call.
     */
    private void showData(HB_JW_ChatListBean chatListBean) {

        if (null != chatListBean) {
            noDataView.setVisibility(View.GONE);
            noDataText.setVisibility(View.GONE);

            List<HB_JW_ChatListItemBean> list = chatListBean.chatListItem;
            if (null != list && list.size() > 0) {


                dataList.clear();
                dataList.addAll(list);

                if (chatListAdapter == null) {
                    recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    DividerItemDecoration li = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
                    li.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.shape_list_line));
                    recycleView.addItemDecoration(li);
                    chatListAdapter = new ChatListAdapterHBJW(getActivity(), dataList);
                    recycleView.setAdapter(chatListAdapter);
                } else {
                    chatListAdapter.notifyDataSetChanged();

                }

                chatListAdapter.setOnDeleteClickListener(new ChatListAdapterHBJW.OnDeleteClickLister() {
                    @Override
                    public void onDeleteClick(View view, final int position) {

                        // After the user confirms, the server is asked to delete all messages with
                        // that friend's id, then the row is removed locally and the swipe menu is
                        // closed. Any exception stops the remaining steps and is swallowed.
                        PopUtil.getInstance().showDouble(getActivity(), main, false, "提示", "是否删除此条聊天记录", new PopUtil.PopDoubleHintClickListener() {
                            @Override
                            public void cacle() {

                            }

                            @Override
                            public void sure() {
                                try {
                                    hubConnectionUtil.hubConnection.send("DelAllMsg", dataList.get(position).firend.id);
                                    dataList.remove(position);
                                    recycleView.closeMenu();

                                    if (null != chatListAdapter) {
                                        chatListAdapter.notifyDataSetChanged();
                                    }

                                } catch (Exception e) {

                                }
                            }
                        });

                    }
                });


                chatListAdapter.setOnItemClickListener(new HB_JW_BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Opens the chat detail for that friend, with zero or empty values for the
                        // remaining arguments. It then zeroes the row's unread count at once and
                        // records the friend id so that onStart can zero it again.
                        ChatDetailActivityHBJW.start(getActivity(), (long) dataList.get(position).firend.id, 0, "",
                                "", "", "", 0, "", 0,
                                0, 0);
                        //点击进入聊天室后单条数据未读消息归0
                        dataList.get(position).unReadCount = 0;

                        clickFriendId = dataList.get(position).firend.id;
                        chatListAdapter.notifyDataSetChanged();
                    }
                });


            } else {

                noDataText.setVisibility(View.VISIBLE);
                noDataView.setVisibility(View.VISIBLE);
            }
        } else {

            noDataText.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.VISIBLE);
        }
    }
}
