package com.taldavia.myapplication9998.shangquan;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.taldavia.myapplication9998.IViewback.HB_JW_IRegiste;
import com.taldavia.myapplication9998.IViewback.HB_JW_IhomeProCompamy;
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar;
import com.taldavia.myapplication9998.bean.HB_JW_RegisteBean;
import com.taldavia.myapplication9998.danli.HB_JW_ServiceDataSingleton;
import com.taldavia.myapplication9998.hbjwcustom.PagerBottomPopup;
import com.taldavia.myapplication9998.util.SPUtil;

/**
 * 发布商机 entry of the title bars: loads the member's company certification, keeps it in
 * HB_JW_GlobalStaticVar (UeserInfro_CompanyId, UeserInfro_CheckState, UeserInfro_name) and opens
 * the PagerBottomPopup sheet, which leads to authentication or to posting by that state.
 */
public class HB_JW_JoinBusiness {

    public static void HBshowpopu(final Context context) {
        HB_JW_ServiceDataSingleton singleton = HB_JW_ServiceDataSingleton.getInstance();
        singleton.setHBJWIRegiste(new HB_JW_IRegiste() {
            @Override
            public void getIRegiste(HB_JW_RegisteBean registeBean) {
                HB_JW_RegisteBean.ResultBean.MemberRoleInfoBean memberRoleInfo = registeBean.getResult() == null
                        ? null : registeBean.getResult().getMemberRoleInfo();
                if (memberRoleInfo != null) {
                    HB_JW_GlobalStaticVar.UeserInfro_CompanyId = memberRoleInfo.getCompanyId();
                    HB_JW_GlobalStaticVar.UeserInfro_CheckState = memberRoleInfo.getCheckState();
                    HB_JW_GlobalStaticVar.UeserInfro_name = memberRoleInfo.getName();
                } else {
                    // No company role: not certified (check state 0) and no company.
                    HB_JW_GlobalStaticVar.UeserInfro_CompanyId = 0;
                    HB_JW_GlobalStaticVar.UeserInfro_CheckState = 0;
                    HB_JW_GlobalStaticVar.UeserInfro_name = "";
                }
                showPopup(context);
            }
        });
        singleton.getUserInfoData();
    }

    private static void showPopup(Context context) {
        PagerBottomPopup pagerBottomPopup = new PagerBottomPopup(context,
                SPUtil.getInstance().getInt("CATEGORIES_ID", 3),
                HB_JW_GlobalStaticVar.UeserInfro_CompanyId,
                HB_JW_GlobalStaticVar.UeserInfro_CheckState,
                HB_JW_GlobalStaticVar.UeserInfro_name);
        final BasePopupView popupView = new XPopup.Builder(context).asCustom(pagerBottomPopup);
        // Every choice in the sheet, and its close control, ends the sheet.
        pagerBottomPopup.setHBJWIhomeProCompamy(new HB_JW_IhomeProCompamy() {
            @Override
            public void onIhomeProCompamy(Boolean isrefresh) {
                popupView.dismiss();
            }
        });
        popupView.show();
    }
}
