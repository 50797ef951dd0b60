/*
 * Shows a company's joining policy, given as HTML, in a WebView, and reports page start and end to
 * Umeng analytics while the fragment is shown. start stores the policy in the arguments; onStart
 * reads it back, wraps it in a fixed head, and loads it. When the policy is null or empty,
 * built-in dealer-support and agent-condition text is loaded instead. Since onStart reads the
 * arguments, the fragment must be created through start, and the page is loaded again on each
 * start.
 */
package com.taldavia.myapplication9998.view.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseFragment;
import com.umeng.analytics.MobclickAgent;

/**
 * 公司详情  JOIN
 */
public class CompanyJoinFragmentHBJW extends HB_JW_BaseFragment {

    @BindView(R.id.join_us)
    public WebView joinUs;

    /**
     * Shared head for both pages: device-width viewport with zoom disabled, images scaled to fit
     * the width, and fixed paragraph and body spacing.
     */
    public String head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width:100% !important;height:auto !important;};font-size:16px;</style><style> img {outline-width:0px;vertical-align:top;diplay:block;} p {margin:0px;font-size:17px;line-height:30px;} body{margin:8px}  a{text-decoration:none;}</style></head>";

    @Override
    public void initView() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_company_join;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the "COMPANY_JOIN" page started in onResume, so each visible period is counted
        // once.
        MobclickAgent.onPageEnd("COMPANY_JOIN");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("COMPANY_JOIN");
    }

    public static CompanyJoinFragmentHBJW start(String  companyJoiningPolocy) {
        CompanyJoinFragmentHBJW companyJoinFragment = new CompanyJoinFragmentHBJW();
        Bundle bundle = new Bundle();
        // The key must match the one read in onStart.
        bundle.putString("companyJoiningPolicy", companyJoiningPolocy);
        companyJoinFragment.setArguments(bundle);
        return companyJoinFragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        String companyJoiningPolocy = getArguments().getString("companyJoiningPolicy");
        // The policy HTML is placed inside a div as is, with no escaping.
        String html = "<html>" + head + "<body><div>" + companyJoiningPolocy + "</div></body></html>";
        String assInversionText = "<html>" + head + "<body><div class=\\\"cont height\\\"><b>厂家支持</b>：<br/>　　1、保证经销商丰厚的利润空间。<br/>　　2、不敢想象的奖励政策 (面议)。<br/>　　3、提供产品市场运作所需的完整合法有效的手续。<br/>　　4、提供柜台上所要的三折页、粘贴画和产品详细介绍的小册子。<br/>　　5、强大的宣传支持，保证顾客源源不尽。<br/>　　6、严格的区域市场保护政策，杜绝串货。<br/>　　7、销售支援部全程售后跟踪，解除经销商的后顾之忧。<br/>　　8、免费给经销商培训，创造崭新的服务模式，使客户逐渐增加。<br/><br/><b>代理条件</b>：<br/>　　1、有一定的营销网络和市场。<br/>　　2、有一定的经济基础，保证市场良性运作。<br/>　　3、对我们的产品有信心、讲诚信、重信誉、不串货的经销商。</div></body></html>";

        WebSettings webSettings = joinUs.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        // 5.0以上开启混合模式加载
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        webSettings.setBlockNetworkImage(false);
        // TextUtils.isEmpty is true for null and for "", so both fall back to the built-in text.
        if (!TextUtils.isEmpty(companyJoiningPolocy)) {
            // A null base URL gives the page no base, so links and images in the policy need
            // absolute URLs.
            joinUs.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        } else {
            joinUs.loadDataWithBaseURL(null, assInversionText, "text/html", "UTF-8", null);
        }
    }

}
