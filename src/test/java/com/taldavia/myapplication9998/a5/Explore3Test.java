package com.taldavia.myapplication9998.a5;

import static com.taldavia.myapplication9998.AppHost.launch;
import static com.taldavia.myapplication9998.AppHost.waitUntil;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.taldavia.myapplication9998.AppHost;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.view.activity.MainActivityHBJW;
import com.taldavia.myapplication9998.view.fragment.NewRevisionMainFragmentHBJW;
import com.taldavia.myapplication9998.view.fragment.Video2FragmentHBJW;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class Explore3Test {

    StubServer server;

    @Before
    public void setUp() {
        server = AppHost.server();
        AppHost.signIn(1);
    }

    @Test
    public void video() throws Exception {
        MainActivityHBJW main = launch(MainActivityHBJW.class, new Intent());
        NewRevisionMainFragmentHBJW home = (NewRevisionMainFragmentHBJW) main.fragments[MainActivityHBJW.TAB_HOME];
        waitUntil("home tabs", () -> home.titles != null);
        System.out.println("HOME " + java.util.Arrays.toString(home.titles));
        home.tabIndictor.setCurrentTab(2);
        Video2FragmentHBJW video = (Video2FragmentHBJW) home.fragmentList.get(2);
        waitUntil("videos", () -> video.data.size() > 0 && video.mPagerAdapter != null);
        AppHost.run(2000);
        View page = video.viewPager.findViewById(video.Current_position);
        System.out.println("PAGE " + video.Current_position + " " + page + " title " + ((TextView) page.findViewById(R.id.user_name)).getText());
        page.findViewById(R.id.like_line).performClick();
        AppHost.run(500);
        System.out.println("LIKE " + ((TextView) page.findViewById(R.id.like_num)).getText() + " " + ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.comment_line).performClick();
        waitUntil("comments popup", () -> video.HBJWCommonPopupWindow != null && video.HBJWCommonPopupWindow.isShowing());
        System.out.println("COMMENTS " + video.commentList.size() + " " + video.commentNum.getText());
        video.commentcommentEdit.setText("拍得好");
        video.commentcommentEdit.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND);
        AppHost.run(1000);
        System.out.println("COMMENTS " + video.commentList.size() + " " + video.commentNum.getText() + " " + ShadowToast.getTextOfLatestToast());
        video.HBJWCommonPopupWindow.dismiss();
        page.findViewById(R.id.comment_text).performClick();
        AppHost.run(300);
        video.editText.setText("第二条");
        video.bottomHBJWCommonPopupWindow.getContentView().findViewById(R.id.send_text).performClick();
        AppHost.run(1000);
        System.out.println("BOTTOM " + ((TextView) page.findViewById(R.id.comment_num)).getText() + " " + ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.focus_ima).performClick();
        AppHost.run(500);
        System.out.println("FOCUS " + ShadowToast.getTextOfLatestToast() + " " + page.findViewById(R.id.focus_ima).getVisibility());
        page.findViewById(R.id.share_line).performClick();
        AppHost.run(500);
        video.viewPager.setCurrentItem(video.Current_position + 1);
        AppHost.run(1000);
        System.out.println("PAGE2 " + video.Current_position);
    }
}
