package com.taldavia.myapplication9998.a5;

import static com.taldavia.myapplication9998.AppHost.launch;
import static com.taldavia.myapplication9998.AppHost.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.taldavia.myapplication9998.AppHost;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.ui.HB_JW_SelectImageActivityHBJW;
import com.taldavia.myapplication9998.bean.Image;
import com.taldavia.myapplication9998.view.activity.ChoseDynamicCompanyActivityHBJW;
import com.taldavia.myapplication9998.view.activity.SendDynamicActivityHBJW;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class Explore5Test {

    StubServer server;

    @Before
    public void setUp() {
        server = AppHost.server();
        AppHost.signIn(1);
    }

    @Test
    public void publishPictures() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
        SendDynamicActivityHBJW send = launch(SendDynamicActivityHBJW.class, new Intent());
        waitUntil("categories", () -> send.choseCatogerId != -1);
        Ui.type(send.dynamicEdit, "新品图片来了，欢迎品鉴");
        Ui.row(send.photoRecycleView, 0).findViewById(R.id.iv_selected_image).performClick();
        AppHost.run(300);
        System.out.println("POPUP " + send.HBJWCommonPopupWindow);
        send.HBJWCommonPopupWindow.getContentView().findViewById(R.id.chose_photo).performClick();
        ShadowActivity.IntentForResult started = shadowOf(send).getNextStartedActivityForResult();
        System.out.println("STARTED " + started.intent.getComponent() + " " + started.requestCode);
        ArrayList<Image> images = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + i + ".png");
            Bitmap b = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
            try (FileOutputStream out = new FileOutputStream(f)) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
            Image im = new Image();
            im.setPath(f.getAbsolutePath());
            images.add(im);
        }
        Intent data = new Intent();
        data.putParcelableArrayListExtra("EXTRA_RESULT", images);
        shadowOf(send).receiveResult(started.intent, Activity.RESULT_OK, data);
        System.out.println("PHOTOS " + send.showPhotoList.size());
        send.findViewById(R.id.chose_company_rela).performClick();
        Ui.pick(send, ChoseDynamicCompanyActivityHBJW.class, chose -> {
            chose.searchEdit.setText("酱香");
            waitUntil("companies", () -> chose.companyList.size() > 0);
            Ui.row(chose.recycleView, 0).performClick();
        });
        System.out.println("COMPANY " + send.choseCompanyId + " " + send.companyContentText.getText());
        send.logOutBut.performClick();
        waitUntil("posted", () -> server.table("dynamics").size() == 14);
        System.out.println("POST " + server.table("dynamics").get(13));
        System.out.println("UPLOADS " + server.table("uploads"));
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast() + " count " + ShadowToast.shownToastCount() + " " + com.taldavia.myapplication9998.util.HB_JW_ToastUtil.toast);
    }
}
