/*
 * Drives the register, password-reset, WeChat phone-binding and account-cancel screens under
 * Robolectric against the stub server, with the Globals rule around each test. code presses a
 * screen's send-code button and reads back the code the server recorded for the phone, so each
 * flow types the real code. fill sets the four register fields, and refused checks that a click is
 * rejected with a given toast while the screen stays open. Each test checks both what the screen
 * does and the member record it leaves on the server.
 */
package com.taldavia.myapplication9998.mine;

import static com.taldavia.myapplication9998.AppHost.follow;
import static com.taldavia.myapplication9998.AppHost.launch;
import static com.taldavia.myapplication9998.AppHost.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.taldavia.myapplication9998.AppHost;
import com.taldavia.myapplication9998.bean.HB_JW_WXLoginBean;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.view.activity.BandPhoneActivityHBJW;
import com.taldavia.myapplication9998.view.activity.DeleteAccountActivityHBJW;
import com.taldavia.myapplication9998.view.activity.DeleteAccountNextActivityHBJW;
import com.taldavia.myapplication9998.view.activity.LogInActivityHBJW;
import com.taldavia.myapplication9998.view.activity.LogInPhoneActivityHBJW;
import com.taldavia.myapplication9998.view.activity.MainActivityHBJW;
import com.taldavia.myapplication9998.view.activity.RegisterActivityHBJW;
import com.taldavia.myapplication9998.view.activity.SettingActivityHBJW;
import com.taldavia.myapplication9998.view.fragment.MineFragmentHBJW;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * Register and reset the password with an SMS code, bind a phone after a WeChat sign-in, and
 * cancel the account.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Rule
    public AppHost.Globals globals = new AppHost.Globals();

    StubServer server;

    @Before
    public void setUp() {
        server = AppHost.server();
    }

    /** Asks for a code for the phone on the screen and types the one the stand-in "sent". */
    String code(String phone, Runnable ask) {
        // The click must come before the wait, because the server records a code only when the
        // screen asks for one.
        ask.run();
        waitUntil("SMS code", () -> server.smsCodes.containsKey(phone));
        // The code is read from the server's map, so the test does not depend on how codes are
        // generated.
        return server.smsCodes.get(phone);
    }

    void fill(RegisterActivityHBJW register, String phone, String code, String pwd, String sure) {
        register.userNum.setText(phone);
        register.verificationNum.setText(code);
        register.registerPwdNum.setText(pwd);
        register.registerSureNum.setText(sure);
    }

    void refused(RegisterActivityHBJW register, String toast) {
        // Runs pending work for 50 ms so the field changes take effect before the click.
        AppHost.run(50);
        register.registerBut.performClick();
        waitUntil(toast, () -> toast.equals(ShadowToast.getTextOfLatestToast()));
        // A refused entry must leave the screen open; finishing would mean the registration went
        // through.
        assertFalse(register.isFinishing());
    }

    @Test
    public void registerFromTheLoginWithAnSmsCode() {
        LogInPhoneActivityHBJW login = launch(LogInPhoneActivityHBJW.class, new Intent());
        login.findViewById(com.taldavia.myapplication9998.R.id.register_but).performClick();
        RegisterActivityHBJW register = follow(RegisterActivityHBJW.class);
        register.userNum.setText("13900006101");
        // The phone is typed before asking, because the code is requested for the number in the
        // field.
        String code = code("13900006101", () -> register.timeText.performClick());
        fill(register, "13900006101", code, "abc123", "abc123");
        // Ticking the agreement box is required; without it the registration is refused before any
        // other check, as the next test shows.
        register.registerAgreeCheckbox.performClick();
        register.registerBut.performClick();
        waitUntil("registered", register::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        JsonObject member = server.find("members", "phone", "13900006101");
        assertEquals("abc123", member.get("password").getAsString());
        assertEquals("13900006101", SPUtil.getInstance().getString("USER_ACCOUNT"));
    }

    @Test
    public void registerRefusesEmptyMismatchedWrongAndTakenEntries() {
        // REGISTE_CHANGE 0 opens the screen in register mode; the reset flow below arrives with
        // register_change 1.
        RegisterActivityHBJW register = launch(RegisterActivityHBJW.class, new Intent().putExtra("REGISTE_CHANGE", 0));
        fill(register, "13900006102", "123456", "abc123", "abc123");
        // The local checks come in this order: the agreement, even with all fields filled, then an
        // empty code, an empty password and mismatched passwords; each fill keeps the other fields
        // valid so only one rule fails at a time.
        refused(register, "请先阅读并同意用户协议");
        register.registerAgreeCheckbox.performClick();
        fill(register, "13900006102", "", "abc123", "abc123");
        refused(register, "验证码不能为空");
        fill(register, "13900006102", "123456", "", "abc123");
        refused(register, "密码不能为空");
        fill(register, "13900006102", "123456", "abc123", "abc124");
        refused(register, "两次输入的密码不一致");
        // the stand-in checks the code and the phone
        register.userNum.setText("13900006102");
        String code = code("13900006102", () -> register.timeText.performClick());
        // Types any code other than the one sent: 111111 if the sent code happens to be 000000,
        // otherwise 000000.
        fill(register, "13900006102", code.equals("000000") ? "111111" : "000000", "abc123", "abc123");
        refused(register, "验证码错误");
        register.userNum.setText("13800000001");
        String taken = code("13800000001", () -> register.timeText.performClick());
        fill(register, "13800000001", taken, "abc123", "abc123");
        // This phone already belongs to a seeded member and the code is valid, so the refusal
        // comes from the server's check on the phone.
        refused(register, "该手机号已注册");
        // Exactly one member still has the taken phone, and no member was created for the refused
        // new phone.
        assertEquals(1, server.where("members", "phone", "13800000001").size());
        assertNull(server.find("members", "phone", "13900006102"));
    }

    @Test
    public void forgottenPasswordIsResetWithAnSmsCode() {
        LogInActivityHBJW login = launch(LogInActivityHBJW.class, new Intent());
        login.findViewById(com.taldavia.myapplication9998.R.id.forget_psd).performClick();
        RegisterActivityHBJW reset = follow(RegisterActivityHBJW.class);
        // The forget-password link opens the same register screen in reset mode, register_change
        // 1.
        assertEquals(1, reset.register_change);
        reset.userNum.setText("13800006005");
        String code = code("13800006005", () -> reset.timeText.performClick());
        fill(reset, "13800006005", code, "new456", "new456");
        reset.registerBut.performClick();
        waitUntil("reset", reset::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // The reset phone belongs to member MineHost.ME, whose stored password must now be the new
        // one.
        assertEquals("new456", server.find("members", "id", MineHost.ME).get("password").getAsString());
    }

    @Test
    public void weChatSignInBindsAPhoneAndEntersTheMainScreen() {
        HB_JW_WXLoginBean.ResultBean.WxUserInfoBean wx = new HB_JW_WXLoginBean.ResultBean.WxUserInfoBean();
        wx.openid = "wx-open-6102";
        wx.unionid = "wx-union-6102";
        wx.nickname = "微信用户";
        wx.language = "zh_CN";
        wx.country = "中国";
        wx.province = "四川";
        wx.city = "成都";
        wx.headimgurl = "";
        BandPhoneActivityHBJW band = launch(BandPhoneActivityHBJW.class, new Intent().putExtra("wxUserInfoBean", wx));
        band.userNum.setText("13900006103");
        String code = code("13900006103", () -> band.getCode.performClick());
        band.psdNum.setText(code);
        band.logIn.performClick();
        assertNotNull(follow(MainActivityHBJW.class));
        // Binding also signs the member in: the stored access token must start with the Bearer
        // scheme.
        assertTrue(SPUtil.getInstance().getString("ACCESS_TOKEN").startsWith("Bearer "));
        // The member created for the bound phone keeps the unionid from the WeChat profile.
        assertEquals("wx-union-6102", server.find("members", "phone", "13900006103").get("wxUnionId").getAsString());
    }

    @Test
    public void accountIsCancelledWithTheSmsCodeOfItsPhone() {
        AppHost.signIn(MineHost.ME);
        MainActivityHBJW main = launch(MainActivityHBJW.class, new Intent());
        main.tabViews[MainActivityHBJW.TAB_MINE].performClick();
        MineFragmentHBJW mine = (MineFragmentHBJW) main.fragments[MainActivityHBJW.TAB_MINE];
        // The settings icon is clicked only after the profile has loaded.
        waitUntil("profile", () -> mine.dataBean != null);
        mine.settingIma.performClick();
        SettingActivityHBJW setting = follow(SettingActivityHBJW.class);
        setting.findViewById(com.taldavia.myapplication9998.R.id.dissmiss_account_rela).performClick();
        DeleteAccountActivityHBJW notice = follow(DeleteAccountActivityHBJW.class);
        notice.nextStepBut.performClick();
        DeleteAccountNextActivityHBJW next = follow(DeleteAccountNextActivityHBJW.class);
        // Asks for a code for the signed-in member's phone, which is where the cancel screen sends
        // it.
        String code = code("13800006005", () -> next.getCode.performClick());
        // fewer than four digits: the button stays off and nothing is sent
        next.codeEdit.setText("12");
        AppHost.run(50);
        next.nextStepBut.performClick();
        // Runs 300 ms so that any request would have reached the server before the test checks
        // that the member still exists.
        AppHost.run(300);
        assertNotNull(server.find("members", "id", MineHost.ME));
        next.codeEdit.setText(code);
        AppHost.run(50);
        next.nextStepBut.performClick();
        // With the right code, the member is deleted, the token is cleared and the main screen
        // finishes, leaving the phone login open.
        assertNotNull(follow(LogInPhoneActivityHBJW.class));
        assertNull(server.find("members", "id", MineHost.ME));
        assertEquals("", SPUtil.getInstance().getString("ACCESS_TOKEN"));
        assertTrue(main.isFinishing());
    }
}
