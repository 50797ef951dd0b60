/*
 * Drives the push receiver directly, as the push SDK would, with notifications whose extras hold a
 * JSON object, and checks what follows. Opening a notification starts the screen its Type selects,
 * with values from the extras passed on as intent extras. A notification without a Type only moves
 * the receiver's messageCnt. The last test links the receiver to the running main screen: a
 * message row added on the stub server plus a "Message" arrival make both the main badge and the
 * mine tab label show the new unread total, and marking every row read hides both.
 */
package com.taldavia.myapplication9998.mine;

import static com.taldavia.myapplication9998.AppHost.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.taldavia.myapplication9998.AppHost;
import com.taldavia.myapplication9998.receiver.HB_JW_MyJpushMessageReciver;
import com.taldavia.myapplication9998.view.activity.FensAndFocusActivityHBJW;
import com.taldavia.myapplication9998.view.activity.MainActivityHBJW;
import com.taldavia.myapplication9998.view.activity.MineCollectActivityHBJW;
import com.taldavia.myapplication9998.view.activity.OaActivityHBJW;
import com.taldavia.myapplication9998.view.fragment.MineFragmentHBJW;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.NotificationMessage;
import stubserver.StubServer;

/**
 * The push receiver, called as the push SDK calls it: an opened notification leads to the screen
 * its type picks; a "Message" notification refreshes the unread count.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Rule
    public AppHost.Globals globals = new AppHost.Globals();

    StubServer server;
    Context app;

    @Before
    public void setUp() {
        // The stub server behind the app's requests; tests add rows to its tables and read them
        // back.
        server = AppHost.server();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Only notificationExtras is set, the JSON string the receiver reads for Type, ContentId and
     * the counts; every other field keeps its default.
     */
    static NotificationMessage notification(String extras) {
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = extras;
        return message;
    }

    @Test
    public void openedNotificationLeadsToTheScreenOfItsType() {
        HB_JW_MyJpushMessageReciver receiver = new HB_JW_MyJpushMessageReciver();
        MineHost.drainStarted();
        // Type 1 opens the fans-and-follow screen, with index 1 and fensNum taken from FansCnt, 3.
        receiver.onNotifyMessageOpened(app, notification("{\"Type\":\"1\",\"ContentId\":\"1\",\"FollowCnt\":\"1\",\"FansCnt\":\"3\"}"));
        Intent fans = AppHost.started(FensAndFocusActivityHBJW.class);
        assertEquals(1, fans.getIntExtra("index", -1));
        assertEquals(3, fans.getIntExtra("fensNum", -1));
        // Type 2 opens the collections screen, with memberId 1 matching ContentId.
        receiver.onNotifyMessageOpened(app, notification("{\"Type\":\"2\",\"ContentId\":\"1\"}"));
        assertEquals(1, AppHost.started(MineCollectActivityHBJW.class).getIntExtra("memberId", -1));
        // A Type that is not a number can still pick a screen: this one opens the OA screen with
        // isNewMessage set.
        receiver.onNotifyMessageOpened(app, notification("{\"Type\":\"PostJoinStaffMessage\"}"));
        assertTrue(AppHost.started(OaActivityHBJW.class).getBooleanExtra("isNewMessage", false));
    }

    @Test
    public void aNotificationWithoutTypeIsCountedAndOpensNothing() {
        HB_JW_MyJpushMessageReciver receiver = new HB_JW_MyJpushMessageReciver();
        MineHost.drainStarted();
        // An arrival with no Type is still counted, taking messageCnt from 0 to 1.
        receiver.onNotifyMessageArrived(app, notification("{\"ContentId\":\"1\"}"));
        assertEquals(1, receiver.messageCnt);
        // Opening it sets messageCnt back to 0, and with no Type to choose a screen nothing is
        // started.
        receiver.onNotifyMessageOpened(app, notification("{\"ContentId\":\"1\"}"));
        assertEquals(0, receiver.messageCnt);
        assertNull(AppHost.nextStarted());
    }

    @Test
    public void messageNotificationRefreshesTheUnreadCount() {
        MineFragmentHBJW mine = MineTabTest.openMineTab(MineHost.ME);
        MainActivityHBJW main = (MainActivityHBJW) mine.getActivity();
        // Waits for the starting count of 2 to appear, so the 3 expected later can only come from
        // the push below.
        waitUntil("unread", () -> "2".equals(main.unreadMessageTv.getText().toString()));
        MineHost.settle();
        // a new message arrives for the tests' member, and its push
        JsonObject message = new JsonObject();
        message.addProperty("memberId", MineHost.ME);
        message.addProperty("type", 1);
        message.addProperty("content", "孙老板关注了你");
        message.addProperty("isRead", false);
        message.addProperty("addTime", "2024-06-06 10:00:00");
        // One more unread row for the same member raises the expected total from 2 to 3.
        server.insert("messages", message);
        HB_JW_MyJpushMessageReciver receiver = new HB_JW_MyJpushMessageReciver();
        receiver.onNotifyMessageArrived(app, notification("{\"Type\":\"Message\"}"));
        // The wait covers both the main badge and the receiver's own unReadMsg, so the receiver
        // holds the refreshed total too.
        waitUntil("new count", () -> "3".equals(main.unreadMessageTv.getText().toString()) && receiver.unReadMsg == 3);
        assertEquals("3", mine.unreadMessageLb.getText().toString());
        // two notifications of another type count two, the unread count is not added again
        receiver.onNotifyMessageArrived(app, notification("{\"Type\":\"2\",\"ContentId\":\"1\"}"));
        receiver.onNotifyMessageArrived(app, notification("{\"Type\":\"2\",\"ContentId\":\"1\"}"));
        // Three arrivals have reached this receiver but messageCnt is expected to be 2, so the
        // Message arrival is not counted.
        assertEquals(2, receiver.messageCnt);

        // all read: the count goes
        server.where("messages", "memberId", MineHost.ME).forEach(m -> m.addProperty("isRead", true));
        // With no unread rows left, the labels are hidden with GONE rather than showing 0.
        receiver.onNotifyMessageArrived(app, notification("{\"Type\":\"Message\"}"));
        waitUntil("no count", () -> main.unreadMessageTv.getVisibility() == View.GONE && mine.unreadMessageLb.getVisibility() == View.GONE);
    }
}
