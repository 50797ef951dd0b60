/*
 * Tests the screens about other members, signed in as MineHost.ME: the fans list with follow back,
 * removal and search, another member's page with follow, block and report, and the blacklist. The
 * tests tap rows and buttons and wait for list fields or labels to change. They then check the
 * server's memberFollows and reports tables directly through follows and find. The static row and
 * text helpers are used across the package's tests to reach a list row's views.
 */
package com.taldavia.myapplication9998.mine;

import static com.taldavia.myapplication9998.AppHost.follow;
import static com.taldavia.myapplication9998.AppHost.waitUntil;
import static com.taldavia.myapplication9998.mine.MineHost.click;
import static com.taldavia.myapplication9998.mine.ProfileTest.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.taldavia.myapplication9998.AppHost;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.view.activity.FensAndFocusActivityHBJW;
import com.taldavia.myapplication9998.view.activity.HeimingdanActivityHBJW;
import com.taldavia.myapplication9998.view.activity.LookUserActivityHBJW;
import com.taldavia.myapplication9998.view.fragment.FensFragmentHBJW;
import com.taldavia.myapplication9998.view.fragment.MineFragmentHBJW;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * Other members: the fans and follow lists (remove a fan, follow back, search), another member's
 * page (follow, block), and the blacklist.
 */
@RunWith(RobolectricTestRunner.class)
public class PeopleTest {

    @Rule
    public AppHost.Globals globals = new AppHost.Globals();

    StubServer server;

    @Before
    public void setUp() {
        server = AppHost.server();
    }

    /** The row of the list at position, laid out. */
    static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition finds only rows that are laid out, so the list is
        // measured and laid out at a fixed 1080 by 1920 first. A position that doesn't fit in that
        // height has no holder, and itemView then throws a NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) {
        // The id must name a TextView in the row, or the cast fails.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    boolean follows(int memberId, int followMemberId) {
        // True when any follow record of memberId points at followMemberId; it reads the server,
        // not the screen.
        return server.where("memberFollows", "memberId", memberId).stream()
                .anyMatch(f -> f.get("followMemberId").getAsInt() == followMemberId);
    }

    static String tabText(FensAndFocusActivityHBJW lists, int tab) {
        // Tab labels are custom views whose text is in tab_text.
        return ((TextView) lists.tabIndictor.getTabAt(tab).getCustomView().findViewById(R.id.tab_text)).getText().toString();
    }

    FensAndFocusActivityHBJW openFans(MineFragmentHBJW mine) {
        click(mine.newFensLine);
        return follow(FensAndFocusActivityHBJW.class);
    }

    @Test
    public void fansListRemovesAFanAndFollowsBack() {
        MineFragmentHBJW mine = MineTabTest.openMineTab(MineHost.ME);
        FensAndFocusActivityHBJW lists = openFans(mine);
        // The fans entry opens the page on its second tab, the fans, not on the follows.
        assertEquals(1, lists.viewPager.getCurrentItem());
        FensFragmentHBJW fans = (FensFragmentHBJW) lists.fragmentList.get(1);
        waitUntil("fans", () -> fans.dataList.size() == 2);
        // newest follower first; 6002 and the tests' member follow each other
        assertEquals("孙老板", text(row(fans.recycleView, 0), R.id.user_name));
        // The newest fan, 6003, is not followed back, so its button offers to follow.
        assertEquals("关注", text(row(fans.recycleView, 0), R.id.focuse_text));
        assertEquals("相互关注", text(row(fans.recycleView, 1), R.id.focuse_text));

        click(row(fans.recycleView, 0).findViewById(R.id.focuse_text));
        waitUntil("followed back", () -> "已关注".equals(text(row(fans.recycleView, 0), R.id.focuse_text)));
        // The tap follows 6003 back on the server.
        assertTrue(follows(MineHost.ME, 6003));

        click(row(fans.recycleView, 0).findViewById(R.id.delete_fens));
        // Removing a fan asks first in a popup; confirming drops 6003's follow of the member.
        click(popup().findViewById(R.id.delete));
        waitUntil("fan removed", () -> fans.dataList.size() == 1);
        assertFalse(follows(6003, MineHost.ME));
        // the tabs count along: one more followed, one fan fewer
        assertEquals("关 注 2", tabText(lists, 0));
        assertEquals("粉 丝 1", tabText(lists, 1));
    }

    @Test
    public void aMutualFollowCancelledAndTakenUpAgainIsMutualAgain() {
        MineFragmentHBJW mine = MineTabTest.openMineTab(MineHost.ME);
        FensFragmentHBJW fans = (FensFragmentHBJW) openFans(mine).fragmentList.get(1);
        waitUntil("fans", () -> fans.dataList.size() == 2);
        // Row 1 is 6002, the mutual follow, and the tap unfollows it.
        click(row(fans.recycleView, 1).findViewById(R.id.focuse_text));
        waitUntil("unfollowed", () -> "关注".equals(text(row(fans.recycleView, 1), R.id.focuse_text)));
        assertFalse(follows(MineHost.ME, 6002));
        // the list was bound again in between; 6002 still follows the tests' member
        click(row(fans.recycleView, 1).findViewById(R.id.focuse_text));
        // The wait is for the label to leave the unfollowed text, whatever it becomes; the assert
        // below then requires the mutual label.
        waitUntil("followed again", () -> !"关注".equals(text(row(fans.recycleView, 1), R.id.focuse_text)));
        assertTrue(follows(MineHost.ME, 6002));
        assertEquals("相互关注", text(row(fans.recycleView, 1), R.id.focuse_text));
    }

    @Test
    public void fansAreSearchedByNick() {
        MineFragmentHBJW mine = MineTabTest.openMineTab(MineHost.ME);
        FensFragmentHBJW fans = (FensFragmentHBJW) openFans(mine).fragmentList.get(1);
        waitUntil("fans", () -> fans.dataList.size() == 2);
        // Setting the text alone runs the search; no button is tapped.
        fans.searchEdit.setText("赵");
        waitUntil("search", () -> fans.dataList.size() == 1);
        assertEquals("赵经销", fans.dataList.get(0).getNick());
    }

    @Test
    public void anotherMembersPageFollowsAndBlocksAndTheBlacklistLiftsIt() {
        MineFragmentHBJW mine = MineTabTest.openMineTab(MineHost.ME);
        FensFragmentHBJW fans = (FensFragmentHBJW) openFans(mine).fragmentList.get(1);
        waitUntil("fans", () -> fans.dataList.size() == 2);
        click(row(fans.recycleView, 0));
        LookUserActivityHBJW user = follow(LookUserActivityHBJW.class);
        // result is set once the member's data has loaded.
        waitUntil("member", () -> user.result != null);
        assertEquals("孙老板", user.newUserName.getText().toString());
        assertEquals("经销商", user.nameStyle.getText().toString());
        // Not followed yet, so the follow button shows.
        assertEquals("+  关注", user.focuseText.getText().toString());

        click(user.focuseText);
        waitUntil("followed", () -> "已关注".equals(user.focuseText.getText().toString()));
        assertTrue(follows(MineHost.ME, 6003));

        click(user.reportIma);
        // Blocking is an option in the report popup and asks for confirmation in a further popup;
        // popup() returns whichever popup was shown last.
        click(popup().findViewById(R.id.lahei_text));
        click(popup().findViewById(R.id.pop_sure));
        waitUntil("blocked", () -> user.lockComp);
        assertEquals("拉黑成功", ShadowToast.getTextOfLatestToast());
        // a blocked member can't be followed or looked into
        click(user.fensLine);
        assertEquals(user.getString(R.string.no_hold_lahei_click), ShadowToast.getTextOfLatestToast());

        click(mine.heimingdanRela);
        HeimingdanActivityHBJW blacklist = follow(HeimingdanActivityHBJW.class);
        // The member just blocked comes first, ahead of one already on the seeded blacklist.
        waitUntil("blacklist", () -> blacklist.dataList.size() == 2);
        assertEquals("孙老板", blacklist.dataList.get(0).getNick());
        click(row(blacklist.recycleView, 0));
        LookUserActivityHBJW blocked = follow(LookUserActivityHBJW.class);
        waitUntil("member", () -> blocked.result != null);
        assertTrue(blocked.lockComp);
        click(blocked.reportIma);
        // For a blocked member the same popup option reads as unblock.
        assertEquals("取消拉黑", ((TextView) popup().findViewById(R.id.lahei_text)).getText().toString());
        click(popup().findViewById(R.id.lahei_text));
        click(popup().findViewById(R.id.pop_sure));
        waitUntil("unblocked", () -> !blocked.lockComp);
        // The blacklist, still open behind, reloads to the one remaining member.
        waitUntil("blacklist refreshed", () -> blacklist.dataList.size() == 1);
        assertEquals("钱总", blacklist.dataList.get(0).getNick());
        assertFalse(blacklist.isFinishing());
    }

    @Test
    public void anotherMemberIsReportedWithAReportType() {
        JsonObject type = new JsonObject();
        type.addProperty("name", "冒充他人");
        // insert returns the stored record with the id the server assigned; as the newest type, it
        // is the list's last row.
        int typeId = server.insert("reportTypes", type).get("id").getAsInt();
        AppHost.signIn(MineHost.ME);
        LookUserActivityHBJW user = AppHost.launch(LookUserActivityHBJW.class, new Intent().putExtra("userId", 6004));
        waitUntil("member", () -> user.result != null);
        click(user.reportIma);
        click(popup().findViewById(R.id.report_text));
        // The types load from the server into a new popup, so popup() is called anew on each check
        // until a popup with the type list appears.
        waitUntil("report types", () -> {
            View pop = popup();
            return pop.findViewById(R.id.field_dynamic) != null;
        });
        RecyclerView types = popup().findViewById(R.id.field_dynamic);
        click(row(types, types.getAdapter().getItemCount() - 1));
        waitUntil("reported", () -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject report = server.find("reports", "reportedid", 6004);
        // The report records the column as 3 and the picked type's id.
        assertEquals("3", report.get("column").getAsString());
        assertEquals(String.valueOf(typeId), report.get("reporttype").getAsString());
    }

    @Test
    public void ownPageHasNoFollowButton() throws Exception {
        MineFragmentHBJW mine = MineTabTest.openMineTab(MineHost.ME);
        click(mine.newUserIma);
        LookUserActivityHBJW own = follow(LookUserActivityHBJW.class);
        waitUntil("member", () -> own.result != null);
        // On the member's own page the follow button is hidden, and the fan count matches the mine
        // tab's two.
        assertEquals(View.GONE, own.focuseText.getVisibility());
        assertEquals("2", own.fensNum.getText().toString());
        AppHost.screenshot(own, "look_user");
    }
}
