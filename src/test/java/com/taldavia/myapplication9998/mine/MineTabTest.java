/*
 * Checks the mine tab of the main screen against the server's seeded members. openMineTab signs a
 * member in, launches the main activity, taps the mine tab and waits until the fragment holds its
 * profile; the other test classes of this package open the tab through it too. The tests then read
 * the fragment's and main activity's fields for counters and badges. They also tap menu views and
 * check the activity each starts, pick an industry from the drawer, try the OA entry with and
 * without WeChat bound, and log out.
 */
package com.taldavia.myapplication9998.mine;

import static com.taldavia.myapplication9998.AppHost.follow;
import static com.taldavia.myapplication9998.AppHost.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.taldavia.myapplication9998.AppHost;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.view.activity.AboutUsActivityHBJW;
import com.taldavia.myapplication9998.view.activity.ChatListActivityHBJW;
import com.taldavia.myapplication9998.view.activity.FensAndFocusActivityHBJW;
import com.taldavia.myapplication9998.view.activity.HeimingdanActivityHBJW;
import com.taldavia.myapplication9998.view.activity.HelpCenterActivityHBJW;
import com.taldavia.myapplication9998.view.activity.LogInPhoneActivityHBJW;
import com.taldavia.myapplication9998.view.activity.LookThinkActivityHBJW;
import com.taldavia.myapplication9998.view.activity.MainActivityHBJW;
import com.taldavia.myapplication9998.view.activity.MineCollectActivityHBJW;
import com.taldavia.myapplication9998.view.activity.MineCommentActivityHBJW;
import com.taldavia.myapplication9998.view.activity.MineFootPrintActivityHBJW;
import com.taldavia.myapplication9998.view.activity.MineLiveActivityHBJW;
import com.taldavia.myapplication9998.view.activity.MineMessageActivityHBJW;
import com.taldavia.myapplication9998.view.activity.MineSendActivityHBJW;
import com.taldavia.myapplication9998.view.activity.OaActivityHBJW;
import com.taldavia.myapplication9998.view.activity.RegisterActivityHBJW;
import com.taldavia.myapplication9998.view.activity.SettingActivityHBJW;
import com.taldavia.myapplication9998.view.activity.UserCenterActivityHBJW;
import com.taldavia.myapplication9998.view.fragment.MineFragmentHBJW;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import stubserver.StubServer;

/**
 * The mine tab of the main screen: profile and counters, the unread count on the tab bar, the
 * menu to the personal screens, the OA entry and logout.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    @Rule
    public AppHost.Globals globals = new AppHost.Globals();

    StubServer server;

    @Before
    public void setUp() {
        server = AppHost.server();
    }

    static MineFragmentHBJW openMineTab(int memberId) {
        AppHost.signIn(memberId);
        MainActivityHBJW main = AppHost.launch(MainActivityHBJW.class, new Intent());
        main.tabViews[MainActivityHBJW.TAB_MINE].performClick();
        MineFragmentHBJW mine = (MineFragmentHBJW) main.fragments[MainActivityHBJW.TAB_MINE];
        // dataBean is set once the profile answer is handled, so callers can read the bound views
        // right away. Calling this again in one test launches another main activity, as the OA
        // test does for a second member.
        waitUntil("profile", () -> mine.dataBean != null);
        return mine;
    }

    @Test
    public void mineTabShowsProfileCountersAndUnreadCountOnTheTabBar() throws Exception {
        MineFragmentHBJW mine = openMineTab(MineHost.ME);
        // The unread count comes in separately from the profile, so it is waited for on its own.
        waitUntil("unread count", () -> mine.unreadMessageLb.getVisibility() == View.VISIBLE);
        assertEquals("刘经理", mine.newUserName.getText().toString());
        // the tests' member is followed by 6002 and 6003 and follows 6002; four likes on its post
        assertEquals("2", mine.newNumFens.getText().toString());
        assertEquals("1", mine.newNumFocus.getText().toString());
        assertEquals("4", mine.newNumHuozan.getText().toString());
        // two unread messages, on the tab and on the main screen's tab bar
        assertEquals("2", mine.unreadMessageLb.getText().toString());
        MainActivityHBJW main = (MainActivityHBJW) mine.getActivity();
        assertEquals(View.VISIBLE, main.unreadMessageTv.getVisibility());
        assertEquals("2", main.unreadMessageTv.getText().toString());
        AppHost.screenshot(main, "mine_tab");
    }

    @Test
    public void menuOpensEachPersonalScreen() {
        MineFragmentHBJW mine = openMineTab(MineHost.ME);
        // LinkedHashMap keeps the order of put, so views are tapped and failures reported in this
        // order.
        Map<View, Class<?>> menu = new LinkedHashMap<>();
        menu.put(mine.settingIma, SettingActivityHBJW.class);
        menu.put(mine.newUserLine, UserCenterActivityHBJW.class);
        menu.put(mine.newFensLine, FensAndFocusActivityHBJW.class);
        menu.put(mine.mineShoucangRela, MineCollectActivityHBJW.class);
        menu.put(mine.commentLine, MineCommentActivityHBJW.class);
        menu.put(mine.fabuLine, MineSendActivityHBJW.class);
        menu.put(mine.zujiLine, MineFootPrintActivityHBJW.class);
        menu.put(mine.hudongLine, MineMessageActivityHBJW.class);
        menu.put(mine.heimingdanRela, HeimingdanActivityHBJW.class);
        menu.put(mine.helpCenterRela, HelpCenterActivityHBJW.class);
        menu.put(mine.aboutUsRela, AboutUsActivityHBJW.class);
        menu.put(mine.lookThinkRela, LookThinkActivityHBJW.class);
        menu.put(mine.mobileText, RegisterActivityHBJW.class);
        menu.put(mine.mineChat, ChatListActivityHBJW.class);
        menu.put(mine.mineLiveRela, MineLiveActivityHBJW.class);
        // With earlier starts dropped, each nextStarted below returns what that entry's tap
        // started, or null if it started nothing.
        MineHost.drainStarted();
        for (Map.Entry<View, Class<?>> item : menu.entrySet()) {
            // Runs the main loop between taps, as MineHost.click does, so the listeners don't drop
            // a tap.
            AppHost.run(50);
            item.getKey().performClick();
            Intent started = AppHost.nextStarted();
            assertNotNull(item.getValue().getSimpleName(), started);
            assertEquals(item.getValue().getName(), started.getComponent().getClassName());
            if (item.getValue() == HelpCenterActivityHBJW.class || item.getValue() == LookThinkActivityHBJW.class) {
                // the two pages that only show their layout
                assertNotNull(AppHost.launch(item.getValue().asSubclass(android.app.Activity.class), started).findViewById(android.R.id.content));
            }
        }
    }

    @Test
    public void industryDrawerOpensTheHomeTabOnThePickedIndustry() {
        MineFragmentHBJW mine = openMineTab(MineHost.ME);
        MainActivityHBJW main = (MainActivityHBJW) mine.getActivity();
        // The industry list sits in a static field of the fragment, filled from the server, and is
        // waited for before the drawer opens.
        waitUntil("industries", () -> MineFragmentHBJW.HBJWRankChoseBean != null);
        MineHost.click(mine.rankLine);
        assertTrue(mine.show.isShow());
        // the second industry's block starts at cell 8
        MineHost.click(PeopleTest.row(mine.allCategoryIteamPopu.recyclerView, 8).findViewById(R.id.line));
        // Picking switches the main screen to the home tab and stores the picked industry, 2,
        // under CATEGORIES_ID.
        waitUntil("home tab", () -> main.currentTab == MainActivityHBJW.TAB_HOME);
        assertEquals(2, SPUtil.getInstance().getInt("CATEGORIES_ID"));
    }

    @Test
    public void oaOpensForAMemberWithWeChatBoundAndAsksToBindOtherwise() {
        // Member 6001 has WeChat bound, so the OA tap starts the OA screen.
        MineFragmentHBJW bound = openMineTab(6001);
        MineHost.drainStarted();
        bound.oaLine.performClick();
        Intent oa = AppHost.started(OaActivityHBJW.class);
        // the member's CRM role goes to the workbench
        assertEquals(0, oa.getIntExtra("crmRole", -1));
        // No bind popup was made for this member.
        assertNull(bound.show1);

        // A second main activity opens as the tests' member; the bind popup is checked right after
        // opening, with the OA entry never tapped.
        MineFragmentHBJW unbound = openMineTab(MineHost.ME);
        // the tests' member has no WeChat: the bind-WeChat popup shows instead
        assertNotNull(unbound.show1);
        assertTrue(unbound.show1.isShow());
    }

    @Test
    public void logoutClearsTheTokenAndGoesBackToTheLogin() {
        MineFragmentHBJW mine = openMineTab(MineHost.ME);
        MainActivityHBJW main = (MainActivityHBJW) mine.getActivity();
        // Logout asks first in an AlertDialog, and its positive button confirms.
        mine.logOutBut.performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The wait ends when the stored token reads as an empty string.
        waitUntil("logout", () -> "".equals(SPUtil.getInstance().getString("ACCESS_TOKEN")));
        // The main screen finishes and the phone login screen is started.
        assertTrue(main.isFinishing());
        assertNotNull(follow(LogInPhoneActivityHBJW.class));
    }
}
