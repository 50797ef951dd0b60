/*
 * Walks the registration and agency forms field by field against the StubServer, with member 1
 * signed in. submitted is the only way a form is sent in these tests: it clears toasts, taps
 * submit and returns the toast that follows. Each assertion therefore pairs one missing field with
 * the form's message for it. After a successful send the tests read the stored record back with
 * server.find.
 */
package com.taldavia.myapplication9998.company;

import static com.taldavia.myapplication9998.AppHost.waitUntil;
import static com.taldavia.myapplication9998.company.CompanyHost.launch;
import static com.taldavia.myapplication9998.company.CompanyHost.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.taldavia.myapplication9998.AppHost;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.view.activity.CompanyAgentMainActivityHBJW;
import com.taldavia.myapplication9998.view.activity.NowAgencyActivityHBJW;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * The two forms: a factory's registration (CompanyAgentMainActivityHBJW) and the application to
 * be an agent of a product (NowAgencyActivityHBJW), with the checks they make before sending.
 */
@RunWith(RobolectricTestRunner.class)
public class FormsTest {

    StubServer server;

    @Before
    public void setUp() {
        server = AppHost.server();
        AppHost.signIn(1);
    }

    @After
    public void tearDown() {
        CompanyHost.leaveAll();
    }

    /**
     * ShadowToast.reset comes first so a toast from an earlier send cannot end the wait. The wait
     * ends on any toast, whether from a local check or from the server's answer.
     */
    static String submitted(android.view.View submit) {
        ShadowToast.reset();
        CompanyHost.tap(submit);
        waitUntil("an answer", () -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void factoryRegistrationChecksItsFieldsInOrderThenIsStoredOnce() {
        CompanyAgentMainActivityHBJW form = launch(CompanyAgentMainActivityHBJW.class, new Intent());
        // The industry comes from the signed-in member. The first send fails on the still empty
        // category, and the assertions fix the check order: category, company name, phone.
        waitUntil("the user's industry", () -> form.categoryIteamid == 1);
        assertEquals("白酒", form.categoryIteamtv.getText().toString());
        assertEquals("请选择类别", submitted(form.submit_tv));
        // The picker opens from categoryIdtv. tapText finds the choice by its text and climbs to
        // the nearest parent with a click listener.
        CompanyHost.tap(form.categoryIdtv);
        tapText(form, "浓香");
        assertEquals(102, form.categoryid);
        assertEquals("请输入公司名称", submitted(form.submit_tv));
        form.companyname.setText("泸州老窖坊");
        assertEquals("请输入电话", submitted(form.submit_tv));
        form.phonenumber.setText("13912345678");
        assertEquals("入驻申请已提交，我们会尽快与您联系", submitted(form.submit_tv));
        // A successful send finishes the form. The record, found by companyName, should hold the
        // picked category 102 and the phone.
        assertTrue(form.isFinishing());
        JsonObject registration = server.find("companyRegisters", "companyName", "泸州老窖坊");
        assertEquals(102, registration.get("categoryId").getAsInt());
        assertEquals("13912345678", registration.get("phone").getAsString());

        // the same company again: refused, the form stays
        CompanyAgentMainActivityHBJW again = launch(CompanyAgentMainActivityHBJW.class, new Intent());
        waitUntil("the user's industry", () -> again.categoryIteamid == 1);
        CompanyHost.tap(again.categoryIdtv);
        tapText(again, "浓香");
        again.companyname.setText("泸州老窖坊");
        again.phonenumber.setText("13912345678");
        // The same name and phone sent a second time should be refused, and this form should not
        // finish.
        assertEquals("该公司已提交入驻", submitted(again.submit_tv));
        assertFalse(again.isFinishing());
    }

    @Test
    public void factoryRegistrationLetsAMemberWithoutAnIndustryPickOne() {
        // With CATEGORIES_ID removed the member has no industry, so the test waits for the
        // industry list in categoryIteamdataId instead of for categoryIteamid.
        SPUtil.getInstance().remove("CATEGORIES_ID");
        CompanyAgentMainActivityHBJW form = launch(CompanyAgentMainActivityHBJW.class, new Intent());
        waitUntil("the industries", () -> form.categoryIteamdataId != null);
        CompanyHost.tap(form.categoryIteamtv);
        tapText(form, "白酒");
        assertEquals(1, form.categoryIteamid);
        assertEquals("白酒", form.categoryIteamtv.getText().toString());
    }

    /** The agency form of product 3001, once its regions have loaded. */
    private static NowAgencyActivityHBJW agencyForm() {
        // productOrCompany 0, with product and company 3001. Waiting for three options1Items makes
        // the region picker ready before a test taps addressEdit.
        Intent intent = new Intent();
        intent.putExtra("productOrCompany", 0);
        intent.putExtra("productId", 3001);
        intent.putExtra("companyId", 3001);
        NowAgencyActivityHBJW form = launch(NowAgencyActivityHBJW.class, intent);
        waitUntil("regions", () -> form.options1Items.size() == 3);
        return form;
    }

    @Test
    public void agencyApplicationChecksItsFieldsThenIsStoredForTheProduct() {
        NowAgencyActivityHBJW form = agencyForm();
        assertEquals("请输入姓名", submitted(form.submitBut));
        form.nameEdit.setText("陈先生");
        assertEquals("请输入您的电话号码", submitted(form.submitBut));
        form.phoneEdit.setText("13712345678");
        assertEquals("请选择代理区域", submitted(form.submitBut));
        // Confirming the picker without moving it should give 贵州省贵阳市, later stored as area 520100.
        CompanyHost.tap(form.addressEdit);
        tapText(form, "确定");
        assertEquals("贵州省贵阳市", form.addressEdit.getText().toString());
        assertEquals("请同意相应的条款规则", submitted(form.submitBut));
        // the terms: read in their popup and agreed
        CompanyHost.tap(form.wantLookLine);
        // The agree view is found in the latest PopupWindow, the terms popup that wantLookLine
        // opened, and tapping it should tick wantLookCheck.
        CompanyHost.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.agree));
        assertTrue(form.wantLookCheck.isChecked());
        // Tapping firstLine is what the content assertion below relies on: the sent content must
        // equal firstContent's text.
        CompanyHost.tap(form.firstLine);

        assertEquals("留言成功", submitted(form.submitBut));
        assertTrue(form.isFinishing());
        // The message is found by productId and should carry type agency, company 3001 from the
        // intent, area 520100 and the entered name.
        JsonObject message = server.find("companyMessages", "productId", 3001);
        assertEquals("agency", message.get("type").getAsString());
        assertEquals(3001, message.get("companyId").getAsInt());
        assertEquals(520100, message.get("area").getAsInt());
        assertEquals("陈先生", message.get("name").getAsString());
        assertEquals(form.firstContent.getText().toString(), message.get("content").getAsString());
    }

    @Test
    public void agencyApplicationWithTheSameStoreBoxTickedIsSentAsAgreed() {
        NowAgencyActivityHBJW form = agencyForm();
        form.nameEdit.setText("陈先生");
        form.phoneEdit.setText("13712345678");
        CompanyHost.tap(form.addressEdit);
        tapText(form, "确定");
        // The terms popup is never opened here. With sameStoreCheck ticked the send should still
        // succeed and store agree as 1.
        CompanyHost.tap(form.sameStoreCheck);
        assertTrue(form.sameStoreCheck.isChecked());

        assertEquals("留言成功", submitted(form.submitBut));
        assertEquals(1, server.find("companyMessages", "productId", 3001).get("agree").getAsInt());
    }
}
