/*
 * Drives the post composer under Robolectric against the StubServer that AppHost hands out, then
 * reads what the server stored to check what the composer sent. Each test opens the composer
 * through openComposer, types with Ui.type so the @ and # watchers see single characters, and
 * answers the pickers the composer starts, either through Ui.pick or with
 * shadowOf(...).receiveResult. pickedPictures writes real PNG files so the album's answer points
 * at readable paths. Stored posts are looked up by memberId 1, the member setUp signs in.
 */
package com.taldavia.myapplication9998.dynamic;

import static com.taldavia.myapplication9998.AppHost.launch;
import static com.taldavia.myapplication9998.AppHost.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.google.gson.JsonObject;
import com.taldavia.myapplication9998.AppHost;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.ui.HB_JW_SelectImageActivityHBJW;
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar;
import com.taldavia.myapplication9998.bean.HB_JW_DynamicListBean;
import com.taldavia.myapplication9998.bean.HB_JW_TopicListBean;
import com.taldavia.myapplication9998.bean.Image;
import com.taldavia.myapplication9998.view.activity.AtUserActivityHBJW;
import com.taldavia.myapplication9998.view.activity.ChoseDynamicCompanyActivityHBJW;
import com.taldavia.myapplication9998.view.activity.HuaTiActivityHBJW;
import com.taldavia.myapplication9998.view.activity.SendDynamicActivityHBJW;
import com.taldavia.myapplication9998.view.fragment.DynamicTuijianFragmentHBJW;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * Publishing a post (SendDynamicActivityHBJW, which nothing in the app opens): text with a
 * mention and a topic, pictures, a company; the upload, the post and the feed that shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishTest {

    /**
     * Set in setUp before each test; the assertions query its "dynamics" records to see what the
     * composer actually sent.
     */
    StubServer server;

    @Before
    public void setUp() {
        server = AppHost.server();
        // Member 1 is signed in, and every lookup below filters dynamics by memberId 1, so
        // changing this id would make those finds miss.
        AppHost.signIn(1);
        // the post's industry is the signed-in member's (no product page opened before)
        HB_JW_GlobalStaticVar.myDynamicCategoryIteam = 0;
    }

    /**
     * Launches the composer with an empty Intent and blocks until choseCatogerId is no longer -1,
     * so no test types or publishes before a category is set; the first test then expects
     * categoryId 501 in the stored post.
     */
    static SendDynamicActivityHBJW openComposer() {
        SendDynamicActivityHBJW send = launch(SendDynamicActivityHBJW.class, new Intent());
        waitUntil("categories", () -> send.choseCatogerId != -1);
        return send;
    }

    /** The album's answer: two pictures the member picked. */
    static Intent pickedPictures() throws IOException {
        return pickedPictures(2);
    }

    /**
     * Builds the album's answer: for each index it writes a 60x40 ARGB_8888 bitmap as PNG at
     * quality 100 to photo<i>.png in the cache directory and wraps the absolute path in an Image,
     * all under the EXTRA_RESULT key. Names repeat across calls, so pickedPictures(3) overwrites
     * photo0 and photo1 and adds photo2.
     */
    static Intent pickedPictures(int count) throws IOException {
        ArrayList<Image> images = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + i + ".png");
            // Try-with-resources closes the stream before the path is handed on, so the file is
            // complete when the composer reads it.
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Image image = new Image();
            image.setPath(file.getAbsolutePath());
            images.add(image);
        }
        return new Intent().putParcelableArrayListExtra("EXTRA_RESULT", images);
    }

    @Test
    public void aPostWithMentionTopicPicturesAndCompanyShowsFirstInTheFeed() throws IOException {
        // The feed is opened before the composer so it is already on screen when the new post is
        // announced and can put it first.
        DynamicTuijianFragmentHBJW feed = FeedTest.openFeed();
        // Storage and camera are granted before the composer starts, the same grant the other
        // album test makes before it taps the add tile.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA");
        SendDynamicActivityHBJW send = openComposer();
        assertEquals("招商", send.catogerText.getText().toString());

        // typing @ and # opens the pickers; what they return goes into the text
        Ui.type(send.dynamicEdit, "新品到货，欢迎@");
        // The typed @ makes the composer start AtUserActivityHBJW for a result; Ui.pick launches
        // it with that intent, lets the lambda tap row 0 and passes the picker's result back.
        Ui.pick(send, AtUserActivityHBJW.class, at -> {
            waitUntil("followed members", () -> at.dataList.size() > 0);
            Ui.row(at.recycleView, 0).performClick();
        });
        Ui.type(send.dynamicEdit, "#");
        Ui.pick(send, HuaTiActivityHBJW.class, topics -> {
            // the first type's topics, least visited first; a search finds the others
            waitUntil("topics", () -> topics.rightTopicAdapter != null);
            assertEquals("行业", topics.leftDataList.get(0).getName());
            assertEquals(List.of("经销商说", "酱香新品"), names(topics.rightDataList));
            topics.editText.setText("糖酒");
            // Exactly one search hit is expected for this query, and row 0 of the search list is
            // that hit.
            waitUntil("found", () -> topics.searchDataList.size() == 1);
            Ui.row(topics.searchRecycleView, 0).performClick();
        });
        // Each picker's answer lands right after its trigger character: the mention followed by a
        // space, the topic wrapped in # on both sides.
        assertEquals("新品到货，欢迎@李总 #春季糖酒会#", send.dynamicEdit.getText().toString());

        // With no pictures yet, row 0 is the add tile; its image opens a popup whose chose_photo
        // entry starts the album for a result.
        Ui.row(send.photoRecycleView, 0).findViewById(R.id.iv_selected_image).performClick();
        Ui.popup().findViewById(R.id.chose_photo).performClick();
        ShadowActivity.IntentForResult album = shadowOf(send).getNextStartedActivityForResult();
        assertEquals(HB_JW_SelectImageActivityHBJW.class.getName(), album.intent.getComponent().getClassName());
        shadowOf(send).receiveResult(album.intent, Activity.RESULT_OK, pickedPictures());
        // Two pictures plus the add tile give 3 entries; the tile stays at the end, as the
        // add-tile test checks.
        assertEquals(3, send.showPhotoList.size());

        send.findViewById(R.id.chose_company_rela).performClick();
        // Tapping the company row starts the company picker, which lists companies only after a
        // search query is typed.
        Ui.pick(send, ChoseDynamicCompanyActivityHBJW.class, chose -> {
            chose.searchEdit.setText("酱香");
            waitUntil("companies", () -> chose.companyList.size() > 0);
            Ui.row(chose.recycleView, 0).performClick();
        });
        assertEquals("贵州酱香酒业有限公司", send.companyContentText.getText().toString());

        send.logOutBut.performClick();
        waitUntil("published", () -> "发布成功！".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject post = server.find("dynamics", "memberId", 1);
        // Pictures are stored as one ';'-joined string, so 2 pictures give 2 parts.
        assertEquals(2, post.get("pics").getAsString().split(";").length);
        // One mention is stored as memberId,nick; with two mentions the pairs are joined by ';',
        // as the two-mention test shows.
        assertEquals("5001,李总", post.get("callMemberIds").getAsString());
        assertEquals(5001, post.get("topicId").getAsInt());
        assertEquals(5001, post.get("companyId").getAsInt());
        assertEquals(501, post.get("categoryId").getAsInt());

        // the composer closes and the feed, told of the new post, shows it first
        waitUntil("composer closed", send::isFinishing);
        // The feed's first row must carry the stored post's id, which only holds after the feed
        // reloads with the new post on top.
        waitUntil("feed refreshed", () -> feed.dataList.get(0).getId() == post.get("id").getAsInt());
        HB_JW_DynamicListBean.ResultBean shown = feed.dataList.get(0);
        assertEquals("张经理", shown.getMemberUserName());
        assertEquals(2, shown.getListPicture().size());
        assertEquals("贵州酱香酒业有限公司", shown.getCompanyName());
    }

    @Test
    public void aPostMentioningTwoMembersAfterItsTextCarriesBoth() {
        SendDynamicActivityHBJW send = openComposer();
        // Built from the picker's own rows rather than fixed values: row 0 from the first pick,
        // row 1 from the second, in that order.
        List<String> mentioned = new ArrayList<>();
        Ui.type(send.dynamicEdit, "新品到货，欢迎@");
        Ui.pick(send, AtUserActivityHBJW.class, at -> {
            // Waiting for exactly two rows makes sure get(1) in the second pick exists.
            waitUntil("followed members", () -> at.dataList.size() == 2);
            mentioned.add(at.dataList.get(0).getMemberId() + "," + at.dataList.get(0).getNick());
            Ui.row(at.recycleView, 0).performClick();
        });
        Ui.type(send.dynamicEdit, "@");
        Ui.pick(send, AtUserActivityHBJW.class, at -> {
            waitUntil("followed members", () -> at.dataList.size() == 2);
            mentioned.add(at.dataList.get(1).getMemberId() + "," + at.dataList.get(1).getNick());
            Ui.row(at.recycleView, 1).performClick();
        });

        send.logOutBut.performClick();
        waitUntil("published", () -> "发布成功！".equals(ShadowToast.getTextOfLatestToast()));
        // Both pairs are expected joined by ';' in pick order, for example "5001,nick;id,nick".
        assertEquals(String.join(";", mentioned), server.find("dynamics", "memberId", 1).get("callMemberIds").getAsString());
    }

    @Test
    public void theAddTileStaysAfterTheAlbumIsLeftWithThreePictures() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA");
        SendDynamicActivityHBJW send = openComposer();
        Ui.row(send.photoRecycleView, 0).findViewById(R.id.iv_selected_image).performClick();
        Ui.popup().findViewById(R.id.chose_photo).performClick();
        ShadowActivity.IntentForResult album = shadowOf(send).getNextStartedActivityForResult();
        shadowOf(send).receiveResult(album.intent, Activity.RESULT_OK, pickedPictures(3));
        // Three pictures plus the add tile make 4 entries, so the tile sits at index 3.
        assertEquals(4, send.showPhotoList.size());

        // the album opened again and left without a pick: the three pictures and the add tile
        Ui.row(send.photoRecycleView, 3).findViewById(R.id.iv_selected_image).performClick();
        Ui.popup().findViewById(R.id.chose_photo).performClick();
        album = shadowOf(send).getNextStartedActivityForResult();
        // Leaving the album is sent back as RESULT_CANCELED with no data; the list must stay at 4
        // with the tile still last and tagged "add".
        shadowOf(send).receiveResult(album.intent, Activity.RESULT_CANCELED, null);
        assertEquals(4, send.showPhotoList.size());
        assertEquals("add", send.showPhotoList.get(3).getTag());
    }

    @Test
    public void aLocationTakenOffIsNotSent() {
        SendDynamicActivityHBJW send = openComposer();
        Ui.type(send.dynamicEdit, "新品到货，欢迎品鉴");
        send.findViewById(R.id.address_rela).performClick();
        ShadowActivity.IntentForResult map = shadowOf(send).getNextStartedActivityForResult();
        // The map screen's answer carries address, name, jingdu and weidu extras; only name is
        // shown in addressBelone.
        shadowOf(send).receiveResult(map.intent, Activity.RESULT_OK, new Intent().putExtra("address", "贵州省仁怀市茅台镇")
                .putExtra("name", "茅台镇").putExtra("jingdu", "106.38").putExtra("weidu", "27.81"));
        assertEquals("茅台镇", send.addressBelone.getText().toString());

        AppHost.run(50);
        send.findViewById(R.id.address_close).performClick();
        AppHost.run(50);
        send.logOutBut.performClick();
        waitUntil("published", () -> "发布成功！".equals(ShadowToast.getTextOfLatestToast()));
        // After the close tap the stored address is an empty string, not the picked one.
        assertEquals("", server.find("dynamics", "memberId", 1).get("address").getAsString());
    }

    /**
     * Collects topic names in list order, so the equality check also checks order.
     */
    static List<String> names(List<HB_JW_TopicListBean.ResultBean> topics) {
        List<String> names = new ArrayList<>();
        topics.forEach(t -> names.add(t.getName()));
        return names;
    }

    @Test
    public void aPostEndingWithAnEmailAddressIsPublished() {
        SendDynamicActivityHBJW send = openComposer();
        // The text holds an @ inside an email address; the empty callMemberIds below shows that
        // this @ is not turned into a mention.
        send.dynamicEdit.setText("新品到货，订货请联系 sales@jx.com");
        AppHost.run(50);
        send.logOutBut.performClick();
        waitUntil("published", () -> "发布成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", server.find("dynamics", "memberId", 1).get("callMemberIds").getAsString());
    }

    @Test
    public void textUnderFiveCharactersOrBlankIsRefused() {
        SendDynamicActivityHBJW send = openComposer();
        // under five characters the publish button stays off and a tap posts nothing
        Ui.type(send.dynamicEdit, "新品");
        send.logOutBut.performClick();
        AppHost.run(300);
        assertEquals(false, send.logOutBut.isSelected());

        // five spaces pass the length check; the stand-in refuses a blank post
        send.dynamicEdit.setText("     ");
        AppHost.run(50);
        send.logOutBut.performClick();
        waitUntil("refusal", () -> "请输入动态内容".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(true, send.logOutBut.isSelected());
        assertEquals(0, server.where("dynamics", "memberId", 1).size());
    }
}
