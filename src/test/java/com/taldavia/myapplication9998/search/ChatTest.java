/*
 * Tests the chat screens against a live hub connection. The app is signed in as member 1, and
 * separate SignalR clients signed in as other members send and receive through the same hub, so
 * delivery is checked at both ends. The partner connection and the app's own connection are
 * stopped in tearDown after each test. Messages the server stores are read back by index from its
 * chatMessages list.
 */
package com.taldavia.myapplication9998.search;

import static com.taldavia.myapplication9998.AppHost.follow;
import static com.taldavia.myapplication9998.AppHost.launch;
import static com.taldavia.myapplication9998.AppHost.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.AsyncTask;

import com.google.gson.JsonObject;
import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionBuilder;
import com.taldavia.myapplication9998.AppHost;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_ContentBean;
import com.taldavia.myapplication9998.bean.HB_JW_SendMessageBean;
import com.taldavia.myapplication9998.bean.HB_JW_ServerToUserMessageBean;
import com.taldavia.myapplication9998.internet.HB_JW_ApiService;
import com.taldavia.myapplication9998.util.HubConnectionUtil;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.view.activity.ChatDetailActivityHBJW;
import com.taldavia.myapplication9998.view.activity.ChatListActivityHBJW;
import com.taldavia.myapplication9998.view.activity.MainActivityHBJW;
import com.taldavia.myapplication9998.view.fragment.ChatListFragmentHBJW;
import com.taldavia.myapplication9998.view.fragment.MineFragmentHBJW;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.Single;
import stubserver.StubServer;

/**
 * Chat over the hub stand-in: the list from the Mine tab, a conversation with its history pages,
 * a message that reaches the other member (a second client, signed in as member 9001), a reply that
 * shows, the product card, deleting a conversation.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    StubServer server;
    /**
     * Null unless partnerOnline ran, which tearDown checks before stopping it.
     */
    HubConnection partner;
    /**
     * A CopyOnWriteArrayList because the hub's handler adds to it on its own thread while
     * waitUntil reads it on the test thread.
     */
    final List<HB_JW_ServerToUserMessageBean> partnerGot = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() {
        server = AppHost.server();
        AppHost.signIn(1);
    }

    @After
    public void tearDown() {
        if (partner != null) {
            partner.stop().blockingAwait();
        }
        // Stops the app's own hub connection, which HubConnectionUtil holds, so it does not carry
        // over into the next test.
        HubConnectionUtil.stopHucConnection();
    }

    /** Member 9001 on another device. */
    void partnerOnline() {
        partner = online(9001, partnerGot);
    }

    /** A second client of the hub, signed in as the member; what the hub sends it goes to got. */
    HubConnection online(int member, List<HB_JW_ServerToUserMessageBean> got) {
        // Registers a token for the member with the server, for example "test-token-9001" for
        // 9001, so the connection below is accepted as that member.
        server.tokens.put("test-token-" + member, member);
        HubConnection hub = HubConnectionBuilder.create(HB_JW_ApiService.IMBaseUrl).withAccessTokenProvider(Single.just("test-token-" + member)).build();
        // The handler is registered before start, so messages that arrive as soon as the
        // connection is up are caught.
        hub.on("ServerToUserMessage", got::add, HB_JW_ServerToUserMessageBean.class);
        // Blocks until the connection is up, so a test can send right after online returns.
        hub.start().blockingAwait();
        return hub;
    }

    ChatListFragmentHBJW openChatList() {
        MainActivityHBJW main = launch(MainActivityHBJW.class, new Intent());
        // The Mine tab is shown first so that its fragment's view exists before the chat button is
        // clicked.
        main.showTab(MainActivityHBJW.TAB_MINE);
        MineFragmentHBJW mine = (MineFragmentHBJW) main.fragments[MainActivityHBJW.TAB_MINE];
        mine.getView().findViewById(R.id.mine_chat).performClick();
        ChatListActivityHBJW host = follow(ChatListActivityHBJW.class);
        // The list is a fragment in the chat list activity's container, not the activity itself.
        ChatListFragmentHBJW list = (ChatListFragmentHBJW) host.getSupportFragmentManager().findFragmentById(R.id.chat_list_container);
        waitUntil("chat list", () -> list.chatListAdapter != null);
        return list;
    }

    static String text(HB_JW_ServerToUserMessageBean message) {
        // A message's content is JSON in its own right; for example {"type":1,"content":"好的"}
        // gives "好的".
        return new com.google.gson.Gson().fromJson(message.content, HB_JW_ContentBean.class).getContent();
    }

    @Test
    public void chatFromTheListReachesTheOtherMemberAndShowsTheReply() throws Exception {
        partnerOnline();
        ChatListFragmentHBJW list = openChatList();
        // the latest conversation first, with its unread count
        assertEquals(2, list.dataList.size());
        assertEquals("李老板", list.dataList.get(0).firend.name);
        assertEquals(2, list.dataList.get(0).unReadCount);
        assertEquals(9001, list.dataList.get(1).firend.id);

        // Position 1 is the conversation with 9001.
        list.recycleView.findViewHolderForAdapterPosition(1).itemView.performClick();
        ChatDetailActivityHBJW chat = follow(ChatDetailActivityHBJW.class);
        waitUntil("history", () -> chat.chatDetailAdapter != null);
        assertEquals("王经理", chat.barTitle.getText().toString());
        // the latest page of 10 of the 12 messages, oldest first
        assertEquals(10, chat.messageList.size());
        // Only the newest 10 of the 12 messages are loaded, oldest first, so index 9 is the last
        // one.
        assertEquals("不客气，有问题随时联系。", text(chat.messageList.get(9)));

        chat.edit.setText("明天见");
        chat.send.performClick();
        // Waits both for the partner to receive the message and for the 11th row that the sender
        // adds on its own side.
        waitUntil("message at the other member", () -> partnerGot.size() == 1 && chat.messageList.size() == 11);
        assertEquals("明天见", text(partnerGot.get(0)));
        assertEquals(1, partnerGot.get(0).senderId);
        // The 12 messages with 9001 and the 2 in the other conversation fill indexes 0 to 13, so
        // index 14 is the message just sent.
        JsonObject stored = server.list("chatMessages").get(14);
        assertEquals(9001, stored.get("receiverId").getAsInt());

        HB_JW_SendMessageBean reply = new HB_JW_SendMessageBean();
        reply.content = "{\"type\":1,\"content\":\"好的\"}";
        reply.receiverId = 1;
        // The partner's reply to member 1 arrives through the hub and becomes the 12th row.
        partner.send("UserToServerMessage", reply);
        waitUntil("reply", () -> chat.messageList.size() == 12);
        assertEquals(9001, chat.messageList.get(11).senderId);
        AppHost.screenshot(chat, "chat");
    }

    @Test
    public void aMessageFromAnotherMemberStaysOutOfTheOpenConversation() {
        partnerOnline();
        ChatDetailActivityHBJW chat = launch(ChatDetailActivityHBJW.class, new Intent().putExtra("friendId", 9001L));
        waitUntil("history", () -> chat.messageList.size() == 10);
        // member 9002 writes to member 1 while the conversation with 9001 is open, then 9001 does
        List<HB_JW_ServerToUserMessageBean> otherGot = new CopyOnWriteArrayList<>();
        // A third connection, as 9002, writes to member 1 while the conversation with 9001 is
        // open.
        HubConnection other = online(9002, otherGot);
        HB_JW_SendMessageBean message = new HB_JW_SendMessageBean();
        message.content = "{\"type\":1,\"content\":\"在吗\"}";
        message.receiverId = 1;
        other.send("UserToServerMessage", message);
        // A message back to 9002 is taken as the sign that the hub handled the send before that
        // connection is stopped.
        waitUntil("sent", () -> otherGot.size() == 1);
        other.stop().blockingAwait();
        message.content = "{\"type\":1,\"content\":\"好的\"}";
        // The same bean is reused with new content, and receiverId is still 1.
        partner.send("UserToServerMessage", message);
        waitUntil("reply", () -> chat.messageList.get(chat.messageList.size() - 1).senderId == 9001 && chat.messageList.size() > 10);
        // The 9002 message must not join this conversation, so there are exactly 11 rows and the
        // last is 9001's reply.
        assertEquals(11, chat.messageList.size());
        assertEquals("好的", text(chat.messageList.get(10)));
    }

    @Test
    public void pullingDownLoadsTheOlderPageAboveAndThenNoMore() {
        Intent intent = new Intent().putExtra("friendId", 9001L);
        ChatDetailActivityHBJW chat = launch(ChatDetailActivityHBJW.class, intent);
        waitUntil("history", () -> chat.messageList.size() == 10);
        // A pull-down loads the 2 older messages and puts them above, making 12, with the very
        // first message at index 0.
        chat.refreshLayout.autoRefresh();
        waitUntil("older page", () -> chat.messageList.size() == 12);
        assertEquals("您好，请问贵司的酱香酒还在招商吗？", text(chat.messageList.get(0)));
        assertEquals("首批进货五万元起。", text(chat.messageList.get(3)));
        chat.refreshLayout.autoRefresh();
        // A second pull finds nothing older; 1500 ms gives it time to finish, and the count stays
        // 12.
        AppHost.run(1500);
        assertEquals(12, chat.messageList.size());
    }

    @Test
    public void aMessageTypedWhileTheHubRefusesTheConnectionStaysInTheBox() {
        // a saved login the hub no longer takes
        SPUtil.getInstance().put("ACCESS_TOKEN", "Bearer expired-token");
        ChatDetailActivityHBJW chat = launch(ChatDetailActivityHBJW.class, new Intent().putExtra("friendId", 9001L));
        waitUntil("connection given up", () -> chat.hubConnectionAsyncTask.getStatus() == AsyncTask.Status.FINISHED);
        chat.edit.setText("明天见");
        chat.send.performClick();
        // The unsent text stays in the box, and a "发送失败" toast is shown.
        assertEquals("明天见", chat.edit.getText().toString());
        assertEquals("发送失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSavedLoginWithoutTokenOpensTheChatListWithItsNotice() {
        // A saved value with nothing after "Bearer " still opens the list fragment, with its
        // notice toast.
        SPUtil.getInstance().put("ACCESS_TOKEN", "Bearer ");
        ChatListActivityHBJW host = launch(ChatListActivityHBJW.class, new Intent());
        assertTrue(host.getSupportFragmentManager().findFragmentById(R.id.chat_list_container) instanceof ChatListFragmentHBJW);
        assertEquals("聊天暂未初始化", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void openingAConversationReadsItAndDeletingItRemovesItForMeOnly() {
        ChatListFragmentHBJW list = openChatList();
        // Position 0 is the newest conversation, the one with 李老板, which has 2 messages.
        list.recycleView.findViewHolderForAdapterPosition(0).itemView.performClick();
        ChatDetailActivityHBJW chat = follow(ChatDetailActivityHBJW.class);
        waitUntil("history", () -> chat.messageList.size() == 2);
        // Index 13 is the stored message whose read and delete flags these checks follow.
        waitUntil("read", () -> server.list("chatMessages").get(13).get("read").getAsBoolean());

        list.recycleView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_delete).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_sure).performClick();
        // The row goes away at once, before the server's flags change.
        assertEquals(1, list.dataList.size());
        waitUntil("deleted", () -> server.list("chatMessages").get(13).get("receiverDeleted").getAsBoolean());
        // Only the receiver's delete flag is set, so the conversation stays for the sender.
        assertTrue(!server.list("chatMessages").get(13).get("senderDeleted").getAsBoolean());
    }
}
