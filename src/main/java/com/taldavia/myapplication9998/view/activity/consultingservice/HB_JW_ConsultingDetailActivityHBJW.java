/*
 * Shows one news item's detail screen, chosen by the newsId, categoryIteamId and remoteCategoryId
 * extras that the start methods put in the Intent. onCreate reads those extras into fields and
 * builds two parameter maps: hashMap is reused for the detail, thumbs-up and favorite requests,
 * and replyParams is reused for every comment-list request. When the detail arrives, getData
 * stores it in the static result and fills either a company layout or a product layout, then the
 * shared title, web content, like badge and product grid. onViewClicked ignores every bound click
 * except back and home until result is set, and onResume puts this instance's own detail back into
 * result. The EventBus registration made in onCreate lets eventData switch the contact cards, and
 * onDestroy releases it.
 */
package com.taldavia.myapplication9998.view.activity.consultingservice;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication9998.IViewback.HB_JW_IPosition;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.base.HB_JW_BaseFragment;
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar;
import com.taldavia.myapplication9998.bean.HB_JW_Basebea;
import com.taldavia.myapplication9998.bean.HB_JW_CommentBean;
import com.taldavia.myapplication9998.bean.HB_JW_ConsultingDetailBean;
import com.taldavia.myapplication9998.bean.HB_JW_ConsultingDetailBeanAll;
import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.bean.HB_JW_PostNewsReplaBean;
import com.taldavia.myapplication9998.hbjwadapter.ConsultingDetailNewsAdpter;
import com.taldavia.myapplication9998.hbjwadapter.ConsultingDetailProductAdpter;
import com.taldavia.myapplication9998.hbjwadapter.ZixunXiangqingPinglunApter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_GridSpacingItemDecoration2;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_TelRL;
import com.taldavia.myapplication9998.hbjwcustom.MyRecycleView;
import com.taldavia.myapplication9998.hbjwcustom.MyWebView;
import com.taldavia.myapplication9998.hbjwcustom.PhoneRL;
import com.taldavia.myapplication9998.hbjwcustom.PostReport;
import com.taldavia.myapplication9998.hbjwcustom.SingletonDbDao;
import com.taldavia.myapplication9998.hbjwcustom.SreachComm;
import com.taldavia.myapplication9998.hbjwcustom.VIPContactSet;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.mentions.edit.MentionEditText;
import com.taldavia.myapplication9998.pointmodle.HB_JW_ScannCode;
import com.taldavia.myapplication9998.popu.HB_JW_ShowPopu;
import com.taldavia.myapplication9998.util.BackDifferentProjectScale;
import com.taldavia.myapplication9998.util.HB_JW_AppManagerUtil;
import com.taldavia.myapplication9998.util.HB_JW_GlideclearUtils;
import com.taldavia.myapplication9998.util.HB_JW_KeyboardUtil;
import com.taldavia.myapplication9998.util.HB_JW_ScreenTools;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.HB_JW_WebViewSeting;
import com.taldavia.myapplication9998.util.SoftKeyBoardListener;
import com.taldavia.myapplication9998.view.activity.ActivityProductDetailHBJW;
import com.taldavia.myapplication9998.view.activity.ChatListActivityHBJW;
import com.taldavia.myapplication9998.view.activity.MineCollectActivityHBJW;
import com.taldavia.myapplication9998.view.activity.MineFootPrintActivityHBJW;
import com.taldavia.myapplication9998.view.activity.SearchActivityHBJW;
import com.taldavia.myapplication9998.view.activity.XieyiWebActivityHBJW;
import com.taldavia.myapplication9998.view.fragment.newcompany.ActivityCompanyBlogHBJW;
import com.taldavia.myapplication9998.view.fragment.newcompany.WebActivityHBJW;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HB_JW_ConsultingDetailActivityHBJW extends HB_JW_BaseActivity {
    /**
     * Compared with the loaded info's remote category id: getData uses it to pick the company
     * layout, and the name_tv click uses it to decide whether to open the company blog.
     */
    public static final String COMPANY_NEW = "CompanyNew";
    public static String TAG = "TranslucentActivityTAG";
    @BindView(R.id.btn_back_no_shaddow)
    public ImageView btnBackNoShaddow;
    @BindView(R.id.bar_logo)
    public ImageView barLogo;
    @BindView(R.id.ic_find_product_detail_more)
    public ImageView icFindProductDetailMore;
    @BindView(R.id.softkey_rl)
    public RelativeLayout softkey_rl;
    @BindView(R.id.dainzai3)
    public ImageView dainzai3;
    @BindView(R.id.lin_button)
    public LinearLayout lin_button;
    @BindView(R.id.edit_search_et)
    public EditText edit_search_et;
    @BindView(R.id.ic_home_search)
    public ImageView icHomeSearch;
    @BindView(R.id.lin_share)
    public LinearLayout lin_share;
    @BindView(R.id.lin_shoucang)
    public LinearLayout lin_shoucang;
    @BindView(R.id.LinearLayout_Home)
    public LinearLayout LinearLayoutHome;
    @BindView(R.id.LinearLayout_zan)
    public RelativeLayout LinearLayout_zan;
    @BindView(R.id.LinearLayout_share)
    public LinearLayout LinearLayoutShare;
    @BindView(R.id.LinearLayout_shoucang)
    public LinearLayout LinearLayoutShoucang;
    @BindView(R.id.web_view)
    public MyWebView webView;
    @BindView(R.id.shoucang_image)
    public ImageView shoucangImage;
    @BindView(R.id.rela_back)
    public RelativeLayout rela_back;
    @BindView(R.id.MyRecycleView_chanpingleibiao)
    public MyRecycleView MyRecycleViewChanpingleibiao;
    @BindView(R.id.my_recycle_view)
    public MyRecycleView myRecycleView;
    @BindView(R.id.my_recycle_gongsidongtai)
    public MyRecycleView myRecycleGongsidongtai;
    @BindView(R.id.my_recycle_view_pinlun)
    public MyRecycleView myRecycleViewpinlun;
    @BindView(R.id.zan_yuedu2)
    public ImageView zan_yuedu2;
    @BindView(R.id.shareundetail)
    public ImageView shareundetail;
    @BindView(R.id.tv)
    public TextView tv;

    @BindView(R.id.dynamic_edit)
    public MentionEditText dynamic_edit;
    @BindView(R.id.send_rl)
    public RelativeLayout send_rl;
    @BindView(R.id.rela)
    public RelativeLayout rela;
    @BindView(R.id.rlpinlun)
    public RelativeLayout rlpinlun;

    @BindView(R.id.image_loge)
    public RadiusImageView imageLoge;
    @BindView(R.id.name_tv_company)
    public TextView nameTvCompany;
    @BindView(R.id.number_tv)
    public TextView numberTv;
    @BindView(R.id.root_product_ll)
    public LinearLayout rootProductLl;
    @BindView(R.id.root_company_ll)
    public LinearLayout rootCompanyLl;
    @BindView(R.id.title_tv)
    public AppCompatTextView titleTv;
    @BindView(R.id.tv_more_gongsidongtai)
    public TextView tvMoreGongsidongtai;
    @BindView(R.id.root_gongsidongtai)
    public LinearLayout rootGongsidongtai;
    @BindView(R.id.name_tv)
    public TextView nameTv;

    @BindView(R.id.url_tv)
    public TextView urlTv;
    @BindView(R.id.company_card_view)
    public CardView companyCardView;
    @BindView(R.id.prodct_tv_kuaisu)
    public TextView prodctTvKuaisu;
    @BindView(R.id.dalifuwu_tv)
    public TextView dalifuwuTv;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.yixiang_et)
    public EditText yixiangEt;
    @BindView(R.id.submit_tv)
    public TextView submitTv;
    @BindView(R.id.company_zan_ll)
    public LinearLayout companyZanLl;
    @BindView(R.id.thumbsUpCnt_tv)
    public TextView thumbsUpCntTv;
    @BindView(R.id.company_fenxiang_ll)
    public LinearLayout companyFenxiangLl;
    @BindView(R.id.image_right)
    public RadiusImageView imageRight;
    @BindView(R.id.image_left)
    public RadiusImageView imageLeft;
    @BindView(R.id.product_line)
    public LinearLayout productLine;
    @BindView(R.id.contact_company_tv)
    public TextView contactCompanyTv;
    @BindView(R.id.contact_name_tv)
    public TextView contactNameTv;
    @BindView(R.id.phone_tel_li)
    public LinearLayout phone_tel_li;
    @BindView(R.id.contact_address_tv)
    public TextView contactAddressTv;
    @BindView(R.id.contact_name_ll)
    public LinearLayout contactNameLl;
    @BindView(R.id.contact_address_ll)
    public LinearLayout contactAddressLl;
    @BindView(R.id.null_tv)
    public TextView nullTv;
    @BindView(R.id.connect_root_ll)
    public LinearLayout connectRootLl;
    @BindView(R.id.thumbsUpCnt_tv2)
    public TextView thumbsUpCntTv2;
    @BindView(R.id.image)
    public ImageView image;
    @BindView(R.id.contact_company_tv_2)
    public TextView contactCompanyTv2;
    @BindView(R.id.continue_ll)
    public LinearLayout continueLl;
    @BindView(R.id.coderoot_ll)
    public LinearLayout coderoot_ll;
    @BindView(R.id.lijixunjia_tv)
    public TextView lijixunjiaTv;
    @BindView(R.id.lijiliuyan_tv)
    public TextView lijiliuyan_tv;
    @BindView(R.id.contact_CardView_1)
    public CardView contact_CardView_1;
    @BindView(R.id.contact_CardView_2)
    public CardView contact_CardView_2;
    @BindView(R.id.liuyan_yes_imageview)
    public ImageView liuyanYesImageview;//打对勾

    /**
     * Holds the ad image views that getData rebuilds on each load; MyViewPagerAdapter is given
     * this same list object, so its pages are these views.
     */
    public ArrayList<RadiusImageView> viewList = new ArrayList<>();
    public ConsultingDetailNewsAdpter consultingDetailNewsAdpter;
    public ConsultingDetailProductAdpter consultingDetailProductAdpter;
    /**
     * Points only at the last ad image created in getData's loop; onDestroy clears the Glide load
     * on that single view.
     */
    public RadiusImageView radiusImageView;
    /**
     * Holds the id, categoryIteam and remoteCategoryId built in onCreate; the same map object is
     * sent by getData, getThumbsUp and getAddNewsFavorite.
     */
    public HashMap<String, Object> hashMap;
    /**
     * Kept as a field so that PostNewsReply can reload the comment list with exactly the filters,
     * page and sort used in onCreate.
     */
    public HashMap<String, Object> replyParams;
    public int newsId;//带过来的newsId
    /**
     * Holds -1 when the Intent has no categoryIteamId extra; it is passed on to the company blog,
     * product, web and search screens and to the scale helpers.
     */
    public int categoryIteamId;
    public String remoteCategoryId;//新资讯列表获取（后面带到集合里面的）
    public String name;
    /**
     * Static, so every open instance shares it; it stays null until the first detail response
     * arrives, and onViewClicked and showshare rely on it being non-null.
     */
    public static HB_JW_ConsultingDetailBean.ResultBean result;
    /**
     * Per-instance copy of the loaded detail, used by onResume to reset the shared static result
     * when this screen returns to the front.
     */
    private HB_JW_ConsultingDetailBean.ResultBean ownResult;
    public int thumbsUpCnt;//点赞人数
    /**
     * Local like state for the news item; the like clicks flip it before the request is sent, and
     * getData resets it from the server.
     */
    public boolean isThumbsUp;
    /**
     * Receives one view-type-2 entry that wraps a copy of the product list, but only in the
     * product branch and only when recommended titles exist.
     */
    public List<HB_JW_ConsultingDetailBeanAll> all_List = new ArrayList<>();
    public String setPhone = null;
    public String setTel = null;

    public ZixunXiangqingPinglunApter zixunXiangqingPinglunApter;
    /**
     * Same list object that getNewsReply hands to the comment adapter; ReplyThumbsUp reads it by
     * adapter position, so the two must stay in step.
     */
    public List<HB_JW_CommentBean.ResultBean> dianznaarrayList;

    /**
     * Agreement tick state; it starts checked, the tick image toggles it, and submit_tv refuses to
     * send while it is false.
     */
    public Boolean Is_Select = true;//对号

    /**
     * Puts the three extras this screen needs into the Intent; name is left out, so
     * getStringExtra("name") returns null in onCreate.
     */
    public static void start(Context context, String remoteCategoryId, int newsId, int categoryIteamId) {
        Intent intent = new Intent(context, HB_JW_ConsultingDetailActivityHBJW.class);
        intent.putExtra("remoteCategoryId", remoteCategoryId);
        intent.putExtra("newsId", newsId);
        intent.putExtra("categoryIteamId", categoryIteamId);
        context.startActivity(intent);
    }

    /**
     * Same as the three-argument start, plus a title extra; the recommended-title rows call this
     * one to open another detail screen on top of this one.
     */
    public static void start(Context context, String remoteCategoryId, int newsId, int categoryIteamId, String name) {
        Intent intent = new Intent(context, HB_JW_ConsultingDetailActivityHBJW.class);
        intent.putExtra("remoteCategoryId", remoteCategoryId);
        intent.putExtra("newsId", newsId);
        intent.putExtra("categoryIteamId", categoryIteamId);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_consulting_detail;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy; while registered, eventData receives HB_JW_Message
        // posts on the main thread.
        EventBus.getDefault().register(this);
        // Paired with finishHomeActivity in onDestroy; the logo, the menu's first entry and
        // prodct_tv_kuaisu call finishAllHomeActivity, which acts on the activities registered
        // this way.
        HB_JW_AppManagerUtil.getInstance().addHomeActivity(this);
        // The product grid has two columns with dp_6 spacing; getData attaches its adapter once
        // the products are known.
        int spacing = (int) getResources().getDimension(R.dimen.dp_6);
        myRecycleView.addItemDecoration(new HB_JW_GridSpacingItemDecoration2(2, spacing, false));
        myRecycleView.setLayoutManager(new GridLayoutManager(this, 2));

        // Missing int extras fall back to -1, and missing string extras come back as null; these
        // values go straight into the request maps.
        newsId = getIntent().getIntExtra("newsId", -1);
        categoryIteamId = getIntent().getIntExtra("categoryIteamId", -1);
        remoteCategoryId = getIntent().getStringExtra("remoteCategoryId");
        name = getIntent().getStringExtra("name");

        // The logo is loaded only for a non-null, non-empty URI; otherwise the view is hidden, and
        // its click then cannot fire.
        if (HB_JW_BaseFragment.getLogeUri() != null && HB_JW_BaseFragment.getLogeUri().length() > 0) {
            Glide.with(this).load(HB_JW_BaseFragment.getLogeUri()).into(barLogo);
        } else {
            barLogo.setVisibility(View.GONE);
        }
        EditeSearchListener();//软键盘点击事件监听

        // Tapping the overlay cancels comment input: it closes the keyboard, brings back the
        // bottom bar and hides the input row, while the typed text stays in the field.
        rela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HB_JW_KeyboardUtil.closeKeybord(dynamic_edit, HB_JW_ConsultingDetailActivityHBJW.this);
                lin_button.setVisibility(View.VISIBLE);
                rela.setVisibility(View.GONE);
            }
        });
        edit_search_et.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // The bottom bar is hidden while the keyboard is up and shown again when it closes.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                lin_button.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                lin_button.setVisibility(View.VISIBLE);
            }
        });

        //回复adapter
        zixunXiangqingPinglunApter = new ZixunXiangqingPinglunApter(this);
        // Comments are listed vertically; the adapter gets its data only when getNewsReply
        // succeeds.
        myRecycleViewpinlun.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        myRecycleViewpinlun.setAdapter(zixunXiangqingPinglunApter);

        //点赞回复评论
        zixunXiangqingPinglunApter.setHBJWIPosition(new HB_JW_IPosition() {
            @Override
            public void getposton(int position, Boolean zaned, int id) {
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("id", id);//评论id
                ReplyThumbsUp(hashMap, zaned, position);
            }
        });

        // Built once and shared by every detail, like and favorite request, so changing a key here
        // changes all three calls.
        hashMap = new HashMap<>();
        hashMap.put("id", newsId);
        hashMap.put("categoryIteam", categoryIteamId);
        hashMap.put("remoteCategoryId", remoteCategoryId);
        getData(hashMap);

        replyParams = new HashMap<>();
        replyParams.clear();
        // The filters are one comma-joined string. For example, categoryIteamId 5, newsId 12 and
        // remoteCategoryId "X" give "categoryIteam==5,Newsid==12,Categoryid==X". replyParams is kept
        // as a field because PostNewsReply resends it after a comment is posted.
        replyParams.put("filters", "categoryIteam==" + categoryIteamId + ",Newsid==" + newsId + ",Categoryid==" + remoteCategoryId);
        // Only page 1 with 20 comments is ever requested, so after a reload just the first 20
        // results under this sort are shown.
        replyParams.put("page", 1);
        replyParams.put("pageSize", 20);
        replyParams.put("sorts", "-AddTime");
        getNewsReply(replyParams);

        //添加评论点击事件
        send_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchResult();
            }
        });
        // Opening comment input hides the bottom bar, shows the input row and raises the keyboard
        // on dynamic_edit.
        rlpinlun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lin_button.setVisibility(View.GONE);
                rela.setVisibility(View.VISIBLE);
                HB_JW_KeyboardUtil.openKeybord(dynamic_edit, HB_JW_ConsultingDetailActivityHBJW.this);
            }
        });
        // This second listener also runs on keyboard hide: it restores the bottom bar and hides
        // the input row, so dismissing the keyboard any way leaves comment mode without clearing
        // the text.
        new SoftKeyBoardListener(this).setOnSoftKeyBoardChangeListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                lin_button.setVisibility(View.VISIBLE);
                rela.setVisibility(View.GONE);
            }
        });
    }

    /**
     * If this instance's detail has not arrived yet, ownResult is null and result becomes null, so
     * the gated clicks are ignored again until getData succeeds.
     */
    @Override
    public void onResume() {
        super.onResume();
        // result is static, so each instance puts back its own detail when it comes to the front.
        result = ownResult;
    }

    @Override
    public void onDestroy() {
        // Undoes what onCreate registered and stops Glide loads on the logo, the two product
        // images and the last ad image; the static result is not cleared here.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        HB_JW_GlideclearUtils.clear(barLogo, this);
        HB_JW_GlideclearUtils.clear(imageLeft, this);
        HB_JW_GlideclearUtils.clear(imageRight, this);
        HB_JW_GlideclearUtils.clear(radiusImageView, this);

        // Resets the shared myDynamicCategoryIteam value from WXCategoryIteamDate when this screen
        // closes.
        HB_JW_GlobalStaticVar.myDynamicCategoryIteam = HB_JW_GlobalStaticVar.WXCategoryIteamDate;
        HB_JW_AppManagerUtil.getInstance().finishHomeActivity(this);
    }

    /**
     * 搜索点击事件
     */
    private void EditeSearchListener() {
        // Hands the search field to SreachComm together with a DAO instance and the constant 3;
        // the menu's search entry passes the same 3 to SearchActivityHBJW.start.
        SreachComm.sreachtoActivity(this, edit_search_et, SingletonDbDao.getInstance().initDao(this), 3);
    }


    /**
     * One handler serves every view id listed in this annotation; each case below runs only for
     * its own id.
     */
    @OnClick({R.id.LinearLayout_Home, R.id.LinearLayout_zan, R.id.LinearLayout_share, R.id.LinearLayout_shoucang,
            R.id.btn_back_no_shaddow, R.id.company_fenxiang_ll, R.id.bar_logo, R.id.company_zan_ll, R.id.dalifuwu_tv, R.id.ic_home_search, R.id.lin_share,
            R.id.lin_shoucang, R.id.liuyan_yes_imageview, R.id.ic_find_product_detail_more, R.id.prodct_tv_kuaisu, R.id.company_card_view, R.id.tv_more_gongsidongtai, R.id.submit_tv, R.id.name_tv})
    public void onViewClicked(View view) {
        // Until the detail has loaded, every click bound below except back and home does nothing.
        // The local remoteCategoryId comes from the loaded info and hides the intent
        // value in the field.
        if (result == null && view.getId() != R.id.btn_back_no_shaddow && view.getId() != R.id.LinearLayout_Home) {
            return;
        }
        // Only back and home can get here while result is null, and neither of those cases reads
        // this value.
        String remoteCategoryId = result == null ? null : result.getInfo().getRemoteCategoryId();
        switch (view.getId()) {
            case R.id.rela_back:
                finish();
                break;
            case R.id.LinearLayout_Home:
                finish();
                break;
            // The count changes on screen before the request is sent, and the same hashMap is sent
            // whether liking or unliking; the reply then decides which icon zan_yuedu2 shows.
            case R.id.LinearLayout_zan:
                if (isThumbsUp) {
                    // A liked item whose count is already 0 ignores the click, so the count never
                    // goes below zero on this path.
                    if (thumbsUpCnt == 0) {
                        return;
                    }
                    thumbsUpCnt -= 1;
                    thumbsUpCntTv.setText(thumbsUpCnt + "");
                    if (thumbsUpCnt == 0) {
                        thumbsUpCntTv2.setVisibility(View.GONE);
                    } else {
                        thumbsUpCntTv2.setVisibility(View.VISIBLE);
                    }
                    // The badge is hidden at 0 and capped in text: for example, an unliked item at
                    // 99 becomes 100, so the main text shows "100" and the badge shows "99+".
                    if (thumbsUpCnt > 99) {
                        thumbsUpCntTv2.setText("99+");
                    } else {
                        thumbsUpCntTv2.setText(thumbsUpCnt + "");
                    }

                    isThumbsUp = false;
                    getThumbsUp(hashMap);
                } else {
                    thumbsUpCnt += 1;
                    thumbsUpCntTv.setText(thumbsUpCnt + "");
                    if (thumbsUpCnt == 0) {
                        thumbsUpCntTv2.setVisibility(View.GONE);
                    } else {
                        thumbsUpCntTv2.setVisibility(View.VISIBLE);
                    }
                    if (thumbsUpCnt > 99) {
                        thumbsUpCntTv2.setText("99+");
                    } else {
                        thumbsUpCntTv2.setText(thumbsUpCnt + "");
                    }
                    isThumbsUp = true;
                    getThumbsUp(hashMap);
                }
                break;
            // Both share buttons run initUM and then showshare; showshare reads result.getInfo(),
            // which the gate above guarantees is loaded.
            case R.id.LinearLayout_share:
                initUM();
                showshare();
                break;
            case R.id.lin_share:
                initUM();
                showshare();
                break;
            // The server decides whether this adds or removes the favorite; getAddNewsFavorite
            // sets the icon from the reply text.
            case R.id.lin_shoucang:
                //产品页面收藏
                getAddNewsFavorite(hashMap);
                break;
            // The back arrow goes through onBackPressed, while LinearLayout_Home calls finish
            // directly.
            case R.id.btn_back_no_shaddow:
                onBackPressed();
                break;
            // Does nothing when the detail has no company; otherwise it opens the company blog
            // with the company id and this screen's categoryIteamId.
            case R.id.company_card_view:
                if (result.getCompany() == null) {
                    break;
                }
                ActivityCompanyBlogHBJW.start(HB_JW_ConsultingDetailActivityHBJW.this, result.getCompany().getId(), categoryIteamId);
                break;
            case R.id.tv_more_gongsidongtai:
                if (result.getCompany() == null) {
                    break;
                }
                // Like the company card, this does nothing when the detail has no company.
                int commpanyID = result.getCompany().getId();
                // The flag is set before the blog screen starts. The company card opens the
                // same screen without setting it.
                HB_JW_GlobalStaticVar.product_to_company = 104;

                ActivityCompanyBlogHBJW.start(HB_JW_ConsultingDetailActivityHBJW.this, commpanyID, categoryIteamId);
                break;
            // Same optimistic toggle and badge rules as LinearLayout_zan: the badge is hidden at 0
            // or below and shows "99+" above 99.
            case R.id.company_zan_ll:
                if (isThumbsUp) {
                    if (thumbsUpCnt == 0) {
                        return;
                    }
                    thumbsUpCnt -= 1;
                    thumbsUpCntTv.setText(thumbsUpCnt + "");
                    if (thumbsUpCnt <= 0) {
                        thumbsUpCntTv2.setVisibility(View.GONE);
                    } else {
                        thumbsUpCntTv2.setVisibility(View.VISIBLE);
                    }
                    if (thumbsUpCnt > 99) {
                        thumbsUpCntTv2.setText("99+");
                    } else {
                        thumbsUpCntTv2.setText(thumbsUpCnt + "");
                    }

                    isThumbsUp = false;
                    getThumbsUp(hashMap);
                } else {
                    thumbsUpCnt += 1;
                    thumbsUpCntTv.setText(thumbsUpCnt + "");
                    if (thumbsUpCnt <= 0) {
                        thumbsUpCntTv2.setVisibility(View.GONE);
                    } else {
                        thumbsUpCntTv2.setVisibility(View.VISIBLE);
                    }
                    if (thumbsUpCnt > 99) {
                        thumbsUpCntTv2.setText("99+");
                    } else {
                        thumbsUpCntTv2.setText(thumbsUpCnt + "");
                    }
                    isThumbsUp = true;
                    getThumbsUp(hashMap);
                }
                break;
            // Finishes every registered home activity and stores 100 in product_back_home_state,
            // the same value the menu's first entry stores; prodct_tv_kuaisu stores 101 instead.
            case R.id.bar_logo:
                HB_JW_AppManagerUtil.getInstance().finishAllHomeActivity();
                HB_JW_GlobalStaticVar.product_back_home_state = 100;
                break;
            case R.id.dalifuwu_tv:
                // The global is written before the web screen starts, and this screen's
                // categoryIteamId is the value it receives.
                HB_JW_GlobalStaticVar.yonghuxiyi = categoryIteamId;
                startActivity(new Intent(this, WebActivityHBJW.class));
                break;
            case R.id.ic_find_product_detail_more:
                // The popup is attached to the more icon; the labels and icons are matched by
                // index, and the position passed to onSelect follows that same order.
                new com.lxj.xpopup.XPopup.Builder(this).atView(icFindProductDetailMore).asAttachList(new String[]{"首页", "消息", "搜索", "我的关注", "浏览记录"},
                        new int[]{R.drawable.ic_find_product_detail_home, R.drawable.ic_find_product_detail_message, R.drawable.ic_find_product_detail_serch, R.drawable.ic_find_product_detail_guanzhu, R.drawable.ic_find_product_detail_zuji}, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String titles) {
                                // Position 0 does the same as the logo click; positions 1 to 4
                                // open messages, search with constant 3, collections with 0 and
                                // footprints with 0.
                                if (position == 0) {
                                    HB_JW_AppManagerUtil.getInstance().finishAllHomeActivity();
                                    HB_JW_GlobalStaticVar.product_back_home_state = 100;
                                } else if (position == 1) {
                                    //进入消息页面
                                    ChatListActivityHBJW.start(HB_JW_ConsultingDetailActivityHBJW.this);
                                } else if (position == 2) {
                                    SearchActivityHBJW.start(HB_JW_ConsultingDetailActivityHBJW.this, 3);
                                } else if (position == 3) {
                                    MineCollectActivityHBJW.start(HB_JW_ConsultingDetailActivityHBJW.this, 0);
                                } else if (position == 4) {
                                    MineFootPrintActivityHBJW.start(HB_JW_ConsultingDetailActivityHBJW.this, 0);
                                }
                            }
                        }).show();
                break;
            case R.id.ic_home_search:
                // The search icon passes 0, unlike the menu search entry, which passes 3.
                SearchActivityHBJW.start(this, 0);
                break;
            case R.id.prodct_tv_kuaisu:
                HB_JW_AppManagerUtil.getInstance().finishAllHomeActivity();
                HB_JW_GlobalStaticVar.product_back_home_state = 101;
                break;
            case R.id.name_tv:
                // Switches on the loaded info's category id, not on the Intent value; only
                // COMPANY_NEW with a company present opens the company blog, and any other id does
                // nothing.
                switch (remoteCategoryId) {//新的categoryId
                    case COMPANY_NEW:
                        if (result.getCompany() == null) {
                            break;
                        }
                        int companyId = result.getCompany().getId();
                        ActivityCompanyBlogHBJW.start(HB_JW_ConsultingDetailActivityHBJW.this, companyId, categoryIteamId);
                        break;
                    default:
                        break;
                }
                break;
            case R.id.liuyan_yes_imageview:
                // Flips the agreement flag and swaps the tick image to match; submit_tv checks
                // this flag before sending.
                Is_Select = !Is_Select;
                if (Is_Select) {
                    liuyanYesImageview.setImageResource(R.drawable.ico_module_yes);
                } else {
                    liuyanYesImageview.setImageResource(R.drawable.ico_module_no);
                }
                break;
            case R.id.submit_tv://提交按钮
                if (!Is_Select) {
                    HB_JW_ToastUtil.showToast("请同意条款服务");
                    return;
                }
                // The text is not trimmed, so input made only of spaces counts as non-empty and is
                // sent; an empty field only shows a toast.
                String yixiang = yixiangEt.getText().toString();
                if (yixiang != null && yixiang.length() > 0) {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("categoryIteam", categoryIteamId);
                    hashMap.put("intention", yixiang);
                    getPostNewsMessage(hashMap);
                } else {
                    HB_JW_ToastUtil.showToast("意向不能为空");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 跳转评论广告页面
     */
    private void Jump(int adType, int adIdInApp, String adLinkUrl, int categoryIteamId) {
        // Ad types map to targets: 9 opens the company blog with adIdInApp as the company id, 10
        // opens product detail with it as PRODUCT_ID, and 11 opens the link URL; any other type
        // does nothing.
        if (adType == 9) {
            ActivityCompanyBlogHBJW.start(HB_JW_ConsultingDetailActivityHBJW.this, adIdInApp, categoryIteamId);
        } else if (adType == 10) {
            Intent intent = new Intent(HB_JW_ConsultingDetailActivityHBJW.this, ActivityProductDetailHBJW.class);
            intent.putExtra("PRODUCT_ID", adIdInApp);
            intent.putExtra("CATEGORY_ITEAM", categoryIteamId);
            startActivity(intent);
        } else if (adType == 11) {
            XieyiWebActivityHBJW.start(HB_JW_ConsultingDetailActivityHBJW.this, adLinkUrl);
        }
    }

    /**
     * 添加评论
     */
    private void searchResult() {
        // Trimming first means whitespace-only comments are rejected with the toast and no request
        // is made.
        String etDate = dynamic_edit.getText().toString().trim();
        if (TextUtils.isEmpty(etDate)) {
            HB_JW_ToastUtil.showToast("评论不能为空");
            return;
        }
        final HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("NewsId", newsId);
        // This is the remoteCategoryId field from the Intent, not the loaded info's value that
        // onViewClicked uses.
        hashMap.put("CategoryId", remoteCategoryId);
        hashMap.put("Content", etDate);
        hashMap.put("categoryIteam", categoryIteamId);
        PostNewsReply(hashMap);
    }

    /**
     * 联系方式
     */
    private void setContactMode(HB_JW_ConsultingDetailBean.ResultBean.CompanyContactBean contactBean, String companyName) {
        // contactBean must be non-null, because its getters are called without a check; getData
        // calls this once for each company-layout load.
        contactCompanyTv.setText(companyName);

        String linkManName = contactBean.getLinkMan();

        // A null or empty contact name hides the whole name row rather than showing blank text.
        if (linkManName != null && linkManName.length() > 0) {
            contactNameTv.setText(linkManName);
        } else {
            contactNameLl.setVisibility(View.GONE);
        }

        List<String> phonelist = contactBean.getListPhone();
        if (phonelist != null && phonelist.size() > 0) {
            // Each phone becomes its own row with a tap hint; rows are appended to phone_tel_li,
            // and the container is not cleared here.
            for (String phone : phonelist) {
                RelativeLayout phoneRL = new PhoneRL(this, null);
                ((TextView) phoneRL.findViewById(R.id.contact_phone_tv)).setText(phone + "(点击拨打)");
                phone_tel_li.addView(phoneRL);
            }
        }

        List<String> listtel = contactBean.getListTel();
        if (listtel != null && listtel.size() > 0) {
            // Tel numbers are appended after the phone rows in the same container, using the tel
            // row layout and its own text view id.
            for (String tel : listtel) {
                RelativeLayout phoneRL = new HB_JW_TelRL(this, null);
                ((TextView) phoneRL.findViewById(R.id.contact_tel_tv)).setText(tel + "(点击拨打)");
                phone_tel_li.addView(phoneRL);
            }
        }

        String addressStr = contactBean.getAddress();
        // A null or empty address hides the address row. For example, with no name, no phones, one
        // tel number and no address, both rows are hidden but the contact area stays visible with
        // one tel row.
        if (addressStr != null && addressStr.length() > 0) {
            contactAddressTv.setText(addressStr);
        } else {
            contactAddressLl.setVisibility(View.GONE);

        }
        // 没有任何联系方式时隐藏整个联系区域
        if ((linkManName == null || linkManName.length() == 0) && (listtel == null || listtel.size() == 0)
                && (phonelist == null || phonelist.size() == 0) && (addressStr == null || addressStr.length() == 0)) {
            connectRootLl.setVisibility(View.GONE);
        }
    }

    private void showshare() {
        // Needs result to be loaded; the share bean supplies the title, description, image and
        // URL, and the id is reused for the share count and the report callback.
        HB_JW_ConsultingDetailBean.ResultBean.InfoBean.ShareBean shareBean = result.getInfo().getShare();
        final int id = result.getInfo().getId();
        final HashMap<String, Object> hashMap = new HashMap<>();
        // These counting parameters go to shareLink with the fixed ShareCntType 3 and this
        // screen's categoryIteamId.
        hashMap.put("Id", id);
        hashMap.put("ShareCntType", 3);
        hashMap.put("CategoryIteamId", categoryIteamId);

        shareLink(this, shareBean.getTitle(), shareBean.getDesc(), shareBean.getImg(), shareBean.getUrl(), true, new ShareCoustomButClickLitener() {
            @Override
            public void butClick() {
                // The share panel's custom button opens PostReport for this news id, anchored on
                // LinearLayoutShare, with the constant 2 and an empty string.
                new PostReport(HB_JW_ConsultingDetailActivityHBJW.this, id, LinearLayoutShare, 2, "");
            }
        }, hashMap);
    }

    /**
     * 更新点赞
     */
    public void getThumbsUp(HashMap<String, Object> hashMap) {
        // The like state shown comes from the reply text: only an exact match with the success
        // string shows the liked icon, and any other text shows the unliked one. Only zan_yuedu2
        // is updated here, not dainzai3.
        HB_JW_RemoteRepository.getInstance().getThumbsUp(hashMap)
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_Basebea>() {
                    @Override
                    public void success(HB_JW_Basebea bean) {
                        if (bean.getResult().equals("点赞成功")) {
                            zan_yuedu2.setImageResource(R.mipmap.dianzan);
                        } else {
                            zan_yuedu2.setImageResource(R.mipmap.undianzan);
                        }

                        // The server's text is shown in both cases, so the user sees whichever
                        // message came back.
                        HB_JW_ToastUtil.showToast(bean.getResult());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 获得资讯详情
     */
    public void getData(HashMap<String, Object> hashMap) {
        // The loading indicator is dismissed only on success, as the first step of the callback.
        showLoading();
        HB_JW_RemoteRepository.getInstance().getConsultingDetail(hashMap)
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_ConsultingDetailBean>() {
                    @Override
                    public void success(HB_JW_ConsultingDetailBean bean) {
                        dissmissLoading();
                        // Both the shared static and the per-instance copy are set, so onResume
                        // can restore this detail after another detail screen has replaced result.
                        result = bean.getResult();
                        ownResult = result;
                        // The two like icons start from the server flag; after that the clicks
                        // only update zan_yuedu2.
                        if (result.getInfo().isIsThumbsUp()) {
                            zan_yuedu2.setImageResource(R.mipmap.dianzan);
                            dainzai3.setImageResource(R.mipmap.dianzan);
                        } else {
                            zan_yuedu2.setImageResource(R.mipmap.undianzan);
                            dainzai3.setImageResource(R.mipmap.undianzan);
                        }
                        HB_JW_ConsultingDetailBean.ResultBean.InfoBean info = result.getInfo();
                        // The local count and flag are seeded here, and the like clicks then
                        // change them before each request.
                        thumbsUpCnt = info.getThumbsUpCnt();
                        isThumbsUp = info.isIsThumbsUp();
                        // A null company throws inside the try and is swallowed, which leaves the
                        // previous global CommpanyID in place.
                        try {
                            HB_JW_GlobalStaticVar.CommpanyID = result.getCompany().getId();
                        } catch (Exception e) {

                        }
                        if (info.isIsFavorite()) {
                            shareundetail.setImageResource(R.mipmap.sharedetail);
                        } else {
                            shareundetail.setImageResource(R.mipmap.shareundetail);
                        }
                        // Blue marks the leading name and gray the rest of the header line in both
                        // branches.
                        ForegroundColorSpan blue = new ForegroundColorSpan(getResources().getColor(R.color.blue3b61b1));
                        ForegroundColorSpan gray = new ForegroundColorSpan(getResources().getColor(R.color.b6));
                        // The company layout needs both a company and the COMPANY_NEW category; a
                        // company item with any other category falls through to the product
                        // layout.
                        if (result.getCompany() != null && result.getInfo().getRemoteCategoryId().equals(COMPANY_NEW)) {

                            rootProductLl.setVisibility(View.GONE);
                            rootCompanyLl.setVisibility(View.VISIBLE);
                            HB_JW_ConsultingDetailBean.ResultBean.CompanyBean company = result.getCompany();
                            if (company != null) {
                                String companyName = company.getName();
                                nameTv.setText(companyName + info.getAddTime() + "      " + info.getCategoryIteamDomain() + ".TV");
                                // The second setText replaces the first. For example, name "Acme",
                                // time "T" and domain "d" give "Acme    T  d.TV", 15 characters,
                                // with blue over 0–4 and gray over 4–15.
                                nameTv.setText(companyName + "    " + info.getAddTime() + "  " + info.getCategoryIteamDomain() + ".TV");
                                SpannableStringBuilder clearStyle = new SpannableStringBuilder(nameTv.getText().toString());
                                clearStyle.setSpan(blue, 0, companyName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                clearStyle.setSpan(gray, companyName.length(), nameTv.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                nameTv.setText(clearStyle);

                                // A company id of 0 skips the header, logo, hit count and product
                                // images, but news, contacts and QR codes below still run.
                                if (company != null && company.getId() != 0) {
                                    continueLl.setBackgroundColor(Color.parseColor("#1AAF52"));
                                    Glide.with(HB_JW_ConsultingDetailActivityHBJW.this).load(company.getLogo()).into(imageLoge);
                                    numberTv.setText(company.getHits() + "");
                                    //得到需要得到的宽度和高度
                                    int wight = BackDifferentProjectScale.getwithproduct(categoryIteamId);
                                    int heigth = BackDifferentProjectScale.gethightproduct(categoryIteamId);

                                    nameTvCompany.setText(company.getName());
                                    float diWidth = HB_JW_ConsultingDetailActivityHBJW.this.getResources().getDimension(R.dimen.dimen_120);
                                    if (company.getProductList().size() > 0) {
                                        // Only the first two products are shown, on the left and
                                        // right images; any further entries are ignored.
                                        for (int i = 0; i < company.getProductList().size(); i++) {
                                            if (i == 0) {
                                                String imageUrl = company.getProductList().get(0).getImageUrl();
                                                ViewGroup.LayoutParams params = imageLeft.getLayoutParams();
                                                // Each image takes half of the screen width minus
                                                // dimen_120. For example, on a 1080 px screen with a
                                                // 120 px margin and a 4:3 scale, the width is 480
                                                // and the height is 360.
                                                params.width = (int) ((HB_JW_ScreenTools.instance(HB_JW_ConsultingDetailActivityHBJW.this).getScreenWidth() - diWidth) / 2);
                                                params.height = params.width * heigth / wight;
                                                imageLeft.setLayoutParams(params);
                                                Glide.with(HB_JW_ConsultingDetailActivityHBJW.this).load(imageUrl).into(imageLeft);
                                            } else if (i == 1) {
                                                ViewGroup.LayoutParams params = imageRight.getLayoutParams();
                                                params.width = (int) ((HB_JW_ScreenTools.instance(HB_JW_ConsultingDetailActivityHBJW.this).getScreenWidth() - diWidth) / 2);
                                                params.height = params.width * heigth / wight;
                                                imageRight.setLayoutParams(params);
                                                String imageUrl = company.getProductList().get(1).getImageUrl();
                                                Glide.with(HB_JW_ConsultingDetailActivityHBJW.this).load(imageUrl).into(imageRight);
                                            }
                                        }
                                    }
                                }
                                List<HB_JW_ConsultingDetailBean.ResultBean.RecommendCompanyNewsBean> companyNews = result.getRecommendCompanyNews();
                                // The company news list is shown when it has entries and the
                                // section is hidden when it is empty.
                                if (companyNews.size() > 0) {
                                    rootGongsidongtai.setVisibility(View.VISIBLE);
                                    // getData runs once per instance from onCreate, so the create
                                    // branch is the one taken; it also sets the field that the
                                    // product branch checks, but only one branch runs per load.
                                    if (consultingDetailNewsAdpter == null) {
                                        consultingDetailNewsAdpter = new ConsultingDetailNewsAdpter(companyNews, HB_JW_ConsultingDetailActivityHBJW.this);
                                        myRecycleGongsidongtai.setLayoutManager(new LinearLayoutManager(HB_JW_ConsultingDetailActivityHBJW.this));
                                        myRecycleGongsidongtai.setAdapter(consultingDetailNewsAdpter);
                                    } else {
                                        consultingDetailNewsAdpter.notifyDataSetChanged();
                                    }

                                } else {
                                    rootGongsidongtai.setVisibility(View.GONE);
                                }

                                // The contact area is shown first so that setContactMode can hide
                                // it again when every contact field is empty.
                                connectRootLl.setVisibility(View.VISIBLE);
                                HB_JW_ConsultingDetailBean.ResultBean.CompanyContactBean contactBean = result.getCompanyContact();

                                setContactMode(contactBean, company.getName());
                                contactCompanyTv2.setText(company.getName());
                                // The QR code rows are built from the whole result into
                                // coderoot_ll, and VIP_XINSHI then decides which contact card and
                                // code area are visible.
                                new HB_JW_ScannCode().codeListView(HB_JW_ConsultingDetailActivityHBJW.this, result, coderoot_ll);//二维码
                                VIP_XINSHI(result);

                                //直接留言
                                lijiliuyan_tv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The popup gets the constants 5 and 0, the company id and
                                        // category, and the same green as continueLl's background.
                                        HB_JW_ShowPopu.opup(lijiliuyan_tv, HB_JW_ConsultingDetailActivityHBJW.this, 5, company.getId(), 0, "#1AAF52",company.getCategoryIteam());

                                    }
                                });


                                // Posted so it runs after layout, when getHeight returns measured
                                // sizes; the panel height is the name height plus the left image
                                // height plus dp_35, for example 60 + 360 + 105 = 525 px if dp_35
                                // resolves to 105.
                                imageLeft.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        int heighttext = nameTvCompany.getHeight();
                                        int heightiamge = imageLeft.getHeight();

                                        float diHeight = HB_JW_ConsultingDetailActivityHBJW.this.getResources().getDimension(R.dimen.dp_35);
                                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) continueLl.getLayoutParams();
                                        params.height = (int) (heighttext + heightiamge + diHeight);
                                        continueLl.setLayoutParams(params);
                                    }
                                });

                            }
                        } else {
                            // Removing the old rows first keeps recommended titles from piling up
                            // if this branch fills productLine again.
                            rootProductLl.setVisibility(View.VISIBLE);
                            rootCompanyLl.setVisibility(View.GONE);
                            productLine.removeAllViews();
                            String remoteCategoryName = info.getRemoteCategoryName();
                            // Same header format as the company branch, with the remote category
                            // name taking the blue span instead of the company name.
                            nameTv.setText(remoteCategoryName + "    " + info.getAddTime() + "  " + info.getCategoryIteamDomain() + ".TV");
                            SpannableStringBuilder clearStyle = new SpannableStringBuilder(nameTv.getText().toString());
                            clearStyle.setSpan(blue, 0, remoteCategoryName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            clearStyle.setSpan(gray, remoteCategoryName.length(), nameTv.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            nameTv.setText(clearStyle);
                            //循环添加推荐产品资讯
                            List<HB_JW_ConsultingDetailBean.ResultBean.RecommendNewsBean> recommendNewslist = result.getRecommendNews();
                            int recommendNewsSize = recommendNewslist.size();
                            if (recommendNewsSize > 0) {
                                // Each recommended title becomes a one-line, 20sp dark TextView
                                // prefixed with a middle dot, with dimen_10 of bottom padding.
                                for (int i = 0; i < recommendNewsSize; i++) {
                                    HB_JW_ConsultingDetailBean.ResultBean.RecommendNewsBean recommendNewsBean = recommendNewslist.get(i);
                                    TextView textView = new TextView(HB_JW_ConsultingDetailActivityHBJW.this);
                                    textView.setText("· " + recommendNewsBean.getTitle());
                                    textView.setTextColor(Color.parseColor("#222222"));
                                    textView.setTextSize(20);
                                    textView.setLines(1);
                                    //点击某次推荐产品
                                    textView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Opens a new instance of this screen for the
                                            // recommended item, keeping this screen's
                                            // categoryIteamId; the new instance overwrites the
                                            // static result, and this one restores its own in
                                            // onResume.
                                            int id = recommendNewsBean.getId();
                                            String remoteCategoryId = recommendNewsBean.getRemoteCategoryId();
                                            String name = recommendNewsBean.getTitle();
                                            //跳转
                                            start(HB_JW_ConsultingDetailActivityHBJW.this, remoteCategoryId, id, categoryIteamId, name);
                                        }
                                    });
                                    //为每条添加间隙
                                    float diHeight = HB_JW_ConsultingDetailActivityHBJW.this.getResources().getDimension(R.dimen.dimen_10);
                                    textView.setPadding(0, 0, 0, (int) diHeight);
                                    productLine.addView(textView);
                                }
                                // The product list is copied only when recommended titles exist,
                                // because this block sits inside the recommendNewsSize check.
                                List<HB_JW_ConsultingDetailBean.ResultBean.ProductBean> productlist = result.getProduct();
                                if (productlist != null && productlist.size() > 0) {
                                    HB_JW_ConsultingDetailBeanAll beanProduct = new HB_JW_ConsultingDetailBeanAll();
                                    beanProduct.setViewType(2);
                                    List<HB_JW_ConsultingDetailBean.ResultBean.ProductBean> products = new ArrayList<>();
                                    products.clear();
                                    for (HB_JW_ConsultingDetailBean.ResultBean.ProductBean productBean : productlist) {
                                        products.add(productBean);
                                    }

                                    beanProduct.setProductlist(products);

                                    all_List.add(beanProduct);

                                }

                            }
                            //多个图片
                            final List<HB_JW_ConsultingDetailBean.ResultBean.AdvertisingBean> advertising = result.getAdvertising();
                            // Clearing first keeps the ad pages to exactly one image per ad in
                            // this response, each at full size with corner radius 7.
                            viewList.clear();
                            for (int i = 0; i < advertising.size(); i++) {
                                String imageUrl = advertising.get(i).getImageUrl();
                                radiusImageView = new RadiusImageView(HB_JW_ConsultingDetailActivityHBJW.this);
                                radiusImageView.setLayoutParams(new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.MATCH_PARENT));
                                radiusImageView.setCornerRadius(7);
                                //设置图片加载
                                Glide.with(HB_JW_ConsultingDetailActivityHBJW.this).load(imageUrl).into(radiusImageView);

                                //点击图片事件（跳转）
                                final int finalI = i;
                                radiusImageView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        HB_JW_ConsultingDetailBean.ResultBean.AdvertisingBean advertisingBean = advertising.get(finalI);
                                        int adType = advertisingBean.getType();
                                        int adIdInApp = advertisingBean.getIdInApp();
                                        String adLinkUrl = advertisingBean.getLinkUrl();
                                        int categoryIteamId = advertisingBean.getCategoryIteam();
                                        //进行跳转
                                        Jump(adType, adIdInApp, adLinkUrl, categoryIteamId);
                                    }
                                });

                                viewList.add(radiusImageView);
                            }
                            //设置viewpager的adapter
                            viewPager.setAdapter(new MyViewPagerAdapter(viewList));
                            if (viewList == null || viewList.size() <= 0) {
                                viewPager.setVisibility(View.GONE);
                            }
                            // In the product layout the recommended company news fills
                            // MyRecycleViewChanpingleibiao instead of the company section's list.
                            List<HB_JW_ConsultingDetailBean.ResultBean.RecommendCompanyNewsBean> companyNews = result.getRecommendCompanyNews();
                            if (consultingDetailNewsAdpter == null) {
                                consultingDetailNewsAdpter = new ConsultingDetailNewsAdpter(companyNews, HB_JW_ConsultingDetailActivityHBJW.this);
                                MyRecycleViewChanpingleibiao.setLayoutManager(new LinearLayoutManager(HB_JW_ConsultingDetailActivityHBJW.this));
                                MyRecycleViewChanpingleibiao.setAdapter(consultingDetailNewsAdpter);
                            } else {
                                consultingDetailNewsAdpter.notifyDataSetChanged();
                            }
                        }

                        //资讯详情的标题
                        titleTv.setText(info.getTitle() + "  ");
                        //文本填充(占位符，富文本)
                        HB_JW_WebViewSeting.setting(webView, HB_JW_ConsultingDetailActivityHBJW.this, info.getContent());

                        //添加多个数据现实
                        thumbsUpCntTv.setText(thumbsUpCnt + "");
                        // Same badge rule as the clicks: the badge is hidden at 0 or below and
                        // shows "99+" above 99, so a count of 150 shows "150" in the main text and
                        // "99+" in the badge.
                        if (thumbsUpCnt <= 0) {
                            thumbsUpCntTv2.setVisibility(View.GONE);
                        } else {
                            thumbsUpCntTv2.setVisibility(View.VISIBLE);
                        }
                        if (thumbsUpCnt > 99) {
                            thumbsUpCntTv2.setText("99+");
                        } else {
                            thumbsUpCntTv2.setText("" + thumbsUpCnt);
                        }
                        //一直在展示的数据
                        String sverName = BackDifferentProjectScale.getSverName(categoryIteamId);//大力度服务
                        // The service name comes from the category and is wrapped in book-title
                        // brackets on the button that opens the web screen.
                        dalifuwuTv.setText("《" + sverName + "》");
                        List<HB_JW_ConsultingDetailBean.ResultBean.ProductBean> productlist = result.getProduct();
                        // The product grid adapter is set in both layouts on the two-column grid
                        // prepared in onCreate.
                        if (consultingDetailProductAdpter == null) {
                            consultingDetailProductAdpter = new ConsultingDetailProductAdpter(productlist, HB_JW_ConsultingDetailActivityHBJW.this);
                            myRecycleView.setAdapter(consultingDetailProductAdpter);
                        } else {
                            consultingDetailProductAdpter.notifyDataSetChanged();

                        }

                    }
                });
    }

    /**
     * 商家联系方式
     */
    private void VIP_XINSHI(HB_JW_ConsultingDetailBean.ResultBean resultBean) {
        // Needs a non-null company, which holds here because getData only calls this from the
        // company branch.
        HB_JW_ConsultingDetailBean.ResultBean.CompanyBean companybean = resultBean.getCompany();
        int vipLevel = companybean.getVipLevel();
        // A VIP level above 0 shows the first contact card and the code area and hides the second
        // card; otherwise VIPContactSet is given both cards and the code area to set up.
        if (vipLevel > 0) {//vip
            contact_CardView_1.setVisibility(View.VISIBLE);
            contact_CardView_2.setVisibility(View.GONE);
            coderoot_ll.setVisibility(View.VISIBLE);
        } else {//非vip免费版数据添加显示
            new VIPContactSet(this, contact_CardView_1, contact_CardView_2, companybean.getCategoryIteam(), companybean.getId(), coderoot_ll);
        }

    }

    /**
     * 获得评论
     */
    public void getNewsReply(HashMap<String, Object> hashMap) {
        // Runs from onCreate and again after a successful comment post; each success replaces the
        // whole list, both in the field and in the adapter.
        HB_JW_RemoteRepository.getInstance().getNewsReply(hashMap)
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_CommentBean>() {
                    @Override
                    public void success(HB_JW_CommentBean bean) {

                        dianznaarrayList = bean.getResult();

                        zixunXiangqingPinglunApter.setNewslist(dianznaarrayList);
                        zixunXiangqingPinglunApter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }

    /**
     * 点赞回复评论
     */
    public void ReplyThumbsUp(HashMap<String, Object> hashMap, final Boolean isThumbsUp, final int position) {
        HB_JW_RemoteRepository.getInstance().ReplyThumbsUp(hashMap)
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_Basebea>() {
                    @Override
                    public void success(HB_JW_Basebea bean) {
                        // The position comes from the adapter callback and indexes the list last
                        // loaded by getNewsReply.
                        HB_JW_CommentBean.ResultBean resultBean = dianznaarrayList.get(position);
                        int thumbsupcnt = resultBean.getThumbsUpCnt();
                        // Local state and the row change only on status 200.
                        // Any other status leaves everything as it was, with no toast.
                        if (bean.getStatusCode() == 200) {
                            HB_JW_ToastUtil.showToast(bean.getResult());
                            // The flag passed in is the row's state before the click. For example,
                            // a liked row with 5 likes becomes unliked with 4, and an unliked row
                            // with 5 becomes liked with 6.
                            if (isThumbsUp) {
                                resultBean.setIsThumbsUp(false);
                                resultBean.setThumbsUpCnt(thumbsupcnt - 1);
                            } else {
                                resultBean.setIsThumbsUp(true);
                                resultBean.setThumbsUpCnt(thumbsupcnt + 1);
                            }
                            zixunXiangqingPinglunApter.notifyItemChanged(position);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 反馈更新的UI
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventData(HB_JW_Message message) {
        // Runs on the main thread; only an exact match with this message text changes the cards,
        // and then it shows the same layout as the VIP path in VIP_XINSHI.
        if (message != null) {
            if (message.getStr().equals("VIP联系方式更新UI界面")) {
                coderoot_ll.setVisibility(View.VISIBLE);
                contact_CardView_1.setVisibility(View.VISIBLE);
                contact_CardView_2.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 资讯详情添加评论
     */
    public void PostNewsReply(HashMap<String, Object> hashMap) {
        // On status 200 the input row closes, the field is emptied and its hint restored, and the
        // comments reload through replyParams. Any other status leaves the input row open with the
        // text intact.
        HB_JW_RemoteRepository.getInstance().postNewsRepla(hashMap)
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_PostNewsReplaBean>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void success(HB_JW_PostNewsReplaBean bean) {
                        if (bean.getStatusCode() == 200) {
                            lin_button.setVisibility(View.VISIBLE);
                            rela.setVisibility(View.GONE);
                            dynamic_edit.setText("");//每次进去把输入框设置为空
                            dynamic_edit.setHint("想说点什么...");
                            HB_JW_KeyboardUtil.closeKeybord(dynamic_edit, HB_JW_ConsultingDetailActivityHBJW.this);

                            // The reload asks for page 1 again, so the new comment appears only if
                            // the sort puts it within the first 20.
                            getNewsReply(replyParams);
                            HB_JW_ToastUtil.showToast("评论成功");

                        }
                    }
                });
    }

    /**
     * 提交意向
     */
    public void getPostNewsMessage(HashMap<String, Object> hashMap) {
        // The server's reply text is shown as a toast; the intention field is not cleared
        // afterwards.
        HB_JW_RemoteRepository.getInstance().getPostNewsMessage(hashMap)
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_Basebea>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void success(HB_JW_Basebea bean) {
                        HB_JW_ToastUtil.showToast(bean.getResult());
                    }
                });
    }

    /**
     * 收藏接口
     */
    public void getAddNewsFavorite(HashMap<String, Object> hashMap) {
        // The favorite icon comes from an exact match of the reply text, using the same two images
        // getData uses for the favorite state.
        HB_JW_RemoteRepository.getInstance().getAddNewsFavorite(hashMap)
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_Basebea>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void success(HB_JW_Basebea bean) {
                        if (bean.getResult().equals("收藏成功")) {
                            shareundetail.setImageResource(R.mipmap.sharedetail);
                        } else {
                            shareundetail.setImageResource(R.mipmap.shareundetail);
                        }
                        HB_JW_ToastUtil.showToast(bean.getResult());
                    }
                });
    }

    /**
     * Pages are the ready-made ad image views; each view is its own page key, so isViewFromObject
     * only compares identities.
     */
    public class MyViewPagerAdapter extends androidx.viewpager.widget.PagerAdapter {

        /**
         * The same list object as the activity's viewList, so the pages always reflect that list's
         * current contents.
         */
        public ArrayList<RadiusImageView> mListViews;

        public MyViewPagerAdapter(ArrayList<RadiusImageView> mListViews) {
            this.mListViews = mListViews;//构造方法，参数是要显示的图片组
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view stored at this position, the same object instantiateItem added for
            // it.
            container.removeView(mListViews.get(position));
        }

        @Override
        public int getCount() {
            // getData clears and refills viewList before setting this adapter, so the count
            // matches the number of ads in the response.
            return mListViews.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Adds the page view at child index 0 and returns that same view as the page key.
            container.addView(mListViews.get(position), 0);
            return mListViews.get(position);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
    }
}
