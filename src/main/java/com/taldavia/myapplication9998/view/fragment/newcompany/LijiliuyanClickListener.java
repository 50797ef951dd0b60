package com.taldavia.myapplication9998.view.fragment.newcompany;

import android.view.View;

import com.taldavia.myapplication9998.bean.HB_JW_CompanyHomeBean;
import com.taldavia.myapplication9998.popu.HB_JW_ShowPopu;

/**
 * 立即留言: opens the leave-a-message form (type 5) for the company shown on the join-in page, in the
 * company's colour or the app green when it has none.
 */
public class LijiliuyanClickListener implements View.OnClickListener {

    public ACompanyJoinInFragmentHBJW fragment;
    public HB_JW_CompanyHomeBean.ResultBean resultBean;

    public LijiliuyanClickListener(ACompanyJoinInFragmentHBJW fragment, HB_JW_CompanyHomeBean.ResultBean resultBean) {
        this.fragment = fragment;
        this.resultBean = resultBean;
    }

    @Override
    public void onClick(View v) {
        HB_JW_CompanyHomeBean.ResultBean.CompanyContentInfoBean bean = resultBean.getCompanyContentInfo();
        String backGroundColor = bean.getBackGroundColor();
        HB_JW_ShowPopu.opup(fragment.lijiliuyan_tv, fragment.getActivity(), 5, bean.getId(), 0,
                backGroundColor == null || backGroundColor.length() == 0 ? "#1AAF52" : backGroundColor, bean.getCategoryIteam());
    }
}
