package com.taldavia.myapplication9998.a5;

import static com.taldavia.myapplication9998.AppHost.launch;
import static com.taldavia.myapplication9998.AppHost.waitUntil;

import android.content.Intent;

import com.taldavia.myapplication9998.AppHost;
import com.taldavia.myapplication9998.view.activity.AtUserActivityHBJW;
import com.taldavia.myapplication9998.view.activity.HuaTiActivityHBJW;
import com.taldavia.myapplication9998.view.activity.SendDynamicActivityHBJW;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class Explore2Test {

    StubServer server;

    @Before
    public void setUp() {
        server = AppHost.server();
        AppHost.signIn(1);
    }

    @Test
    public void publish() throws Exception {
        SendDynamicActivityHBJW send = launch(SendDynamicActivityHBJW.class, new Intent());
        waitUntil("categories", () -> send.choseCatogerId != -1);
        System.out.println("CAT " + send.catogerText.getText());
        Ui.type(send.dynamicEdit, "春季新品发布，欢迎@");
        Ui.pick(send, AtUserActivityHBJW.class, at -> {
            waitUntil("users", () -> at.dataList.size() > 0);
            Ui.row(at.recycleView, 0).performClick();
        });
        System.out.println("TEXT " + send.dynamicEdit.getText());
        Ui.type(send.dynamicEdit, "#");
        Ui.pick(send, HuaTiActivityHBJW.class, huati -> {
            waitUntil("topics", () -> huati.rightTopicAdapter != null);
            Ui.row(huati.rightRecycleView, 0).performClick();
        });
        System.out.println("TEXT " + send.dynamicEdit.getText());
        send.logOutBut.performClick();
        waitUntil("posted", () -> server.table("dynamics").size() == 14);
        System.out.println("POST " + server.table("dynamics").get(13));
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
    }
}
