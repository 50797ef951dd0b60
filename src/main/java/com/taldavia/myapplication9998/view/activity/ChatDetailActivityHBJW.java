/*
 * Runs a one-to-one chat with the user whose id arrives in the starting intent, exchanging
 * messages over a SignalR hub connection. onCreate reads the extras and gets the connection from
 * the stored token. It then registers handlers for the ServerToChatDetail and ServerToUserMessage
 * events, and HubConnectionTask starts the connection off the main thread. After the start it
 * requests history, marks messages read and sends an online notice. showData and the live-message
 * handler both write into messageList, which the adapter displays, and the refresh flag decides
 * whether a history page replaces that list or is prepended above it.
 */
package com.taldavia.myapplication9998.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.utils.HB_JW_MyStatusBarUtil;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar;
import com.taldavia.myapplication9998.bean.HB_JW_ChatDetailBean;
import com.taldavia.myapplication9998.bean.HB_JW_ChatUser;
import com.taldavia.myapplication9998.bean.HB_JW_ContentBean;
import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.bean.HB_JW_ParameBean;
import com.taldavia.myapplication9998.bean.HB_JW_SendMessageBean;
import com.taldavia.myapplication9998.bean.HB_JW_ServerToUserMessageBean;
import com.taldavia.myapplication9998.bean.HB_JW_UserComInfoBean;
import com.taldavia.myapplication9998.hbjwadapter.ChatDetailAdapterHBJW;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_ClassicsHeader;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_CommonPopupWindow;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_MyClassHeard;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_GsonProvider;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.popu.HB_JW_ShowPopu;
import com.taldavia.myapplication9998.util.AutoForcePermissionUtils;
import com.taldavia.myapplication9998.util.HB_JW_LogUtil;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.HB_JW_UserInfoUtil;
import com.taldavia.myapplication9998.util.HubConnectionUtil;
import com.taldavia.myapplication9998.view.fragment.newcompany.ActivityCompanyBlogHBJW;
import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.Subscription;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shehuan.niv.NiceImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 聊天详情页
 */
public class ChatDetailActivityHBJW extends HB_JW_BaseActivity {

    /**
     * Layout resource that the BindView fields below refer to.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_detail;
    }

    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.edit)
    public EditText edit;
    @BindView(R.id.send)
    public Button send;
    @BindView(R.id.main)
    public LinearLayout main;
    @BindView(R.id.tv_back_home)
    public TextView tvBackHome;
    @BindView(R.id.tv_product)
    public TextView tvProduct;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.tv_yangping)
    public TextView tvYangping;
    /**
     * Row of shortcut buttons for home, product, phone and sample; its visibility is set in
     * onCreate and may be set again when the getUserComInfo reply arrives.
     */
    @BindView(R.id.lin_button)
    public LinearLayout lin_button;

    /**
     * Created lazily by whichever comes first: a history reply, or a live message that arrives
     * once both users are known. It shares messageList, so changing the list and then calling
     * notifyDataSetChanged updates the screen.
     */
    public ChatDetailAdapterHBJW chatDetailAdapter;
    /**
     * Index 0 holds the top of the chat, and live messages are appended at the end; showData reads
     * index 0 to get the paging cursor.
     */
    public List<HB_JW_ServerToUserMessageBean> messageList = new ArrayList<>();

    @BindView(R.id.refresh_heard)
    public HB_JW_MyClassHeard refreshHeard;
    @BindView(R.id.smart_refresh_layout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Both are replaced on each ServerToChatDetail reply. The live-message filter accepts a sender
     * of friendId or user's id, and the adapter is built only once both are set.
     */
    public HB_JW_ChatUser user, firend;
    public HubConnectionUtil hubConnectionUtil;
    /**
     * Handles returned by the on() registrations, released in onDestroy so hub events stop
     * reaching this activity.
     */
    private Subscription chatDetailSubscription, userMessageSubscription;
    /**
     * -1 means no friend was passed, and then no company info is fetched. The value is narrowed to
     * int for every hub request.
     */
    public long friendId = -1;
    /**
     * Product popup; built only when formWhere is 1, which is why popupHandler checks it for null.
     */
    public HB_JW_CommonPopupWindow HBJWCommonPopupWindow;

    /**
     * Chooses how showData treats a reply: false replaces messageList, true prepends an older
     * page. It is set by the pull-to-refresh request and cleared in onBackPressed.
     */
    public boolean refresh = false;
    /**
     * 最后一条消息id
     */
    public int lastMessageId = 0;
    public int lastPosition;
    /**
     * Besides controlling the shortcut row and the product popup, a nonzero value makes
     * onBackPressed stop the hub connection.
     */
    public int formWhere = 0;//1:带商品进入
    /**
     * 分页大小
     */
    public int pageSize = 10;
    /**
     * Details of the product the chat was opened with, shown in the popup and sent as the type 4
     * link. getStringExtra can overwrite these defaults with null, which the popup guards with
     * TextUtils.isEmpty.
     */
    public String productName = "", productIma = "", productUrl = "";
    /**
     * Number dialled by the phone shortcut; getUserComInfo may overwrite it.
     */
    public String phone;
    /**
     * 0 means no company, and then the home and product shortcuts do nothing.
     */
    public int companyId;
    /**
     * Kept so onBackPressed can cancel a connection start that is still running.
     */
    public AsyncTask<HubConnection, Void, HubConnection> hubConnectionAsyncTask;
    /**
     * Passed unchanged to the company page and the sample popup. getUserComInfo replaces
     * categroyiteam when the reply's category value is nonzero.
     */
    public int cateid_1, companyOrproduct, categroyiteam;
    /**
     * Colour string for the sample popup; if it is null or empty, onViewClicked falls back to a
     * fixed green.
     */
    public String color_bgg;

    /**
     * Starts the chat screen. Every argument travels as an intent extra that onCreate reads back.
     */
    public static void start(Context context, Long friendId, int formWhere, String productName, String productIma,
                             String productUrl, String phone, int companyId, String color,
                             int cateid_1, int companyOrproduct, int categroyiteam) {
        Intent starter = new Intent(context, ChatDetailActivityHBJW.class);
        // Keys must match those read in onCreate exactly, including the case of CompanyId and
        // CATEGROYITEAM.
        starter.putExtra("friendId", friendId);
        starter.putExtra("formWhere", formWhere);
        starter.putExtra("productName", productName);
        starter.putExtra("productIma", productIma);
        starter.putExtra("productUrl", productUrl);
        starter.putExtra("phone", phone);
        starter.putExtra("CompanyId", companyId);
        starter.putExtra("color_bgg", color);
        starter.putExtra("cateid_1", cateid_1);
        starter.putExtra("companyOrproduct", companyOrproduct);
        starter.putExtra("CATEGROYITEAM", categroyiteam);
        // Lets start be called from a context that is not an activity.
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears the launcher icon badge count when the chat opens.
        me.leolin.shortcutbadger.ShortcutBadger.removeCount(this);
        HB_JW_MyStatusBarUtil.setStatusBarTrans(this, true);
        //获取对方用户id
        friendId = getIntent().getLongExtra("friendId", -1);
        formWhere = getIntent().getIntExtra("formWhere", 0);
        productName = getIntent().getStringExtra("productName");
        productIma = getIntent().getStringExtra("productIma");
        productUrl = getIntent().getStringExtra("productUrl");
        phone = getIntent().getStringExtra("phone");
        companyId = getIntent().getIntExtra("CompanyId", 0);
        color_bgg = getIntent().getStringExtra("color_bgg");
        cateid_1 = getIntent().getIntExtra("cateid_1", 0);
        // Missing extras get different defaults: companyOrproduct reads as 6, CATEGROYITEAM as -1,
        // and the other ints as 0.
        companyOrproduct = getIntent().getIntExtra("companyOrproduct", 6);
        categroyiteam = getIntent().getIntExtra("CATEGROYITEAM", -1);
        // This check runs first, but the formWhere check below sets the visibility again. So with
        // friendId -1 and a nonzero formWhere the row is shown, and the getUserComInfo reply, when
        // it arrives, has the final say.
        if (friendId == -1) {
            lin_button.setVisibility(View.GONE);
        } else {
            getUserComInfo(friendId);
        }

        if (formWhere == 0) {
            lin_button.setVisibility(View.GONE);
        } else {
            lin_button.setVisibility(View.VISIBLE);
        }

        refreshLayout.setEnableLoadMore(false);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        String token = HB_JW_UserInfoUtil.getInstance().getToken();
        // Drops the first seven characters of the stored token. A token of seven or fewer leaves an
        // empty string, and the screen closes below.
        token = token.length() > 7 ? token.substring(7) : "";
        if (!TextUtils.isEmpty(token)) {
            HB_JW_LogUtil.e("token-----", token);
            hubConnectionUtil = HubConnectionUtil.getInstance(token);

        } else {
            HB_JW_ToastUtil.showToast("聊天暂未初始化");
            // onBackPressed also posts the refresh event and, when formWhere is not 0, stops the
            // hub connection. The return keeps the handlers below from being registered on a null
            // hubConnectionUtil.
            onBackPressed();
            return;
        }

        //下拉刷新
        initRefresh();
        //获取聊天详情
        chatDetailSubscription = hubConnectionUtil.hubConnection.on("ServerToChatDetail", (message) -> {
            // All view and list changes are posted to the UI thread, so messageList is only
            // changed on that one thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (message != null && message.user != null) {
                        HB_JW_LogUtil.e("aaa====message", message.user.photo);
                    }
                    // Called even for a null reply, which showData ignores; finishRefresh still
                    // ends any pull that is in progress.
                    showData(message);
                    refreshLayout.finishRefresh();
                }
            });
        }, HB_JW_ChatDetailBean.class);
        //用户聊天
        userMessageSubscription = hubConnectionUtil.hubConnection.on("ServerToUserMessage", (message) -> {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    HB_JW_LogUtil.e("aaa====message", message.content);
                    // Keeps only messages from the friend or from user. Before the first history
                    // reply sets user, only the friend's pass: with friendId 42, senderId 42 is
                    // kept and senderId 7 is dropped.
                    if (message.senderId != friendId && (user == null || message.senderId != user.id)) return;
                    // Live messages go to the end of the list, below the history.
                    messageList.add(message);
                    //刷新
                    if (chatDetailAdapter == null) {
                        //初始化适配器
                        if (firend != null && user != null) {
                            // Built here only if a history reply has already set both users.
                            // Otherwise the message waits in messageList and shows once showData
                            // builds the adapter.
                            chatDetailAdapter = new ChatDetailAdapterHBJW(ChatDetailActivityHBJW.this, messageList, firend, user);
                            recycleView.setLayoutManager(new LinearLayoutManager(ChatDetailActivityHBJW.this));
                            recycleView.setAdapter(chatDetailAdapter);

                        }
                    } else {
                        chatDetailAdapter.notifyDataSetChanged();
                    }

                    if (chatDetailAdapter != null) {
                        // Reinstalled after every live message, with the same click logic as in
                        // showData.
                        chatDetailAdapter.setOnItemClickListener(new HB_JW_BaseRecyclerAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // A message's content is itself HB_JW_ContentBean JSON. Only type
                                // 4 with a product opens its URL, and any parse failure or bad
                                // position is swallowed.
                                try {
                                    String content = messageList.get(position).content;
                                    HB_JW_ContentBean contentBean = HB_JW_GsonProvider.gson().fromJson(content, HB_JW_ContentBean.class);
                                    int type = contentBean.getType();
                                    if (type == 4) {
                                        HB_JW_ContentBean.ProductBean product = contentBean.getProduct();
                                        if (product != null) {
                                            String url = product.getUrl();
                                            VipWebActivityHBJW.start(ChatDetailActivityHBJW.this, url);
                                        }
                                    }
                                } catch (Exception e) {
                                }
                            }
                        });
                    }
                    // Keeps the newest message in view; this also runs when no adapter exists yet.
                    recycleView.scrollToPosition(messageList.size() - 1);
                }
            });
        }, HB_JW_ServerToUserMessageBean.class);
        // The handlers above are registered before the start, so the ServerToChatDetail reply to
        // the request sent in onPostExecute has a handler waiting.
        hubConnectionAsyncTask = new HubConnectionTask().execute(hubConnectionUtil.hubConnection);

        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = edit.getText().toString();
                // Empty input is refused, but whitespace-only text is sent, since
                // TextUtils.isEmpty checks only the length.
                if (!TextUtils.isEmpty(s)) {
                    //发送文字消息
                    Gson gson = HB_JW_GsonProvider.gson();
                    final HB_JW_ContentBean contentBean = new HB_JW_ContentBean();
                    contentBean.setContent(s);
                    // Type 1 marks plain text. The content bean's JSON becomes the content string
                    // of the outer send bean.
                    contentBean.setType(1);
                    String message = gson.toJson(contentBean);
                    HB_JW_SendMessageBean HBJWSendMessageBean = new HB_JW_SendMessageBean();
                    HBJWSendMessageBean.content = message;
                    // friendId is narrowed from long to int; -1 stays -1.
                    HBJWSendMessageBean.receiverId = (int) friendId;
                    try {
                        // The sent message is not added to messageList here. The list grows only
                        // through ServerToUserMessage, whose filter also accepts user's id.
                        hubConnectionUtil.hubConnection.send("UserToServerMessage", HBJWSendMessageBean);
                    } catch (Exception e) {
                        HB_JW_ToastUtil.showToast("发送失败");
                        return;
                    }
                    // The input is cleared only after send returns without throwing.
                    edit.setText("");

                } else {
                    HB_JW_ToastUtil.showToast("请输入文字后发送");
                }

            }
        });

        //初始化产品弹框
        if (formWhere == 1) {
            // The popup is built now and shown half a second later by popupHandler.
            initProductPop();
        }
    }

    /**
     * Fetches the friend's company details. A category value of 0 hides the shortcut row. Any
     * other value replaces phone, categroyiteam and companyId with the reply's values and shows
     * the row.
     */
    private void getUserComInfo(Long friendId) {
        HB_JW_RemoteRepository.getInstance().getUserComInfo(friendId)
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_UserComInfoBean>() {

                    @Override
                    public void success(HB_JW_UserComInfoBean data) {
                        HB_JW_UserComInfoBean.ResultBean result = data.getResult();
                        if (result.getCategoryIteam() == 0) {
                            lin_button.setVisibility(View.GONE);
                        } else {
                            phone = result.getPhone();
                            categroyiteam = result.getCategoryIteam();
                            companyId = result.getCompanyId();
                            lin_button.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }


    /**
     * 下拉刷新
     */
    private void initRefresh() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The request is sent one second after the pull starts, and a failed send ends
                // the refresh.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Set before the request so that the reply is prepended rather than
                        // replacing the list.
                        refresh = true;
                        // This index is taken before the older page is prepended. showData scrolls
                        // to the last item of the new page, just above the message that was on top
                        // before.
                        lastPosition = messageList.size() - 1;
                        HB_JW_ParameBean HBJWParameBean = new HB_JW_ParameBean();
                        HBJWParameBean.firendId = (int) friendId;
                        // Pages by the id of the current top message, which showData records; it
                        // is still 0 if no history has arrived.
                        HBJWParameBean.LastMessageId = lastMessageId;
                        HBJWParameBean.pageSize = pageSize;
                        try {
                            hubConnectionUtil.hubConnection.send("GetChatDetail", HBJWParameBean);
                        } catch (Exception e) {
                            refreshLayout.finishRefresh();
                        }
                    }
                }, 1000);
            }
        });
        // Custom header for the pull gesture; the HB_JW_MyClassHeard bound as refreshHeard is the
        // one showData updates with status text.
        refreshLayout.setRefreshHeader(new HB_JW_ClassicsHeader(this));
        refreshLayout.setHeaderHeight(110.0f);

    }

    @Override
    public void onDestroy() {
        // Removes this activity's handlers so that later hub events no longer reach a destroyed
        // screen.
        if (chatDetailSubscription != null) chatDetailSubscription.unsubscribe();
        if (userMessageSubscription != null) userMessageSubscription.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity first; the cleanup below still runs in this same call.
        super.onBackPressed();
        if (formWhere != 0) {
            // Only chats opened with a nonzero formWhere stop the hub connection; other chats
            // leave it running.
            HubConnectionUtil.stopHucConnection();
        }
        if (hubConnectionAsyncTask != null) {
            // cancel(true) interrupts the background start, and a cancelled AsyncTask does not
            // call onPostExecute, so no history request goes out.
            hubConnectionAsyncTask.cancel(true);
            hubConnectionAsyncTask = null;
        }
        refresh = false;
        // Posts an im_message_refresh event on EventBus for subscribers outside this screen.
        HB_JW_Message message = new HB_JW_Message();
        message.setStr("im_message_refresh");
        EventBus.getDefault().post(message);
    }

    /**
     * 初始化 产品弹框
     */
    private void initProductPop() {
        // A touch outside dismisses the popup, and the background is dimmed to 0.4. getChildView
        // wires up the popup's views when it is created.
        HBJWCommonPopupWindow = new HB_JW_CommonPopupWindow.Builder(this)
                .setOutsideTouchable(true)
                .setView(R.layout.pop_chat_detail_product)
                .setBackGroundLevel(0.4f)
                .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        NiceImageView productIcon = view.findViewById(R.id.product_icon);
                        TextView product_name = view.findViewById(R.id.product_name);
                        Button close = view.findViewById(R.id.close);
                        Button send_link = view.findViewById(R.id.send_link);
                        // Image and name are set only when non-empty, so null extras leave the
                        // layout's own content.
                        if (!TextUtils.isEmpty(productIma)) {
                            HB_JW_GlideUtil.loadImage(ChatDetailActivityHBJW.this, productIma, productIcon);

                        }
                        if (!TextUtils.isEmpty(productName)) {
                            product_name.setText(productName);
                        }
                        close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (HBJWCommonPopupWindow != null && HBJWCommonPopupWindow.isShowing()) {
                                    HBJWCommonPopupWindow.dismiss();
                                }
                            }
                        });

                        send_link.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //发送产品链接
                                try {
                                    Gson gson = HB_JW_GsonProvider.gson();
                                    final HB_JW_ContentBean contentBean = new HB_JW_ContentBean();
                                    HB_JW_ContentBean.ProductBean product = new HB_JW_ContentBean.ProductBean();
                                    product.setName(productName);
                                    product.setPhoto(productIma);
                                    product.setUrl(productUrl);
                                    contentBean.setProduct(product);
                                    // Product links are type 4, the only type the click handlers
                                    // open. The popup stays open if the send throws.
                                    contentBean.setType(4);
                                    String message = gson.toJson(contentBean);
                                    HB_JW_SendMessageBean content = new HB_JW_SendMessageBean();
                                    content.content = message;
                                    content.receiverId = (int) friendId;
                                    hubConnectionUtil.hubConnection.send("UserToServerMessage", content);
                                } catch (Exception e) {
                                    HB_JW_ToastUtil.showToast("发送失败");
                                    return;
                                }
                                if (HBJWCommonPopupWindow != null && HBJWCommonPopupWindow.isShowing()) {
                                    HBJWCommonPopupWindow.dismiss();
                                }

                            }
                        });
                    }
                })
                .create();
        // The popup is shown 500 ms later through popupHandler instead of directly during
        // onCreate.
        popupHandler.sendEmptyMessageDelayed(0, 500);
    }

    /**
     * Created with the field on the main thread, so its messages run there. It handles only what
     * 0, showing the popup at the top of main and 250 px down, unless the popup was never built or
     * is already showing.
     */
    public Handler popupHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                if (HBJWCommonPopupWindow != null && !HBJWCommonPopupWindow.isShowing()) {
                    HBJWCommonPopupWindow.showAtLocation(main, Gravity.TOP, 0, 250);
                    HBJWCommonPopupWindow.update();
                }
            }
        }
    };

    /**
     * Applies a ServerToChatDetail reply. A null reply changes nothing, and a reply with null
     * messages only replaces firend and user.
     */
    final void showData(HB_JW_ChatDetailBean message) {
        if (message != null) {
            firend = message.firend;
            user = message.user;
            List<HB_JW_ServerToUserMessageBean> messages = message.messages;
            if (messages != null) {
                barTitle.setText(firend.name);
                barTitle.setFocusable(true);
                //刷新
                if (refresh) {
                    //反转列表
                    Collections.reverse(messages);
                    //将新的数据集添加到顶部
                    if (messages != null && messages.size() > 0) {
                        // Reversing the page and then inserting each item at 0 reverses it twice,
                        // so the page sits on top in the order the server sent it: [a,b,c] becomes
                        // [c,b,a], then the inserts build a,b,c above the older list.
                        for (HB_JW_ServerToUserMessageBean messageBean : messages) {
                            //添加聊天消息列表
                            messageList.add(0, messageBean);
                        }
                        // The header text says there are more records after a non-empty page and
                        // no more after an empty one.
                        refreshHeard.setTitleStr("查看更多记录");
                    } else {
                        refreshHeard.setTitleStr("没有更多记录了");
                    }
                } else {
                    // Without refresh the page replaces the whole list, including any live
                    // messages appended before the reply arrived.
                    messageList.clear();
                    messageList.addAll(messages);

                }
                if (messageList.size() > 0) {
                    // Index 0 is the top message, so its id becomes the cursor for the next older
                    // page; an empty list keeps the previous value.
                    lastMessageId = messageList.get(0).id;
                }
                if (chatDetailAdapter == null) {
                    //初始化适配器
                    chatDetailAdapter = new ChatDetailAdapterHBJW(ChatDetailActivityHBJW.this, messageList, firend, user);
                    recycleView.setLayoutManager(new LinearLayoutManager(ChatDetailActivityHBJW.this));
                    recycleView.setAdapter(chatDetailAdapter);
                } else {
                    chatDetailAdapter.notifyDataSetChanged();

                }

                if (!refresh) {
                    recycleView.scrollToPosition(messageList.size() - 1);
                } else {
                    if (messages.size() > 0) {
                        // With 10 older messages prepended, index 9 is the last of them and index
                        // 10 is the message that was on top before.
                        recycleView.scrollToPosition(messages.size() - 1);
                    } else {
                        // An empty page leaves the view at the top.
                        recycleView.scrollToPosition(0);

                    }
                }
                // Reinstalled after every reply. position indexes messageList directly, the same
                // list the adapter shows.
                chatDetailAdapter.setOnItemClickListener(new HB_JW_BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        try {
                            String content = messageList.get(position).content;
                            HB_JW_ContentBean contentBean = HB_JW_GsonProvider.gson().fromJson(content, HB_JW_ContentBean.class);
                            int type = contentBean.getType();
                            if (type == 4) {
                                HB_JW_ContentBean.ProductBean product = contentBean.getProduct();
                                if (product != null) {
                                    String url = product.getUrl();
                                    VipWebActivityHBJW.start(ChatDetailActivityHBJW.this, url);
                                }
                            }
                        } catch (Exception ignored) {
                        }
                    }
                });

            }
        }
    }

    /**
     * Butter Knife routes taps on the four shortcut buttons here.
     */
    @OnClick({R.id.tv_back_home, R.id.tv_product, R.id.tv_phone, R.id.tv_yangping})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back_home:
                // companyId 0 means there is no company page to open, so the tap is ignored.
                if (companyId != 0) {
                    ActivityCompanyBlogHBJW.start(this, companyId, categroyiteam);
                }
                break;
            case R.id.tv_product:
                if (companyId != 0) {
                    // Both shortcuts start the same page with the same arguments; only this global
                    // value of 101 tells them apart.
                    HB_JW_GlobalStaticVar.product_to_company = 101;
                    ActivityCompanyBlogHBJW.start(this, companyId, categroyiteam);
                }
                break;
            case R.id.tv_phone:
                if (phone != null && phone.length() > 0) {
                    // From Android 6.0, CALL_PHONE is a runtime permission, so the call starts
                    // only in the grant callback; older versions use the permission granted at
                    // install.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        AutoForcePermissionUtils.requestPermissions(this, new AutoForcePermissionUtils.PermissionCallback() {
                            @Override
                            public void onPermissionGranted() {
                                // 在这里调用拨打电话的逻辑
                                Intent intent = new Intent(Intent.ACTION_CALL);
                                // ACTION_CALL places the call directly, without opening the dialer
                                // for confirmation.
                                intent.setData(Uri.parse("tel:" + phone));
                                startActivity(intent);
                            }

                            @Override
                            public void onPermissionDenied() {
                                HB_JW_ToastUtil.showToast("权限被拒绝，无法拨打电话！");
                            }
                        }, Manifest.permission.CALL_PHONE);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        intent.setData(Uri.parse("tel:" + phone));
                        startActivity(intent);
                    }
                } else {
                    HB_JW_ToastUtil.showToast("电话号码为空");
                }
                break;

            case R.id.tv_yangping:
                // Null or empty colour falls back to a fixed green before the popup opens.
                if (color_bgg == null || color_bgg.length() <= 0)
                    color_bgg = "#1AAF52";
                HB_JW_ShowPopu.opup(tvYangping, this,
                        companyOrproduct, companyId, cateid_1, color_bgg, categroyiteam);
                break;
        }
    }

    /**
     * Starts the connection on a background thread, because blockingAwait waits until the start
     * succeeds or fails. A failure is only logged and the connection is still returned, so
     * onPostExecute runs either way.
     */
    class HubConnectionTask extends AsyncTask<HubConnection, Void, HubConnection> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public HubConnection doInBackground(HubConnection... hubConnections) {
            HubConnection hubConnection = hubConnections[0];
            try {
                hubConnection.start().blockingAwait();
            } catch (Exception e) {
                Log.e("aaaaaaaaaa", e.toString());
            }
            // Logs the connection state whether or not the start succeeded.
            Log.e("aaaaaaaaaa", hubConnection.getConnectionState().toString());

            return hubConnection;
        }

        @Override
        public void onPostExecute(HubConnection hubConnection) {
            super.onPostExecute(hubConnection);
            // Runs on the UI thread after the start. An exception from any of the three sends is
            // logged, and the sends after it are skipped.
            try {
                HB_JW_LogUtil.e("aaa====", hubConnection.getConnectionState() + "==" + friendId);
                //获取聊天详情
                HB_JW_ParameBean HBJWParameBean = new HB_JW_ParameBean();
                HBJWParameBean.firendId = (int) friendId;
                // This is the first history request, so lastMessageId is still 0 unless it was
                // changed earlier.
                HBJWParameBean.LastMessageId = lastMessageId;
                HBJWParameBean.pageSize = pageSize;
                // Sent in this order, each with friendId: the history request, then the read
                // marker, then the online notice.
                hubConnection.send("GetChatDetail", HBJWParameBean);
                //标记为已读
                hubConnection.send("ReadAllMsg", friendId);
                //上线消息推送
                hubConnection.send("UserOnline", friendId);
            } catch (Exception e) {
                HB_JW_LogUtil.e("aaaacuowu===", e.toString());
            }
        }
    }
}
