/*
 * Shows one consulting article and the panels around it, from ids passed in the launching Intent.
 * onCreate reads those ids and builds two request maps: hashMap loads the article through getData,
 * and hashMap2 loads the comment list through getNewsReply. getData fills the static result and
 * picks one of two layouts. The company layout is used when the result has a company and its
 * remote category id equals COMPANY_NEW; otherwise the product layout with recommended news and ad
 * banners is used. onViewClicked handles likes, favorites, sharing, menus and the intention form,
 * and reuses hashMap for the like and favorite requests. After a comment is posted, hashMap2
 * reloads the comments.
 */
package com.taldavia.myapplication9998.view.activity.consultingservice;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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

import com.taldavia.myapplication9998.IViewback.IPosition;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.adapter.ConsultingDetailNewsAdpter;
import com.taldavia.myapplication9998.adapter.ConsultingDetailProductAdpter;
import com.taldavia.myapplication9998.adapter.ZixunXiangqingPinglunApter;
import com.taldavia.myapplication9998.base.BaseActivity;
import com.taldavia.myapplication9998.base.BaseFragment;
import com.taldavia.myapplication9998.base.GlobalStaticVar;
import com.taldavia.myapplication9998.bean.Basebea;
import com.taldavia.myapplication9998.bean.CommentBean;
import com.taldavia.myapplication9998.bean.ConsultingDetailBean;
import com.taldavia.myapplication9998.bean.ConsultingDetailBeanAll;
import com.taldavia.myapplication9998.bean.Message;
import com.taldavia.myapplication9998.bean.PostNewsReplaBean;
import com.taldavia.myapplication9998.custom.EStringType;
import com.taldavia.myapplication9998.custom.GridSpacingItemDecoration2;
import com.taldavia.myapplication9998.custom.MyRecycleView;
import com.taldavia.myapplication9998.custom.MyWebView;
import com.taldavia.myapplication9998.custom.PhoneRL;
import com.taldavia.myapplication9998.custom.PostReport;
import com.taldavia.myapplication9998.custom.SingletonDbDao;
import com.taldavia.myapplication9998.custom.SreachComm;
import com.taldavia.myapplication9998.custom.TelRL;
import com.taldavia.myapplication9998.custom.VIPContactSet;
import com.taldavia.myapplication9998.custom.WarmReminder;
import com.taldavia.myapplication9998.huodong.ActivityView;
import com.taldavia.myapplication9998.imageload.GlideUtil;
import com.taldavia.myapplication9998.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.RemoteRepository;
import com.taldavia.myapplication9998.mentions.edit.MentionEditText;
import com.taldavia.myapplication9998.pointmodle.ScannCode;
import com.taldavia.myapplication9998.popu.ShowPopu;
import com.taldavia.myapplication9998.util.AppManagerUtil;
import com.taldavia.myapplication9998.util.BackDifferentProjectScale;
import com.taldavia.myapplication9998.util.GlideclearUtils;
import com.taldavia.myapplication9998.util.KeyboardUtil;
import com.taldavia.myapplication9998.util.ScreenTools;
import com.taldavia.myapplication9998.util.SoftKeyBoardListener;
import com.taldavia.myapplication9998.util.ToastUtil;
import com.taldavia.myapplication9998.util.WebViewSeting;
import com.taldavia.myapplication9998.view.activity.ActivityProductDetail;
import com.taldavia.myapplication9998.view.activity.ChatListActivity;
import com.taldavia.myapplication9998.view.activity.MineCollectActivity;
import com.taldavia.myapplication9998.view.activity.MineFootPrintActivity;
import com.taldavia.myapplication9998.view.activity.SearchActivity;
import com.taldavia.myapplication9998.view.activity.XieyiWebActivity;
import com.taldavia.myapplication9998.view.fragment.newcompany.ActivityCompanyBlog;
import com.taldavia.myapplication9998.view.fragment.newcompany.WebActivity;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConsultingDetailActivity extends BaseActivity {

    public static String TAG = "TranslucentActivityTAG";
    @BindView(R.id.rela_back)
    public RelativeLayout rela_back;
    @BindView(R.id.btn_back_no_shaddow)
    public ImageView btnBackNoShaddow;
    @BindView(R.id.title_tv)
    public AppCompatTextView titleTv;
    @BindView(R.id.webView)
    public MyWebView webView;
    @BindView(R.id.ic_find_product_detail_more)
    public ImageView icFindProductDetailMore;
    @BindView(R.id.ic_home_search)
    public ImageView icHomeSearch;
    @BindView(R.id.MyRecycleView_chanpingleibiao)
    public MyRecycleView MyRecycleViewChanpingleibiao;
    @BindView(R.id.my_recycle_view_pinlun)
    public MyRecycleView myRecycleViewpinlun;
    @BindView(R.id.lin_shoucang)
    public LinearLayout lin_shoucang;
    @BindView(R.id.lin_share)
    public LinearLayout lin_share;

    @BindView(R.id.shareundetail)
    public ImageView shareundetail;
    @BindView(R.id.shoucang_image)
    public ImageView shoucangImage;
    @BindView(R.id.lin_button)
    public LinearLayout lin_button;
    @BindView(R.id.edit_search_et)
    public EditText edit_search_et;
    @BindView(R.id.rela)
    public RelativeLayout rela;
    @BindView(R.id.send_rl)
    public RelativeLayout send_rl;
    @BindView(R.id.dynamic_edit)
    public MentionEditText dynamic_edit;
    @BindView(R.id.rlpinlun)
    public RelativeLayout rlpinlun;
    @BindView(R.id.image)
    public ImageView image;
    @BindView(R.id.softkey_rl)
    public RelativeLayout softkey_rl;
    @BindView(R.id.zan_yuedu2)
    public ImageView zan_yuedu2;
    @BindView(R.id.dainzai3)
    public ImageView dainzai3;
    @BindView(R.id.LinearLayout_share)
    public LinearLayout LinearLayoutShare;
    @BindView(R.id.LinearLayout_zan)
    public RelativeLayout LinearLayout_zan;
    @BindView(R.id.LinearLayout_shoucang)
    public LinearLayout LinearLayoutShoucang;
    @BindView(R.id.LinearLayout_Home)
    public LinearLayout LinearLayoutHome;
    @BindView(2131230994)
    public ImageView barLogo;
    @BindView(R.id.coderoot_ll)
    public LinearLayout coderoot_ll;
    @BindView(R.id.company_card_view)
    public CardView companyCardView;
    @BindView(R.id.company_fenxiang_ll)
    public LinearLayout companyFenxiangLl;
    @BindView(R.id.company_zan_ll)
    public LinearLayout companyZanLl;
    @BindView(R.id.company_daili_0)
    public ImageView company_daili_0;
    @BindView(R.id.company_daili_1)
    public ImageView company_daili_1;
    @BindView(R.id.connect_root_ll)
    public LinearLayout connectRootLl;
    @BindView(R.id.contact_address_ll)
    public LinearLayout contactAddressLl;
    @BindView(R.id.contact_address_tv)
    public TextView contactAddressTv;
    @BindView(R.id.contact_company_tv)
    public TextView contactCompanyTv;
    @BindView(R.id.contact_company_tv_2)
    public TextView contactCompanyTv2;
    @BindView(R.id.contact_name_ll)
    public LinearLayout contactNameLl;
    @BindView(R.id.contact_name_tv)
    public TextView contactNameTv;
    @BindView(R.id.contact_CardView_1)
    public CardView contact_CardView_1;
    @BindView(R.id.contact_CardView_2)
    public CardView contact_CardView_2;
    @BindView(2131231373)
    public LinearLayout continueLl;
    @BindView(2131231411)
    public TextView dalifuwuTv;
    @BindView(R.id.huodong_view_rl)
    public RelativeLayout huodong_view_rl;
    @BindView(2131231864)
    public RadiusImageView imageLeft;
    @BindView(2131231867)
    public RadiusImageView imageLoge;
    @BindView(2131231874)
    public RadiusImageView imageRight;
    @BindView(R.id.lijiliuyan_tv)
    public TextView lijiliuyan_tv;
    @BindView(R.id.lijixunjia_tv)
    public TextView lijixunjiaTv;
    @BindView(2131232070)
    public ImageView liuyanYesImageview;
    @BindView(R.id.my_recycle_gongsidongtai)
    public MyRecycleView myRecycleGongsidongtai;
    @BindView(2131232253)
    public MyRecycleView myRecycleView;
    @BindView(R.id.name_tv)
    public TextView nameTv;
    @BindView(2131232269)
    public TextView nameTvCompany;
    @BindView(R.id.null_tv)
    public TextView nullTv;
    @BindView(2131232323)
    public TextView numberTv;
    @BindView(R.id.phone_tel_li)
    public LinearLayout phone_tel_li;
    @BindView(R.id.prodct_tv_kuaisu)
    public TextView prodctTvKuaisu;
    @BindView(R.id.product_line)
    public LinearLayout productLine;
    @BindView(R.id.root_company_ll)
    public LinearLayout rootCompanyLl;
    @BindView(R.id.root_gongsidongtai)
    public LinearLayout rootGongsidongtai;
    @BindView(R.id.root_product_ll)
    public LinearLayout rootProductLl;
    @BindView(R.id.submit_tv)
    public TextView submitTv;
    @BindView(R.id.thumbsUpCnt_tv)
    public TextView thumbsUpCntTv;
    @BindView(R.id.thumbsUpCnt_tv2)
    public TextView thumbsUpCntTv2;
    @BindView(2131233216)
    public TextView tonglei_tv;
    @BindView(2131233252)
    public TextView tv;
    @BindView(R.id.tv_more_gongsidongtai)
    public TextView tvMoreGongsidongtai;
    @BindView(R.id.url_tv)
    public TextView urlTv;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(2131233475)
    public TextView warm_reminder_tv;
    @BindView(2131233524)
    public EditText yixiangEt;
    @BindView(2131233525)
    public TextView yixiang_tv;
    /**
     * Article like count. getData seeds it from the loaded info, and each article-like click
     * changes it locally before the request is sent. It is shown raw in thumbsUpCntTv and capped
     * at "99+" in thumbsUpCntTv2.
     */
    public int thumbsUpCnt;
    /**
     * Article like state from the loaded info. It picks the branch of the like click and is
     * flipped there. ReplyThumbsUp also reads it to choose the dainzai3 icon.
     */
    public boolean isThumbsUp;
    /**
     * Read from the "newsId" extra, with -1 when the extra is absent.
     */
    public int newsId;
    /**
     * Read from the "categoryIteamId" extra, with -1 when absent. It is passed on to most requests
     * and to the activities started from this page.
     */
    public int categoryIteamId;
    /**
     * String extra, so it is null when the launching Intent did not set it. It goes into the
     * detail request map and into the comment filter string.
     */
    public String remoteCategoryId;
    /**
     * Holds 1 or 0 to mirror which of company_daili_1 and company_daili_0 is selected. It is sent
     * as "Agree" when the intention form is submitted, and its initial 1 matches the default
     * selection set in getData.
     */
    public int Agree = 1;
    /**
     * Static, so it is shared by every instance of this activity, and each successful getData
     * overwrites it. Opening a recommended article starts a new instance that replaces it;
     * onResume puts this instance's own copy back.
     */
    public static ConsultingDetailBean.ResultBean result;
    /**
     * This instance's own copy of the last loaded result, used by onResume to restore the static
     * field.
     */
    private ConsultingDetailBean.ResultBean loadedResult;
    /**
     * Created on the first load and attached to the two-column grid myRecycleView. Later loads
     * only call notifyDataSetChanged on it.
     */
    public ConsultingDetailProductAdpter consultingDetailProductAdpter;
    /**
     * Shared by both layouts: whichever branch of getData runs first creates it and attaches it to
     * its own RecyclerView. Later loads in either branch only notify it.
     */
    public ConsultingDetailNewsAdpter consultingDetailNewsAdpter;
    /**
     * Ad banner image views, cleared and rebuilt on each product-layout load. The pager adapter is
     * given this same list object.
     */
    public final ArrayList<RadiusImageView> viewList = new ArrayList<>();
    /**
     * Each product-layout load that has recommended news and products appends one entry of view
     * type 2 holding a copy of the product list. The list is appended to and not cleared.
     */
    public final List<ConsultingDetailBeanAll> all_List = new ArrayList<>();
    /**
     * Together with a non-null company, this remote category id selects the company layout. It
     * also gates the name_tv click.
     */
    public static final String COMPANY_NEW = "CompanyNew";
    /**
     * Detail request parameters: id, categoryIteam and remoteCategoryId. The same map is sent as
     * the parameters of the article like and favorite requests.
     */
    public HashMap<String, Object> hashMap;
    /**
     * Comment list query, kept so that a successful comment post can reload the same first page.
     */
    public HashMap<String, Object> hashMap2;

    /**
     * Holds only the last banner image created in getData, which is the one onDestroy clears from
     * Glide.
     */
    public RadiusImageView radiusImageView;
    /**
     * Comment rows from the last getNewsReply. ReplyThumbsUp indexes it by the adapter position it
     * is given.
     */
    public List<CommentBean.ResultBean> dianznaarrayList;

    /**
     * Comment list adapter. It gets its rows from getNewsReply and reports comment-like taps
     * through the IPosition callback set in onCreate.
     */
    public ZixunXiangqingPinglunApter zixunXiangqingPinglunApter;
    /**
     * Toggled on each click of liuyanYesImageview to pick which check icon it shows.
     */
    public Boolean Is_Select = true;

    /**
     * Routes a banner tap by ad type. Type 9 opens the company blog, type 10 opens product detail
     * with PRODUCT_ID and CATEGORY_ITEAM extras, type 11 opens linkUrl in XieyiWebActivity, and
     * any other type does nothing. For example, type 10 with idInApp 42 starts
     * ActivityProductDetail with PRODUCT_ID=42.
     */
    private void Jump(int type, int idInApp, String linkUrl, int categoryIteamId) {
        if (type == 9) {
            ActivityCompanyBlog.start(this, idInApp, categoryIteamId);
        } else if (type == 10) {
            Intent intent = new Intent(this, ActivityProductDetail.class);
            intent.putExtra("PRODUCT_ID", idInApp);
            intent.putExtra("CATEGORY_ITEAM", categoryIteamId);
            startActivity(intent);
        } else if (type == 11) {
            XieyiWebActivity.start(this, linkUrl);
        }
    }


    /**
     * The extra keys here must match the ones onCreate reads: "remoteCategoryId", "newsId" and
     * "categoryIteamId".
     */
    public static void start(Context context, String remoteCategoryId, int newsId, int categoryIteamId) {

        Intent intent = new Intent(context, ConsultingDetailActivity.class);
        intent.putExtra("remoteCategoryId", remoteCategoryId);
        intent.putExtra("newsId", newsId);
        intent.putExtra("categoryIteamId", categoryIteamId);
        context.startActivity(intent);
    }

    /**
     * Same as the other start, plus a "name" extra. Recommended-news rows use this overload to
     * pass their title; onCreate does not read "name".
     */
    public static void start(Context context, String remoteCategoryId, int newsId, int categoryIteamId, String name) {

        Intent intent = new Intent(context, ConsultingDetailActivity.class);
        intent.putExtra("remoteCategoryId", remoteCategoryId);
        intent.putExtra("newsId", newsId);
        intent.putExtra("categoryIteamId", categoryIteamId);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }


    /**
     * Company contact visibility. With a VIP level above zero, the first contact card and the code
     * area are shown and the second card is hidden. Otherwise VIPContactSet is built with both
     * cards, the company's categoryIteam and id, and coderoot_ll. It is called only from the
     * company branch of getData, after the company was checked non-null.
     */
    private void VIP_XINSHI(final ConsultingDetailBean.ResultBean resultBean) {
        final ConsultingDetailBean.ResultBean.CompanyBean companyBean = resultBean.getCompany();
        if (companyBean.getVipLevel() > 0) {
            contact_CardView_1.setVisibility(View.VISIBLE);
            contact_CardView_2.setVisibility(View.GONE);
            coderoot_ll.setVisibility(View.VISIBLE);
        } else {
            new VIPContactSet(this, contact_CardView_1, contact_CardView_2, companyBean.getCategoryIteam(), companyBean.getId(), coderoot_ll);
        }
    }


    /**
     * Hands the search field, this activity and the initialised DAO to SreachComm with mode 3.
     */
    private void EditeSearchListener() {
        SreachComm.sreachtoActivity(this, edit_search_et, SingletonDbDao.getInstance().initDao(this), 3);
    }

    /**
     * Sends the typed comment after trimming it. Blank or whitespace-only text shows a toast and
     * sends nothing. The keys NewsId, CategoryId, Content and categoryIteam carry this page's ids.
     */
    private void searchResult() {

        String content = dynamic_edit.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast("评论不能为空");
        } else {

            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("NewsId", newsId);
            hashMap.put("CategoryId", remoteCategoryId);
            hashMap.put("Content", content);
            hashMap.put("categoryIteam", categoryIteamId);
            PostNewsReply(hashMap);
        }

    }

    /**
     * Posts a comment. On status 200 it restores the bottom bar, hides the input overlay, clears
     * the field, closes the keyboard and reloads page one through hashMap2, so the new comment
     * appears. Any other status code changes nothing and shows no toast. Errors go to the base
     * subscriber.
     */
    public void PostNewsReply(final HashMap<String, Object> hashMap) {

        RemoteRepository.getInstance().postNewsRepla(hashMap)
                .subscribeWith(new DefaultDisposableSubscriber<PostNewsReplaBean>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void success(PostNewsReplaBean newsReplaBean) {
                        if (newsReplaBean.getStatusCode() == 200) {
                            lin_button.setVisibility(View.VISIBLE);
                            rela.setVisibility(View.GONE);
                            dynamic_edit.setText("");
                            dynamic_edit.setHint("想说点什么...");
                            KeyboardUtil.closeKeybord(dynamic_edit, ConsultingDetailActivity.this);
                            getNewsReply(hashMap2);

                            ToastUtil.showToast("评论成功");
                        }

                    }
                });

    }

    /**
     * Replaces the comment list reference with the response and redraws the whole list.
     * ReplyThumbsUp later reads rows from this same reference by position.
     */
    public void getNewsReply(HashMap<String, Object> hashMap) {

        RemoteRepository.getInstance().getNewsReply(hashMap)
                .subscribeWith(new DefaultDisposableSubscriber<CommentBean>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void success(CommentBean commentBean) {

                        dianznaarrayList = commentBean.getResult();
                        zixunXiangqingPinglunApter.setNewslist(dianznaarrayList);
                        zixunXiangqingPinglunApter.notifyDataSetChanged();

                    }
                });
    }

    /**
     * Setup runs in this order: banner, EventBus registration, home-activity tracking, grid setup,
     * Intent extras, logo, reminder and search, view listeners, comment adapter, then the detail
     * and comment requests. The request maps are built only after the extras are read, because put
     * stores the values current at that moment.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills huodong_view_rl with the top banner keyed by the huodong_newslistpage string
        // resource.
        ActivityView.getInstance().setData_topBanner(this, huodong_view_rl, this.getString(R.string.huodong_newslistpage));
        // Paired with EventBus.getDefault().unregister(this) in onDestroy.
        EventBus.getDefault().register(this);
        // Adds this page to the home-activity set. onDestroy removes it, and the logo and
        // home-menu clicks call finishAllHomeActivity.
        AppManagerUtil.getInstance().addHomeActivity(this);

        // Two-column grid with dp_6 spacing for myRecycleView. Its adapter is attached later, in
        // getData.
        int spacingInPixels = (int) getResources().getDimension(R.dimen.dp_6);
        myRecycleView.addItemDecoration(new GridSpacingItemDecoration2(2, spacingInPixels, false));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        myRecycleView.setLayoutManager(gridLayoutManager);

        // An Intent without these extras leaves both ids at -1, and those values are then sent in
        // every request.
        newsId = getIntent().getIntExtra("newsId", -1);
        categoryIteamId = getIntent().getIntExtra("categoryIteamId", -1);
        remoteCategoryId = getIntent().getStringExtra("remoteCategoryId");
        // The bar logo loads only when BaseFragment.getLogeUri is non-empty and the activity is
        // not finishing; otherwise the logo is hidden.
        if (BaseFragment.getLogeUri() != null && BaseFragment.getLogeUri().length() > 0 && !ConsultingDetailActivity.this.isFinishing()) {
            Glide.with(this).load(BaseFragment.getLogeUri()).into(barLogo);
        } else {
            barLogo.setVisibility(View.GONE);
        }
        // WarmReminder fills warm_reminder_tv.
        new WarmReminder().setView(this, warm_reminder_tv);

        EditeSearchListener();


        // Tapping the dimmed overlay backs out of comment entry: it closes the keyboard, shows the
        // bottom bar and hides the overlay.
        rela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.closeKeybord(dynamic_edit, ConsultingDetailActivity.this);
                lin_button.setVisibility(View.VISIBLE);
                rela.setVisibility(View.GONE);

            }

        });
        edit_search_et.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }

        });
        // Hides the bottom action bar while the soft keyboard is up and shows it again when the
        // keyboard goes down.
        SoftKeyBoardListener.setListener(ConsultingDetailActivity.this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

                lin_button.setVisibility(View.GONE);

            }

            @Override
            public void keyBoardHide(int height) {

                lin_button.setVisibility(View.VISIBLE);

            }
        });
        zixunXiangqingPinglunApter = new ZixunXiangqingPinglunApter(this);
        myRecycleViewpinlun.setLayoutManager(new LinearLayoutManager(this));
        myRecycleViewpinlun.setAdapter(zixunXiangqingPinglunApter);
        // The adapter reports the tapped row's position, its current like flag and the comment id.
        // Only the id is sent; the flag and position are used when the reply arrives.
        zixunXiangqingPinglunApter.setiPosition(new IPosition() {
            @Override
            public void getposton(int position, Boolean errid, int id) {
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("id", id);
                ReplyThumbsUp(hashMap, errid, position);
            }
        });
        // Example: newsId 12, categoryIteamId 5 and remoteCategoryId "CompanyNew" give {id=12,
        // categoryIteam=5, remoteCategoryId=CompanyNew}.
        hashMap = new HashMap<>();
        hashMap.put("id", newsId);
        hashMap.put("categoryIteam", categoryIteamId);
        hashMap.put("remoteCategoryId", remoteCategoryId);

        getData(hashMap);

        hashMap2 = new HashMap<>();

        hashMap2.clear();
        // With those same values the filter is
        // "categoryIteam==5,Newsid==12,Categoryid==CompanyNew". A null remoteCategoryId is
        // concatenated as the text "null".
        hashMap2.put("filters", "categoryIteam" + "==" + categoryIteamId + "," + "Newsid" + "==" + newsId + "," + "Categoryid" + "==" + remoteCategoryId);
        hashMap2.put("page", 1);
        hashMap2.put("pageSize", 20);
        hashMap2.put("sorts", "-AddTime");
        getNewsReply(hashMap2);
        send_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchResult();

            }

        });

        // Opening the comment box swaps the bottom bar for the input overlay and raises the
        // keyboard on dynamic_edit.
        rlpinlun.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                lin_button.setVisibility(View.GONE);
                rela.setVisibility(View.VISIBLE);
                KeyboardUtil.openKeybord(dynamic_edit, ConsultingDetailActivity.this);

            }

        });
        // A second keyboard listener. When the keyboard hides it also hides the input overlay, so
        // dismissing the keyboard by any route ends comment entry.
        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(this);
        softKeyBoardListener.setOnSoftKeyBoardChangeListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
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
     * Updates a comment's like state only after the server answers with status 200. Flag is the
     * row's state before the tap: true unlikes and subtracts one, false likes and adds one. For
     * example, a count of 3 with Flag true becomes 2. The toast shows the server's result text,
     * and only that row is redrawn.
     */
    public void ReplyThumbsUp(final HashMap<String, Object> hashMap, final Boolean Flag, final int position) {

        RemoteRepository.getInstance().ReplyThumbsUp(hashMap)
                .subscribeWith(new DefaultDisposableSubscriber<Basebea>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                    }

                    @Override
                    public void success(Basebea thumbsUp) {

                        // The row is read by position from the list as it stands when the response
                        // arrives.
                        CommentBean.ResultBean resultBean = dianznaarrayList.get(position);
                        int thumbsUpCnt = resultBean.getThumbsUpCnt();
                        if (thumbsUp.getStatusCode() == 200) {
                            ToastUtil.showToast(thumbsUp.getResult());
                            if (Flag) {
                                resultBean.setIsThumbsUp(false);
                                resultBean.setThumbsUpCnt(thumbsUpCnt - 1);
                                // The bottom-bar icon dainzai3 is refreshed here from the
                                // article's own like state.
                                dainzai3.setImageResource(isThumbsUp ? R.mipmap.dianzan : R.mipmap.undianzan);
                            } else {
                                resultBean.setIsThumbsUp(true);
                                resultBean.setThumbsUpCnt(thumbsUpCnt + 1);
                                dainzai3.setImageResource(isThumbsUp ? R.mipmap.dianzan : R.mipmap.undianzan);
                            }
                            zixunXiangqingPinglunApter.notifyItemChanged(position);
                        }
                    }
                });

    }

    /**
     * Fills the contact card. The company name is always set. The name row is hidden when the link
     * man is empty. Each phone or tel of at least six characters adds a row to phone_tel_li, and
     * null or shorter entries are skipped: "12345" is skipped and "0571123456" is added. Rows are
     * appended without clearing the container. The address row is hidden when the address is
     * empty.
     */
    private void setContactMode(ConsultingDetailBean.ResultBean.CompanyContactBean resultBean, String companyName) {
        contactCompanyTv.setText(companyName);

        String linkMan = resultBean.getLinkMan();
        if (linkMan == null || linkMan.length() <= 0) {
            contactNameLl.setVisibility(View.GONE);
        } else {
            contactNameTv.setText(linkMan);
        }
        List<String> listPhone = resultBean.getListPhone();
        if (listPhone != null && listPhone.size() > 0) {
            for (int i = 0; i < listPhone.size(); i++) {
                String phone = listPhone.get(i);
                if (phone == null || phone.length() < 6) continue;
                // PhoneRL and TelRL are row views built in code; the number is written into their
                // inner TextView with a fixed suffix appended.
                RelativeLayout phoneRL = new PhoneRL(this, null);
                TextView contact_phone_tv = phoneRL.findViewById(R.id.contact_phone_tv);
                contact_phone_tv.setText(phone + "(点击拨打)");
                phone_tel_li.addView(phoneRL);
            }
        }
        List<String> listTel = resultBean.getListTel();
        if (listTel != null && listTel.size() > 0) {
            for (int i = 0; i < listTel.size(); i++) {
                String tel = listTel.get(i);
                if (tel == null || tel.length() < 6) continue;
                RelativeLayout telRL = new TelRL(this, null);
                TextView contact_tel_tv = telRL.findViewById(R.id.contact_tel_tv);
                contact_tel_tv.setText(tel + "(点击拨打)");
                phone_tel_li.addView(telRL);
            }
        }
        String address = resultBean.getAddress();
        if (address == null || address.length() <= 0) {
            contactAddressLl.setVisibility(View.GONE);
        } else {
            contactAddressTv.setText(address);
        }

        // Hide the whole contact block when there is nothing to show
        if (TextUtils.isEmpty(linkMan) && (listTel == null || listTel.size() == 0)
                && (listPhone == null || listPhone.size() == 0) && TextUtils.isEmpty(address)) {
            // The check uses list sizes, not rows kept, so a list holding only entries shorter
            // than six characters still keeps the block visible.
            connectRootLl.setVisibility(View.GONE);
        }
    }


    /**
     * Delivered on the main thread to this registered instance. A message whose text equals the
     * fixed VIP-update string switches to the same visible state as the VIP branch of VIP_XINSHI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventData(Message message) {
        if (message != null) {
            if (message.getStr().equals("VIP联系方式更新UI界面")) {
                coderoot_ll.setVisibility(View.VISIBLE);
                contact_CardView_1.setVisibility(View.VISIBLE);
                contact_CardView_2.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Reads the static result, so it needs a loaded article; the guard in onViewClicked ensures
     * that. The map passes the article id, ShareCntType 3 and categoryIteamId to shareLink
     * together with the share title, description, image and url. The custom button callback opens
     * PostReport for the same id, anchored on LinearLayoutShare, with type 2.
     */
    private void showshare() {
        ConsultingDetailBean.ResultBean.InfoBean.ShareBean share = result.getInfo().getShare();
        final int shareid = result.getInfo().getId();

        HashMap<String, Object> map = new HashMap<>();
        map.put("Id", shareid);
        map.put("ShareCntType", 3);
        map.put("CategoryIteamId", categoryIteamId);

        shareLink(ConsultingDetailActivity.this, share.getTitle(), share.getDesc(), share.getImg(), share.getUrl(), true, new ShareCoustomButClickLitener() {

            @Override
            public void butClick() {
                new PostReport(ConsultingDetailActivity.this, shareid, LinearLayoutShare, 2, "");
            }
        }, map);

    }

    @OnClick({2131231782, 2131231786, 2131231067, 2131232964, 2131231296, 2131231324, 2131231411, 2131232484,
            2131230763, 2131230765, 2131230764, 2131231286, 2131233300, 2131232049, 2131231294, 2131231293, 2131232268,
            2131232070, 2131230994, 2131232050, 2131230766
    })
    public void onViewClicked(View view) {
        // Before the first load only back and home clicks are handled, and the company clicks
        // are ignored while the loaded result has no company. This method reads the static
        // result, which is only set once getData succeeds.
        int viewId = view.getId();
        if (result == null && viewId != R.id.LinearLayout_Home && viewId != R.id.rela_back
                && viewId != R.id.btn_back_no_shaddow && viewId != 2131230994) return;
        if ((viewId == R.id.company_card_view || viewId == R.id.name_tv || viewId == R.id.tv_more_gongsidongtai)
                && result.getCompany() == null) return;
        // Shadows the field of the same name: this value comes from the loaded info, not from the
        // Intent, and is null before the first load. Only the name_tv case reads it.
        String remoteCategoryId = result == null ? null : result.getInfo().getRemoteCategoryId();
        switch (view.getId()) {
            // The home entry only finishes this page, unlike the logo and home-menu entries, which
            // finish all home activities.
            case R.id.LinearLayout_Home:
                finish();
                break;
            // Both share entries run initUM before showshare.
            case R.id.LinearLayout_share:
                initUM();
                showshare();
                break;
            // The count and the labels change before the request is sent, and the server reply
            // updates only the zan_yuedu2 icon. Liked with a count of 100, a tap shows 99 in both
            // labels; unliked at 99, a tap shows 100 and "99+". When liked at count 0 the tap
            // returns without any change or request.
            case R.id.LinearLayout_zan:
                if (isThumbsUp) {
                    if (thumbsUpCnt == 0) return;
                    thumbsUpCnt--;
                    thumbsUpCntTv.setText("" + thumbsUpCnt);
                    if (thumbsUpCnt == 0) {
                        thumbsUpCntTv2.setVisibility(View.GONE);
                    } else {
                        thumbsUpCntTv2.setVisibility(View.VISIBLE);
                    }
                    if (thumbsUpCnt > 99) {
                        thumbsUpCntTv2.setText("99+");
                    } else {
                        thumbsUpCntTv2.setText("" + thumbsUpCnt);
                    }
                    isThumbsUp = false;
                    getThumbsUp(hashMap);
                } else {
                    thumbsUpCnt++;
                    thumbsUpCntTv.setText("" + thumbsUpCnt);
                    if (thumbsUpCnt == 0) {
                        thumbsUpCntTv2.setVisibility(View.GONE);
                    } else {
                        thumbsUpCntTv2.setVisibility(View.VISIBLE);
                    }
                    if (thumbsUpCnt > 99) {
                        thumbsUpCntTv2.setText("99+");
                    } else {
                        thumbsUpCntTv2.setText("" + thumbsUpCnt);
                    }
                    isThumbsUp = true;
                    getThumbsUp(hashMap);
                }
                break;
            // This case label is the same number bound to barLogo. It finishes every tracked home
            // activity and sets HOME_FRAGMENT_BACK_STATE to 100; the quick product entry sets 101
            // instead.
            case 2131230994: {
                AppManagerUtil.getInstance().finishAllHomeActivity();
                EStringType.HOME_FRAGMENT_BACK_STATE.setCode(100);
            }
            break;

            // The shadowless back button runs the normal back handling, while rela_back finishes
            // directly.
            case R.id.btn_back_no_shaddow: {
                onBackPressed();
            }
            break;
            case R.id.rela_back: {
                finish();
            }
            break;
            case R.id.lin_share: {
                initUM();
                showshare();
            }
            break;
            // Same steps as the LinearLayout_zan case, except that it tests visibility with <= 0.
            // For the non-negative counts reached here, both tests give the same result.
            case R.id.company_zan_ll: {
                if (isThumbsUp) {
                    if (thumbsUpCnt == 0) return;
                    thumbsUpCnt--;
                    thumbsUpCntTv.setText("" + thumbsUpCnt);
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
                    isThumbsUp = false;
                    getThumbsUp(hashMap);
                } else {
                    thumbsUpCnt++;
                    thumbsUpCntTv.setText("" + thumbsUpCnt);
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
                    isThumbsUp = true;
                    getThumbsUp(hashMap);
                }
            }
            break;
            // Sends the favorite request with the detail map; the icon is updated from the
            // response text.
            case R.id.lin_shoucang: {
                getAddNewsFavorite(hashMap);
            }
            break;
            // This number is the id bound to dalifuwuTv. Setting yonghuxiyi before starting
            // WebActivity gives that screen this page's categoryIteamId. This entry adds no TYPE
            // extra, while the two agreement links pass TYPE 1 and TYPE 0.
            case 2131231411: {
                GlobalStaticVar.yonghuxiyi = categoryIteamId;
                startActivity(new Intent(ConsultingDetailActivity.this, WebActivity.class));

            }
            break;
            // Search opens with mode 0 here; the more menu opens it with mode 3.
            case R.id.ic_home_search: {
                SearchActivity.start(this, 0);
            }
            break;
            // Opens the company blog with the company's id and this page's categoryIteamId. The
            // guard above has already returned when the result has no company.
            case R.id.company_card_view: {
                int companycategoryIteam = result.getCompany().getId();
                ActivityCompanyBlog.start(this, companycategoryIteam, categoryIteamId);

            }
            break;
            // company_daili_1 and company_daili_0 act as a radio pair: each click selects one,
            // clears the other and sets Agree to match.
            case R.id.company_daili_1: {
                company_daili_0.setSelected(false);
                company_daili_1.setSelected(true);
                Agree = 1;
            }
            break;


            case R.id.company_daili_0: {
                company_daili_0.setSelected(true);
                company_daili_1.setSelected(false);
                Agree = 0;
            }
            break;
            // Validation order: an option must be selected, then the intention text must be
            // non-empty. The text is not trimmed, so spaces alone pass.
            case R.id.submit_tv: {
                if (!company_daili_0.isSelected() && !company_daili_1.isSelected()) {
                    ToastUtil.showToast("请选择公开权限");
                    return;
                }
                String yixiang = yixiangEt.getText().toString();
                if (yixiang == null || yixiang.length() <= 0) {
                    ToastUtil.showToast("意向不能为空");
                    return;
                }

                // The form carries categoryIteam, intention and Agree; this article's id is not
                // part of it.
                HashMap<String, Object> map = new HashMap<>();
                map.put("categoryIteam", categoryIteamId);
                map.put("intention", yixiang);
                map.put("Agree", Agree);
                getPostNewsMessage(map);

            }
            break;
            // This number is the id bound to liuyanYesImageview; each click flips Is_Select and
            // its icon.
            case 2131232070: {
                Is_Select = !Is_Select;
                if (Is_Select) {
                    liuyanYesImageview.setImageResource(R.drawable.ico_module_yes);
                } else {
                    liuyanYesImageview.setImageResource(R.drawable.ico_module_no);
                }
            }
            break;
            // Navigates only when the loaded info's remote category id equals COMPANY_NEW; for any
            // other category the tap does nothing.
            case R.id.name_tv: {
                int companycategoryIteam = result.getCompany().getId();
                if (remoteCategoryId.equals(COMPANY_NEW)) {
                    ActivityCompanyBlog.start(this, companycategoryIteam, categoryIteamId);
                }
            }
            break;
            // A popup menu attached to the more icon. The label and icon arrays are parallel, so
            // menu position n matches the nth label. Position 0 repeats the logo click, and
            // positions 1 to 4 open chat, search mode 3, follows and footprints.
            case R.id.ic_find_product_detail_more: {
                new com.lxj.xpopup.XPopup.Builder(ConsultingDetailActivity.this)

                        .a(icFindProductDetailMore)
                        .a(new String[]{"首页", "消息", "搜索", "我的关注", "浏览记录"},
                                new int[]{R.drawable.ic_find_product_detail_home, R.drawable.ic_find_product_detail_message,
                                        R.drawable.ic_find_product_detail_serch, R.drawable.ic_find_product_detail_guanzhu,
                                        R.drawable.ic_find_product_detail_zuji}, new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String title) {
                                        if (position == 0) {
                                            AppManagerUtil.getInstance().finishAllHomeActivity();
                                            EStringType.HOME_FRAGMENT_BACK_STATE.setCode(100);
                                        } else if (position == 1) {
                                            ChatListActivity.start(ConsultingDetailActivity.this);
                                        } else if (position == 2) {
                                            SearchActivity.start(ConsultingDetailActivity.this, 3);
                                        } else if (position == 3) {
                                            MineCollectActivity.start(ConsultingDetailActivity.this, 0);
                                        } else if (position == 4) {
                                            MineFootPrintActivity.start(ConsultingDetailActivity.this, 0);
                                        }

                                    }
                                }).show();
            }
            break;
            // Finishes every tracked home activity and sets HOME_FRAGMENT_BACK_STATE to 101.
            case R.id.prodct_tv_kuaisu: {
                AppManagerUtil.getInstance().finishAllHomeActivity();
                EStringType.HOME_FRAGMENT_BACK_STATE.setCode(101);

            }
            break;
            // product_to_company is set to 104 before the company blog opens; the plain
            // company-card click leaves it unchanged.
            case R.id.tv_more_gongsidongtai: {
                int companycategoryIteam = result.getCompany().getId();
                GlobalStaticVar.product_to_company = 104;
                ActivityCompanyBlog.start(this, companycategoryIteam, categoryIteamId);
            }
            break;

            default: {

            }
            break;
        }
    }



    /**
     * The server toggles the favorite and replies with text. The icon is chosen by comparing that
     * text to a fixed success message, so any other reply, including an unfavorite reply, shows
     * the other icon. The text is then shown as a toast.
     */
    public void getAddNewsFavorite(HashMap<String, Object> hashMap) {


        RemoteRepository.getInstance().getAddNewsFavorite(hashMap)
                .subscribeWith(new DefaultDisposableSubscriber<Basebea>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void success(Basebea newsFavorite) {
                        if (newsFavorite.getResult().equals("收藏成功")) {

                            shareundetail.setImageResource(R.mipmap.sharedetail);
                        } else {
                            shareundetail.setImageResource(R.mipmap.shareundetail);
                        }
                        ToastUtil.showToast(newsFavorite.getResult());
                    }
                });

    }

    public void getData(final HashMap<String, Object> hashMap) {

        // The loading indicator is dismissed in success only; errors fall to the base subscriber.
        showLoading();
        RemoteRepository.getInstance().getConsultingDetail(hashMap)
                .subscribeWith(new DefaultDisposableSubscriber<ConsultingDetailBean>() {

                    @Override
                    public void success(ConsultingDetailBean consultingDetailBean) {
                        dissmissLoading();
                        // Writes the static field and this instance's copy together, so onResume
                        // can restore this article if another instance replaces the static one.
                        result = consultingDetailBean.getResult();
                        loadedResult = result;
                        // The loaded like state sets both the article icon and the bottom-bar
                        // icon.
                        if (result.getInfo().isIsThumbsUp()) {
                            zan_yuedu2.setImageResource(R.mipmap.dianzan);
                            dainzai3.setImageResource(R.mipmap.dianzan);
                        } else {
                            zan_yuedu2.setImageResource(R.mipmap.undianzan);
                            dainzai3.setImageResource(R.mipmap.undianzan);
                        }

                        ConsultingDetailBean.ResultBean.InfoBean info = result.getInfo();
                        thumbsUpCnt = info.getThumbsUpCnt();
                        isThumbsUp = info.isIsThumbsUp();
                        // When the result has no company, getId is called on null and the
                        // NullPointerException is caught, leaving CommpanyID as it was.
                        try {
                            GlobalStaticVar.CommpanyID = result.getCompany().getId();
                        } catch (Exception ex) {

                        }
                        // The favorite state is shown on the shareundetail image.
                        if (info.isIsFavorite()) {

                            shareundetail.setImageResource(R.mipmap.sharedetail);
                        } else {
                            shareundetail.setImageResource(R.mipmap.shareundetail);
                        }

                        // Spans colour the header: blue over the leading name, gray from there to
                        // the end.
                        ForegroundColorSpan blue = new ForegroundColorSpan(getResources().getColor(R.color.blue3b61b1));
                        ForegroundColorSpan gray = new ForegroundColorSpan(getResources().getColor(R.color.b6));
                        // A result with a company and a remote category id of COMPANY_NEW shows
                        // the company layout. A null company or any other id shows the product
                        // layout. getInfo is dereferenced in both cases.
                        if (result.getCompany() != null && result.getInfo().getRemoteCategoryId().equals(COMPANY_NEW)) {
                            rootProductLl.setVisibility(View.GONE);
                            rootCompanyLl.setVisibility(View.VISIBLE);
                            final ConsultingDetailBean.ResultBean.CompanyBean companyBean = result.getCompany();
                            if (companyBean != null) {
                                String companyName = companyBean.getName();
                                nameTv.setText(companyName + info.getAddTime() + "      " + info.getCategoryIteamDomain() + ".TV");

                                // Header format: name, four spaces, add time, two spaces, domain,
                                // then ".TV". With a name of "ABC", blue covers indices 0 to 3 and
                                // gray covers 3 to the end of the text.
                                nameTv.setText(companyName + "    " + info.getAddTime() + "  " + info.getCategoryIteamDomain() + ".TV");
                                SpannableStringBuilder CompanyName = new SpannableStringBuilder(nameTv.getText().toString());
                                CompanyName.setSpan(blue, 0, companyName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                CompanyName.setSpan(gray, companyName.length(), nameTv.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                nameTv.setText(CompanyName);
                                if (companyBean != null) {
                                    // Only a company id other than zero gets the green card
                                    // background, logo, hit count and product images.
                                    if (companyBean.getId() != 0) {
                                        continueLl.setBackgroundColor(Color.parseColor("#1AAF52"));
                                        GlideUtil.loadImage(ConsultingDetailActivity.this, companyBean.getLogo(), imageLoge);
                                        numberTv.setText("" + companyBean.getHits());

                                        // Per-categoryIteamId width and height figures that set
                                        // the product image aspect ratio.
                                        int getwithproduct = BackDifferentProjectScale.getwithproduct(categoryIteamId);
                                        int gethightproduct = BackDifferentProjectScale.gethightproduct(categoryIteamId);
                                        nameTvCompany.setText(companyBean.getName());
                                        float marginLeftRight = getResources().getDimension(R.dimen.dimen_120);
                                        // Only the first two products are shown, on the left and
                                        // right images; any further products are skipped.
                                        if (companyBean.getProductList().size() > 0) {
                                            for (int i = 0; i < companyBean.getProductList().size(); i++) {
                                                if (i == 0) {
                                                    String imageUrl_left = companyBean.getProductList().get(0).getImageUrl();
                                                    ViewGroup.LayoutParams layoutParams = imageLeft.getLayoutParams();
                                                    // Each image is half of the screen width minus
                                                    // dimen_120, with the height scaled by hight over
                                                    // with. A 1080 px screen with a 120 px margin gives
                                                    // a width of 480; a 4-to-3 ratio then gives a height
                                                    // of 360.
                                                    layoutParams.width = (int) ((ScreenTools.instance(ConsultingDetailActivity.this).getScreenWidth() - marginLeftRight) / 2);
                                                    layoutParams.height = (layoutParams.width * gethightproduct) / getwithproduct;
                                                    imageLeft.setLayoutParams(layoutParams);
                                                    GlideUtil.loadImage(ConsultingDetailActivity.this, imageUrl_left, imageLeft);
                                                } else if (i == 1) {
                                                    ViewGroup.LayoutParams layoutParams = imageRight.getLayoutParams();
                                                    layoutParams.width = (int) ((ScreenTools.instance(ConsultingDetailActivity.this).getScreenWidth() - marginLeftRight) / 2);
                                                    layoutParams.height = (layoutParams.width * gethightproduct) / getwithproduct;
                                                    imageRight.setLayoutParams(layoutParams);
                                                    String imageUrl_right = companyBean.getProductList().get(1).getImageUrl();
                                                    GlideUtil.loadImage(ConsultingDetailActivity.this, imageUrl_right, imageRight);
                                                }
                                            }
                                        }
                                    }
                                }
                                // The company-news section shows only when the list is non-empty.
                                // On the first load the adapter is created with this list; on
                                // later loads only notifyDataSetChanged is called.
                                List<ConsultingDetailBean.ResultBean.RecommendCompanyNewsBean> RecommendCompanyNews = result.getRecommendCompanyNews();

                                if (RecommendCompanyNews.size() > 0) {
                                    rootGongsidongtai.setVisibility(View.VISIBLE);
                                    if (consultingDetailNewsAdpter == null) {
                                        consultingDetailNewsAdpter = new ConsultingDetailNewsAdpter(RecommendCompanyNews, ConsultingDetailActivity.this);
                                        myRecycleGongsidongtai.setLayoutManager(new LinearLayoutManager(ConsultingDetailActivity.this));
                                        myRecycleGongsidongtai.setAdapter(consultingDetailNewsAdpter);
                                    } else {
                                        consultingDetailNewsAdpter.notifyDataSetChanged();
                                    }
                                } else {
                                    rootGongsidongtai.setVisibility(View.GONE);
                                }
                                // Shown first so that setContactMode can hide it again when every
                                // contact field is empty.
                                connectRootLl.setVisibility(View.VISIBLE);
                                ConsultingDetailBean.ResultBean.CompanyContactBean companyContact = result.getCompanyContact();
                                setContactMode(companyContact, companyBean.getName());
                                contactCompanyTv2.setText(companyBean.getName());
                                // ScannCode fills coderoot_ll from the result; VIP_XINSHI then
                                // decides whether that area stays visible.
                                ScannCode scannCode = new ScannCode();
                                scannCode.codeListView(ConsultingDetailActivity.this, result, coderoot_ll);
                                VIP_XINSHI(result);

                                // Opens the message popup with mode 5, the company id, the same
                                // green used for the card and the company's categoryIteam.
                                lijiliuyan_tv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ShowPopu showPopu = new ShowPopu();
                                        showPopu.opup(lijiliuyan_tv, ConsultingDetailActivity.this, 5, companyBean.getId(), 0, "#1AAF52", companyBean.getCategoryIteam());
                                    }
                                });
                                // Size the company card to the name plus the product image once laid out
                                imageLeft.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Example: a 60 px name and a 360 px image with dp_35
                                        // resolving to 105 px give a card height of 525 px.
                                        int w = nameTvCompany.getHeight();
                                        int h = imageLeft.getHeight();
                                        float margin = getResources().getDimension(R.dimen.dp_35);
                                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) continueLl.getLayoutParams();
                                        layoutParams.height = (int) (w + h + margin);
                                        continueLl.setLayoutParams(layoutParams);
                                    }
                                });
                            }
                        } else {
                            // Clearing productLine first keeps rows from piling up when getData
                            // runs again.
                            rootProductLl.setVisibility(View.VISIBLE);
                            rootCompanyLl.setVisibility(View.GONE);
                            productLine.removeAllViews();
                            String remoteCategoryName = info.getRemoteCategoryName();
                            nameTv.setText(remoteCategoryName + "    " + info.getAddTime() + "  " + info.getCategoryIteamDomain() + ".TV");
                            SpannableStringBuilder NoCompanyName = new SpannableStringBuilder(nameTv.getText().toString());
                            NoCompanyName.setSpan(blue, 0, remoteCategoryName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            NoCompanyName.setSpan(gray, remoteCategoryName.length(), nameTv.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            nameTv.setText(NoCompanyName);
                            List<ConsultingDetailBean.ResultBean.RecommendNewsBean> recommendNews = result.getRecommendNews();
                            int recommendNewsSize = recommendNews.size();
                            if (recommendNewsSize > 0) {
                                for (int i = 0; i < recommendNewsSize; i++) {
                                    final ConsultingDetailBean.ResultBean.RecommendNewsBean recommendNewsBean = recommendNews.get(i);
                                    TextView newTextView = new TextView(ConsultingDetailActivity.this);
                                    newTextView.setText("· " + recommendNewsBean.getTitle());
                                    newTextView.setTextColor(Color.parseColor("#222222"));
                                    newTextView.setTextSize(20);
                                    newTextView.setLines(1);
                                    newTextView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            int id = recommendNewsBean.getId();
                                            String remoteCategoryId = recommendNewsBean.getRemoteCategoryId();
                                            String title = recommendNewsBean.getTitle();
                                            ConsultingDetailActivity.start(ConsultingDetailActivity.this, remoteCategoryId, id, categoryIteamId, title);
                                        }
                                    });
                                    newTextView.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.dimen_10));
                                    productLine.addView(newTextView);
                                }

                                // Products go into all_List only when there is also at least one
                                // recommended article, because this block sits inside that check.
                                List<ConsultingDetailBean.ResultBean.ProductBean> productBeanList = result.getProduct();
                                if (null != productBeanList && productBeanList.size() > 0) {

                                    final ConsultingDetailBeanAll consultingDetailBeanAll = new ConsultingDetailBeanAll();
                                    consultingDetailBeanAll.setViewType(2);
                                    List<ConsultingDetailBean.ResultBean.ProductBean> productlist = new ArrayList<>();
                                    productlist.clear();
                                    for (ConsultingDetailBean.ResultBean.ProductBean productBean : productBeanList) {
                                        productlist.add(productBean);
                                    }

                                    consultingDetailBeanAll.setProductlist(productlist);
                                    all_List.add(consultingDetailBeanAll);
                                }
                            }

                            final List<ConsultingDetailBean.ResultBean.AdvertisingBean> advertisingList = result.getAdvertising();

                            // The banner list is rebuilt from scratch. Each image captures its
                            // index in finalI, so a tap resolves its own ad through Jump.
                            viewList.clear();
                            for (int i = 0; i < advertisingList.size(); i++) {
                                String src = advertisingList.get(i).getImageUrl();

                                radiusImageView = new RadiusImageView(ConsultingDetailActivity.this);
                                // -1 by -1 is MATCH_PARENT for both width and height, so each
                                // image fills its page.
                                LinearLayout.LayoutParams layouparam = new LinearLayout.LayoutParams(-1, -1);
                                radiusImageView.setLayoutParams(layouparam);
                                radiusImageView.setCornerRadius(7);
                                GlideUtil.loadImage(ConsultingDetailActivity.this, src, radiusImageView);
                                final int finalI = i;
                                radiusImageView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ConsultingDetailBean.ResultBean.AdvertisingBean advertisingBean = advertisingList.get(finalI);
                                        int type = advertisingBean.getType();
                                        int IdInApp = advertisingBean.getIdInApp();
                                        String LinkUrl = advertisingBean.getLinkUrl();
                                        Jump(type, IdInApp, LinkUrl, advertisingBean.getCategoryIteam());
                                    }
                                });
                                viewList.add(radiusImageView);

                            }

                            // A new pager adapter is set on every product-layout load. The pager
                            // is hidden when there are no ads.
                            MyViewPagerAdapter adapter = new MyViewPagerAdapter(viewList);
                            viewPager.setAdapter(adapter);

                            if (viewList == null || viewList.size() <= 0) {
                                viewPager.setVisibility(View.GONE);
                            }

                            // In this layout the recommended company news go to
                            // MyRecycleViewChanpingleibiao, through the same adapter field the
                            // company layout uses.
                            List<ConsultingDetailBean.ResultBean.RecommendCompanyNewsBean> recommendCompanyNews = result.getRecommendCompanyNews();
                            if (consultingDetailNewsAdpter == null) {
                                consultingDetailNewsAdpter = new ConsultingDetailNewsAdpter(recommendCompanyNews, ConsultingDetailActivity.this);
                                MyRecycleViewChanpingleibiao.setLayoutManager(new LinearLayoutManager(ConsultingDetailActivity.this));
                                MyRecycleViewChanpingleibiao.setAdapter(consultingDetailNewsAdpter);
                            } else {
                                consultingDetailNewsAdpter.notifyDataSetChanged();
                            }
                        }

                        // From here on, both layouts share the same steps: title, article HTML
                        // through WebViewSeting, and the like labels with the 99+ cap.
                        titleTv.setText(info.getTitle() + "  ");
                        WebViewSeting.setting(webView, ConsultingDetailActivity.this, info.getContent());
                        thumbsUpCntTv.setText("" + thumbsUpCnt);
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
                        // The agreement title is the per-categoryIteamId service name in 《》
                        // brackets. Html.fromHtml renders it inside a red font tag.
                        dalifuwuTv.setText("《" + BackDifferentProjectScale.getSverName(categoryIteamId) + "》");
                        String agreementTitle = "《" + BackDifferentProjectScale.getSverName(categoryIteamId) + "》";
                        yixiang_tv.setText(Html.fromHtml("(我已阅读并同意 <font color='#e60012'>" + agreementTitle + "</font>)"));

                        tonglei_tv.setText(Html.fromHtml("同类厂家查看 (我已阅读并同意 <font color='#e60012'>" + agreementTitle + "</font>)"));
                        // Every load resets the selection to company_daili_1 on screen; Agree
                        // itself is not reset here.
                        company_daili_1.setSelected(true);
                        // Opening either agreement also picks the matching option. This link opens
                        // WebActivity with TYPE 1, selects company_daili_1 and sets Agree to 1;
                        // the link below uses TYPE 0 and option 0.
                        yixiang_tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                GlobalStaticVar.yonghuxiyi = categoryIteamId;
                                Intent intent = new Intent(ConsultingDetailActivity.this, WebActivity.class);
                                intent.putExtra("TYPE", 1);
                                startActivity(intent);
                                company_daili_0.setSelected(false);
                                company_daili_1.setSelected(true);
                                Agree = 1;
                            }
                        });
                        // The TYPE 0 agreement, which selects company_daili_0 and sets Agree to 0.
                        tonglei_tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                GlobalStaticVar.yonghuxiyi = categoryIteamId;
                                Intent intent = new Intent(ConsultingDetailActivity.this, WebActivity.class);
                                intent.putExtra("TYPE", 0);
                                startActivity(intent);
                                Agree = 0;
                                company_daili_0.setSelected(true);
                                company_daili_1.setSelected(false);

                            }
                        });
                        // Products for the two-column grid; the adapter is created on the first
                        // load and notified after that.
                        List<ConsultingDetailBean.ResultBean.ProductBean> products = result.getProduct();
                        if (consultingDetailProductAdpter == null) {
                            consultingDetailProductAdpter = new ConsultingDetailProductAdpter(products, ConsultingDetailActivity.this);
                            myRecycleView.setAdapter(consultingDetailProductAdpter);
                        } else {
                            consultingDetailProductAdpter.notifyDataSetChanged();
                        }
                    }

                });

    }

    /**
     * Sends the article like toggle with the detail map. Only the zan_yuedu2 icon follows the
     * reply, chosen by comparing the result text to a fixed success message. The counts keep the
     * values set by the click.
     */
    public void getThumbsUp(HashMap<String, Object> hashMap) {

        RemoteRepository.getInstance().getThumbsUp(hashMap)
                .subscribeWith(new DefaultDisposableSubscriber<Basebea>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                    }

                    @Override
                    public void success(Basebea thumbsUp) {
                        if (thumbsUp.getResult().equals("点赞成功")) {

                            zan_yuedu2.setImageResource(R.mipmap.dianzan);
                        } else {
                            zan_yuedu2.setImageResource(R.mipmap.undianzan);
                        }
                        ToastUtil.showToast(thumbsUp.getResult());
                    }
                });
    }

    /**
     * Submits the intention form and shows the server's result text as a toast.
     */
    public void getPostNewsMessage(HashMap<String, Object> hashMap) {

        RemoteRepository.getInstance().getPostNewsMessage(hashMap)
                .subscribeWith(new DefaultDisposableSubscriber<Basebea>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                    }

                    @Override
                    public void success(Basebea basebea) {
                        ToastUtil.showToast(basebea.getResult());
                    }
                });
    }

    /**
     * Coming back from a recommended article that replaced the static result puts this page's
     * article back before any click reads it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (loadedResult != null) result = loadedResult;
    }

    /**
     * Unregisters from EventBus, clears the Glide targets, restores myDynamicCategoryIteam from
     * WXCategoryIteamDate and removes this page from the home-activity set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        try {
            // All four clears share one try block, so an exception in one skips the clears after
            // it but not the steps after the block.
            GlideclearUtils.clear(barLogo, this);
            GlideclearUtils.clear(imageLeft, this);
            GlideclearUtils.clear(imageRight, this);
            GlideclearUtils.clear(radiusImageView, this);
        } catch (Exception ex) {
        }
        GlobalStaticVar.myDynamicCategoryIteam = GlobalStaticVar.WXCategoryIteamDate;
        AppManagerUtil.getInstance().finishHomeActivity(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_consulting_detail;
    }

    /**
     * A pager over prebuilt views. It holds the same list object as viewList, so clearing viewList
     * in a later load also empties this adapter's list until it is refilled.
     */
    public class MyViewPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
        public final ArrayList<RadiusImageView> mListViews;

        public MyViewPagerAdapter(ArrayList<RadiusImageView> mListViews) {
            this.mListViews = mListViews;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view by position from the shared list.
            container.removeView(mListViews.get(position));
        }

        @Override
        public int getCount() {
            return mListViews.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Adds the prebuilt view at index 0 and returns the view itself as the page key;
            // isViewFromObject then matches by identity.
            container.addView(mListViews.get(position), 0);
            return mListViews.get(position);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // A page key is its own view, so the check is a plain identity comparison.
            return arg0 == arg1;
        }
    }

}
