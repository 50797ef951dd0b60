/*
 * Tests the member's own profile editor and the role certification, signed in as MineHost.ME or
 * 6001. The static helpers popup, editPopup and pickPicture drive the app's popups, edit fields
 * and picture picking, and other test classes of this package reuse popup. Edits to the profile
 * fields stay on the screen until its save button, the field named logOutBut, is tapped. Only then
 * is the server's member record written and the mine tab refreshed; leaving before that saves
 * nothing. Results of the intro editor are handed back to the profile screen by hand through its
 * shadow.
 */
package com.taldavia.myapplication9998.mine;

import static com.taldavia.myapplication9998.AppHost.follow;
import static com.taldavia.myapplication9998.AppHost.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.taldavia.myapplication9998.AppHost;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.view.activity.IdCerificationActivityHBJW;
import com.taldavia.myapplication9998.view.activity.UserCenterActivityHBJW;
import com.taldavia.myapplication9998.view.activity.UserIntorActivityHBJW;
import com.taldavia.myapplication9998.view.fragment.MineFragmentHBJW;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import stubserver.StubServer;

/**
 * The member's own profile: edit and save it (avatar, nickname, sex, email, intro), labels, unbind
 * WeChat, and the role certification with its photos.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Rule
    public AppHost.Globals globals = new AppHost.Globals();

    StubServer server;

    @Before
    public void setUp() {
        server = AppHost.server();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Granted up front so the picture picking below doesn't wait on a permission request.
        app.grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    UserCenterActivityHBJW openProfile(MineFragmentHBJW mine) {
        MineHost.click(mine.newUserLine);
        UserCenterActivityHBJW center = follow(UserCenterActivityHBJW.class);
        // dataBean is set once the profile has loaded, so the screen's fields are bound.
        waitUntil("profile", () -> center.dataBean != null);
        return center;
    }

    /** The popup the app showed last, laid out like a screen. */
    static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = window.getContentView();
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 1080, 1920);
        // The content is laid out, the main loop is run, and it is laid out again. Views added or
        // changed by work posted during the first pass are then placed before callers look up rows
        // or buttons.
        AppHost.run(30);
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 1080, 1920);
        return content;
    }

    /** Types text into the app's edit popup and confirms it. */
    static void editPopup(View row, String text) {
        MineHost.click(row);
        // The text is set straight into the field and confirmed; the run afterwards lets the
        // popup's result reach the screen.
        View pop = popup();
        ((EditText) pop.findViewById(R.id.pop_edit)).setText(text);
        MineHost.click(pop.findViewById(R.id.pop_sure));
        AppHost.run(50);
    }

    /** Picks a picture from the album for the screen's capture popup. */
    static void pickPicture(Activity activity, View slot) throws Exception {
        MineHost.click(slot);
        MineHost.click(popup().findViewById(R.id.pop_chose_photo));
        // Choosing a photo starts the album for a result, and that started intent is what the
        // result below answers.
        Intent album = shadowOf(activity).getNextStartedActivityForResult().intent;
        // nanoTime keeps each picked file apart when a test picks several.
        File picture = new File(activity.getCacheDir(), System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers the picked file as a RESULT_OK answer carrying its Uri.
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        AppHost.run(50);
    }

    @Test
    public void editedProfileIsSavedAndShownOnTheMineTab() throws Exception {
        MineFragmentHBJW mine = MineTabTest.openMineTab(MineHost.ME);
        UserCenterActivityHBJW center = openProfile(mine);
        pickPicture(center, center.userImaRela);
        // changPhotoUrl is set when the upload's answer is handled; it is the address later saved
        // as the photo.
        waitUntil("avatar uploaded", () -> center.changPhotoUrl != null);

        editPopup(center.userNickRela, "张总");
        editPopup(center.emilRela, "zhang@example.com");
        MineHost.click(center.userExRela);
        AlertDialog sex = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 0 of the sex list shows as 女 and is saved as sex 2.
        sex.getListView().performItemClick(null, 0, 0);
        assertEquals("女", center.userEx.getText().toString());
        MineHost.click(center.introRela);
        UserIntorActivityHBJW intro = follow(UserIntorActivityHBJW.class);
        intro.intorEdit.setText("专注酱香酒代理");
        MineHost.click(intro.barEdit);
        // The editor's result code and intent are handed to the profile screen through its shadow,
        // as the answer to a request for the intro editor.
        shadowOf(center).receiveResult(new Intent(center, UserIntorActivityHBJW.class), shadowOf(intro).getResultCode(),
                shadowOf(intro).getResultIntent());
        assertEquals("专注酱香酒代理", center.userIntro.getText().toString());

        AppHost.run(50);
        // logOutBut is this screen's save button, and saving finishes the screen.
        MineHost.click(center.logOutBut);
        waitUntil("saved", center::isFinishing);
        JsonObject member = server.find("members", "id", MineHost.ME);
        assertEquals("张总", member.get("nick").getAsString());
        assertEquals(2, member.get("sex").getAsInt());
        assertEquals("zhang@example.com", member.get("email").getAsString());
        assertEquals("专注酱香酒代理", member.get("introduction").getAsString());
        assertEquals(center.changPhotoUrl, member.get("photo").getAsString());
        // The saved photo is the uploaded address and is not empty.
        assertFalse(member.get("photo").getAsString().isEmpty());
        // The mine tab picks up the saved nick and intro.
        waitUntil("mine tab refreshed", () -> "张总".equals(mine.newUserName.getText().toString()));
        assertEquals("专注酱香酒代理", mine.newUserIntor.getText().toString());
    }

    @Test
    public void leavingWithUnsavedEditsAsksFirstAndSavesNothing() {
        MineFragmentHBJW mine = MineTabTest.openMineTab(MineHost.ME);
        UserCenterActivityHBJW center = openProfile(mine);
        editPopup(center.userNickRela, "刘总");
        // Back with unsaved edits asks first instead of finishing.
        center.onBackPressed();
        assertFalse(center.isFinishing());
        MineHost.click(popup().findViewById(R.id.pop_sure));
        assertTrue(center.isFinishing());
        // Leaving through the popup's sure button saves nothing: the server keeps the seeded nick.
        assertEquals("刘经理", server.find("members", "id", MineHost.ME).get("nick").getAsString());
    }

    @Test
    public void unsavedEditsOutliveTheIntroEditor() {
        MineFragmentHBJW mine = MineTabTest.openMineTab(MineHost.ME);
        MineHost.click(mine.newUserLine);
        // Built through a controller from the started intent, so the test can stop and restart
        // this screen while the intro editor is in front.
        ActivityController<UserCenterActivityHBJW> screen = Robolectric.buildActivity(UserCenterActivityHBJW.class,
                AppHost.started(UserCenterActivityHBJW.class)).setup();
        UserCenterActivityHBJW center = screen.get();
        waitUntil("profile", () -> center.dataBean != null);
        editPopup(center.userNickRela, "刘总");
        MineHost.click(center.introRela);
        UserIntorActivityHBJW intro = follow(UserIntorActivityHBJW.class);
        // Stops the profile screen as when another screen covers it.
        screen.pause().stop();
        intro.intorEdit.setText("专注酱香酒代理");
        MineHost.click(intro.barEdit);
        shadowOf(center).receiveResult(new Intent(center, UserIntorActivityHBJW.class), shadowOf(intro).getResultCode(),
                shadowOf(intro).getResultIntent());
        screen.restart().resume();
        // Waits out any requests the restart sends before the fields are checked.
        MineHost.settle();
        // The nick edited before stopping and the intro returned while stopped must both remain.
        assertEquals("刘总", center.userNick.getText().toString());
        assertEquals("专注酱香酒代理", center.userIntro.getText().toString());
    }

    @Test
    public void birthdayIsPickedWhenNoneIsSet() {
        MineFragmentHBJW mine = MineTabTest.openMineTab(MineHost.ME);
        UserCenterActivityHBJW center = openProfile(mine);
        MineHost.click(center.findViewById(R.id.user_birthday_rela));
        // Confirming the picker without changing it picks today, shown as yyyy-MM-dd.
        MineHost.click(AppHost.findText(center.main, "确定"));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE).format(new Date()), center.userBirthday.getText().toString());
    }

    @Test
    public void labelsAreChosenFromTheIndustrysLabels() {
        MineFragmentHBJW mine = MineTabTest.openMineTab(MineHost.ME);
        UserCenterActivityHBJW center = openProfile(mine);
        MineHost.click(center.findViewById(R.id.id_edit_tab));
        waitUntil("labels", () -> center.categorPop != null && center.categorPop.isShowing());
        View pop = popup();
        MineHost.click(pop.findViewById(R.id.sure));
        // Confirming with no label picked is refused with a toast.
        assertEquals("请选择标签", ShadowToast.getTextOfLatestToast());
        RecyclerView labels = pop.findViewById(R.id.recy);
        // The industry offers six labels.
        assertEquals(6, labels.getAdapter().getItemCount());
        MineHost.click(labels.findViewHolderForAdapterPosition(0).itemView);
        // Laid out again after the first pick so the row at position 3 has a holder.
        popup();
        MineHost.click(labels.findViewHolderForAdapterPosition(3).itemView);
        MineHost.click(pop.findViewById(R.id.sure));
        waitUntil("saved", () -> !center.categorPop.isShowing());
        assertEquals("标签保存成功", ShadowToast.getTextOfLatestToast());
        // Two labels are saved on the member, the first with lableId 6001.
        assertEquals(2, server.find("members", "id", MineHost.ME).getAsJsonArray("memberLabels").size());
        assertEquals(6001, server.find("members", "id", MineHost.ME).getAsJsonArray("memberLabels").get(0).getAsJsonObject().get("lableId").getAsInt());
    }

    @Test
    public void boundWeChatIsUnbound() {
        MineFragmentHBJW mine = MineTabTest.openMineTab(6001);
        UserCenterActivityHBJW center = openProfile(mine);
        // Member 6001 has WeChat bound.
        assertEquals("已绑定", center.id_wechat_tv.getText().toString());
        MineHost.click(center.id_wechat_rela);
        // show holds the unbind dialog, cast to its WeiCahte type to reach the confirm button.
        MineHost.click(((UserCenterActivityHBJW.WeiCahte) center.show).sure_tv);
        waitUntil("unbound", () -> "未绑定".equals(center.id_wechat_tv.getText().toString()));
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        // Unbinding leaves wxUnionId as an empty string on the server.
        assertEquals("", server.find("members", "id", 6001).get("wxUnionId").getAsString());
    }

    @Test
    public void certificationNeedsItsPhotosAndPhoneThenGoesUnderReview() throws Exception {
        MineFragmentHBJW mine = MineTabTest.openMineTab(MineHost.ME);
        UserCenterActivityHBJW center = openProfile(mine);
        MineHost.click(center.findViewById(R.id.id_cerficition_rela));
        IdCerificationActivityHBJW cert = follow(IdCerificationActivityHBJW.class);
        MineHost.click(cert.sureSubmit);
        // Submitting with nothing filled in stops at the first check, the business license
        // picture.
        assertEquals("请上传营业执照", ShadowToast.getTextOfLatestToast());
        MineHost.click(cert.idNameRela);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        assertEquals(2, cert.type);
        pickPicture(cert, cert.businessCerificationIma);
        pickPicture(cert, cert.idCardZhengIma);
        pickPicture(cert, cert.idCardFanIma);
        // The three uploads answer on their own, so the wait covers all three addresses.
        waitUntil("uploads", () -> cert.businessCerificationNetStr != null && cert.idcartZhengNetStr != null && cert.idcartFanNetStr != null);
        cert.companyNameEdit.setText("成都张氏酒业");
        AppHost.run(50);
        MineHost.click(cert.sureSubmit);
        // With the pictures and company name given, the phone number is checked next.
        assertEquals("请输入联系电话号码", ShadowToast.getTextOfLatestToast());
        cert.concateNum.setText("13800006005");
        AppHost.run(50);
        MineHost.click(cert.sureSubmit);
        // A complete submission finishes the screen, and the profile then shows the review state.
        waitUntil("submitted", cert::isFinishing);
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        assertEquals("审核中", center.idCerification.getText().toString());
        JsonObject role = server.find("memberRoles", "memberId", MineHost.ME);
        assertEquals(2, role.get("type").getAsInt());
        assertEquals(cert.businessCerificationNetStr, role.get("businessLicensePic").getAsString());
        // The server stores the role with type 2 and the license address, and marks the member's
        // role info with checkState 1.
        assertEquals(1, server.find("members", "id", MineHost.ME).getAsJsonObject("memberRoleInfo").get("checkState").getAsInt());
    }
}
