/*
 * Robolectric tests of the company pass that a member with no company role reaches from the
 * publish sheet, covering the VIP login popup and the certification form. The companyPass helper
 * opens the pass from publishSheet(1) and waits until the industry list has loaded.
 * companyPassWithoutIndustries empties the stub server's categoryIteams table first, to check that
 * both screens still open and survive a tap on the industry row. The certification test walks the
 * form through each validation toast: pictures, SMS code, a rejected code that stores nothing,
 * then a submission that the server keeps and that changes what the sheet does next. Each test
 * gets the server in setUp and opens its own screens.
 */
package com.taldavia.myapplication9998.business;

import static com.taldavia.myapplication9998.AppHost.follow;
import static com.taldavia.myapplication9998.AppHost.waitUntil;
import static com.taldavia.myapplication9998.business.BusinessHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.taldavia.myapplication9998.AppHost;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.hbjwcustom.PagerBottomPopup;
import com.taldavia.myapplication9998.kotlin.view.ComPanyAuthenticationActivityHBJW;
import com.taldavia.myapplication9998.kotlin.view.CompanyAuthenticationSureActivityHBJW;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The company pass of a member with no company role: the VIP login, and the certification form. */
@RunWith(RobolectricTestRunner.class)
public class CompanyPassTest {

    @Rule
    public AppHost.Globals globals = new AppHost.Globals();

    StubServer server;

    @Before
    public void setUp() {
        // The server is held in a field so that tests can read and change its tables. Storage and
        // camera permissions are granted on the Robolectric application before any screen opens,
        // so the album picking in the certification test does not wait on a runtime grant.
        server = AppHost.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /**
     * Opens the pass by tapping zhaoshang_rela on the publish sheet with argument 1, then takes
     * the activity it started.
     */
    ComPanyAuthenticationActivityHBJW companyPass() {
        BusinessHost.publishSheet(1).findViewById(R.id.zhaoshang_rela).performClick();
        ComPanyAuthenticationActivityHBJW pass = follow(ComPanyAuthenticationActivityHBJW.class);
        // Waiting for the industry name to read 白酒 makes sure the industry list has arrived before
        // anything is tapped. The login popup and the form both assert this same value later.
        waitUntil("industries", () -> "白酒".equals(text(pass, R.id.comapanyname_tv)));
        return pass;
    }

    @Test
    public void theVipLoginRefusesAccountsOfNoVipCompany() {
        ComPanyAuthenticationActivityHBJW pass = companyPass();
        // Tapping unvipTv opens the VIP login popup. AppHost.run(100) gives it time to appear
        // before popupWindow looks it up.
        pass.findViewById(R.id.unvipTv).performClick();
        AppHost.run(100);
        View login = BusinessHost.popupWindow();
        assertEquals("白酒", text(login, R.id.tv_hangye));
        EditText account = login.findViewById(R.id.et_name);
        EditText password = login.findViewById(R.id.et_password);

        // The first tap comes with both fields empty, so the account check fires first. Each later
        // tap fills one more field to reach the next check in order: account, password, wrong
        // credentials, then a valid account that is not VIP.
        login.findViewById(R.id.tv_srue).performClick();
        BusinessHost.waitToast("请输入账号");
        account.setText("13800000001");
        login.findViewById(R.id.tv_srue).performClick();
        BusinessHost.waitToast("请输入密码");
        password.setText("654321");
        login.findViewById(R.id.tv_srue).performClick();
        BusinessHost.waitToast("账号或密码错误");
        // the member's own account: held here, but its member has no VIP company
        password.setText("123456");
        login.findViewById(R.id.tv_srue).performClick();
        BusinessHost.waitToast("该账号不是VIP会员");
        // Extra time is run so that any delayed navigation would already have happened. The pass
        // must still be open, and no activity may have been started.
        AppHost.run(300);
        assertFalse(pass.isFinishing());
        assertNull(AppHost.nextStarted());
    }

    /** The company pass opened while the industry list comes back empty. */
    ComPanyAuthenticationActivityHBJW companyPassWithoutIndustries() {
        // The sheet is opened before the table is emptied, and the pass after, so the pass's own
        // industry request gets an empty list. The loop removes entries from the front until the
        // array returned by server.table has no entries left.
        PagerBottomPopup sheet = BusinessHost.publishSheet(1);
        JsonArray industries = server.table("categoryIteams");
        while (industries.size() > 0) {
            industries.remove(0);
        }
        sheet.findViewById(R.id.zhaoshang_rela).performClick();
        ComPanyAuthenticationActivityHBJW pass = follow(ComPanyAuthenticationActivityHBJW.class);
        // There is no industry text to wait for here, so a fixed AppHost.run(300) stands in for
        // waitUntil.
        AppHost.run(300);
        return pass;
    }

    @Test
    public void theVipLoginOpensWithoutTheIndustryList() {
        ComPanyAuthenticationActivityHBJW pass = companyPassWithoutIndustries();
        pass.findViewById(R.id.unvipTv).performClick();
        AppHost.run(100);
        View login = BusinessHost.popupWindow();
        // With no industries, the login popup shows the placeholder 请选择行业 instead of an industry
        // name.
        assertEquals("请选择行业", text(login, R.id.tv_hangye));
        login.findViewById(R.id.rela_hangye).performClick();
        AppHost.run(100);
        // Tapping the industry row with an empty list must not close the pass.
        assertFalse(pass.isFinishing());
    }

    @Test
    public void theCertificationFormOpensWithoutTheIndustryList() {
        companyPassWithoutIndustries().findViewById(R.id.sure_tv).performClick();
        CompanyAuthenticationSureActivityHBJW form = follow(CompanyAuthenticationSureActivityHBJW.class);
        AppHost.run(300);
        // The same empty-list tap, this time on the certification form's industry selector; the
        // form must stay open.
        form.findViewById(R.id.hengyeselect_rela).performClick();
        AppHost.run(100);
        assertFalse(form.isFinishing());
    }

    @Test
    public void theCertificationIsSentWithTheSmsCodeAndThenUnderReview() throws Exception {
        companyPass().findViewById(R.id.sure_tv).performClick();
        CompanyAuthenticationSureActivityHBJW form = follow(CompanyAuthenticationSureActivityHBJW.class);
        waitUntil("industry", () -> "白酒".equals(text(form, R.id.comapanyhengye_tv)));
        // Submitting an untouched form stops first at the missing business licence.
        form.findViewById(R.id.sure_tv).performClick();
        BusinessHost.waitToast("请点击上传营业执照");

        // licence and both sides of the ID card, each from the album, each uploaded
        int[] pictures = {R.id.yyzz_IV, R.id.sfz_IV_1, R.id.sfzun_IV_1};
        // The loop handles the licence and the two ID card sides in turn. Index i picks both the
        // view and the file, card0.jpg to card2.jpg, so each picture has its own name.
        for (int i = 0; i < pictures.length; i++) {
            form.findViewById(pictures[i]).performClick();
            BusinessHost.popupWindow().findViewById(R.id.pop_chose_photo).performClick();
            Intent pick = BusinessHost.started(Intent.ACTION_PICK);
            // Returns the album pick result to the form as if the user had chosen the file. pick
            // is the ACTION_PICK intent the form just started.
            shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(BusinessHost.picture("card" + i + ".jpg"))));
            // each picture shows (one at a time: the host decodes pictures one after another)
            ImageView shown = form.findViewById(pictures[i]);
            // Each picture is awaited before the next is requested, keeping the pictures one at a
            // time.
            waitUntil("picture shown", () -> shown.getDrawable() != null);
        }
        // and its uploaded path is kept for the form
        waitUntil("pictures uploaded", () -> form.getHashMap().size() == 3);

        ((EditText) form.findViewById(R.id.comapanyname_et)).setText("成都张氏商贸有限公司");
        ((EditText) form.findViewById(R.id.comapanyadress_et)).setText("四川省成都市");
        ((EditText) form.findViewById(R.id.name)).setText("张经理");
        ((EditText) form.findViewById(R.id.phone)).setText("13800000001");
        // Pictures and text fields are now filled, so the next check to fail is the missing SMS
        // code.
        form.findViewById(R.id.sure_tv).performClick();
        BusinessHost.waitToast("请输入验证码");

        form.findViewById(R.id.yzm_tv).performClick();
        // The stub server records each sent code in smsCodes, keyed by phone number. The test
        // reads the real code from there.
        waitUntil("SMS code", () -> server.smsCodes.containsKey("13800000001"));
        String code = server.smsCodes.get("13800000001");
        ((EditText) form.findViewById(R.id.code_edit)).setText("000000".equals(code) ? "111111" : "000000");
        // The typed code is chosen so that it never matches the real one: if the server sent
        // 000000 the field gets 111111, otherwise it gets 000000.
        form.findViewById(R.id.sure_tv).performClick();
        BusinessHost.waitToast("验证码错误");
        // A rejected code must leave the certificates table empty.
        assertEquals(0, server.table("certificates").size());

        ((EditText) form.findViewById(R.id.code_edit)).setText(code);
        form.findViewById(R.id.sure_tv).performClick();
        BusinessHost.waitToast("提交成功，请等待审核");
        assertTrue(form.isFinishing());
        // The first stored certificate carries the typed company name and industry id "1". Its ID
        // card back picture is an uploaded path containing "upload/", not the local file.
        JsonObject sent = server.table("certificates").get(0).getAsJsonObject();
        assertEquals("成都张氏商贸有限公司", sent.get("name").getAsString());
        assertEquals("1", sent.get("categoryIteam").getAsString());
        assertTrue(sent.get("idCardPicBack").getAsString().contains("upload/"));

        // from now on the sheet tells the member the certification is under review
        BusinessHost.publishSheet(1).findViewById(R.id.zhaoshang_rela).performClick();
        // With a certificate under review, the same sheet entry now shows a toast instead of
        // opening the pass.
        BusinessHost.waitToast("用户认证正在审核中");
    }
}
