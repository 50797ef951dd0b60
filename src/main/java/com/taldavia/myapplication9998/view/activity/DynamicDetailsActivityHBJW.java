/*
 * Shows one post, chosen by the "id" intent extra: its author, text with clickable @mentions,
 * topics and links, its media and counts, a paged comment list, and a paged list of related posts
 * below it. onCreate reads the id and calls getDetailData. On success that call stores the detail
 * in result, draws it through showData, and then asks for the first comment page and the first
 * related page. Those responses fill commentList and dataList, which sit behind adapters created
 * the first time data arrives. Like and follow responses change result locally and redraw it
 * through showData without fetching again, and a sent comment raises result's reply count the same
 * way. Users picked on the @ screen come back through onActivityResult, routed by request code,
 * and the mentioned ids pile up in callMemberIds until a comment is sent.
 */
package com.taldavia.myapplication9998.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.taldavia.myapplication9998.IViewback.HB_JW_IPosition;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.bean.HB_JW_AtUserBean;
import com.taldavia.myapplication9998.bean.HB_JW_Basebea;
import com.taldavia.myapplication9998.bean.HB_JW_CompanyDetailsBean;
import com.taldavia.myapplication9998.bean.HB_JW_DynamicDetailBean;
import com.taldavia.myapplication9998.bean.HB_JW_DynamicDetailCommentBean;
import com.taldavia.myapplication9998.bean.HB_JW_DynamicListBean;
import com.taldavia.myapplication9998.bean.HB_JW_DynamicPictureBean;
import com.taldavia.myapplication9998.bean.HB_JW_FocusAndFensBean;
import com.taldavia.myapplication9998.bean.HB_JW_FocusBean;
import com.taldavia.myapplication9998.bean.HB_JW_LikeBean;
import com.taldavia.myapplication9998.bean.HB_JW_MakeCommentBean;
import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.hbjwadapter.CommenAdapter;
import com.taldavia.myapplication9998.hbjwadapter.DynamicListAdapter;
import com.taldavia.myapplication9998.hbjwadapter.DynamicListPictureAdapter;
import com.taldavia.myapplication9998.hbjwadapter.NineAdapter;
import com.taldavia.myapplication9998.hbjwadapter.RecommentMemberAdapterHBJW;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_CenterAlignImageSpan;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_ClassicsHeader;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_CustomImageView;
import com.taldavia.myapplication9998.hbjwcustom.MyRecycleView;
import com.taldavia.myapplication9998.hbjwcustom.PostReport;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;
import com.taldavia.myapplication9998.mentions.edit.MentionEditText;
import com.taldavia.myapplication9998.util.HB_JW_KeyboardUtil;
import com.taldavia.myapplication9998.util.HB_JW_ScreenTools;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.HB_JW_UserInfoUtil;
import com.taldavia.myapplication9998.util.HB_JW_WeiBoContentTextUtil;
import com.taldavia.myapplication9998.util.PopUtil;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.util.SoftKeyBoardListener;
import com.taldavia.myapplication9998.view.fragment.newcompany.ActivityCompanyBlogHBJW;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.umeng.socialize.PlatformConfig;
import com.w4lle.library.NineGridlayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DynamicDetailsActivityHBJW extends HB_JW_BaseActivity {
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.back_home)
    public ImageView backHome;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic_detail;
    }

    /**
     * Post id read from the "id" extra. A value of 0 means no id was passed, and getDetailData
     * then sends no request. The same id filters the comment query, keys the related-post query,
     * becomes ShortMsgId on sent comments, and ends the favoriteSuccess_ and dynamicpingbi_ event
     * strings.
     */
    public int id;
    @BindView(R.id.bottom_rela)
    public LinearLayout bottomRela;
    @BindView(R.id.new_bottom_commen_rela)
    public RelativeLayout newBottomCommenRela;
    @BindView(R.id.bottom_commen_rela)
    public RelativeLayout bottomCommenRela;
    @BindView(R.id.bottom_favorite_ima)
    public ImageView bottomFavoriteIma;
    @BindView(R.id.user_icon)
    public RadiusImageView userIcon;
    @BindView(R.id.user_name)
    public TextView userName;
    @BindView(R.id.send_time)
    public TextView sendTime;
    @BindView(R.id.focus_text)
    public TextView focusText;
    @BindView(R.id.content_text)
    public TextView contentText;
    @BindView(R.id.show_more_text)
    public TextView showMoreText;
    @BindView(R.id.mid_comment_num)
    public TextView midCommentNum;
    @BindView(R.id.mid_favorite_num)
    public TextView midFavoriteNum;
    @BindView(R.id.mid_share_num)
    public TextView midShareNum;
    @BindView(R.id.commne_num)
    public TextView commneNum;
    @BindView(R.id.commen_ima)
    public ImageView commenIma;
    @BindView(R.id.commen_rela)
    public RelativeLayout commenRela;
    @BindView(R.id.favorite_num)
    public TextView favoriteNum;
    @BindView(R.id.favorite_ima)
    public ImageView favoriteIma;
    @BindView(R.id.favorite_rela)
    public RelativeLayout favoriteRela;
    @BindView(R.id.share_num)
    public TextView shareNum;
    @BindView(R.id.share_ima)
    public ImageView shareIma;
    @BindView(R.id.share_rela)
    public RelativeLayout shareRela;
    @BindView(R.id.play_ima)
    public ImageView playIma;
    @BindView(R.id.cover_image)
    public ImageView coverIma;
    @BindView(R.id.video_rela)
    public RelativeLayout videoRela;
    @BindView(R.id.picture_rela)
    public RelativeLayout pictureRela;
    //评论
    @BindView(R.id.comment_edit)
    public MentionEditText commentEdit;
    @BindView(R.id.send_comment)
    public TextView sendComment;
    @BindView(R.id.add_ima)
    public ImageView addIma;
    /**
     * Request body reused by every like request. likeClick clears it first, so only the current Id
     * is sent.
     */
    public HashMap<String, Object> likeParamsMap = new HashMap<>();
    /**
     * Detail of the shown post. It stays null until the first successful fetch that has a body,
     * and the like and share cases check it for that reason. Like, follow and comment successes
     * change its flags and counts in place, and showData redraws from it.
     */
    public HB_JW_DynamicDetailBean.ResultBean result;
    /**
     * Request body reused by every follow request; focuseClick clears it before filling in
     * FollowMemberid.
     */
    public HashMap<String, Object> focusParamsMap = new HashMap<>();
    /**
     * Rows behind commenAdapter. The adapter holds this same list, so showCommentData changes it
     * in place and only notifies. Page 1 replaces its contents and later pages append to them.
     */
    public ArrayList<HB_JW_DynamicDetailCommentBean.ResultBean> commentList = new ArrayList<>();
    public CommenAdapter commenAdapter;
    /**
     * One-based page of comments to request next. The show-more click raises it, and a sent
     * comment sets it back to 1 so the new list replaces the old one.
     */
    public int commenPage = 1;
    /**
     * One-based page of related posts. Each load-more raises it by one, and page 1 replaces
     * dataList while later pages append.
     */
    public int aboutPage = 1;
    /**
     * Rows behind dynamicListAdapter, which keeps this same list. refreshPingbi also removes
     * blocked posts from it.
     */
    public ArrayList<HB_JW_DynamicListBean.ResultBean> dataList = new ArrayList<>();
    @BindView(R.id.dynamic_address)
    public TextView dynamicAddress;
    @BindView(R.id.report_ima)
    public ImageView reportIma;
    @BindView(R.id.thump_line_view)
    public View thumpLineView;
    @BindView(R.id.thump_recycle_view)
    public RecyclerView thumpRecycleView;
    @BindView(R.id.comment_line_view)
    public View commentLineView;
    @BindView(R.id.company_name_text)
    public TextView companyNameText;
    @BindView(R.id.product_name_text)
    public TextView productNameText;
    @BindView(R.id.recomment_recycle_view)
    public RecyclerView recommentRecyclerView;
    @BindView(R.id.dynamic_adress_line)
    public LinearLayout dynamicAdressLine;
    @BindView(R.id.iv_ngrid_layout)
    public NineGridlayout nineLayout;
    @BindView(R.id.iv_oneimage)
    public HB_JW_CustomImageView ivOneimage;
    public GridLayoutManager gridLayoutManager;
    public DynamicListAdapter dynamicListAdapter;
    public RecommentMemberAdapterHBJW recommentMemberAdapter;
    public DynamicListPictureAdapter dynamicListPictureAdapter;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycle_view)
    public MyRecycleView recycleView;
    @BindView(R.id.commen_recycle_view)
    public MyRecycleView commenRecycleView;
    @BindView(R.id.main)
    public LinearLayout main;
    @BindView(R.id.mid_favorite_num2)
    public TextView midFavoriteNum2;
    @BindView(R.id.recycle_line)
    public LinearLayout recycleLine;
    /**
     * Body of the comment request. onActivityResult writes the raw id string into it when a user
     * is picked, but makeCommen clears it and fills it again before sending, so only the values
     * set there are sent.
     */
    public HashMap<String, Object> commenParamsMap = new HashMap<>();

    //@所用参数
    public static final int AT_REQUEST_CODE = 10;//编辑框
    public static final int AT_REQUEST_CODE_COMMENT = 11;//动态下面评论编辑框
    public static final int AT_REQUEST_CODE_COMMENT_ADAPTER = 12;//回复评论@
    public static final int AT_REQUEST_CODE_COMMENT_ADAPTER_CHILD = 13;//回复评论子@
    /**
     * Users mentioned in the main comment box, stored as "memberId,nick;" for each pick. Picking
     * member 5 with nick x and then member 9 with nick y gives "5,x;9,y;". It is emptied after a
     * comment is posted.
     */
    public String callMemberIds = "";
    /**
     * callMemberIds without its trailing ';', as sent with the comment. For "5,x;9,y;" this is
     * "5,x;9,y".
     */
    public String substring = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        barBack.setVisibility(View.VISIBLE);
        barTitle.setText("商圈正文");
        backHome.setVisibility(View.VISIBLE);
        // The bottom bar is hidden, so the visible actions are the comment bars and the other
        // views listed in the click handler.
        bottomRela.setVisibility(View.GONE);
        // Swaps the two comment bars as the soft keyboard opens and closes. The full input bar is
        // shown while the keyboard is up and the compact bar while it is down, so neither bar has
        // to track focus itself.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                bottomCommenRela.setVisibility(View.VISIBLE);
                newBottomCommenRela.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                newBottomCommenRela.setVisibility(View.VISIBLE);
                bottomCommenRela.setVisibility(View.GONE);
            }
        });
        // A missing extra gives 0, and getDetailData treats 0 as "do not fetch".
        id = getIntent().getIntExtra("id", 0);
        // Runs before getDetailData so the load-more listener is in place before related posts can
        // arrive.
        initRefresh();
        getDetailData();
        // The report icon stays hidden. The same report dialog can also be reached from the share
        // sheet's custom button in onViewClicked.
        reportIma.setVisibility(View.GONE);
        reportIma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new PostReport(DynamicDetailsActivityHBJW.this, id, main, 7, "");
            }
        });
        initCommentEdit();
    }

    /**
     * Lets the keyboard's send key post the comment, just like the send button. Returning true
     * uses up the send action, and returning false leaves other IME actions to the default
     * handling.
     */
    private void initCommentEdit() {
        commentEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    //发送评论
                    makeCommen();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Sets up the related-posts list for load-more only, with pull-to-refresh turned off. Each
     * load-more waits 1000 ms, moves to the next page and sends the request. It then ends the
     * load-more animation at once, without waiting for the response.
     */
    private void initRefresh() {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        aboutPage = aboutPage + 1;
                        getAboutData();
                        refreshLayout.finishLoadMore();
                    }
                }, 1000);
            }
        });
        // A header is still set even though refresh is off. Its height is given as a float, as
        // setHeaderHeight expects.
        refreshLayout.setRefreshHeader(new HB_JW_ClassicsHeader(this));
        refreshLayout.setHeaderHeight(110.0F);
    }

    /**
     * Loads the post detail once the id is known. The subscriber is built with this activity and
     * true, unlike the list requests below. Nothing is sent when id is 0.
     */
    @SuppressLint("CheckResult")
    private void getDetailData() {
        if (id != 0) {
            HB_JW_RemoteRepository.getInstance().getDynamicDetail(id)
                    .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_DynamicDetailBean>(DynamicDetailsActivityHBJW.this, true) {
                        @Override
                        public void success(HB_JW_DynamicDetailBean bean) {
                            // The detail is stored and drawn only when the response and its result
                            // are present. Comments and related posts are requested either way, so
                            // those lists still load when the detail comes back empty.
                            if (bean != null) {
                                if (bean.getResult() != null) {
                                    result = bean.getResult();
                                    showData(result);
                                }
                            }
                            getComment();
                            getThump();
                            getAboutData();
                        }
                    });
        }
    }

    private void getThump() {
    }

    /**
     * Asks for one page of comments on this post. The filter string is "shortMsgId==" plus the id,
     * and the sort key is -AddTime. PageSize is 10, and showCommentData compares against that same
     * 10 to decide whether another page may exist.
     */
    private void getComment() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Filters", "shortMsgId==" + id);
        map.put("sorts", "-AddTime");
        map.put("Page", commenPage);
        map.put("PageSize", 10);
        HB_JW_RemoteRepository.getInstance().getComment(map)
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_DynamicDetailCommentBean>() {
                    @Override
                    public void success(HB_JW_DynamicDetailCommentBean bean) {
                        if (bean != null) {
                            showCommentData(bean);
                        }

                    }
                });
    }

    /**
     * Asks for one page of related posts, ten at a time. A page shorter than ten turns load-more
     * off and a full page turns it back on. For example, page 1 with 10 rows allows another load,
     * and page 2 with 4 rows stops further loads.
     */
    private void getAboutData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Id", id);
        map.put("Page", aboutPage);
        map.put("PageSize", 10);
        HB_JW_RemoteRepository.getInstance().getDynamicAbout(map)
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_DynamicListBean>() {
                    @Override
                    public void success(HB_JW_DynamicListBean bean) {
                        if (bean != null && bean.getResult() != null) {
                            if (bean.getResult().size() < 10) {
                                refreshLayout.setEnableLoadMore(false);
                            } else {
                                refreshLayout.setEnableLoadMore(true);
                            }
                            showAboutData(bean.getResult());
                        } else {
                            if (aboutPage == 1) {
                                HB_JW_ToastUtil.showToast("暂无数据！");
                            } else {
                                HB_JW_ToastUtil.showToast("没有更多数据了！");
                            }
                        }
                    }
                });
    }

    /**
     * Asks for members to recommend, sending the given id and the category id stored under
     * CATEGORIES_ID in SPUtil, and passes the response to showRecommentMember.
     */
    private void getRecommentMember(int id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("categoryIteam", SPUtil.getInstance().getInt("CATEGORIES_ID"));
        HB_JW_RemoteRepository.getInstance().recommentMember(map)
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_FocusAndFensBean>() {
                    @Override
                    public void success(HB_JW_FocusAndFensBean bean) {
                        showRecommentMember(bean);
                    }
                });
    }


    /**
     * Merges one page of related posts into dataList. An empty page leaves the list as it is. The
     * adapter is created once around dataList, so later pages only need notifyDataSetChanged.
     */
    private void showAboutData(List<HB_JW_DynamicListBean.ResultBean> bean) {
        if (bean.size() > 0) {
            if (aboutPage == 1) {
                dataList.clear();
                dataList.addAll(bean);
            } else {
                dataList.addAll(bean);
            }
        }
        if (dataList != null && dataList.size() > 0) {
            if (dynamicListAdapter == null) {
                dynamicListAdapter = new DynamicListAdapter(DynamicDetailsActivityHBJW.this, dataList);
                // The layout manager is overridden so each row it creates fills the width and
                // wraps its height.
                LinearLayoutManager layoutManager = new LinearLayoutManager(DynamicDetailsActivityHBJW.this) {
                    @Override
                    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                };
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recycleView.setLayoutManager(layoutManager);
                recycleView.setAdapter(dynamicListAdapter);
            } else {
                dynamicListAdapter.notifyDataSetChanged();
            }
            // The click listeners are set again on every call, and they always point at the
            // current activity and dataList.
            dynamicListAdapter.setOnItemClickListener(new DynamicListAdapter.OnItemClickListener() {
                @Override
                public void itemClick(int position) {
                    // Opens another copy of this screen for the tapped related post, using that
                    // row's id.
                    DynamicDetailsActivityHBJW.start(DynamicDetailsActivityHBJW.this, dataList.get(position).getId());
                }
            });

            // An @ tap inside a related post's comment box opens the user picker with
            // AT_REQUEST_CODE_COMMENT. The result is then handed back to dynamicListAdapter.
            dynamicListAdapter.setOnCommentAtClickListener(new DynamicListAdapter.OnCommentAtClickListener() {
                @Override
                public void atClick() {
                    Intent intent = new Intent(DynamicDetailsActivityHBJW.this, AtUserActivityHBJW.class);
                    startActivityForResult(intent, AT_REQUEST_CODE_COMMENT);
                }
            });
        }

    }


    /**
     * Draws the whole post from one ResultBean. It runs on the first load and again after every
     * successful like or follow, so each call sets the visibility, text and listener of every part
     * it touches again, without relying on what an earlier call left behind.
     */
    private void showData(HB_JW_DynamicDetailBean.ResultBean result) {
        if (result != null) {
            if (!TextUtils.isEmpty(result.getMemberPhoto())) {
                HB_JW_GlideUtil.loadImage(DynamicDetailsActivityHBJW.this, result.getMemberPhoto(), userIcon);
            }
            userName.setText(result.getMemberUserName());
            sendTime.setText(result.getAddTime());
            // The follow button is shown only while the viewer does not follow the author, so
            // after a follow succeeds the redraw hides it.
            if (result.isIsMemberFollow()) {
                focusText.setVisibility(View.GONE);
            } else {
                focusText.setVisibility(View.VISIBLE);
            }
            String companyName = result.getCompanyName();
            String productName = result.getProductName();
            String rawContent = Html.fromHtml(result.getContent()).toString();//由html解析生成的正常文字了
            String url = result.getUrl();
            // The company and product labels are shown and linked only when their names are
            // present. Empty names hide them, so a redraw can also remove them.
            if (!TextUtils.isEmpty(companyName)) {
                companyNameText.setText(companyName);
                companyNameText.setVisibility(View.VISIBLE);
                companyNameText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityCompanyBlogHBJW.start(DynamicDetailsActivityHBJW.this, result.getCompanyId(), result.getCategoryIteam());
                    }
                });
            } else {
                companyNameText.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(productName)) {
                productNameText.setVisibility(View.VISIBLE);
                productNameText.setText(productName);
                productNameText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(DynamicDetailsActivityHBJW.this, ActivityProductDetailHBJW.class);
                        intent.putExtra("PRODUCT_ID", result.getProductId());
                        intent.putExtra("CATEGORY_ITEAM", result.getCategoryIteam());
                        startActivity(intent);
                    }
                });
            } else {
                productNameText.setVisibility(View.GONE);
            }
            // The topic list is read here so that the click listener can match tapped "#name#"
            // text against it later.
            List<HB_JW_DynamicDetailBean.ResultBean.TopicListBean> topicList = result.getTopicList();
            SpannableStringBuilder weiBoContent = null;
            String linkTarget = "";
            // The same util instance builds the styled text, receives the link range through
            // setClick, and takes the click listener further down. All three steps must use this
            // one instance.
            HB_JW_WeiBoContentTextUtil util = new HB_JW_WeiBoContentTextUtil();
            weiBoContent = util.getWeiBoContent(rawContent, this, contentText, "#2db42a", "#66508cee");

            // A link, when present, is added after the text as an icon followed by a label. If url
            // contains ';', the part before it is the target and the part after it is the label.
            // For example, "abc;Docs" opens abc and shows "Docs". With no second part, or an empty
            // one, the default label "链接" is used.
            if (!TextUtils.isEmpty(url)) {
                if (url.contains(";")) {
                    String[] ulrs = url.split(";");
                    if (ulrs != null) {
                        String alias = "链接";
                        if (ulrs.length >= 2 && !TextUtils.isEmpty(ulrs[1])) {
                            alias = ulrs[1];
                        } else {
                            if (!TextUtils.isEmpty("")) {
                                alias = "";
                            }
                        }
                        // This is kept in finalLinkTarget so the type 4 click opens only the part
                        // before ';', not the raw "target;label" string.
                        linkTarget = ulrs[0];
                        // The text has content, so a space is added and the icon image span is put
                        // on that space. The colour span then starts one character before the
                        // label, so it covers the icon and the label. For 10 characters of text
                        // and the label "Docs", the icon is at [10,11), the label at [11,15), and
                        // both the colour and the click cover 10 to 15.
                        if (weiBoContent.length() > 0) {
                            weiBoContent
                                    .append(" "); //" "这个空格是在动态文字与外链间加的间隔键
                            Drawable drawable = getResources().getDrawable(R.drawable.ic_lianjie);
                            drawable.setBounds(0, 0, 50, 50);//此处设置可更改链接图片宽高
                            weiBoContent.setSpan(
                                    new HB_JW_CenterAlignImageSpan(drawable),
                                    weiBoContent.length() - 1,
                                    weiBoContent.length(),
                                    1); //图和文字的设置显示的前后位置
                            weiBoContent
                                    .append(alias);   //此处可更改外链文字名字
                            weiBoContent.setSpan(
                                    new ForegroundColorSpan(Color.parseColor("#476380")),
                                    weiBoContent.length() - alias.length() - 1,
                                    weiBoContent.length(),
                                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);   //text颜色
                            util.setClick(true, alias, weiBoContent.length() - alias.length() - 1, weiBoContent.length());
                        } else {
                            // With no text, " " plus the label starts the content. The icon takes
                            // position 0, and the colour covers the label from 1 to its length
                            // plus 1. For the default two-character label that gives an icon at
                            // [0,1) and colour and click at [1,3).
                            weiBoContent.append(" " + alias);
                            Drawable drawable = getResources().getDrawable(R.drawable.ic_lianjie);
                            drawable.setBounds(0, 0, 50, 50);//此处设置可更改链接图片宽高
                            weiBoContent.setSpan(new HB_JW_CenterAlignImageSpan(drawable), 0, 1, 1);
                            weiBoContent.setSpan(new ForegroundColorSpan(Color.parseColor("#476380")), 1, alias.length() + 1,
                                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);   //text颜色
                            util.setClick(true, alias, 1, weiBoContent.length());
                        }
                    }
                } else {
                    // Without ';', the default label is always used, and a click opens the whole
                    // url, because linkTarget stays empty on this path.
                    String alias = "链接";
                    if (!TextUtils.isEmpty("")) {
                        alias = "";
                    }
                    if (weiBoContent.length() > 0) {
                        weiBoContent
                                .append(" ");  //" "这个空格是在动态文字与外链间加的间隔键
                        Drawable drawable = getResources().getDrawable(R.drawable.ic_lianjie);
                        drawable.setBounds(0, 0, 50, 50);//此处设置可更改链接图片宽高
                        weiBoContent.setSpan(
                                new HB_JW_CenterAlignImageSpan(drawable),
                                weiBoContent.length() - 1,
                                weiBoContent.length(),
                                1); //图和文字的设置显示的前后位置
                        weiBoContent.append(alias);   //此处可更改外链文字名字
                        weiBoContent.setSpan(
                                new ForegroundColorSpan(Color.parseColor("#476380")),
                                weiBoContent.length() - alias.length() - 1,
                                weiBoContent.length(),
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE);   //text颜色
                        util.setClick(true, alias, weiBoContent.length() - alias.length() - 1, weiBoContent.length());
                    } else {
                        weiBoContent.append(" " + alias);
                        Drawable drawable = getResources().getDrawable(R.drawable.ic_lianjie);
                        drawable.setBounds(0, 0, 50, 50);//此处设置可更改链接图片宽高
                        weiBoContent.setSpan(new HB_JW_CenterAlignImageSpan(drawable), 0, 1, 1);
                        weiBoContent.setSpan(new ForegroundColorSpan(Color.parseColor("#476380")), 1, alias.length() + 1,
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE);   //text颜色
                        util.setClick(true, alias, 1, weiBoContent.length());
                    }
                }
            }
            // An effectively final copy, because the anonymous listener below can only capture
            // such variables.
            String finalLinkTarget = linkTarget;
            util.setTopicOrAtClickListener(new HB_JW_WeiBoContentTextUtil.TopicOrAtClickListener() {
                @Override
                public void topicOrAtClick(String topicOrAt, int type) {
                    if (type == 1) {
                        //@
                        List<HB_JW_DynamicDetailBean.ResultBean.CallMemberListsBean> listsBeanList = result.getCallMemberLists();
                        if (listsBeanList != null) {
                            for (HB_JW_DynamicDetailBean.ResultBean.CallMemberListsBean listsBean : listsBeanList) {
                                if (("@" + listsBean.getNick()).equals(topicOrAt)) {
                                    LookUserActivityHBJW.start(DynamicDetailsActivityHBJW.this, listsBean.getMemberId());
                                    break;
                                }
                            }
                        }
                    } else if (type == 2) {
                        //#
                        if (topicList != null) {
                            for (HB_JW_DynamicDetailBean.ResultBean.TopicListBean topic : topicList) {
                                if (topicOrAt.equals("#" + topic.getName() + "#")) {
                                    TopicDetailActivityHBJW.start(DynamicDetailsActivityHBJW.this, topic.getId());
                                    break;
                                }
                            }
                        }
                    } else if (type == 3) {
                        VipWebActivityHBJW.start(DynamicDetailsActivityHBJW.this, topicOrAt);
                    } else if (type == 4) {
                        //链接
                        if (!TextUtils.isEmpty(topicOrAt) && !TextUtils.isEmpty(url)) {
                            if (url.contains(";")) {
                                if (!TextUtils.isEmpty(finalLinkTarget)) {
                                    VipWebActivityHBJW.start(DynamicDetailsActivityHBJW.this, finalLinkTarget);
                                }
                            } else {
                                VipWebActivityHBJW.start(DynamicDetailsActivityHBJW.this, url);
                            }
                        }
                    }
                }
            });

            // The text view is hidden only when the styled text is empty. A non-empty url always
            // adds at least a space and a label, so a post that has a link always shows its text
            // view.
            if (!TextUtils.isEmpty(weiBoContent)) {
                contentText.setText(weiBoContent);
            } else {
                contentText.setVisibility(View.GONE);
            }

            // Each count is turned into a String with + "". Passing a bare int to setText would
            // pick the resource-id overload and look for a string resource.
            midCommentNum.setText(result.getReplyCnt() + "");
            midShareNum.setText(result.getShareCnt() + "");
            midFavoriteNum2.setText(result.getThumbsUpCnt() + "");
            // An empty address clears the text and hides its whole row, and a present address
            // shows the row again, so a redraw can switch either way.
            if (TextUtils.isEmpty(result.getAddress())) {
                dynamicAddress.setText("");
                dynamicAdressLine.setVisibility(View.GONE);

            } else {
                dynamicAdressLine.setVisibility(View.VISIBLE);
                dynamicAddress.setText(result.getAddress());
            }
            // The selected state of the bottom like icon follows the viewer's thumbs-up flag, and
            // it is set again here after every like toggle.
            if (result.isIsMemberThumbsup()) {
                bottomFavoriteIma.setSelected(true);
            } else {
                bottomFavoriteIma.setSelected(false);
            }
            //图片和视频
            List<HB_JW_DynamicPictureBean> pictureList = new ArrayList<>();
            String picture = result.getPicture();
            // Type 1 is a video: it shows the cover and hides both picture views. Any other type
            // goes down the picture path, split from the picture field.
            if (result.getType() == 1) {
                videoRela.setVisibility(View.VISIBLE);
                nineLayout.setVisibility(View.GONE);
                ivOneimage.setVisibility(View.GONE);
                //视频
                RequestOptions options = new RequestOptions()
                        .frame(1000000L).centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.ic_app_place)
                        .placeholder(R.drawable.ic_app_place);
                Glide.with(DynamicDetailsActivityHBJW.this)
                        .load(result.getUrl())
                        .apply(options)
                        .into(coverIma);
                // Tapping the cover or the play icon opens the same player with the post url.
                coverIma.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //播放视频
                        DynamicVideoPlayActivityHBJW.start(DynamicDetailsActivityHBJW.this, result.getUrl());
                    }
                });
                playIma.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DynamicVideoPlayActivityHBJW.start(DynamicDetailsActivityHBJW.this, result.getUrl());
                    }
                });
            } else {
                videoRela.setVisibility(View.GONE);
                // Several pictures joined by ';' each become a bean without size info. For
                // example, "a.jpg;b.jpg" gives two beans and the grid. Java's split drops trailing
                // empty parts, so "a.jpg;" gives one bean and takes the single-image path without
                // size info.
                if (picture.contains(";")) {
                    String[] pictures = picture.split(";");
                    for (int i = 0; i < pictures.length; i++) {
                        HB_JW_DynamicPictureBean pictureBean = new HB_JW_DynamicPictureBean();
                        pictureBean.setImaUrl(pictures[i]);
                        pictureBean.setImaInfo(null);
                        pictureList.add(pictureBean);
                    }
                } else {
                    if (TextUtils.isEmpty(picture)) {
                        nineLayout.setVisibility(View.GONE);
                    } else {
                        nineLayout.setVisibility(View.VISIBLE);
                        HB_JW_DynamicPictureBean pictureBean = new HB_JW_DynamicPictureBean();
                        pictureBean.setImaUrl(picture);
                        // Only a single picture carries the detail's imageInfo size, which lets
                        // handOneIma size the view without loading the image first.
                        if (result.getImageInfo() != null) {
                            HB_JW_DynamicPictureBean.ImaInfo imaInfo = new HB_JW_DynamicPictureBean.ImaInfo();
                            imaInfo.setWidth(result.getImageInfo().getWidth());
                            imaInfo.setHeight(result.getImageInfo().getHeight());
                            pictureBean.setImaInfo(imaInfo);
                        }
                        pictureList.add(pictureBean);
                    }

                }
                if (pictureList.size() > 0) {
                    pictureRela.setVisibility(View.VISIBLE);
                    // One picture goes to the single-image view, sized by handOneIma. Two or more
                    // go to the nine-grid through NineAdapter.
                    if (pictureList.size() == 1) {
                        nineLayout.setVisibility(View.GONE);
                        ivOneimage.setVisibility(View.VISIBLE);
                        handOneIma(pictureList.get(0));
                    } else {
                        nineLayout.setVisibility(View.VISIBLE);
                        ivOneimage.setVisibility(View.GONE);
                        NineAdapter adapter = new NineAdapter(this, pictureList);
                        nineLayout.setAdapter(adapter);
                        nineLayout.setOnItemClickListerner(new NineGridlayout.OnItemClickListerner() {
                            @Override
                            public void onItemClick(View v, int position) {
                                //显示全部图片
                                List<HB_JW_CompanyDetailsBean.ResultBean.CertificationBean> imagUrls = new ArrayList<>();
                                for (int i = 0; i < pictureList.size(); i++) {
                                    HB_JW_CompanyDetailsBean.ResultBean.CertificationBean bean = new HB_JW_CompanyDetailsBean.ResultBean.CertificationBean();
                                    bean.setImageUrl(pictureList.get(i).getImaUrl());
                                    imagUrls.add(bean);
                                }
                                AllImageActivityHBJW.start(DynamicDetailsActivityHBJW.this, imagUrls, position);
                            }
                        });
                    }
                } else {
                    nineLayout.setVisibility(View.GONE);
                    ivOneimage.setVisibility(View.GONE);
                    pictureRela.setVisibility(View.GONE);
                }
            }
            // The follow listener is set here because it needs the loaded result. It is set again
            // on every redraw together with the rest of the view.
            focusText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    focuseClick(result);
                }
            });
        }
    }

    /**
     * Sizes and shows the single picture. When the bean has size info, the size is worked out at
     * once. When it does not, Glide loads the image first to read its real size.
     */
    private void handOneIma(HB_JW_DynamicPictureBean imageBean) {
        if (imageBean.getImaInfo() != null) {
            int imgHeigth = 0;
            int imgWidth = 0;
            HB_JW_ScreenTools screent = HB_JW_ScreenTools.instance(this);
            // The largest size either side may take is the screen width minus 80dp.
            int screenWidth = screent.getScreenWidth() - screent.dip2px(80);
            //原分辨率宽度
            int screenImgWeight = screent.dip2px(imageBean.getImaInfo().getWidth());
            //原分辨率高度
            int screenImgHeight = screent.dip2px(imageBean.getImaInfo().getHeight());

            // A tall or square image (width up to height) is fitted by its height, and a wide one
            // by its width. The original sizes go through dip2px before the check. For a 1000 px
            // limit and a 600x1200 image at density 2, the height becomes 2400, which is over the
            // limit, so the height is 1000 and the width is 1000*600/1200 = 500.
            if (imageBean.getImaInfo().getWidth() <= imageBean.getImaInfo().getHeight()) {
                //竖图
                if (screenImgHeight > screenWidth) {
                    //高大于最大高度
                    imgHeigth = screenWidth;
                    //宽度 = 原始宽度*高度/原始高度
                    imgWidth = screenWidth * imageBean.getImaInfo().getWidth() / imageBean.getImaInfo().getHeight();
                } else {
                    //原始分辨率
                    imgHeigth = screenImgHeight;
                    imgWidth = screenImgWeight;
                }

            } else {
                //横图
                if (screenImgWeight > screenWidth) {
                    //宽大于最大宽度
                    imgWidth = screenWidth;
                    //高度=原始高度*宽度/原始宽度
                    imgHeigth = screenWidth * imageBean.getImaInfo().getHeight() / imageBean.getImaInfo().getWidth();
                } else {
                    //原始分辨率
                    imgHeigth = screenImgHeight;
                    imgWidth = screenImgWeight;
                }
            }
            ViewGroup.LayoutParams layoutParams = ivOneimage.getLayoutParams();
            layoutParams.height = imgHeigth;
            layoutParams.width = imgWidth;
            ivOneimage.setLayoutParams(layoutParams);
            ivOneimage.setClickable(true);
            // FIT_XY works here because the view box was given the image's own aspect ratio, so
            // the image is stretched without distortion.
            ivOneimage.setScaleType(ImageView.ScaleType.FIT_XY);
            ivOneimage.setImageUrl(imageBean.getImaUrl());
            //查看图片
            ivOneimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<HB_JW_CompanyDetailsBean.ResultBean.CertificationBean> list = new ArrayList<>();
                    HB_JW_CompanyDetailsBean.ResultBean.CertificationBean certificationBean = new HB_JW_CompanyDetailsBean.ResultBean.CertificationBean();
                    certificationBean.setImageUrl(imageBean.getImaUrl());
                    if (imageBean.getImaInfo() != null) {
                        HB_JW_CompanyDetailsBean.ResultBean.CertificationBean.ImagBean imagBean = new HB_JW_CompanyDetailsBean.ResultBean.CertificationBean.ImagBean();
                        imagBean.setHeight(imageBean.getImaInfo().getHeight());
                        imagBean.setWidth(imageBean.getImaInfo().getWidth());
                        certificationBean.setImageInfo(imagBean);
                    }
                    list.add(certificationBean);
                    AllImageActivityHBJW.start(DynamicDetailsActivityHBJW.this, list, 0);
                }
            });
        } else {
            // With no size info and no URL, nothing is drawn. Otherwise the loaded Drawable is
            // used only for its intrinsic size, and the view still loads the URL itself through
            // setImageUrl.
            if (!TextUtils.isEmpty(imageBean.getImaUrl())) {
                Glide.with(this)
                        .load(imageBean.getImaUrl())
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                int intrinsicWidth = resource.getIntrinsicWidth();
                                int intrinsicHeight = resource.getIntrinsicHeight();

                                ViewGroup.LayoutParams layoutParams = ivOneimage.getLayoutParams();
                                // The height is fixed at 200dp and the width follows the image's
                                // aspect ratio, up to the screen width minus 120dp. For a 300x150
                                // image with 200dp at 600 px, the width is 1200, which on a 1080
                                // px screen with 360 px taken off is cut to 720. CENTER_CROP fills
                                // the box when the width has been cut.
                                layoutParams.height = HB_JW_ScreenTools.instance(DynamicDetailsActivityHBJW.this).dip2px(200);
                                layoutParams.width = (intrinsicWidth * HB_JW_ScreenTools.instance(DynamicDetailsActivityHBJW.this).dip2px(200)) / intrinsicHeight;
                                int maxWidth = HB_JW_ScreenTools.instance(DynamicDetailsActivityHBJW.this).getScreenWidth()
                                        - HB_JW_ScreenTools.instance(DynamicDetailsActivityHBJW.this).dip2px(120);
                                if (layoutParams.width > maxWidth) {
                                    layoutParams.width = maxWidth;
                                }
                                ivOneimage.setLayoutParams(layoutParams);
                                ivOneimage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                ivOneimage.setImageUrl(imageBean.getImaUrl());
                                ivOneimage.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        List<HB_JW_CompanyDetailsBean.ResultBean.CertificationBean> list = new ArrayList<>();
                                        HB_JW_CompanyDetailsBean.ResultBean.CertificationBean certificationBean = new HB_JW_CompanyDetailsBean.ResultBean.CertificationBean();
                                        certificationBean.setImageUrl(imageBean.getImaUrl());
                                        if (imageBean.getImaInfo() != null) {
                                            HB_JW_CompanyDetailsBean.ResultBean.CertificationBean.ImagBean imagBean = new HB_JW_CompanyDetailsBean.ResultBean.CertificationBean.ImagBean();
                                            imagBean.setHeight(imageBean.getImaInfo().getHeight());
                                            imagBean.setWidth(imageBean.getImaInfo().getWidth());
                                            certificationBean.setImageInfo(imagBean);
                                        }
                                        list.add(certificationBean);
                                        AllImageActivityHBJW.start(DynamicDetailsActivityHBJW.this, list, 0);
                                    }
                                });


                            }
                        });
            }
        }

    }

    /**
     * Merges one page of comments. The show-more link appears only when a full page of ten came
     * back. A null or empty page hides the link and leaves the loaded comments as they are.
     */
    private void showCommentData(HB_JW_DynamicDetailCommentBean bean) {
        if (bean.getResult() != null && bean.getResult().size() > 0) {
            if (bean.getResult().size() < 10) {
                showMoreText.setVisibility(View.GONE);
            } else {
                showMoreText.setVisibility(View.VISIBLE);
            }
            if (commenPage == 1) {
                commentList.clear();
                commentList.addAll(bean.getResult());
            } else {
                commentList.addAll(bean.getResult());
            }
            if (commenAdapter == null) {
                commenAdapter = new CommenAdapter(DynamicDetailsActivityHBJW.this, commentList);
                LinearLayoutManager layoutManager = new LinearLayoutManager(DynamicDetailsActivityHBJW.this);
                commenRecycleView.setLayoutManager(layoutManager);
                commenRecycleView.setAdapter(commenAdapter);
                // The adapter reports the row position, whether that row was liked, and the reply
                // id. The activity sends the toggle and then updates the row through
                // PostShortMsgReplyThumbsUp.
                commenAdapter.setHBJWIPosition(new HB_JW_IPosition() {
                    @Override
                    public void getposton(int position, Boolean isThumbsUp, int shortMsgReplyId) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("id", shortMsgReplyId);
                        PostShortMsgReplyThumbsUp(map, isThumbsUp, position);
                    }


                });
            } else {
                commenAdapter.notifyDataSetChanged();
            }
            // The @ listeners are set on every call. A reply @ and a nested-reply @ use different
            // request codes, so onActivityResult can call the right adapter method.
            commenAdapter.setOnCommentAtClickListener(new CommenAdapter.OnCommentAtClickListener() {
                @Override
                public void atClick() {
                    Intent intent = new Intent(DynamicDetailsActivityHBJW.this, AtUserActivityHBJW.class);
                    startActivityForResult(intent, AT_REQUEST_CODE_COMMENT_ADAPTER);
                }
            });
            commenAdapter.setOnCommentChildAtClickListener(new CommenAdapter.OnCommentChildAtClickListener() {
                @Override
                public void atChildClick() {
                    Intent intent = new Intent(DynamicDetailsActivityHBJW.this, AtUserActivityHBJW.class);
                    startActivityForResult(intent, AT_REQUEST_CODE_COMMENT_ADAPTER_CHILD);
                }
            });
        } else {
            showMoreText.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the horizontal list of recommended members. Nothing changes for a null or empty
     * result, and a tap opens that member's profile.
     */
    private void showRecommentMember(HB_JW_FocusAndFensBean bean) {
        if (bean != null) {
            List<HB_JW_FocusAndFensBean.ResultBean> memberList = bean.getResult();
            if (memberList != null && memberList.size() > 0) {
                if (recommentMemberAdapter == null) {
                    recommentMemberAdapter = new RecommentMemberAdapterHBJW(DynamicDetailsActivityHBJW.this, memberList);
                    recommentRecyclerView.setLayoutManager(new LinearLayoutManager(DynamicDetailsActivityHBJW.this, LinearLayoutManager.HORIZONTAL, false));
                    recommentRecyclerView.setAdapter(recommentMemberAdapter);
                } else {
                    recommentMemberAdapter.notifyDataSetChanged();
                }
                recommentMemberAdapter.setOnItemClickListener(new HB_JW_BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        LookUserActivityHBJW.start(DynamicDetailsActivityHBJW.this, memberList.get(position).getId());
                    }
                });
            }
        }
    }

    //点赞
    public void PostShortMsgReplyThumbsUp(HashMap<String, Object> map, Boolean isThumbsUp, int positon) {
        // Toggles the like on one comment. With a 200 status, the row's flag and count are changed
        // based on the state before the tap. For example, a liked row with 3 becomes unliked with
        // 2. Only that row is redrawn.
        HB_JW_RemoteRepository.getInstance().PostShortMsgReplyThumbsUp(map)
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_Basebea>() {
                    @Override
                    public void success(HB_JW_Basebea bean) {
                        // The row is looked up by position in commentList when the response
                        // arrives, so the position must still point at the same comment then.
                        HB_JW_DynamicDetailCommentBean.ResultBean resultBean = commentList.get(positon);
                        int thumbsUpCnt = resultBean.getThumbsUpCnt();
                        if (bean.getStatusCode() == 200) {
                            HB_JW_ToastUtil.showToast(bean.getResult());
                            if (isThumbsUp) {
                                resultBean.setThumbsUp(false);
                                resultBean.setThumbsUpCnt(thumbsUpCnt - 1);
                            } else {
                                resultBean.setThumbsUp(true);
                                resultBean.setThumbsUpCnt(thumbsUpCnt + 1);
                            }
                            commenAdapter.notifyItemChanged(positon);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }

    /**
     * Starts this screen for a post. onCreate reads the "id" extra set here.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, DynamicDetailsActivityHBJW.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * One ButterKnife handler for every clickable id in the list. An id in this list with no case
     * below is ignored by the default branch.
     */
    @OnClick({R.id.bar_back, R.id.focus_text, R.id.show_more_text, R.id.add_ima, R.id.send_comment, R.id.back_home, R.id.bottom_share_rela, R.id.bottom_favorite_rela, R.id.bottom_commen_click_rela, R.id.at_text, R.id.comment_line, R.id.favorite_line})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.show_more_text:
                // Requests the next comment page. showCommentData appends it because commenPage is
                // now above 1.
                commenPage++;
                getComment();
                break;
            case R.id.back_home:
                // A menu attached to the home icon. The labels, the icons and the index checks
                // below must stay in the same order. Index 0 opens the main screen with the
                // HOME_INDEX and CATEGORIES_ID values stored in SPUtil, and the others open chats,
                // search, followed items and browsing history.
                new XPopup.Builder(this)
                        .atView(backHome)
                        .asAttachList(
                                new String[]{"首页", "消息", "搜索", "我的关注", "浏览记录"},
                                new int[]{R.drawable.ic_find_product_detail_home, R.drawable.ic_find_product_detail_message,
                                        R.drawable.ic_find_product_detail_serch, R.drawable.ic_find_product_detail_guanzhu,
                                        R.drawable.ic_find_product_detail_zuji
                                },
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int index, String text) {
                                        if (index == 0) {
                                            MainActivityHBJW.start(DynamicDetailsActivityHBJW.this, SPUtil.getInstance().getInt("HOME_INDEX"), SPUtil.getInstance().getInt("CATEGORIES_ID"), 0);
                                        } else if (index == 1) {
                                            ChatListActivityHBJW.start(DynamicDetailsActivityHBJW.this);
                                        } else if (index == 2) {
                                            SearchActivityHBJW.start(DynamicDetailsActivityHBJW.this, 3);
                                        } else if (index == 3) {
                                            MineCollectActivityHBJW.start(DynamicDetailsActivityHBJW.this, 0);
                                        } else if (index == 4) {
                                            MineFootPrintActivityHBJW.start(DynamicDetailsActivityHBJW.this, 0);
                                        }
                                    }
                                })
                        .show();
                break;
            case R.id.bar_back:
                onBackPressed();
                break;
            case R.id.at_text:
                // Opens the user picker for the main comment box, which onActivityResult handles
                // under AT_REQUEST_CODE.
                Intent intent = new Intent(this, AtUserActivityHBJW.class);
                startActivityForResult(intent, AT_REQUEST_CODE);
                break;
            case R.id.bottom_favorite_rela:
                // Liking needs the loaded detail, because the request id and the local toggle both
                // come from result.
                if (result != null) {
                    likeClick(result);
                }
                break;
            case R.id.send_comment:
                makeCommen();
                break;
            case R.id.bottom_commen_click_rela:
                // Opens the keyboard and switches to the full input bar right away, without
                // waiting for the keyboard listener to do it.
                HB_JW_KeyboardUtil.openKeybord(commentEdit, this);
                bottomCommenRela.setVisibility(View.VISIBLE);
                newBottomCommenRela.setVisibility(View.GONE);
                break;
            case R.id.bottom_share_rela:
                PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
                if (result != null) {
                    // The first argument is true when the post belongs to someone other than the
                    // current user. The block action confirms in a popup, posts Type 2 with the
                    // content id, and on success closes this screen and posts "dynamicpingbi_"
                    // plus the id so that lists showing the post can drop it.
                    setLaheiClickLitener(!HB_JW_UserInfoUtil.getInstance().isSelf(result.getMemberId()), new LaheiClickListener() {
                        @Override
                        public void laheiClick() {
                            PopUtil.getInstance().showDouble(DynamicDetailsActivityHBJW.this, main, false, "提示", "屏蔽后你将无法看到这条动态，确认要屏蔽吗？", new PopUtil.PopDoubleHintClickListener() {
                                @SuppressLint("CheckResult")
                                @Override
                                public void sure() {
                                    HashMap<String, Object> map = new HashMap<>();
                                    map.put("Type", 2);
                                    map.put("ContentId", result.getId());
                                    HB_JW_RemoteRepository.getInstance().postLahei(map)
                                            .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_SimpleResult>() {
                                                @Override
                                                public void success(HB_JW_SimpleResult bean) {
                                                    HB_JW_ToastUtil.showToast(bean.getMsg());
                                                    finish();
                                                    HB_JW_Message message = new HB_JW_Message();
                                                    message.setStr("dynamicpingbi_" + id);
                                                    EventBus.getDefault().post(message);
                                                }
                                            });
                                }

                                @Override
                                public void cacle() {

                                }
                            });
                        }
                    });
                    // Extra values that go with the share: the post id, share type 5 and the
                    // stored category id. The sheet's custom button opens the report dialog for
                    // this post.
                    HashMap<String, Object> shareMap = new HashMap<>();
                    shareMap.put("Id", result.getId());
                    shareMap.put("ShareCntType", 5);
                    shareMap.put("CategoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
                    shareLink(DynamicDetailsActivityHBJW.this, result.getContent(), result.getShareDesc(),
                            result.getShareImg(), result.getShareUrl(), true, new ShareCoustomButClickLitener() {
                                @Override
                                public void butClick() {
                                    new PostReport(DynamicDetailsActivityHBJW.this, result.getId(), main, 7, "");
                                }
                            }, shareMap);

                    // After a share is counted, the count on screen goes up by one, read back from
                    // its own text. For example, "4" becomes "5".
                    setShareNumChangListener(new ShareNumChangListener() {
                        @Override
                        public void changeShareNum() {
                            midShareNum.setText(Integer.parseInt(midShareNum.getText().toString()) + 1 + "");
                        }
                    });
                }
                break;
            case R.id.comment_line:
                // The two tabs switch between the comment list and the thumbs list, and the
                // underline moves with them. INVISIBLE keeps the hidden underline's space so the
                // tabs do not shift.
                commentLineView.setVisibility(View.VISIBLE);
                thumpLineView.setVisibility(View.INVISIBLE);
                commenRecycleView.setVisibility(View.VISIBLE);
                thumpRecycleView.setVisibility(View.GONE);
                break;
            case R.id.favorite_line:
                commentLineView.setVisibility(View.INVISIBLE);
                thumpLineView.setVisibility(View.VISIBLE);
                commenRecycleView.setVisibility(View.GONE);
                thumpRecycleView.setVisibility(View.VISIBLE);
                break;
            default:
        }
    }

    //点赞
    private void likeClick(HB_JW_DynamicDetailBean.ResultBean item) {
        likeParamsMap.clear();
        likeParamsMap.put("Id", item.getId());
        HB_JW_DefaultDisposableSubscriber<HB_JW_LikeBean> subscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_LikeBean>() {
            @Override
            public void success(HB_JW_LikeBean bean) {
                if (bean.getStatusCode() == 200) {
                    HB_JW_ToastUtil.showToast(bean.getMsg());
                    HB_JW_Message message = new HB_JW_Message();
                    message.setStr("favoriteSuccess_" + id);
                    EventBus.getDefault().post(message);
                    if (item.isIsMemberThumbsup()) {
                        item.setIsMemberThumbsup(false);
                        item.setThumbsUpCnt(item.getThumbsUpCnt() - 1);
                    } else {
                        item.setIsMemberThumbsup(true);
                        item.setThumbsUpCnt(item.getThumbsUpCnt() + 1);
                    }
                    showData(item);
                }
            }
        };
        // Gives the subscriber a way to repeat this request for the same item.
        subscriber.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                likeClick(item);
            }
        });
        HB_JW_RemoteRepository.getInstance().likeOrNoLike(likeParamsMap)
                .subscribeWith(subscriber);
    }


    //关注
    private void focuseClick(HB_JW_DynamicDetailBean.ResultBean resultBean) {
        focusParamsMap.clear();
        focusParamsMap.put("FollowMemberid", resultBean.getMemberId());
        HB_JW_DefaultDisposableSubscriber<HB_JW_FocusBean> subscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_FocusBean>() {
            @Override
            public void success(HB_JW_FocusBean bean) {
                if (bean.getStatusCode() == 200) {
                    HB_JW_ToastUtil.showToast(bean.getMsg());
                    if (resultBean.isIsMemberFollow()) {
                        resultBean.setIsMemberFollow(false);
                        recycleLine.setVisibility(View.GONE);
                    } else {
                        resultBean.setIsMemberFollow(true);
                        recycleLine.setVisibility(View.GONE);
                    }
                    showData(resultBean);
                }

            }
        };
        subscriber.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                focuseClick(resultBean);
            }
        });
        HB_JW_RemoteRepository.getInstance().focuseUser(focusParamsMap)
                .subscribeWith(subscriber);
    }


    private void makeCommen() {
        String content = commentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            HB_JW_ToastUtil.showToast("请评论后再发表");
            return;
        }
        // The ids collected from the @ picker are kept in callMemberIds until the comment has been
        // posted.
        substring = "";
        // The last character is cut off, which removes the ';' that each pick leaves at the end.
        if (!TextUtils.isEmpty(callMemberIds)) {
            substring = callMemberIds.substring(0, callMemberIds.length() - 1);
        }
        commenParamsMap.clear();
        commenParamsMap.put("Content", content);
        commenParamsMap.put("ShortMsgId", id);
        commenParamsMap.put("callMemberIds", substring);
        HB_JW_DefaultDisposableSubscriber<HB_JW_MakeCommentBean> subscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_MakeCommentBean>(DynamicDetailsActivityHBJW.this, true) {
            @Override
            public void success(HB_JW_MakeCommentBean bean) {
                // On success the keyboard is hidden if it is open, the box and the mention list
                // are cleared, and the comments are loaded again from page 1.
                if (HB_JW_KeyboardUtil.isSoftInputShow(DynamicDetailsActivityHBJW.this)) {
                    HB_JW_KeyboardUtil.hideSoftInput(DynamicDetailsActivityHBJW.this);
                }

                HB_JW_ToastUtil.showToast("评论成功");
                callMemberIds = "";
                commentEdit.setText("");
                commenPage = 1;
                // The count is bumped locally in the loaded detail (which a like redraws from) and
                // on screen, instead of re-fetching the detail.
                midCommentNum.setText(++result.replyCnt + "");
                getComment();
            }
        };
        subscriber.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                makeCommen();
            }
        });
        HB_JW_RemoteRepository.getInstance().poseComment(commenParamsMap)
                .subscribeWith(subscriber);
    }


    @Subscribe
    public void refreshPingbi(HB_JW_Message message) {
        String str = message.getStr();
        if (!TextUtils.isEmpty(str) && str.contains("dynamicpingbi_")) {
            String[] split = str.split("_");
            if (!TextUtils.isEmpty(split[1])) {
                try {
                    int dyId = Integer.parseInt(split[1]);
                    if (dataList != null && dataList.size() > 0) {
                        for (int i = 0; i < dataList.size(); i++) {
                            if (dataList.get(i).getId() == dyId) {
                                dataList.remove(i);
                                if (dynamicListAdapter != null) {
                                    dynamicListAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                } catch (Exception e) {

                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == AT_REQUEST_CODE) {
                if (data != null) {
                    HB_JW_AtUserBean.ResultBean atUser = (HB_JW_AtUserBean.ResultBean) data.getSerializableExtra("user");
                    if (atUser != null) {
                        String name = atUser.getNick();
                        callMemberIds = callMemberIds + atUser.getMemberId() + "," + name + ";";
                        commenParamsMap.put("callMemberIds", callMemberIds);
                        String content = "@" + name + " ";
                        commentEdit.insert(content);
                    }
                }

            } else if (requestCode == AT_REQUEST_CODE_COMMENT) {
                if (data != null) {
                    HB_JW_AtUserBean.ResultBean atUser = (HB_JW_AtUserBean.ResultBean) data.getSerializableExtra("user");
                    if (atUser != null) {
                        String name = atUser.getNick();
                        int id = atUser.getMemberId();
                        if (dynamicListAdapter != null) {
                            dynamicListAdapter.setCommentAt(name + " " + id);
                        }
                    }
                }

            } else if (requestCode == AT_REQUEST_CODE_COMMENT_ADAPTER) {
                if (data != null) {
                    HB_JW_AtUserBean.ResultBean atUser = (HB_JW_AtUserBean.ResultBean) data.getSerializableExtra("user");
                    if (atUser != null) {
                        String name = atUser.getNick();
                        int id = atUser.getMemberId();
                        if (commenAdapter != null) {
                            commenAdapter.setCommentAt(name + " " + id);
                        }
                    }
                }

            } else if (requestCode == AT_REQUEST_CODE_COMMENT_ADAPTER_CHILD) {
                if (data != null) {
                    HB_JW_AtUserBean.ResultBean atUser = (HB_JW_AtUserBean.ResultBean) data.getSerializableExtra("user");
                    if (atUser != null) {
                        String name = atUser.getNick();
                        int id = atUser.getMemberId();
                        if (commenAdapter != null) {
                            commenAdapter.setOnCommentAtClick(name + " " + id);
                        }
                    }
                }
            }
        }
    }
}
