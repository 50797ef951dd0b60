/*
 * Fills a company page fragment with the company's banner image, HTML introduction, registration
 * details, certification image carousel, contact block, QR code area and promotion card, all taken
 * from one HB_JW_CompanyHomeBean result posted on EventBus. The fragment registers with EventBus
 * in initView and unregisters in onDestroy, and both subscribers run on the main thread because
 * they change views. CompanyHomeBean drives everything in a fixed order: content and registration
 * details first, then contacts, QR code, VIP visibility, promotion and the message button
 * listener. A separate HB_JW_Message event can later switch the contact area to its VIP layout
 * without a new data load.
 */
package com.taldavia.myapplication9998.view.fragment.newcompany;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseFragment;
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar;
import com.taldavia.myapplication9998.bean.HB_JW_CompanyHomeBean;
import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.bean.HB_JW_NewHomeAllDataBean;
import com.taldavia.myapplication9998.hbjwadapter.ImageAdapter0;
import com.taldavia.myapplication9998.hbjwcustom.MyWebView;
import com.taldavia.myapplication9998.hbjwcustom.ProductDetailCompanyChildView;
import com.taldavia.myapplication9998.hbjwcustom.VIPContactSet;
import com.taldavia.myapplication9998.imageload.HB_JW_ImageViewInfo;
import com.taldavia.myapplication9998.pointmodle.HB_JW_PhonePoint;
import com.taldavia.myapplication9998.pointmodle.HB_JW_ScannCode;
import com.taldavia.myapplication9998.util.BackDifferentProjectScale;
import com.taldavia.myapplication9998.util.HB_JW_ScreenTools;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import com.bumptech.glide.Glide;
import app.ui.fragment.company.qualification.listener.CompanyKefuPicClickListener;
import app.ui.fragment.company.qualification.listener.CertificationBannerListener;
import app.ui.fragment.company.qualification.listener.LijiliuyanClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Apart from hasCompanyInfo, the only state kept here is the bound views themselves, which each
 * CompanyHomeBean event writes into again.
 */
public class ACompanyQualificationsFragmentHBJW extends HB_JW_BaseFragment {

    /*
     * 公司首页   公司资质页面
     * */

    @BindView(R.id.bg_child)
    public TextView bgChild;
    @BindView(com.umeng.umlink.R.id.image)
    public RadiusImageView image;//上面图片
    @BindView(R.id.web_view)
    public MyWebView webView;//介绍

    @BindView(R.id.company_name_tv)//公司名称
    public TextView companyNameTv;
    @BindView(R.id.company_time_tv)//公司年份
    public TextView companyTimeTv;
    /**
     * Receives one ProductDetailCompanyChildView per registration value that is present, in the
     * order the code checks them.
     */
    @BindView(R.id.compay_child_ll)
    public LinearLayout compayChildLl;

    /**
     * Shown or hidden together with moduleProductListZhang according to hasCompanyInfo, but only
     * when the result carries register info.
     */
    @BindView(R.id.rr_1)
    public RelativeLayout rr1;

    @BindView(R.id.contact_company_tv)//公司名称
    public TextView contactCompanyTv;
    @BindView(R.id.contact_company_tv_2)//公司名称
    public TextView contactCompanyTv2;
    @BindView(R.id.contact_name_tv)//负责人名称
    public TextView contactNameTv;
    @BindView(R.id.contact_name_ll)//负责人
    public LinearLayout contactNameLl;
    @BindView(R.id.contact_address_tv)//联系地址
    public TextView contactAddressTv;
    @BindView(R.id.contact_address_ll)
    public LinearLayout contactAddressLl;

    @BindView(R.id.image_tuiguang)//招商图片
    public ImageView imageTuiguang;
    @BindView(R.id.tv_tuiguang_title)//标题
    public TextView tvTuiguangTitle;
    @BindView(R.id.tv_tugunag_content)
    public TextView tvTugunagContent;


    @BindView(R.id.module_product_list_zhang)//模板 框框
    public ImageView moduleProductListZhang;
    @BindView(R.id.root_gongsizizhi)//认证 布局
    public LinearLayout rootGongsizizhi;

    /**
     * This layout and phone_tel_li are handed to HB_JW_PhonePoint.save together with the contact
     * text views.
     */
    @BindView(R.id.connect_root_ll)//联系方式 布局
    public LinearLayout connectRootLl;
    @BindView(R.id.phone_tel_li)//联系方式 布局
    public LinearLayout phone_tel_li;


    /**
     * Sized from the screen width when certificates exist; hidden only when there are no
     * certificates and no registration value was shown.
     */
    @BindView(R.id.banner5)//公司资质
    public Banner banner5;

    @BindView(R.id.rela)
    public RelativeLayout rela;//详情 联系我们 布局

    /**
     * Filled through HB_JW_ScannCode, and made visible on the VIP path and by the VIP update
     * message.
     */
    @BindView(R.id.coderoot_ll)
    public LinearLayout coderoot_ll;

    @BindView(R.id.contact_CardView_2)
    public CardView contact_CardView_2;//没交VIP的  联系方式  (非VIP会员)
    @BindView(R.id.contact_CardView_1)
    public CardView contact_CardView_1;//已交VIP的   联系方式  (VIP会员 展示)

    /**
     * Its click listener is replaced on every CompanyHomeBean event, so it always carries the
     * latest result.
     */
    @BindView(R.id.lijiliuyan_tv)//立即留言
    public TextView lijiliuyan_tv;



    /**
     * Set to true by any registration row or the founding time in the header, and reset at the
     * start of each setProductDetail_Register_ZCZC call. It also decides at its end whether the
     * qualification section is hidden.
     */
    public Boolean hasCompanyInfo = false;

    /**
     * Chooses between the two contact cards by vipLevel: a level above zero shows the VIP card and
     * the QR area directly, while zero or below hands both cards, the company category, the
     * company id and the QR area to a new VIPContactSet instead.
     */
    private void setVipContactVisibility(HB_JW_CompanyHomeBean.ResultBean resultBean) {
        HB_JW_CompanyHomeBean.ResultBean.CompanyContentInfoBean contentInfoBean = resultBean.getCompanyContentInfo();
        //1,设置 联系方式 等代码 是否显示
        if (resultBean.getCompanyRegisterInfo().getVipLevel() > 0) {//已开通VIP
            contact_CardView_1.setVisibility(View.VISIBLE);
            contact_CardView_2.setVisibility(View.GONE);
            coderoot_ll.setVisibility(View.VISIBLE);
        } else {//没开通VIP 是否显示 广告联系方式
            new VIPContactSet(getActivity(),
                    contact_CardView_1,
                    contact_CardView_2,
                    contentInfoBean.getCategoryIteam(),
                    contentInfoBean.getId(),
                    coderoot_ll);
        }
    }

    /*
     * 二维码
     * */
    private void setCode(HB_JW_CompanyHomeBean.ResultBean resultBean) {
        // 适用于 二维码
        new HB_JW_ScannCode().codeListView(context, resultBean, coderoot_ll);
    }

    /*
     * 公司招商
     * */
    private void setCompanyZhaoShang(HB_JW_CompanyHomeBean.ResultBean resultBean) {
        // Title and content are set on every call; the image and its click listener are only
        // touched when the picture URL is non-null and non-empty, so an empty URL leaves the
        // previous image as it was.
        HB_JW_CompanyHomeBean.ResultBean.CompanyKefuConfigBean informationBean = resultBean.getCompanyKefuConfig();
        //赋值
        tvTuiguangTitle.setText(informationBean.getTitle());//标题
        tvTugunagContent.setText(informationBean.getContent());//内容
        //图片
        String imageUrl = informationBean.getKefuPic();//招商图片
        if (imageUrl != null && imageUrl.length() > 0) {
            // This one-element list, holding the same URL that Glide loads, is what
            // CompanyKefuPicClickListener receives.
            ArrayList<HB_JW_ImageViewInfo> kefuazElements = new ArrayList<>();
            kefuazElements.clear();
            kefuazElements.add(new HB_JW_ImageViewInfo(imageUrl));
            Glide.with(getActivity()).load(imageUrl).into(imageTuiguang);//图片
            imageTuiguang.setOnClickListener(new CompanyKefuPicClickListener(this, kefuazElements));
        }
    }

    /**
     * Delegates all contact filling to HB_JW_PhonePoint.save, passing the result and every contact
     * view it needs.
     */
    private void setContactMode(HB_JW_CompanyHomeBean.ResultBean resultBean) {
        HB_JW_PhonePoint.save(context, resultBean, contactNameTv, contactCompanyTv, contactAddressTv, contactAddressLl,
                contactNameLl, connectRootLl, phone_tel_li, contactCompanyTv2);
    }

    /**
     * Builds the upper part of the page: background colour, HTML intro, top banner, company
     * header, registration rows and the certification carousel. The rows are built before the
     * carousel because hasCompanyInfo, set while building them, decides whether the whole
     * qualification area is hidden when there are no certificates.
     */
    private void setProductDetail_Register_ZCZC(HB_JW_CompanyHomeBean.ResultBean resultBean) {

        HB_JW_CompanyHomeBean.ResultBean.CompanyContentInfoBean contentInfoBean = resultBean.getCompanyContentInfo();
        //上面banner
        String imageUrl = contentInfoBean.getBanner();
        //背景色
        try {
            // Color.parseColor throws for a null or badly formatted string; catching any exception
            // falls back to HB_JW_GlobalStaticVar.themeColorConpanyProduct2.
            bgChild.setBackgroundColor(Color.parseColor(contentInfoBean.getBackGroundColor()));
        } catch (Exception e) {
            bgChild.setBackgroundColor(Color.parseColor(HB_JW_GlobalStaticVar.themeColorConpanyProduct2));
        }

        //  banner5 集合
        List<HB_JW_CompanyHomeBean.ResultBean.CompanyCertificationBean> certificationBeanList =
                resultBean.getCompanyCertification();
        //详情
        String content = contentInfoBean.getContent();
        // The web view is only configured and loaded when there is HTML; otherwise it keeps
        // whatever it showed before.
        if (content != null && content.length() > 0) {
            WebSettings settings = webView.getSettings();
            webView.setBackgroundColor(Color.TRANSPARENT);//背景颜色透明
            //设置 wenView 字体大小
            int screenWidth = HB_JW_ScreenTools.instance(getActivity()).getScreenWidth();
            // Font size scales with the screen width in dp: a 360 dp wide screen gives 360 * 20 /
            // 320 = 7200 / 320 = 22 after integer division, and a 320 dp screen gives exactly 20.
            settings.setDefaultFontSize(HB_JW_ScreenTools.instance(getActivity())
                    .px2dip(screenWidth) * 20 / 320);
            // Loads the HTML string directly as UTF-8 text/html with no base URL and no history
            // URL.
            webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        }
        if (imageUrl != null && imageUrl.length() > 0) {
            ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
            // The category picks a width and height pair that is used only as an aspect ratio for
            // the top image.
            int width = BackDifferentProjectScale.getwithcompany(contentInfoBean.getCategoryIteam());
            int height = BackDifferentProjectScale.gethightcompany(contentInfoBean.getCategoryIteam());
            layoutParams.width = HB_JW_ScreenTools.instance(context).getScreenWidth()
                    - HB_JW_ScreenTools.instance(context).dip2px(20);
            // Height keeps the category's ratio: with a 1000 px width and a pair of 750 by 300,
            // 1000 * 300 / 750 = 400 px; multiplying before dividing keeps integer precision.
            layoutParams.height = layoutParams.width * height / width;
            Glide.with(this).load(imageUrl).into(image);
        } else {
            // With no banner URL the image is removed from the layout entirely rather than left
            // blank.
            image.setVisibility(View.GONE);
        }
        HB_JW_CompanyHomeBean.ResultBean.CompanyRegisterInfoBean registerInfoBean = resultBean.getCompanyRegisterInfo();
        // Reset together with clearing the rows, so a later event with fewer values can hide the
        // section again.
        hasCompanyInfo = false;
        compayChildLl.removeAllViews();
        // With no register info the rows stay cleared, hasCompanyInfo stays false, and the name,
        // time and rr1 visibility are left as they were.
        if (registerInfoBean != null) {
            companyNameTv.setText(contentInfoBean.getName());
            // A value that is null, empty or exactly "-" counts as absent; the same test guards
            // every row below.
            if (registerInfoBean.getRegisterdtime() != null
                    && registerInfoBean.getRegisterdtime().length() > 0
                    && !registerInfoBean.getRegisterdtime().equals("-")) {
                String time_str = "成立时间:" + registerInfoBean.getRegisterdtime();
                companyTimeTv.setText(time_str);
                hasCompanyInfo = true;
            }
            // Each row is a fresh ProductDetailCompanyChildView with its label in
            // compan_child_name and the value in compan_child_detail, appended to compayChildLl in
            // code order.
            if (registerInfoBean.getRegisterNumber() != null
                    && registerInfoBean.getRegisterNumber().length() > 0
                    && !registerInfoBean.getRegisterNumber().equals("-")) {
                LinearLayout child = new ProductDetailCompanyChildView(getActivity(), null);
                TextView name_string = (TextView) child.findViewById(R.id.compan_child_name);
                TextView number_string = (TextView) child.findViewById(R.id.compan_child_detail);
                View detailViw = (View) child.findViewById(R.id.compan_child_detail_view);
                name_string.setText("注  册  号:");
                number_string.setText(registerInfoBean.getRegisterNumber());
                // compayChildLl is cleared before the rows are built, so each CompanyHomeBean event
                // shows a single set of rows.
                compayChildLl.addView(child);
                hasCompanyInfo = true;
            }
            // TextUtils.isEmpty already covers null and empty, so the "-" comparison is the only
            // further case.
            if (!TextUtils.isEmpty(registerInfoBean.getLegalPerson())
                    && registerInfoBean.getLegalPerson().length() > 0
                    && !registerInfoBean.getLegalPerson().equals("-")) {
                LinearLayout child = new ProductDetailCompanyChildView(getActivity(), null);
                TextView name_string = (TextView) child.findViewById(R.id.compan_child_name);
                TextView number_string = (TextView) child.findViewById(R.id.compan_child_detail);
                View detailViw = (View) child.findViewById(R.id.compan_child_detail_view);
                name_string.setText("法人代表:");
                number_string.setText(registerInfoBean.getLegalPerson());
                compayChildLl.addView(child);
                hasCompanyInfo = true;
            }
            if (!TextUtils.isEmpty(registerInfoBean.getRegisterCapital())
                    && registerInfoBean.getRegisterCapital().length() > 0
                    && !registerInfoBean.getRegisterCapital().equals("-")) {
                LinearLayout child = new ProductDetailCompanyChildView(getActivity(), null);
                TextView name_string = (TextView) child.findViewById(R.id.compan_child_name);
                TextView number_string = (TextView) child.findViewById(R.id.compan_child_detail);
                View detailViw = (View) child.findViewById(R.id.compan_child_detail_view);
                name_string.setText("注册资本:");
                number_string.setText(registerInfoBean.getRegisterCapital());
                compayChildLl.addView(child);
                hasCompanyInfo = true;
            }
            // The founding time, already shown in the header, also gets its own row under the same
            // test.
            if (!TextUtils.isEmpty(registerInfoBean.getRegisterdtime())
                    && registerInfoBean.getRegisterdtime().length() > 0
                    && !registerInfoBean.getRegisterdtime().equals("-")) {
                LinearLayout child = new ProductDetailCompanyChildView(getActivity(), null);
                TextView name_string = (TextView) child.findViewById(R.id.compan_child_name);
                TextView number_string = (TextView) child.findViewById(R.id.compan_child_detail);
                View detailViw = (View) child.findViewById(R.id.compan_child_detail_view);
                name_string.setText("成立日期:");
                number_string.setText(registerInfoBean.getRegisterdtime());
                compayChildLl.addView(child);
                hasCompanyInfo = true;
            }
            if (!TextUtils.isEmpty(registerInfoBean.getAuthorityTime())
                    && registerInfoBean.getAuthorityTime().length() > 0
                    && !registerInfoBean.getAuthorityTime().equals("-")) {
                LinearLayout child = new ProductDetailCompanyChildView(getActivity(), null);
                TextView name_string = (TextView) child.findViewById(R.id.compan_child_name);
                TextView number_string = (TextView) child.findViewById(R.id.compan_child_detail);
                View detailViw = (View) child.findViewById(R.id.compan_child_detail_view);
                name_string.setText("认证时间:");
                number_string.setText(registerInfoBean.getAuthorityTime());
                compayChildLl.addView(child);
                hasCompanyInfo = true;
            }
            if (!TextUtils.isEmpty(registerInfoBean.getInspectionTime())
                    && registerInfoBean.getInspectionTime().length() > 0
                    && !registerInfoBean.getInspectionTime().equals("-")) {
                LinearLayout child = new ProductDetailCompanyChildView(getActivity(), null);
                TextView name_string = (TextView) child.findViewById(R.id.compan_child_name);
                TextView number_string = (TextView) child.findViewById(R.id.compan_child_detail);
                View detailViw = (View) child.findViewById(R.id.compan_child_detail_view);
                name_string.setText("营业期限:");
                number_string.setText(registerInfoBean.getInspectionTime());
                compayChildLl.addView(child);
                hasCompanyInfo = true;
            }
            if (!TextUtils.isEmpty(registerInfoBean.getRegisterAddress())
                    && registerInfoBean.getRegisterAddress().length() > 0
                    && !registerInfoBean.getRegisterAddress().equals("-")) {
                LinearLayout child = new ProductDetailCompanyChildView(getActivity(), null);
                TextView name_string = (TextView) child.findViewById(R.id.compan_child_name);
                TextView number_string = (TextView) child.findViewById(R.id.compan_child_detail);
                View detailViw = (View) child.findViewById(R.id.compan_child_detail_view);
                name_string.setText("注册地址:");
                number_string.setText(registerInfoBean.getRegisterAddress());
                compayChildLl.addView(child);
                hasCompanyInfo = true;
            }
            if (!TextUtils.isEmpty(registerInfoBean.getAuthorityAddress())
                    && registerInfoBean.getAuthorityAddress().length() > 0
                    && !registerInfoBean.getAuthorityAddress().equals("-")) {
                LinearLayout child = new ProductDetailCompanyChildView(getActivity(), null);
                TextView name_string = (TextView) child.findViewById(R.id.compan_child_name);
                TextView number_string = (TextView) child.findViewById(R.id.compan_child_detail);
                View detailViw = (View) child.findViewById(R.id.compan_child_detail_view);
                name_string.setText("登记机关:");
                number_string.setText(registerInfoBean.getAuthorityAddress());
                compayChildLl.addView(child);
                hasCompanyInfo = true;
            }
            if (!TextUtils.isEmpty(registerInfoBean.getSalesArea())
                    && registerInfoBean.getSalesArea().length() > 0
                    && !registerInfoBean.getSalesArea().equals("-")) {
                LinearLayout child = new ProductDetailCompanyChildView(getActivity(), null);
                TextView name_string = (TextView) child.findViewById(R.id.compan_child_name);
                TextView number_string = (TextView) child.findViewById(R.id.compan_child_detail);
                View detailViw = (View) child.findViewById(R.id.compan_child_detail_view);
                name_string.setText("经营范围:");
                number_string.setText(registerInfoBean.getSalesArea());
                compayChildLl.addView(child);
                hasCompanyInfo = true;
            }
            // The founding time alone is enough to show rr1 and its frame image even when no other
            // row was added.
            if (hasCompanyInfo) {
                rr1.setVisibility(View.VISIBLE);
                moduleProductListZhang.setVisibility(View.VISIBLE);
            } else {
                rr1.setVisibility(View.GONE);
                moduleProductListZhang.setVisibility(View.GONE);
            }

        }
        // Any certificate builds the carousel whatever hasCompanyInfo is.
        if (certificationBeanList.size() > 0) {
            int product_home_banner_width = (int) getResources().getDimension(R.dimen.dp_40);
            ViewGroup.LayoutParams params = banner5.getLayoutParams();
            params.width = HB_JW_ScreenTools.instance(getActivity()).getScreenWidth()
                    - product_home_banner_width;
            // Height keeps a 323 by 230 frame: a 1040 px width gives 1040 * 230 / 323 = 239200 /
            // 323 = 740 px after integer division.
            params.height = params.width * 230 / 323;
            banner5.setLayoutParams(params);
            // Each certificate's image URL is copied, in list order, into a NewHomeBannerBean, the
            // item type ImageAdapter0 takes.
            List<HB_JW_NewHomeAllDataBean.NewHomeBannerBean> images = new ArrayList();
            images.clear();
            for (int i = 0; i < certificationBeanList.size(); i++) {
                String url = certificationBeanList.get(i).getImageUrl();
                HB_JW_NewHomeAllDataBean.NewHomeBannerBean bannerBeanItem = new HB_JW_NewHomeAllDataBean.NewHomeBannerBean();
                bannerBeanItem.setImageUrl(url);
                images.add(bannerBeanItem);
            }
            // A circle indicator is attached before the adapter, and the click listener gets this
            // fragment.
            banner5.setIndicator(new CircleIndicator(getActivity()));
            banner5.setAdapter(new ImageAdapter0(images, 0))
                    .setOnBannerListener(new CertificationBannerListener(this));

        } else {
            // With no certificates, the carousel and the whole qualification root are hidden only
            // when no registration value was shown either; otherwise both keep their current
            // visibility.
            if (!hasCompanyInfo) {
                banner5.setVisibility(View.GONE);
                rootGongsizizhi.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Runs on the main thread for each posted HB_JW_CompanyHomeBean and rebuilds the page from its
     * result. setCode runs before setVipContactVisibility, so the QR area is filled before the VIP
     * branch makes it visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CompanyHomeBean(HB_JW_CompanyHomeBean companyHomeBean) {

        HB_JW_CompanyHomeBean.ResultBean resultBean = companyHomeBean.getResult();

        setProductDetail_Register_ZCZC(resultBean);

        setContactMode(resultBean);//联系方式

        setCode(resultBean);//二维码

        setVipContactVisibility(resultBean);//联系方式

        setCompanyZhaoShang(resultBean);//公司招商

        //立即留言
        lijiliuyan_tv.setOnClickListener(new LijiliuyanClickListener(this, resultBean));

    }


    /**
     * Switches to the VIP contact layout, the same three visibility changes as the vipLevel above
     * zero branch of setVipContactVisibility, when the message text equals the fixed VIP update
     * string; any other text is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventData(HB_JW_Message eventBusMessage) {
        if (eventBusMessage != null && eventBusMessage.getStr().equals("VIP联系方式更新UI界面")) {
            coderoot_ll.setVisibility(View.VISIBLE);
            contact_CardView_1.setVisibility(View.VISIBLE);
            contact_CardView_2.setVisibility(View.GONE);
        }

    }

    /**
     * The fragment_acompany_qualifications layout supplies every id bound above.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_acompany_qualifications;
    }

    @Override
    public void initView() {
        // Pairs with the unregister in onDestroy; EventBus accepts the registration because this
        // class declares @Subscribe methods.
        EventBus.getDefault().register(this);//注册Bus

    }

    /*
     * 当Fragment 停止工作
     * */
    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregistering here stops further CompanyHomeBean and HB_JW_Message events from reaching
        // this fragment after it is destroyed.
        EventBus.getDefault().unregister(this);//反注册
    }

    /**
     * Only defers to the superclass; the EventBus registration outlives the view and ends in
     * onDestroy.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Shows the details and contact layout rela once the page becomes visible to the user;
     * becoming invisible does not hide it again.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            rela.setVisibility(View.VISIBLE);
        }
    }

    /**
     * ButterKnife routes clicks on the top image and on ic_company_down_rl to this method, whose
     * body only reads the view id.
     */
    @OnClick({R.id.image, R.id.ic_company_down_rl})
    public void onViewClicked(View view) {
        view.getId();
    }
}
