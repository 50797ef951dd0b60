package com.taldavia.myapplication9998.a5;

import static com.taldavia.myapplication9998.AppHost.follow;
import static com.taldavia.myapplication9998.AppHost.launch;
import static com.taldavia.myapplication9998.AppHost.waitUntil;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.taldavia.myapplication9998.AppHost;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.view.activity.DynamicDetailsActivityHBJW;
import com.taldavia.myapplication9998.view.activity.ScreenPlayerActivityHBJW;
import com.taldavia.myapplication9998.view.activity.TopicDetailActivityHBJW;
import com.taldavia.myapplication9998.view.fragment.HomeFocusFragmentHBJW;
import com.taldavia.myapplication9998.view.fragment.TopicDynamicFragmentHBJW;
import com.taldavia.myapplication9998.view.fragment.TopicVideoFragmentHBJW;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class Explore4Test {

    StubServer server;

    @Before
    public void setUp() {
        server = AppHost.server();
        AppHost.signIn(1);
    }

    @Test
    public void topic() throws Exception {
        Intent i = new Intent();
        i.putExtra("id", 5012);
        DynamicDetailsActivityHBJW detail = launch(DynamicDetailsActivityHBJW.class, i);
        waitUntil("detail", () -> detail.result != null);
        Spanned text = (Spanned) detail.contentText.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        System.out.println("SPANS " + spans.length);
        spans[0].onClick(detail.contentText);
        TopicDetailActivityHBJW topic = follow(TopicDetailActivityHBJW.class);
        waitUntil("topic", () -> topic.topicName.getText().length() > 0);
        System.out.println("TOPIC " + topic.topicName.getText() + " " + topic.authorCommentNum.getText());
        TopicDynamicFragmentHBJW posts = (TopicDynamicFragmentHBJW) topic.fragmentList.get(0);
        AppHost.run(1000);
        topic.tabIndictor.setCurrentTab(1);
        TopicVideoFragmentHBJW videos = (TopicVideoFragmentHBJW) topic.fragmentList.get(1);
        AppHost.run(1000);
        waitUntil("topic videos", () -> videos.dataList.size() > 0);
        System.out.println("TOPIC VIDEOS " + videos.dataList.size());
        Ui.row(videos.recycleView, 0).performClick();
        ScreenPlayerActivityHBJW player = follow(ScreenPlayerActivityHBJW.class);
        AppHost.run(1500);
        View page = player.viewPager.findViewById(player.mCurrentPosition);
        page.findViewById(R.id.comment_text).performClick();
        AppHost.run(300);
        player.editText.setText("很棒");
        player.bottomHBJWCommonPopupWindow.getContentView().findViewById(R.id.send_text).performClick();
        AppHost.run(1000);
        System.out.println("BOTTOM " + ((TextView) page.findViewById(R.id.comment_num)).getText() + " " + ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.like_line).performClick();
        AppHost.run(500);
        System.out.println("LIKE " + ((TextView) page.findViewById(R.id.like_num)).getText() + " " + ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.comment_line).performClick();
        AppHost.run(1000);
        System.out.println("COMMENTS " + player.commentList.size());
    }

    @Test
    public void homeFocus() {
        FeedHost.next = HomeFocusFragmentHBJW.start(0, "");
        FeedHost host = launch(FeedHost.class, new Intent());
        HomeFocusFragmentHBJW f = (HomeFocusFragmentHBJW) host.fragment;
        waitUntil("videos", () -> f.dataList.size() > 0);
        System.out.println("FOCUS " + f.dataList.size() + " first " + f.dataList.get(0).getTitle());
        Ui.row(f.recycleView, 0).performClick();
        ScreenPlayerActivityHBJW player = follow(ScreenPlayerActivityHBJW.class);
        AppHost.run(1500);
        System.out.println("PLAYER " + player.data.size());
    }
}
