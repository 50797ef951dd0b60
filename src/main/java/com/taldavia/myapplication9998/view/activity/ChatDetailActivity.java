/*
 * Shows a one-to-one chat with one friend over a SignalR hub connection held in
 * HubConnectionUtil's static hubConnection field. onCreate reads the launch extras and registers
 * handlers for ServerToChatDetail (a page of history plus both users) and ServerToUserMessage (one
 * live message). It then starts the connection on a background AsyncTask, which asks for the first
 * page when it finishes. showData either replaces messageList or, after a pull-to-refresh,
 * prepends an older page, using lastMessageId as the paging cursor; the adapter and both handlers
 * share that same list. Outgoing text and product links are sent as JSON strings wrapped in
 * SendMessageBean, and the bottom button bar leads to company pages, ratings and phone calls.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.adapter.ChatDetailAdapter;
import com.taldavia.myapplication9998.base.GlobalStaticVar;
import com.taldavia.myapplication9998.bean.ChatDetailBean;
import com.taldavia.myapplication9998.bean.ChatUser;
import com.taldavia.myapplication9998.bean.ContentBean;
import com.taldavia.myapplication9998.bean.ParameBean;
import com.taldavia.myapplication9998.bean.SendMessageBean;
import com.taldavia.myapplication9998.bean.ServerToUserMessageBean;
import com.taldavia.myapplication9998.bean.UserComInfoBean;
import com.taldavia.myapplication9998.custom.ClassicsHeader;
import com.taldavia.myapplication9998.custom.CommonPopupWindow;
import com.taldavia.myapplication9998.custom.MyClassHeard;
import com.taldavia.myapplication9998.custom.PostReport;
import com.taldavia.myapplication9998.imageload.GlideUtil;
import com.taldavia.myapplication9998.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.GsonProvider;
import com.taldavia.myapplication9998.internet.RemoteRepository;
import com.taldavia.myapplication9998.popu.ShowPopu;
import com.taldavia.myapplication9998.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication9998.util.AutoForcePermissionUtils;
import com.taldavia.myapplication9998.util.HubConnectionUtil;
import com.taldavia.myapplication9998.util.LogUtil;
import com.taldavia.myapplication9998.util.ToastUtil;
import com.taldavia.myapplication9998.util.UserInfoUtil;
import com.taldavia.myapplication9998.view.fragment.newcompany.ActivityCompanyBlog;
import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.Subscription;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shehuan.niv.NiceImageView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * All list and view changes happen on the main thread; hub callbacks move there with runOnUiThread
 * before touching messageList or the adapter.
 */
public class ChatDetailActivity extends AppCompatActivity {

    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.ic_chat_jubao)
    public ImageView ic_chat_jubao;
    @BindView(R.id.refresh_heard)
    public MyClassHeard refreshHeard;
    @BindView(R.id.edit )
    public EditText edit ;
    @BindView(R.id.send )
    public TextView send ;
    @BindView(R.id.recycleView)
    public RecyclerView recycleView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;


    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.tv_yangping)
    public TextView tvYangping;
    @BindView(R.id.tv_back_home)
    public TextView tvBackHome;
    @BindView(R.id.tv_product)
    public TextView tvProduct;
    @BindView(R.id.lin_button)
    public LinearLayout lin_button;

    /**
     * Both are null until the first ServerToChatDetail reply arrives. The report button, and
     * adapter creation for live messages, wait on them.
     */
    public ChatUser firend;
    public ChatUser user;
    /**
     * -1 is the fallback when the launch extra is missing; in that case company info is not
     * fetched. It is cast to int for every request except ReadAllMsg and UserOnline, so ids beyond
     * the int range wrap.
     */
    public long friendId = -1;
    public AsyncTask<HubConnection, Void, HubConnection> hubConnectionAsyncTask;
    /**
     * Shared by reference with ChatDetailAdapter, so a change here only shows after
     * notifyDataSetChanged or a new adapter. Ordered oldest first, so index 0 holds the oldest
     * loaded message.
     */
    public final List<ServerToUserMessageBean> messageList = new ArrayList<>() ;
    public ChatDetailAdapter chatDetailAdapter;

    /**
     * False means the next ServerToChatDetail reply replaces the list; true means it is an older
     * page to prepend. It turns true on the first pull and is reset only in onBackPressed, so
     * every later reply prepends.
     */
    public boolean refresh = false;
    /**
     * Paging cursor: 0 for the first request, then the id of messageList's first item after each
     * showData. It is sent as LastMessageId to fetch the page before that message.
     */
    public int lastMessageId =0;
    public int lastPosition;
    /**
     * 0 hides the bottom button bar, and 1 also opens the product popup. Any non-zero value makes
     * onBackPressed stop the shared connection.
     */
    public int formWhere = 0 ;
    /**
     * Used for every GetChatDetail request, for the first load and for pulls alike.
     */
    public final int pageSize = 10;
    public String productName = "";
    public String productIma = "";
    public String productUrl = "";
    public String phone;//客服或公司的电话号码
    public int companyId;//公司id
    public String color_bgg;//颜评颜色
    public int cateid_1;//一级行业id
    public int companyOrproduct;//颜评是公司的还是产品的
    public int categroyiteam;//行业属性
    @BindView(R.id.lin_main)
    public LinearLayout main;//聊天主界面
    public CommonPopupWindow commonPopupWindow;

    public HubConnectionUtil hubConnectionUtil;
    private Subscription chatDetailSubscription;
    private Subscription userMessageSubscription;
    /**
     * Packs every argument into extras that onCreate reads back by the same keys, so a key renamed
     * here must be renamed there too; note the CompanyId and CATEGROYITEAM spellings.
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context launch the screen.
     */
    public static void start(Context context , Long friendId ,int formWhere , String productName , String productIma , String productUrl, String phone, int companyId, String color_bgg,
                             int cateid_1, int companyOrproduct, int categroyiteam) {
        Intent starter = new Intent(context, ChatDetailActivity.class );
        starter.putExtra("friendId",friendId);
        starter.putExtra("formWhere",formWhere);
        starter.putExtra("productName",productName);
        starter.putExtra("productIma",productIma);
        starter.putExtra("productUrl",productUrl);
        starter.putExtra("phone",phone);
        starter.putExtra("CompanyId",companyId);
        starter.putExtra("color_bgg",color_bgg);
        starter.putExtra("cateid_1",cateid_1);
        starter.putExtra("companyOrproduct",companyOrproduct);
        starter.putExtra("CATEGROYITEAM",categroyiteam);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    /**
     * 获取公司 电话等信息
     */
    private void getUserComInfo(Long userId) {
        // The result arrives asynchronously. onCreate sets the bar from formWhere right after
        // issuing this request, so if this callback runs after that, its choice is the one that
        // stays.
        RemoteRepository.getInstance().getUserComInfo(userId).subscribeWith(new DefaultDisposableSubscriber<UserComInfoBean>() {

            @Override
            public void success(UserComInfoBean data) {
                boolean result = true;
                UserComInfoBean.ResultBean resultBean = data.getResult();
                //行业属性为 0 时隐藏底部按钮
                if (resultBean.getCategoryIteam() == 0) {
                    result = false;
                }
                // Only a non-zero industry attribute overwrites the phone, category and company id
                // taken from the intent. On 0 those intent values stay, but the buttons that use
                // them are hidden.
                if (result) {
                    ChatDetailActivity.this.phone = resultBean.getPhone();
                    ChatDetailActivity.this.categroyiteam = resultBean.getCategoryIteam();
                    ChatDetailActivity.this.companyId = resultBean.getCompanyId();
                    lin_button.setVisibility(View.VISIBLE);
                } else {
                    lin_button.setVisibility(View.GONE);
                }
            }

        });
    }
    /**
     * Built only when formWhere is 1. The popup offers to send the product passed at launch as a
     * chat message.
     */
    private void initProductPop() {
        commonPopupWindow = new CommonPopupWindow.Builder(this)
                //点击外部可关闭
                .setOutsideTouchable(true)
                //加载自己的布局
                .setView(R.layout.pop_chat_detail_product)
                //背景变暗程度
                .setBackGroundLevel(0.4f)
                //设置子View点击事件
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        NiceImageView product_icon = view.findViewById(R.id.product_icon) ;
                        TextView product_name = view.findViewById(R.id.product_name) ;
                        Button close = view.findViewById(R.id.close) ;
                        Button send_link = view.findViewById(R.id.send_link) ;
                        if(!TextUtils.isEmpty(productIma))
                            GlideUtil.loadImage(ChatDetailActivity.this,productIma,product_icon);
                        if(!TextUtils.isEmpty(productName))
                            product_name.setText(productName);
                        close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (commonPopupWindow != null && commonPopupWindow.isShowing())
                                    commonPopupWindow.dismiss();
                            }
                        });
                        send_link.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    // Type 4 marks a product link. Its JSON goes into
                                    // SendMessageBean.content as a string, and item clicks in
                                    // showData parse the same shape back to open the url.
                                    Gson gson = GsonProvider.gson();
                                    ContentBean contentBean = new ContentBean();
                                    ContentBean.ProductBean productBean = new ContentBean.ProductBean() ;
                                    productBean.setName(productName);
                                    productBean.setPhoto(productIma);
                                    productBean.setUrl(productUrl);
                                    contentBean.setProduct(productBean);
                                    contentBean.setType(4);
                                    String content = gson.toJson(contentBean);
                                    SendMessageBean content1 = new SendMessageBean();
                                    content1.content = content;
                                    content1.receiverId = (int)friendId;
                                    // The popup stays open if the send throws.
                                    HubConnectionUtil.hubConnection.send("UserToServerMessage", content1);
                                }catch (Exception ignore){
                                    ToastUtil.showToast("发送失败");
                                    return;
                                }
                                if (commonPopupWindow != null && commonPopupWindow.isShowing())
                                    commonPopupWindow.dismiss();
                            }
                        });

                    }
                })
                .create();

        // The popup is not shown here; popupHandler shows it 500 ms later.
        popupHandler.sendEmptyMessageDelayed(0, 500);
    }
    /**
     * Created with the no-argument constructor while the activity is built on the main thread, so
     * its messages run there. A message with what 0 shows the popup at the top of main with a 250
     * px y offset, unless it is already showing; other values are ignored.
     */
    public final Handler popupHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {

                case 0:
                    if (commonPopupWindow != null && !commonPopupWindow.isShowing()) {
                        commonPopupWindow.showAtLocation(main, Gravity.TOP, 0, 250);
                        commonPopupWindow.update();
                    }
                    break;

                default:
                    break;
            }
        }
    };
    /**
     * Pull-to-refresh loads older history. It waits 1000 ms, then asks for pageSize messages
     * before lastMessageId, and the reply comes back through the ServerToChatDetail handler.
     */
    private void initRefresh() {
        refreshLayout.a(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refresh = true ;
                        // The index is taken before the older page is prepended. showData scrolls
                        // to the last message of the new page, just above the message that was on
                        // top before.
                        lastPosition = messageList.size()-1;
                        ParameBean parameBean = new ParameBean();
                        parameBean.firendId = (int) friendId;
                        parameBean.LastMessageId = lastMessageId;
                        parameBean.pageSize = pageSize;
                        try {
                            HubConnectionUtil.hubConnection.send("GetChatDetail", parameBean);
                        } catch (Exception e) {
                            // If the send throws, no reply will come, so the layout gets the same
                            // call the reply handler makes after showData.
                            ChatDetailActivity.this.refreshLayout.a();
                        }
                    }
                },1000);
            }
        });

        refreshLayout.a((RefreshHeader) new ClassicsHeader(ChatDetailActivity.this));
        refreshLayout.f(110f);
    }
    /**
     * Runs on the main thread for every ServerToChatDetail reply. Null data or a null message list
     * leaves everything as it was; otherwise friend and user are replaced before the list changes.
     */
    final void showData(ChatDetailBean data) {
        if(data == null)return;
        firend = data.firend;
        user = data.user;
        List<ServerToUserMessageBean> messages = data.messages;
        if(messages == null) return;
        barTitle.setText(firend.name);
        barTitle.setFocusable(true);
        if(refresh){
            // Reversing and then inserting each item at index 0 keeps the server's order. A page
            // [a, b, c] becomes [c, b, a], and inserting c, b, a in turn at 0 leaves a, b, c ahead
            // of the messages already held.
            Collections.reverse(messages);
            if(messages != null  && messages.size()>0){
                for (ServerToUserMessageBean message : messages) {
                    messageList.add(0,message);
                }
                refreshHeard.setTitleStr("查看更多记录");
            }else {
                // An empty older page means the history has run out; the header text says so, and
                // the scroll below goes to position 0.
                refreshHeard.setTitleStr("没有更多记录了");
            }
        }else {
            messageList.clear();
            messageList.addAll(messages);
        }
        // Example: after a page with ids 41 to 50 is prepended to a list that began at 51, the
        // next pull asks for messages before 41.
        if(messageList.size()>0)
            lastMessageId = messageList.get(0).id;
        // The adapter is built once, with the friend and user of the first reply; later replies
        // only notify it, even if firend or user changed.
        if(chatDetailAdapter == null){
            chatDetailAdapter = new ChatDetailAdapter(this,messageList,firend,user);
            recycleView.setLayoutManager(new LinearLayoutManager(this));
            recycleView.setAdapter(chatDetailAdapter);

        }else {
            chatDetailAdapter.notifyDataSetChanged();
        }
        // A full load jumps to the newest message. An older page of 3 messages scrolls to index 2,
        // its last item, so the view stays near the previous top.
        if(!refresh){
            recycleView.scrollToPosition(messageList.size()-1);
        }else {
            if(messages.size()>0){
                recycleView.scrollToPosition(messages.size()-1);
            }else {
                recycleView.scrollToPosition(0);
            }
        }
        // Registered again on every reply. A click reads the message at that position, and only
        // type 4 content with a product opens its url; any exception, such as content that does
        // not parse, is swallowed.
        chatDetailAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                try {
                    String content = messageList.get(position).content;
                    ContentBean contentBean = GsonProvider.gson().fromJson(content, ContentBean.class);
                    if(contentBean.getType() == 4){
                        //是客商链接
                        ContentBean.ProductBean product = contentBean.getProduct();
                        if(product != null) {
                            String url = product.getUrl();
                            VipWebActivity.start(ChatDetailActivity.this, url);
                        }

                    }
                }catch (Exception e){
                }
            }
        });
    }
    /**
     * The order matters here. Extras are read before anything uses them, and both handlers are
     * registered on the shared connection before the task starts it, so the first
     * ServerToChatDetail reply has a listener.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_detail);
        ButterKnife.bind(this);
        // Clears the app's launcher badge count when the chat opens.
        me.leolin.shortcutbadger.ShortcutBadger.removeCount(this);
        friendId = getIntent().getLongExtra("friendId",-1) ;
        formWhere = getIntent().getIntExtra("formWhere",0) ;
        productName = getIntent().getStringExtra("productName") ;
        productIma = getIntent().getStringExtra("productIma") ;
        productUrl = getIntent().getStringExtra("productUrl") ;
        phone = getIntent().getStringExtra("phone") ;
        companyId = getIntent().getIntExtra("CompanyId",0) ;
        color_bgg = getIntent().getStringExtra("color_bgg") ;
        cateid_1 = getIntent().getIntExtra("cateid_1",0) ;
        // Missing extras fall back to 0, 6 or -1 as given, and the strings may be null; the popup
        // and the button handlers check for empty values before using them.
        companyOrproduct = getIntent().getIntExtra("companyOrproduct",6) ;
        categroyiteam = getIntent().getIntExtra("CATEGROYITEAM",-1) ;
        ic_chat_jubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A report needs the friend's id from the first reply, so taps before that reply
                // are ignored.
                if (firend == null) return;
                new PostReport(ChatDetailActivity.this,firend.id,ic_chat_jubao,3,"");
            }
        });
        if(friendId != -1){
            getUserComInfo(friendId);
        }else {
            lin_button.setVisibility(View.GONE);
        }
        // At this point formWhere 0 hides the bar even for a valid friendId; only the company-info
        // callback can show it again.
        if(formWhere == 0)
            lin_button.setVisibility(View.GONE);
        else
            lin_button.setVisibility(View.VISIBLE);

        refreshLayout.m(false);

        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        String rawToken = UserInfoUtil.getInstance().getToken();
        // The stored token loses its first 7 characters. A token of 7 characters or fewer becomes
        // empty, and the screen then closes with a toast instead of connecting.
        String token = rawToken.length() > 7 ? rawToken.substring(7) : "";
        if(!TextUtils.isEmpty(token)){
            hubConnectionUtil = HubConnectionUtil.getInstance(token);
        }else {
            ToastUtil.showToast("聊天暂未初始化");
            // onCreate returns after this call, so the rest of the setup below is skipped.
            onBackPressed();
            return;
        }
        initRefresh();
        // Both handlers are kept as Subscriptions so onDestroy can remove them; the connection is
        // static and outlives this screen.
        chatDetailSubscription = HubConnectionUtil.hubConnection.on("ServerToChatDetail",
                (ChatDetailBean bean) -> {
                    ChatDetailActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (bean != null && bean.user != null) {
                                LogUtil.e("aaa====message",bean.user.photo);
                            }
                            showData(bean);
                            refreshLayout.a();

                        }
                    });
                }, ChatDetailBean.class);
        userMessageSubscription = HubConnectionUtil.hubConnection.on("ServerToUserMessage",
                (ServerToUserMessageBean bean) -> {
                    ChatDetailActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LogUtil.e("aaa====message",bean.content );
                            // Keeps only messages from the friend or from the current user.
                            // Example: with friendId 12 and user.id 5, senders 12 and 5 pass and 7
                            // is dropped; while user is null, only the friend's messages pass.
                            if (bean.senderId != friendId && (user == null || bean.senderId != user.id)) return;
                            messageList.add(bean);
                            // A message that arrives before the first history reply is added to
                            // the list, but no adapter can be built without both users. It stays
                            // unseen until showData, which on a first load clears the list and
                            // refills it from the reply.
                            if(chatDetailAdapter == null) {
                                if(firend != null && user != null) {
                                    chatDetailAdapter = new ChatDetailAdapter(ChatDetailActivity.this, messageList, firend, user);
                                    recycleView.setLayoutManager(new LinearLayoutManager(ChatDetailActivity.this));
                                    recycleView.setAdapter(chatDetailAdapter);
                                }
                            }else {

                                chatDetailAdapter.notifyDataSetChanged();
                            }
                            if(chatDetailAdapter != null) {
                                chatDetailAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {

                                    @Override
                                    public void onItemClick(View view, int position) {
                                        try {
                                            String content = messageList.get(position).content;
                                            ContentBean contentBean = GsonProvider.gson().fromJson(content, ContentBean.class);
                                            if (contentBean.getType() == 4) {
                                                //是客商链接
                                                ContentBean.ProductBean product = contentBean.getProduct();
                                                if (product != null) {
                                                    String url = product.getUrl();
                                                    VipWebActivity.start(ChatDetailActivity.this, url);
                                                }

                                            }
                                        } catch (Exception e) {
                                        }
                                    }
                                });

                            }

                            // Always jumps to the newest message, even while older history is on
                            // screen.
                            recycleView.scrollToPosition(messageList.size()-1);


                        }
                    });
                }, ServerToUserMessageBean.class);
        // The handle is kept so onBackPressed can cancel the task.
        hubConnectionAsyncTask = new HubConnectionTask().execute(HubConnectionUtil.hubConnection);

        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    String trim = edit.getText().toString();
                    // Only an empty string is rejected. Whitespace is sent as typed, and the box
                    // is cleared only after the send succeeds.
                    if(!TextUtils.isEmpty(trim)){

                        Gson gson = GsonProvider.gson();
                        ContentBean contentBean = new ContentBean();
                        contentBean.setContent(trim);
                        // Type 1 is plain text. The text becomes a JSON ContentBean string inside
                        // SendMessageBean, the same layout the product link uses with type 4.
                        contentBean.setType(1);
                        String content = gson.toJson(contentBean);
                        SendMessageBean content1 = new SendMessageBean();
                        content1.content = content;
                        content1.receiverId = (int)friendId;
                        HubConnectionUtil.hubConnection.send("UserToServerMessage", content1);
                        edit.setText("");
                    }else {
                        ToastUtil.showToast("请输入文字后发送");
                    }
                }catch (Exception ignore){
                }
            }
        });
        // Only formWhere 1 offers the product popup, which uses productName, productIma and
        // productUrl from the extras.
        if(formWhere == 1){
            initProductPop();
        }
    }

    /**
     * An inner class, so onPostExecute reads friendId and lastMessageId from the activity when it
     * completes, not when it was started.
     */
    class HubConnectionTask extends AsyncTask<HubConnection, Void, HubConnection> {

        public HubConnectionTask() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public HubConnection doInBackground(HubConnection... hubConnections) {

            // Starts the connection on the AsyncTask worker thread. A failure is only logged and
            // the same connection is still returned, so onPostExecute runs either way.
            HubConnection hubConnection = hubConnections[0];
            try {
                hubConnection.start().d();
            } catch (Exception e) {
                LogUtil.e("aaaacuowu===",e.toString());
            }
            Log.e("aaaaaaaaaa",hubConnection.getConnectionState().toString() ) ;
            return hubConnection;
        }

        @Override
        public void onPostExecute(HubConnection connection) {
            super.onPostExecute(connection);
            try {
                LogUtil.e("aaa====",connection.getConnectionState()+"==" + friendId);
                ParameBean parameBean = new ParameBean();
                parameBean.firendId = (int) friendId;
                parameBean.LastMessageId = lastMessageId;
                parameBean.pageSize = pageSize;
                connection.send("GetChatDetail",parameBean);
                connection.send("ReadAllMsg",friendId);
                connection.send("UserOnline", friendId);

            } catch (Exception e) {
                LogUtil.e("aaaacuowu===",e.toString());
            }
        }
    }

    /**
     * Removes both hub handlers. Without this they would stay on the static connection and keep
     * calling into a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        if (chatDetailSubscription != null) chatDetailSubscription.unsubscribe();
        if (userMessageSubscription != null) userMessageSubscription.unsubscribe();
        super.onDestroy();
    }

    /**
     * super finishes the screen first, and the cleanup after it still runs. The shared connection
     * is stopped only for a non-zero formWhere, and an EventBus Message carrying
     * im_message_refresh is posted for any subscriber.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if(formWhere != 0){
            HubConnectionUtil.stopHucConnection();
        }
        if(hubConnectionAsyncTask!= null){
            hubConnectionAsyncTask.cancel(true);
            hubConnectionAsyncTask = null ;
        }
        refresh = false ;
        com.taldavia.myapplication9998.bean.Message message = new com.taldavia.myapplication9998.bean.Message();
        message.setStr("im_message_refresh");
        EventBus.getDefault().post(message);
    }

    /**
     * Bound by ButterKnife to the four bottom buttons.
     */
    @OnClick({R.id.tv_back_home, R.id.tv_product, R.id.tv_yangping, R.id.tv_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back_home:
                //跳转到公司主页
                if (companyId != 0)
                    ActivityCompanyBlog.start(this, companyId, categroyiteam);
                break;
            case R.id.tv_product:
                //跳转到公司主页首页
                if (companyId != 0){

                    // Set before opening the same company page that tv_back_home opens; this flag
                    // is the only difference between the two buttons.
                    GlobalStaticVar.product_to_company = 101;
                    ActivityCompanyBlog.start(this, companyId, categroyiteam);
                }
                break;
            case R.id.tv_yangping:
                // A null or empty colour falls back to #1AAF52, and the fallback is stored in the
                // field for later taps.
                if (color_bgg == null || color_bgg.length() <= 0)
                    color_bgg = "#1AAF52";
                new ShowPopu().opup(tvYangping, this, companyOrproduct, companyId, cateid_1, color_bgg, categroyiteam);
                break;
            case R.id.tv_phone:

                if (phone != null && phone.length() > 0) {
                    // From API 23, CALL_PHONE is requested at runtime and the call starts only in
                    // onPermissionGranted. Older versions start ACTION_CALL directly, which places
                    // the call without showing the dialer.
                    if (Build.VERSION.SDK_INT >= 23)
                        AutoForcePermissionUtils.requestPermissions(ChatDetailActivity.this, new AutoForcePermissionUtils.PermissionCallback() {
                            //权限被拒绝
                            @Override
                            public void onPermissionDenied() {
                                ToastUtil.showToast("权限被拒绝，无法拨打电话！");
                            }

                            //申请权限成功
                            @Override
                            public void onPermissionGranted() {
                                Intent intent = new Intent(Intent.ACTION_CALL);
                                Uri data = Uri.parse("tel:" + phone);
                                intent.setData(data);
                                ChatDetailActivity.this.startActivity(intent);
                            }
                        }, Manifest.permission.CALL_PHONE);
                    else {
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        Uri data = Uri.parse("tel:" + phone);
                        intent.setData(data);
                        ChatDetailActivity.this.startActivity(intent);
                    }
                } else
                    ToastUtil.showToast("电话号码为空");
                break;
            default:
                break;
        }
    }
}
