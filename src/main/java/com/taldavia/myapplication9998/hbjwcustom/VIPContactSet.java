/*
 * Decides how a company's contact options are shown, from its VIP level, its member id and whether
 * it is in the locally stored followed-company list read through HB_JW_DbCompanyDao. The
 * constructor only toggles views. A followed company whose stored end time has not passed shows
 * the VIP panel and card; anything else shows the common card. The two static methods handle a
 * contact action, one for a company page and one for a product page. VIP companies reveal
 * rl_company, ordinary companies either raise the follow popup or dial, and the remaining cases
 * dial directly. Dialing happens only when at least one phone or tel number exists.
 */
package com.taldavia.myapplication9998.hbjwcustom;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.taldavia.myapplication9998.bean.HB_JW_CompanyDBBean;
import com.taldavia.myapplication9998.bean.HB_JW_CompanyHomeBean;
import com.taldavia.myapplication9998.bean.HB_JW_ProductListDetailBean;
import com.taldavia.myapplication9998.db.HB_JW_DbCompanyDao;
import com.taldavia.myapplication9998.popu.HB_JW_ShowPopu;
import com.taldavia.myapplication9998.util.HB_JW_CallPhone;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class VIPContactSet {
    /**
     * Used for its side effects only; nothing is stored on the instance. When several records
     * match, only the first is checked.
     */
    public VIPContactSet(Context mContext, CardView card_vip, CardView card_common, int type, int id, LinearLayout pop_vip) {
        List<HB_JW_CompanyDBBean> attentionDatas = new HB_JW_DbCompanyDao(mContext).queryData(type, id);
        if (attentionDatas.size() > 0) {//进入此判断说明此公司在关注的公司列表中
            HB_JW_CompanyDBBean companyDBBean = attentionDatas.get(0);
            SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date now = new Date(System.currentTimeMillis());
            Date endDates = null;
            try {
                // The end time must match "yyyy-MM-dd HH:mm" and is read in the device's default
                // time zone. A parse failure leaves endDates null, which is treated the same as
                // expired.
                endDates = sDateFormat.parse(companyDBBean.getEndtime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (endDates != null && now.getTime() < endDates.getTime()) {//未到期
                pop_vip.setVisibility(View.VISIBLE);
                card_vip.setVisibility(View.VISIBLE);
                card_common.setVisibility(View.GONE);

            } else {//已过期
                pop_vip.setVisibility(View.GONE);
                card_vip.setVisibility(View.GONE);
                card_common.setVisibility(View.VISIBLE);
            }
        } else {//此公司不在关注列表中
            pop_vip.setVisibility(View.GONE);
            card_vip.setVisibility(View.GONE);
            card_common.setVisibility(View.VISIBLE);
        }
    }

    /**
     * colour must not be null, because its length is read. An empty string falls back to the
     * default hex colour for the popup.
     */
    public static void isCompany_VIP_Phone(Activity mContext, RelativeLayout rl_company, HB_JW_CompanyHomeBean.ResultBean resultBean, LinearLayout linearLayout, String colour) {

        List<String> listPhone = resultBean.getCompanyContact().getListPhone();
        List<String> listTel = resultBean.getCompanyContact().getListTel();
        HB_JW_CompanyHomeBean.ResultBean.CompanyContentInfoBean companyContentInfo = resultBean.getCompanyContentInfo();
        int itemType = companyContentInfo.getCategoryIteam();
        int itemId = companyContentInfo.getId();
        int memberId = companyContentInfo.getMemberId();
        int vipLevel = resultBean.getCompanyRegisterInfo().getVipLevel();//0为普通用户
        if (memberId > 0 && vipLevel > 0) {//说明公司是 vip用户
            rl_company.setVisibility(View.VISIBLE);
        } else if (vipLevel == 0) {//公司是普通用户
            List<HB_JW_CompanyDBBean> attentionDatas = new HB_JW_DbCompanyDao(mContext).queryData(itemType, itemId);
            if (attentionDatas.size() == 0) {
                //未关注，弹出关注窗口
                HB_JW_ShowPopu.opup(linearLayout, mContext, 5, companyContentInfo.getId(), 0, colour.length() == 0 ? "#1AAF52" : colour, companyContentInfo.getCategoryIteam());

            } else {
                //已关注，拨打电话
                if (listPhone.size() > 0 || listTel.size() > 0) {
                    HB_JW_CallPhone.call(mContext, listPhone, listTel);
                }
            }
        } else {//有vip等级但无会员id
            // Reached when vipLevel is positive with memberId zero or below, and also when
            // vipLevel is negative, whatever the memberId. The call is placed without checking the
            // followed list.
            if (listPhone.size() > 0 || listTel.size() > 0) {
                HB_JW_CallPhone.call(mContext, listPhone, listTel);
            }
        }
    }


    /**
     * Makes the same decision as isCompany_VIP_Phone, but the data comes from a product detail. A
     * null contact returns before any view changes. The followed-list lookup uses the caller's
     * categoryId and the info's company id.
     */
    public static void isGoods_VIP_Phone(Activity mContext, RelativeLayout rl_company, HB_JW_ProductListDetailBean.ResultBean productDetailBean, LinearLayout linearLayout, String colour, int categoryId) {

        if (productDetailBean.getContact() == null) {
            return;
        }
        List<String> listPhone = productDetailBean.getContact().getListPhone();
        List<String> listTel = productDetailBean.getContact().getListTel();
        HB_JW_ProductListDetailBean.ResultBean.RegisterBean registerBean = productDetailBean.getRegister();
        HB_JW_ProductListDetailBean.ResultBean.InfoBean infoBean = productDetailBean.getInfo();
        int memberId = infoBean.getMemberId();
        int vip = registerBean.getVipLevel();//0为普通用户
        int compan_id = infoBean.getCompanyId();//公司id
        if (memberId > 0 && vip > 0) {//说明公司是 vip用户
            rl_company.setVisibility(View.VISIBLE);
        } else if (vip == 0) {//公司是普通用户
            List<HB_JW_CompanyDBBean> attentionDatas = new HB_JW_DbCompanyDao(mContext).queryData(categoryId, compan_id);
            if (attentionDatas.size() == 0) {
                //未关注，弹出关注窗口
                HB_JW_ShowPopu.opup(linearLayout, mContext, 5, compan_id, 0, colour.length() == 0 ? "#1AAF52" : colour, categoryId);

            } else {
                //已关注，拨打电话
                if (listPhone.size() > 0 || listTel.size() > 0) {
                    HB_JW_CallPhone.call(mContext, listPhone, listTel);
                }
            }
        } else {//有vip等级但无会员id
            if (listPhone.size() > 0 || listTel.size() > 0) {
                HB_JW_CallPhone.call(mContext, listPhone, listTel);
            }
        }
    }

}
