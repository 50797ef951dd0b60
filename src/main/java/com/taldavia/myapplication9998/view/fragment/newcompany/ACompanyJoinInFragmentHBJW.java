/*
 * Fills a company page fragment once a company-home result arrives over EventBus: the
 * question-and-answer list with its banner and joining-policy web view, contact details, QR code
 * area, VIP contact cards, a promotion block, an exhibition area and the leave-message button. The
 * fragment registers with EventBus in initView and unregisters in onDestroy, and both subscribers
 * run on the main thread, so they may touch views directly. The result handler fans the result out
 * to each private setter in a fixed order. A second subscriber listens for a text message and
 * switches the contact cards into their VIP state.
 */
package com.taldavia.myapplication9998.view.fragment.newcompany;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseFragment;
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar;
import com.taldavia.myapplication9998.bean.HB_JW_CompanyHomeBean;
import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_ProductDetailWenDaTV;
import com.taldavia.myapplication9998.hbjwcustom.NoScrollWebView;
import com.taldavia.myapplication9998.hbjwcustom.VIPContactSet;
import com.taldavia.myapplication9998.imageload.HB_JW_ImageViewInfo;
import com.taldavia.myapplication9998.pointmodle.HB_JW_PhonePoint;
import com.taldavia.myapplication9998.pointmodle.HB_JW_ScannCode;
import com.taldavia.myapplication9998.util.BackDifferentProjectScale;
import com.taldavia.myapplication9998.util.HB_JW_ScreenTools;
import com.taldavia.myapplication9998.util.HB_JW_WebViewSeting;
import com.taldavia.myapplication9998.kotlin.exhibition.ExhibitionModel;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ACompanyJoinInFragmentHBJW extends HB_JW_BaseFragment {


    @BindView(R.id.connect_root_ll)
    public LinearLayout connectRootLl;
    @BindView(R.id.Exhibition_RelativeLayout)
    public RelativeLayout ExhibitionRelativeLayout;

    @BindView(R.id.ll_container_wenda)
    public LinearLayout llContainerWenda;

    @BindView(R.id.tv_send_problemw_enda)
    public TextView tvSendProblemwEnda;
    //问答主体
    @BindView(R.id.lLayout_parent_wenda)
    public LinearLayout lLayoutParentWenda;
    //联系
    @BindView(R.id.contact_company_tv)
    public TextView contactCompanyTv;
    @BindView(R.id.contact_company_tv_2)
    public TextView contactCompanyTv2;
    @BindView(R.id.contact_name_tv)
    public TextView contactNameTv;
    @BindView(R.id.contact_name_ll)
    public LinearLayout contactNameLl;
    @BindView(R.id.contact_address_tv)
    public TextView contactAddressTv;
    @BindView(R.id.contact_address_ll)
    public LinearLayout contactAddressLl;

     @BindView(R.id.lijiliuyan_tv)
   public TextView lijiliuyan_tv;

    // vip商家显示代码容器
    @BindView(R.id.coderoot_ll)
    public LinearLayout coderoot_ll;
    @BindView(R.id.phone_tel_li)
    public LinearLayout phone_tel_li;
    /**
     * Of the two contact cards, the VIP state shows contact_CardView_1 and hides this one, both
     * here and in eventData.
     */
    @BindView(R.id.contact_CardView_2)
    public androidx.cardview.widget.CardView contact_CardView_2;
    @BindView(R.id.contact_CardView_1)
    public androidx.cardview.widget.CardView contact_CardView_1;

    //展示位
    @BindView(com.umeng.umlink.R.id.image)
    public RadiusImageView image;
    @BindView(R.id.image_tuiguang)
    public ImageView imageTuiguang;
    @BindView(R.id.tv_tuiguang_title)
    public TextView tvTuiguangTitle;
    @BindView(R.id.tv_tugunag_content)
    public TextView tvTugunagContent;
    @BindView(R.id.zhengcezhichi_root_CardView)
    public CardView zhengcezhichiRootCardView;
    @BindView(R.id.productDetailWebView_zczc)
    public NoScrollWebView productDetailWebViewZczc;

    /**
     * VIP联系方式
     *
     * @param resultBean
     */
    private void setVipContactVisibility(final HB_JW_CompanyHomeBean.ResultBean resultBean) {

        //1.资料
        HB_JW_CompanyHomeBean.ResultBean.CompanyContentInfoBean companyContentInfo = resultBean.getCompanyContentInfo();

        // Companies with a VIP level above zero get the full contact card and code container at
        // once; every other company hands both cards and the code container to VIPContactSet,
        // which decides their visibility.
        if (resultBean.getCompanyRegisterInfo().getVipLevel() > 0) {
            contact_CardView_1.setVisibility(View.VISIBLE);
            contact_CardView_2.setVisibility(View.GONE);
            coderoot_ll.setVisibility(View.VISIBLE);
        } else {
            new VIPContactSet(
                    getActivity(),
                    contact_CardView_1,
                    contact_CardView_2,
                    companyContentInfo.getCategoryIteam(),
                    companyContentInfo.getId(),
                    coderoot_ll
            );
        }
    }


    // 二维码
    private void setCode(HB_JW_CompanyHomeBean.ResultBean companyHomeBean) {
        // QR code rendering is delegated entirely; the helper receives the whole result and fills
        // coderoot_ll.
        new HB_JW_ScannCode().codeListView(context, companyHomeBean, coderoot_ll);
    }

    //问答
    private void setCompanyWenDa(HB_JW_CompanyHomeBean.ResultBean productListDetailBean) {

        //资料
        HB_JW_CompanyHomeBean.ResultBean.CompanyContentInfoBean companyContentInfo = productListDetailBean.getCompanyContentInfo();
        String imageUrl = companyContentInfo.getBanner();
        // If this view was not bound, the whole method does nothing, including the banner, policy
        // and question list below.
        if (tvSendProblemwEnda != null) {
            // Color.parseColor throws on a malformed or missing color string, so the catch falls
            // back to the shared theme color instead of failing the whole event.
            try {
                tvSendProblemwEnda.setBackgroundColor(Color.parseColor(companyContentInfo.getBackGroundColor()));
            } catch (Exception e) {
                tvSendProblemwEnda.setBackgroundColor(Color.parseColor(HB_JW_GlobalStaticVar.themeColorConpanyProduct2));
            }
            // 资质
            productListDetailBean.getCompanyCertification();

            if (imageUrl != null && imageUrl.length() > 0) {
                ViewGroup.LayoutParams layoutParams = this.image.getLayoutParams();
                int screenScale_width = BackDifferentProjectScale.getwithcompany(companyContentInfo.getCategoryIteam());
                int screenScale_height = BackDifferentProjectScale.gethightcompany(companyContentInfo.getCategoryIteam());
                // Banner width is the screen width minus 20dp, and its height keeps the category's
                // width-to-height ratio; for a 1080px screen at density 3 and a 16 by 9 ratio,
                // width = 1080 - 60 = 1020 and height = 1020 * 9 / 16 = 573 after integer
                // division, so the width scale must be nonzero.
                int screenWidth = HB_JW_ScreenTools.instance(context).getScreenWidth() - HB_JW_ScreenTools.instance(context).dip2px(20);
                layoutParams.width = screenWidth;
                layoutParams.height = screenWidth * screenScale_height / screenScale_width;
                Glide.with(this).load(imageUrl).into(image);
            } else {
                image.setVisibility(View.GONE);
            }

            // The joining policy is handed to the web view helper as content; when it is null or
            // empty, its whole card is hidden.
            String productDetailsSmall = companyContentInfo.getJoiningPolicy();
            if (productDetailsSmall != null && productDetailsSmall.length() > 0) {
                HB_JW_WebViewSeting.setting(productDetailWebViewZczc, getActivity(), productDetailsSmall);
            } else {
                zhengcezhichiRootCardView.setVisibility(View.GONE);
            }


            List<HB_JW_CompanyHomeBean.ResultBean.CompanyQuestionsBean> companyQuestions = productListDetailBean.getCompanyQuestions();
            // The question list must be non-null here; when it is empty, the question section is
            // hidden.
            if (companyQuestions.size() > 0) {
                lLayoutParentWenda.setVisibility(View.VISIBLE);
                // Clearing the container first means a repeated result event rebuilds the rows
                // instead of appending duplicates.
                llContainerWenda.removeAllViews();

                for (int index = 0; index < productListDetailBean.getCompanyQuestions().size(); index++) {
                    HB_JW_CompanyHomeBean.ResultBean.CompanyQuestionsBean question = productListDetailBean.getCompanyQuestions().get(index);
                    HB_JW_ProductDetailWenDaTV v = new HB_JW_ProductDetailWenDaTV(getActivity(), null);

                    //提问
                    TextView problemTv = v.findViewById(R.id.question_tv);
                    TextView questionTvCont = v.findViewById(R.id.problem_tv_cont);
                    questionTvCont.setText(question.getTitle());

                    //回答
                    if (question.getCompanyAnswer().size() > 0) {
                        String answerDataSS = question.getCompanyAnswer().get(0).getContent();
                        problemTv.setText(answerDataSS);
                    }

                    llContainerWenda.addView(v);
                }


            } else {
                lLayoutParentWenda.setVisibility(View.GONE);
            }


        }
    }

    @Override
    public void initView() {

        // Registering here, paired with the unregister in onDestroy, is what lets the two
        // @Subscribe methods receive events at all.
        EventBus.getDefault().register(this);
    }

    /**
     * Receives the posted company-home bean and fills every section from its result; views are set
     * up in this order on each event, and the message button listener is replaced each time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CompanyHomeBean(HB_JW_CompanyHomeBean productListDetailBean) {


        HB_JW_CompanyHomeBean.ResultBean resultBean = productListDetailBean.getResult();


        //问答
        setCompanyWenDa(resultBean);
        //联系方式
        setContactMode(resultBean);
        //二维码
        setCode(resultBean);
        //VIP联系方式
        setVipContactVisibility(resultBean);
        //招商
        setCompanyZhaoShang(resultBean);

        //展会信息
        new ExhibitionModel(getActivity(), ExhibitionRelativeLayout, resultBean);

        //点击留言
        lijiliuyan_tv.setOnClickListener(new LijiliuyanClickListener(ACompanyJoinInFragmentHBJW.this, resultBean));
    }

    private void setCompanyZhaoShang(HB_JW_CompanyHomeBean.ResultBean resultBean) {
        // Any exception, such as a missing customer-service config, is swallowed, and the
        // promotion block keeps its layout defaults.
        try {
            HB_JW_CompanyHomeBean.ResultBean.CompanyKefuConfigBean companyKefuConfig = resultBean.getCompanyKefuConfig();
            tvTuiguangTitle.setText(companyKefuConfig.getTitle());
            tvTugunagContent.setText(companyKefuConfig.getContent());
            //*客服展示位图
            String kefuPic = companyKefuConfig.getKefuPic();
            // The image is loaded and made clickable only for a non-empty URL; the click listener
            // receives a one-item list holding that image.
            if (kefuPic != null && kefuPic.length() > 0) {
                List<HB_JW_ImageViewInfo> imgesUrlTopList = new ArrayList<>();
                imgesUrlTopList.clear();
                HB_JW_ImageViewInfo hbJwImageViewInfo = new HB_JW_ImageViewInfo(kefuPic);
                imgesUrlTopList.add(hbJwImageViewInfo);
                Glide.with(getActivity()).load(kefuPic).into(imageTuiguang);
                imageTuiguang.setOnClickListener(new KefuPicClickListener(this,imgesUrlTopList));
            }
        } catch (Exception e) {
        }
    }

    private void setContactMode(HB_JW_CompanyHomeBean.ResultBean resultBean) {
        // Contact details are filled by the helper, which receives the result and every contact
        // view and layout it may populate or hide.
        HB_JW_PhonePoint.save(
                context,
                resultBean,
                contactNameTv,
                contactCompanyTv,
                contactAddressTv,
                contactAddressLl,
                contactNameLl,
                connectRootLl,
                phone_tel_li,
                contactCompanyTv2
        );
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventData(HB_JW_Message hbJwMessage) {
        // A null message is ignored; a non-null message whose text is null would throw at the
        // comparison below.
        if (hbJwMessage == null) {
            return;
        }

        /**
         * 更新UI界面为VIP
         */
        if (hbJwMessage.getStr().equals("VIP联系方式更新UI界面")) {
            //联系方式展示
            coderoot_ll.setVisibility(View.VISIBLE);
            contact_CardView_1.setVisibility(View.VISIBLE);
            contact_CardView_2.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        // Supplies the layout that the base fragment inflates and that the bound view IDs above
        // refer to.
        return R.layout.fragment_acompany_join_in;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregistering in onDestroy rather than onDestroyView keeps the subscribers active
        // between the two callbacks.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}
