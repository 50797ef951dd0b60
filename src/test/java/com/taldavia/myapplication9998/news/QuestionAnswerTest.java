/*
 * Tests asking a question and answering it under Robolectric, with member 1 signed in and storage
 * and camera permissions granted. The question screen is checked for its title rules, then driven
 * through the photo picker with three generated JPEG files, two deletions and sending, and the
 * results are checked in the stub server's files and questions tables. The answer screen for the
 * new question is then used to answer it, and a second launch and the recommended feed show the
 * answer count. photo() writes real files because the test checks a nonzero stored file size.
 */
package com.taldavia.myapplication9998.news;

import static com.taldavia.myapplication9998.AppHost.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.taldavia.myapplication9998.AppHost;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.ui.HB_JW_SelectImageActivityHBJW;
import com.taldavia.myapplication9998.bean.Image;
import com.taldavia.myapplication9998.view.activity.MainActivityHBJW;
import com.taldavia.myapplication9998.view.activity.QuestionActivityHBJW;
import com.taldavia.myapplication9998.view.activity.SendNewsActivityHBJW;
import com.taldavia.myapplication9998.view.activity.WriteAnswerActivityHBJW;
import com.taldavia.myapplication9998.view.fragment.NewsFragmentHBJW;
import com.taldavia.myapplication9998.view.fragment.NewsTuijianFragmentHBJW;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import stubserver.StubServer;

/** Asking a question (title, text, photos) and answering it. */
@RunWith(RobolectricTestRunner.class)
public class QuestionAnswerTest {

    StubServer server;

    @Before
    public void setUp() {
        server = AppHost.server();
        AppHost.signIn(1);
        // Both permissions are granted before any screen opens, so no permission prompt stands
        // between the taps and the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** A photo on the device, as the picker returns it. */
    static Image photo(String name) throws Exception {
        // Writes a 640 by 480 JPEG at quality 90 into the app's cache directory, so the path
        // points at a real, non-empty file, and setSelect(true) marks it as picked.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Image image = new Image();
        image.setPath(file.getAbsolutePath());
        image.setSelect(true);
        return image;
    }

    @Test
    public void questionTitleIsRequiredAndAtLeastFourCharacters() {
        QuestionActivityHBJW ask = AppHost.launch(QuestionActivityHBJW.class, new Intent());
        // A title made only of spaces gives the required-title toast, and a two-character title
        // gives the at-least-four toast; neither reaches the questions table, and the screen stays
        // open.
        ask.titleEdit.setText("   ");
        ask.sure.performClick();
        assertEquals("请输入问题标题!", ShadowToast.getTextOfLatestToast());
        ask.titleEdit.setText("酱香");
        ask.sure.performClick();
        assertEquals("问题标题不少于4个字", ShadowToast.getTextOfLatestToast());
        AppHost.run(300);
        assertEquals(0, server.table("questions").size());
        assertTrue(!ask.isFinishing());
    }

    @Test
    public void questionWithPhotosIsAskedAndThenAnswered() throws Exception {
        QuestionActivityHBJW ask = AppHost.launch(QuestionActivityHBJW.class, new Intent());
        ask.titleEdit.setText("酱香酒怎么储存最好？");
        ask.dynamicEdit.setText("家里存了几箱，想知道温度湿度要求");
        // the "add" tile, the photo menu, the picker
        AppHost.run(200);
        // With no photos yet, child 0 of the photo grid is the add tile.
        ask.photoRecycleView.getChildAt(0).findViewById(R.id.iv_selected_image).performClick();
        AppHost.run(200);
        ask.HBJWCommonPopupWindow.getContentView().findViewById(R.id.chose_photo).performClick();
        Intent picker = shadowOf(ask).getNextStartedActivityForResult().intent;
        assertEquals(HB_JW_SelectImageActivityHBJW.class.getName(), picker.getComponent().getClassName());
        // The picker is asked for at most 3 images, which matches the number of grid cells.
        assertEquals(3, picker.getIntExtra("max_num", 0));
        ArrayList<Image> picked = new ArrayList<>();
        picked.add(photo("a.jpg"));
        picked.add(photo("b.jpg"));
        picked.add(photo("c.jpg"));
        // receiveResult hands the three Image objects back in the EXTRA_RESULT list, as the picker
        // would.
        shadowOf(ask).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("EXTRA_RESULT", picked));
        // three photos fill the grid: no "add" tile
        assertEquals(3, ask.showPhotoList.size());
        // The add tile is the item tagged "add", so the third photo having no tag shows that the
        // tile is absent.
        assertNull(ask.showPhotoList.get(2).getTag());
        AppHost.run(200);
        // Deleting child 0 twice removes a.jpg and then b.jpg. That leaves c.jpg first and the add
        // tile back at index 1: 3 photos minus 2, plus the tile, gives 2 items.
        ask.photoRecycleView.getChildAt(0).findViewById(R.id.delete_ima).performClick();
        AppHost.run(200);
        ask.photoRecycleView.getChildAt(0).findViewById(R.id.delete_ima).performClick();
        AppHost.run(200);
        assertEquals(2, ask.showPhotoList.size());
        assertTrue(ask.showPhotoList.get(0).getPath().endsWith("c.jpg"));
        assertEquals("add", ask.showPhotoList.get(1).getTag());

        ask.sure.performClick();
        waitUntil("question sent", ask::isFinishing);
        assertEquals("提问成功", ShadowToast.getTextOfLatestToast());
        // One photo remains, so exactly one file is stored, and the question's picture is that
        // file's stored path.
        assertEquals(1, server.table("files").size());
        assertTrue(server.table("files").get(0).getAsJsonObject().get("size").getAsInt() > 0);
        JsonObject question = server.table("questions").get(0).getAsJsonObject();
        assertEquals("酱香酒怎么储存最好？", question.get("title").getAsString());
        assertEquals(1, question.get("memberId").getAsInt());
        assertEquals(server.table("files").get(0).getAsJsonObject().get("path").getAsString(), question.get("picture").getAsString());

        // the answer page of that question
        int id = question.get("id").getAsInt();
        WriteAnswerActivityHBJW answer = AppHost.launch(WriteAnswerActivityHBJW.class, new Intent().putExtra("id", id));
        waitUntil("question shown", () -> answer.questionTitle.getText().length() > 0);
        assertEquals("酱香酒怎么储存最好？", answer.questionTitle.getText().toString());
        // Before any answer the count reads zero, and the question image is visible because the
        // question has a picture.
        assertEquals("0回答", answer.answerNum.getText().toString());
        assertEquals(android.view.View.VISIBLE, answer.questionIma.getVisibility());
        answer.dynamicEdit.setText("阴凉");
        // A two-character answer is refused with the too-short toast; tap() idles the loop so the
        // next tap is taken.
        NewsHost.tap(answer.barEdit);
        assertEquals("答案内容过短", ShadowToast.getTextOfLatestToast());
        answer.dynamicEdit.setText("避光阴凉处竖放，温度15到20度，湿度60%左右");
        NewsHost.tap(answer.barEdit);
        waitUntil("answer sent", answer::isFinishing);
        assertEquals("回答成功", ShadowToast.getTextOfLatestToast());
        JsonObject sent = server.find("answers", "questionId", id);
        assertEquals("避光阴凉处竖放，温度15到20度，湿度60%左右", sent.get("content").getAsString());
        // The answer had no photos, so its picture is stored as an empty string.
        assertEquals("", sent.get("picture").getAsString());

        // A second launch reads the question again and now shows one answer.
        WriteAnswerActivityHBJW again = AppHost.launch(WriteAnswerActivityHBJW.class, new Intent().putExtra("id", id));
        waitUntil("question shown", () -> again.answerNum.getText().length() > 0);
        assertEquals("1回答", again.answerNum.getText().toString());

        // the recommended news feed lists the new question first, with its answer
        MainActivityHBJW main = AppHost.launch(MainActivityHBJW.class, new Intent());
        main.tabViews[MainActivityHBJW.TAB_NEWS].performClick();
        NewsFragmentHBJW news = (NewsFragmentHBJW) main.fragments[MainActivityHBJW.TAB_NEWS];
        waitUntil("news channels", () -> news.titles != null);
        NewsTuijianFragmentHBJW feed = (NewsTuijianFragmentHBJW) news.fragmentList.get(0);
        waitUntil("feed", () -> feed.dataList.size() > 0);
        AppHost.run(200);
        // Row 1 holds the new question, and its remote category is Question.
        assertEquals("Question", feed.dataList.get(1).getRemoteCategoryId());
        android.view.View row = feed.recycleView.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("酱香酒怎么储存最好？", ((TextView) row.findViewById(R.id.question_name)).getText().toString());
        assertEquals("1回答", ((TextView) row.findViewById(R.id.answer_num)).getText().toString());
        // The row shows the asker's name as the stub server stores it for member 1.
        assertEquals("张经理", ((TextView) row.findViewById(R.id.user_name)).getText().toString());
    }

    @Test
    public void sendNewsScreenOpensItsForm() {
        QuestionActivityHBJW from = AppHost.launch(QuestionActivityHBJW.class, new Intent());
        // start() is given the question screen as its context; the screen it starts has a
        // LinearLayout as its content root and stays open.
        SendNewsActivityHBJW.start(from);
        SendNewsActivityHBJW send = AppHost.follow(SendNewsActivityHBJW.class);
        android.view.ViewGroup content = send.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof android.widget.LinearLayout);
        assertTrue(!send.isFinishing());
    }
}
