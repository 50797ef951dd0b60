/*
 * Fills a contact section on screen from one of two result beans, a company home result or a
 * product detail result, through two save overloads that follow the same steps. Each writes the
 * company name into phone_tv and company_name_2, then sets or hides the link-man and address rows.
 * Each also creates one row view per mobile number and one per landline inside contact_Layout.
 * Every visibility change here is to GONE, never back to VISIBLE.
 */
package com.taldavia.myapplication9998.pointmodle;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_CompanyHomeBean;
import com.taldavia.myapplication9998.bean.HB_JW_ProductListDetailBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_TelRL;
import com.taldavia.myapplication9998.hbjwcustom.PhoneRL;

import java.util.List;

public class HB_JW_PhonePoint {


    /**
     * Fills the contact section from a company home result. Each row with an empty value is
     * hidden, and contact_layout is hidden when all four fields are empty. Number rows replace
     * those in contact_Layout, so a second call on the same views shows them once.
     */
    public static void save(final Context context, HB_JW_CompanyHomeBean.ResultBean bean,
                            TextView contactpeole_tv, TextView phone_tv,
                            TextView shoufei_dizhi_tv, LinearLayout associates_address_Layout,
                            LinearLayout linkman_Layout, LinearLayout contact_layout,
                            LinearLayout contact_Layout, TextView company_name_2) {

        // The guard returns only when both text views are null; with just one of them null the
        // method carries on to its setText calls.
        if (contactpeole_tv == null && phone_tv == null) {
            return;
        }

        // getCompanyContentInfo() and getCompanyContact() are read without null checks, so both
        // must return objects.
        String company_name = bean.getCompanyContentInfo().getName();

        HB_JW_CompanyHomeBean.ResultBean.CompanyContactBean companyContact = bean.getCompanyContact();

        //公司名称
        phone_tv.setText(company_name);
        company_name_2.setText(company_name);

        //联系人
        String contactpeole = companyContact.getLinkMan();

        // A row hidden by an earlier call stays hidden even when this call has a name, since this
        // branch sets the text but no visibility.
        if (contactpeole != null && contactpeole.length() > 0) {

            contactpeole_tv.setText(contactpeole);
        } else {
            linkman_Layout.setVisibility(View.GONE);
        }


        //电话号码
        contact_Layout.removeAllViews();
        // Mobile rows are added before landline rows, all to contact_Layout; for example two
        // mobiles and one landline give three children, with the landline last at index 2.
        List<String> listPhone = companyContact.getListPhone();
        if (listPhone != null && listPhone.size() > 0) {
            for (String phone : listPhone) {
                PhoneRL phoneView = new PhoneRL(context, null);
                TextView contact_phone_tv = (TextView) phoneView.findViewById(R.id.contact_phone_tv);
                // String concatenation turns a null list entry into the text null(点击拨打).
                contact_phone_tv.setText(phone + "(点击拨打)");
                contact_Layout.addView(phoneView);
            }
        }

        //固定电话
        List<String> listTel = companyContact.getListTel();
        if (listTel != null && listTel.size() > 0) {
            for (String phone : listTel) {
                HB_JW_TelRL hbJWTelRL = new HB_JW_TelRL(context, null);
                TextView contact_tel_tv = (TextView) hbJWTelRL.findViewById(R.id.contact_tel_tv);
                contact_tel_tv.setText(phone + "(点击拨打)");
                contact_Layout.addView(hbJWTelRL);
            }
        }

        //地址
        String address = companyContact.getAddress();
        if (address != null && address.length() > 0) {
            shoufei_dizhi_tv.setText(address);
        } else {
            associates_address_Layout.setVisibility(View.GONE);
        }

        //没有任何联系信息时隐藏整个联系区域
        if ((contactpeole == null || contactpeole.length() == 0) && (listTel == null || listTel.size() == 0)
                && (listPhone == null || listPhone.size() == 0) && (address == null || address.length() == 0)) {
            // The company name takes no part in this test, so the section hides even when a name
            // was written above.
            contact_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Same steps as the company overload, reading the name from getInfo().getCompanyName() and the
     * numbers from getContact(); it has no null guard on the text views and does not clear
     * contact_Layout, so each call appends rows after any already there.
     */
    public static void save(final Context context, HB_JW_ProductListDetailBean.ResultBean bean,
                            TextView contactpeole_tv, TextView phone_tv,
                            TextView shoufei_dizhi_tv, LinearLayout associates_address_Layout,
                            LinearLayout linkman_Layout, LinearLayout contact_layout,
                            LinearLayout contact_Layout, TextView company_name_2) {

        String company_name = bean.getInfo().getCompanyName();

        HB_JW_ProductListDetailBean.ResultBean.ContactBean contact = bean.getContact();

        //公司名称
        phone_tv.setText(company_name);
        company_name_2.setText(company_name);

        //联系人
        String contactpeole = contact.getLinkMan();

        if (contactpeole != null && contactpeole.length() > 0) {

            contactpeole_tv.setText(contactpeole);
        } else {
            linkman_Layout.setVisibility(View.GONE);
        }


        //电话号码
        List<String> listPhone = contact.getListPhone();
        if (listPhone != null && listPhone.size() > 0) {
            for (String phone : listPhone) {
                PhoneRL phoneView = new PhoneRL(context, null);
                TextView contact_phone_tv = (TextView) phoneView.findViewById(R.id.contact_phone_tv);
                contact_phone_tv.setText(phone + "(点击拨打)");
                contact_Layout.addView(phoneView);
            }
        }

        //固定电话
        List<String> listTel = contact.getListTel();
        if (listTel != null && listTel.size() > 0) {
            for (String phone : listTel) {
                HB_JW_TelRL hbJWTelRL = new HB_JW_TelRL(context, null);
                TextView contact_tel_tv = (TextView) hbJWTelRL.findViewById(R.id.contact_tel_tv);
                contact_tel_tv.setText(phone + "(点击拨打)");
                contact_Layout.addView(hbJWTelRL);
            }
        }

        //地址
        String address = contact.getAddress();
        if (address != null && address.length() > 0) {
            shoufei_dizhi_tv.setText(address);
        } else {
            associates_address_Layout.setVisibility(View.GONE);
        }

        //没有任何联系信息时隐藏整个联系区域
        if ((contactpeole == null || contactpeole.length() == 0) && (listTel == null || listTel.size() == 0)
                && (listPhone == null || listPhone.size() == 0) && (address == null || address.length() == 0)) {
            contact_layout.setVisibility(View.GONE);
        }
    }
}
