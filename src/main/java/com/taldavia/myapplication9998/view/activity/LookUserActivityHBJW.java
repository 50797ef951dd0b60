/*
 * Shows a member's profile page with their details, counters, a paged list of their posts, and
 * follow, report and block actions. onCreate reads the userId extra in initView, then fetches the
 * profile and the first page of posts. Each profile response is kept in `result` and drawn by
 * showData, which also rebuilds the more-menu listener. Following loads a recommended-member
 * strip, and scrolling the outer ScrollView fades the title bar in up to `titleHeight`, which is
 * measured once after the first layout. The activity is registered with EventBus from onCreate to
 * onDestroy, and its messages reload the profile or drop a deleted post.
 */
package com.taldavia.myapplication9998.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.utils.HB_JW_MyStatusBarUtil;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.bean.HB_JW_DynamicListBean;
import com.taldavia.myapplication9998.bean.HB_JW_FocusAndFensBean;
import com.taldavia.myapplication9998.bean.HB_JW_FocusBean;
import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.bean.HB_JW_OtherUserInfoBean;
import com.taldavia.myapplication9998.hbjwadapter.RecommentMemberAdapterHBJW;
import com.taldavia.myapplication9998.hbjwadapter.UserDynamicListAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_ClassicsHeader;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_CommonPopupWindow;
import com.taldavia.myapplication9998.hbjwcustom.MyFlowLayout;
import com.taldavia.myapplication9998.hbjwcustom.PostReport;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.HB_JW_UserInfoUtil;
import com.taldavia.myapplication9998.util.PopUtil;
import com.taldavia.myapplication9998.util.SPUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The class implements View.OnScrollChangeListener, a platform interface from API 23, so the lint
 * NewApi check is suppressed for the whole class and onCreate is marked RequiresApi M.
 */
@SuppressLint("NewApi")
public class LookUserActivityHBJW extends HB_JW_BaseActivity implements View.OnScrollChangeListener {
    @BindView(R.id.main)
    public LinearLayout main;
    @BindView(R.id.new_user_ima)
    public CircleImageView newUserIma;
    @BindView(R.id.new_user_name)
    public TextView newUserName;
    @BindView(R.id.new_user_address)
    public TextView newUserAddress;
    @BindView(R.id.new_user_line)
    public LinearLayout newUserLine;
    @BindView(R.id.new_user_intor)
    public TextView newUserIntor;
    @BindView(R.id.focuse_num)
    public TextView focuseNum;
    @BindView(R.id.focus_line)
    public LinearLayout focusLine;
    @BindView(R.id.fens_num)
    public TextView fensNum;
    @BindView(R.id.fens_line)
    public LinearLayout fensLine;
    @BindView(R.id.huozan_num)
    public TextView huozanNum;
    @BindView(R.id.huozan_line)
    public LinearLayout huozanLine;
    @BindView(R.id.dynamic_num)
    public TextView dynamicNum;
    @BindView(R.id.dynamic_line)
    public LinearLayout dynamicLine;
    @BindView(R.id.report_ima)
    public ImageView reportIma;
    @BindView(R.id.bar_view)
    public View barView;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;

    @BindView(R.id.focuse_text)
    public TextView focuseText;
    @BindView(R.id.new_company_name)
    public TextView newCompanyName;

    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.scroll_view)
    public ScrollView scrollView;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_line)
    public LinearLayout barLine;
    public MyFlowLayout historyFlowLayout;
    /**
     * Pixel height of barLine, read after the first layout pass; the scroll listener is attached
     * only after this is set, so onScrollChange always sees the measured value.
     */
    public int titleHeight;
    @BindView(R.id.user_bg_ima)
    public ImageView userBgIma;
    @BindView(R.id.name_style)
    public TextView nameStyle;
    @BindView(R.id.recomment_recycle_view)
    public RecyclerView recommentRecycleView;
    @BindView(R.id.recycle_line)
    public LinearLayout recycleLine;
    /**
     * Comes from the "userId" Intent extra and falls back to 0 when it is absent; with 0, getData
     * sends no requests at all.
     */
    public int userId;
    /**
     * Set by onLoadMore and cleared by either getDynamicData callback; while it is true, a failure
     * rolls back `page` and both outcomes end the footer animation.
     */
    public boolean isLoadMore;
    public boolean isRefresh;
    /**
     * One-based page number of the posts list: 1 replaces the list, higher pages append, and it
     * drops back by one when a load-more request fails.
     */
    public int page = 1;
    /**
     * Backing list handed to UserDynamicListAdapter; it is changed in place and the adapter is
     * notified, so the adapter and this list must stay the same instance.
     */
    public List<HB_JW_DynamicListBean.ResultBean> userDynamicList = new ArrayList<>();

    public List<HB_JW_OtherUserInfoBean.ResultBean.MemberLabelsBean> tabList = new ArrayList<>();
    public UserDynamicListAdapter userDynamicListAdapter;
    /**
     * Last profile returned by getOtherInfo; null until the first success, and the follow button
     * does nothing while it is null.
     */
    public HB_JW_OtherUserInfoBean.ResultBean result;
    /**
     * Copied from the profile in showData and passed on to FensAndFocusActivityHBJW together with
     * fansCount.
     */
    public int memberFollowCount;
    public int fansCount;
    public boolean isMemberFollow;
    public RecommentMemberAdapterHBJW recommentMemberAdapter;
    /**
     * Blocked state from the profile; when true, the follow, fans and follow-button clicks show a
     * toast instead of acting, and the menu offers unblocking.
     */
    public boolean lockComp;

    @Override
    public int getLayoutId() {
        return R.layout.activity_look_user_new;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onCreate(Bundle savedInstanceState) {
        // barView is used straight after super.onCreate, so the @BindView fields must already be
        // bound by the time it returns.
        super.onCreate(savedInstanceState);
        // Registers eventDeleteFens as a subscriber; onDestroy unregisters it.
        EventBus.getDefault().register(this);

        //获取当前状态栏的高度
        int statusBarHeight = HB_JW_MyStatusBarUtil.getStatusBarHeightAccordingToDevice(this);
        //状态栏占位View的高度设为状态栏高度
        ViewGroup.LayoutParams layoutParams_view = barView.getLayoutParams();
        // The spacer takes the status bar's exact height so the title bar sits below a status bar
        // that is made translucent just after.
        layoutParams_view.height = statusBarHeight;
        barView.setLayoutParams(layoutParams_view);

        // Makes the status bar fully transparent so the user background image draws under it.
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        // initView must run before getData because it sets userId, which getData checks and both
        // requests use.
        initView();
        getData();
        initRefresh();
        // barLine has no height until it has been laid out, so its height is read in a one-shot
        // global layout callback.
        ViewTreeObserver vto = barLine.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so titleHeight is read and the scroll
                // listener attached only once.
                barLine.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                titleHeight = barLine.getHeight();
                scrollView.setOnScrollChangeListener(LookUserActivityHBJW.this);
            }
        });
    }


    private void initView() {

        barBack.setVisibility(View.VISIBLE);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        userId = getIntent().getIntExtra("userId", 0);

        // On one's own profile the follow button is hidden; on anyone else's, the follow button
        // and the more icon are shown. Both branches set the same title text.
        if (HB_JW_UserInfoUtil.getInstance().isSelf(userId)) {
            focuseText.setVisibility(View.GONE);
            barTitle.setText("个人中心");
        } else {
            focuseText.setVisibility(View.VISIBLE);
            barTitle.setText("个人中心");
            reportIma.setImageResource(R.drawable.ic_white_diam_more);
            reportIma.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Reused for every follow request and cleared first, so each request carries only
     * FollowMemberid.
     */
    public HashMap<String, Object> focusParamsMap = new HashMap<>();

    /**
     * The same focuseUser request is sent to follow and to unfollow. On a 200 status, the local
     * state is flipped from whatever isIsMemberFollow held, not re-read from the server.
     * onViewClicked makes the button unclickable before calling this, and both callbacks make it
     * clickable again, so only one request is in flight per tap.
     */
    private void focusClick(HB_JW_OtherUserInfoBean.ResultBean resultBean) {
        focusParamsMap.clear();
        focusParamsMap.put("FollowMemberid", resultBean.getId());

        //关注或取消关注
        HB_JW_DefaultDisposableSubscriber hb_jw_defaultDisposableSubscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_FocusBean>() {

            @Override
            public void failure(String code) {
                super.failure(code);

                focuseText.setClickable(true);
            }

            @Override
            public void success(HB_JW_FocusBean loginBean) {
                focuseText.setClickable(true);
                // Any other status code only makes the button clickable again, leaving the follow
                // state and labels as they were.
                if (loginBean.getStatusCode() == 200) {
                    HB_JW_ToastUtil.showToast(loginBean.getMsg());

                    //发给首页更新数据
                    if (resultBean.isIsMemberFollow()) {
                        resultBean.setIsMemberFollow(false);
                        HB_JW_Message message = new HB_JW_Message();
                        message.setStr("refresh_home_user_info_false");
                        EventBus.getDefault().post(message);

                        recycleLine.setVisibility(View.GONE);
                    } else {
                        resultBean.setIsMemberFollow(true);
                        HB_JW_Message message = new HB_JW_Message();
                        message.setStr("refresh_home_user_info_true");
                        EventBus.getDefault().post(message);

                        recycleLine.setVisibility(View.VISIBLE);
                        // getId returns a String here, so it is parsed to an int; a non-numeric id
                        // would throw NumberFormatException.
                        getRecommentMember(Integer.parseInt(resultBean.getId()));
                    }

                    // Redrawing from the same bean updates the follow button label to the flipped
                    // state.
                    showData(resultBean);
                }
            }

        };

        // The retry hook sends the same request again for the same bean.
        hb_jw_defaultDisposableSubscriber.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                focusClick(resultBean);
            }
        });

        HB_JW_RemoteRepository.getInstance().focuseUser(focusParamsMap).subscribeWith(hb_jw_defaultDisposableSubscriber);
    }


    /**
     * Entry point for opening a profile; the extra key must match the one read in initView.
     */
    public static void start(Context context, int userId) {
        Intent intent = new Intent(context, LookUserActivityHBJW.class);
        intent.putExtra("userId", userId);

        context.startActivity(intent);
    }

    @SuppressLint("CheckResult")
    private void getData() {

        // With no userId, neither the profile nor the posts list is requested and the page stays
        // unfilled.
        if (userId != 0) {
            getUserInfoData();
            getDynamicData();
        }
    }

    private void initRefresh() {
        // Pull-to-refresh is turned off, leaving only load-more active; onRefresh below only ends
        // the header after one second and sets isRefresh, without reloading data.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is incremented before the request so getDynamicData asks for the next
                // page; the failure callback decrements it again.
                page++;
                getDynamicData();
                isLoadMore = true;
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefresh(0);
                        isRefresh = true;

                    }
                }, 1000);
            }
        });
        refreshLayout.setRefreshHeader((RefreshHeader) new HB_JW_ClassicsHeader(this));
        refreshLayout.setHeaderHeight(110.0F);
    }

    @SuppressLint("CheckResult")
    private void getUserInfoData() {
        // A null bean or a null result is ignored and leaves the previous profile on screen. This
        // is also called again after blocking and on EventBus messages, to refresh counts.
        HB_JW_RemoteRepository.getInstance().getOtherInfo(userId).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_OtherUserInfoBean>() {
            @Override
            public void success(HB_JW_OtherUserInfoBean bean) {
                if (bean != null) {
                    if (bean.getResult() != null) {
                        result = bean.getResult();
                        showData(result);
                    }
                }
            }
        });
    }


    private void getDynamicData() {
        // The loading dialog appears only for the first page and not during a refresh; later pages
        // rely on the load-more footer instead.
        if (page == 1) {
            if (!isRefresh) {
                showLoading();
            }
        }
        HashMap<String, Object> paramsMap = new HashMap<>();
        // Filter string joining the member and the stored category. For example, userId 42 and a
        // CATEGORIES_ID of 7 give "MemberId==42,categoryIteam==7".
        paramsMap.put("Filters", "MemberId==" + userId + ",categoryIteam==" + SPUtil.getInstance().getInt("CATEGORIES_ID"));
        paramsMap.put("sorts", "-AddTime");
        paramsMap.put("Page", page);
        paramsMap.put("PageSize", 10);
        HB_JW_RemoteRepository.getInstance().getDynamicList(paramsMap).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_DynamicListBean>() {
            @Override
            public void failure(String code) {
                super.failure(code);
                dissmissLoading();
                // Undoes onLoadMore's increment so the next scroll asks for the same page again.
                // For example, a failed page 3 sets page back to 2, and the next load-more asks
                // for 3.
                if (isLoadMore) {
                    page--;
                    refreshLayout.finishLoadMore();
                    isLoadMore = false;
                }
                if (isRefresh) {
                    isRefresh = false;
                }
            }

            @Override
            public void success(HB_JW_DynamicListBean bean) {
                dissmissLoading();
                if (bean != null) {
                    showUserDynamicData(bean.getResult());
                }

                // The flags are reset even when the bean is null, so the footer animation always
                // ends.
                if (isLoadMore) {
                    refreshLayout.finishLoadMore();
                    isLoadMore = false;
                }
                if (isRefresh) {
                    isRefresh = false;
                }
            }
        });
    }

    /**
     * A non-empty first page replaces the list and later pages append to it. An empty first page
     * shows the no-data view, while an empty later page only shows a "no more data" toast and
     * leaves the list as it was.
     */
    private void showUserDynamicData(List<HB_JW_DynamicListBean.ResultBean> result) {
        if (result != null && result.size() > 0) {
            noDataView.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            if (page == 1) {
                userDynamicList.clear();
                userDynamicList.addAll(result);
            } else {
                userDynamicList.addAll(result);
            }
            if (userDynamicList != null && userDynamicList.size() > 0) {
                // The adapter and layout manager are created once; later pages only notify the
                // existing adapter, since it shares userDynamicList.
                if (userDynamicListAdapter == null) {
                    userDynamicListAdapter = new UserDynamicListAdapter(this, userDynamicList);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
                        @Override
                        public boolean canScrollVertically() {
                            // Vertical scrolling of the inner list is disabled so the outer
                            // ScrollView does all the scrolling, which in turn drives the title
                            // bar fade.
                            return false;
                        }
                    };
                    recycleView.setLayoutManager(linearLayoutManager);
                    recycleView.setAdapter(userDynamicListAdapter);
                } else {
                    userDynamicListAdapter.notifyDataSetChanged();
                }

                // The click listener is set again on every page. The position indexes the shared
                // list, so it stays valid after an append or a deletion followed by a notify.
                userDynamicListAdapter.setOnItemClickListener(new UserDynamicListAdapter.OnItemClickListener() {
                    @Override
                    public void itemClick(int position) {
                        DynamicDetailsActivityHBJW.start(LookUserActivityHBJW.this, userDynamicList.get(position).getId());
                    }
                });
            }
        } else {
            if (page == 1) {
                noDataView.setVisibility(View.VISIBLE);
                recycleView.setVisibility(View.GONE);
            } else {
                HB_JW_ToastUtil.showToast("没有更多数据了！");
            }

        }
    }

    /**
     * Holds the popup currently built, so its three buttons can dismiss it before acting.
     */
    public HB_JW_CommonPopupWindow reportPop;

    /**
     * Copies the follow flag, counts and block state into fields used by the click handlers, then
     * fills the header views. An empty remark leaves the previous intro text in place, and an
     * empty photo leaves the avatar and background unchanged.
     */
    private void showData(HB_JW_OtherUserInfoBean.ResultBean result) {

        String photo = result.getPhoto();
        isMemberFollow = result.isIsMemberFollow();
        String remark = result.getRemark();
        memberFollowCount = result.getMemberFollowCount();
        fansCount = result.getFansCount();
        String address = result.getAddress();
        int thumbsUpCount = result.getThumbsUpCount();
        lockComp = result.isLockComp();
        String nick = result.getNick();

        HB_JW_OtherUserInfoBean.ResultBean.MemberRoleInfoBean memberRoleInfo = result.getMemberRoleInfo();

        if (memberRoleInfo != null) {
            String name = memberRoleInfo.getName();
            int type = memberRoleInfo.getType();//1是经销商，2是厂家
            int checkState = memberRoleInfo.getCheckState();//1是审核中，2是未通过，3审核通过
            // checkState 1 and 2 show a pending or rejected label and hide the company name. Only
            // 3 shows the company name and a type label (1 dealer, 2 manufacturer), and any other
            // value hides the label.
            if (checkState == 1) {
                nameStyle.setText("审核中");
                nameStyle.setBackgroundResource(R.drawable.radio3_d7_shape);
                newCompanyName.setVisibility(View.GONE);
            } else if (checkState == 2) {
                nameStyle.setText("未通过");
                nameStyle.setBackgroundResource(R.drawable.radio3_d7_shape);
                newCompanyName.setVisibility(View.GONE);
            } else if (checkState == 3) {
                if (!TextUtils.isEmpty(name)) {
                    newCompanyName.setText(name);
                    newCompanyName.setVisibility(View.VISIBLE);
                } else {
                    newCompanyName.setVisibility(View.GONE);
                }

                if (type == 1) {
                    nameStyle.setText("经销商");
                    nameStyle.setBackgroundResource(R.drawable.radio3_blue_shape);
                } else if (type == 2) {
                    nameStyle.setText("厂家");
                    nameStyle.setBackgroundResource(R.drawable.radio3_blue_shape);
                }

            } else {
                nameStyle.setVisibility(View.GONE);
            }
        }

        if (!TextUtils.isEmpty(photo)) {
            // The same photo URL fills both the round avatar and the large background image.
            HB_JW_GlideUtil.loadCircleImage(this, photo, newUserIma);
            HB_JW_GlideUtil.loadImage(this, photo, userBgIma);
        }

        newUserName.setText(nick);

        if (!TextUtils.isEmpty(address)) {
            newUserAddress.setText(address);
            newUserAddress.setVisibility(View.VISIBLE);
        } else {
            newUserAddress.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(remark)) {
            newUserIntor.setText(remark);
        }

        focuseNum.setText("" + memberFollowCount);
        fensNum.setText("" + fansCount);

        if (isMemberFollow) {
            focuseText.setText("已关注");
        } else {
            focuseText.setText("+  关注");
        }

        huozanNum.setText("" + thumbsUpCount);
        dynamicNum.setText("" + result.getShortMsgCount());
        // The listener is replaced each time showData runs, and the popup is built anew on each
        // tap, so the block label reflects the lockComp value at that moment.
        reportIma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportPop = new HB_JW_CommonPopupWindow.Builder(LookUserActivityHBJW.this)
                        //设置PopupWindow布局
                        .setView(R.layout.view_user_center_bar_more)
                        .setOutsideTouchable(true)
                        .setBackGroundLevel(0.7f)
                        //设置监听事件
                        .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                            @Override
                            public void getChildView(View view, int layoutResId) {
                                TextView reportText = view.findViewById(R.id.report_text);//举报
                                TextView laheiText = view.findViewById(R.id.lahei_text);//拉黑
                                TextView cacleText = view.findViewById(R.id.cacle_text);//取消

                                // The popup is built on each tap, so this label follows the
                                // current lockComp; the confirmation text below is chosen the same
                                // way.
                                if (lockComp) {
                                    laheiText.setText("取消拉黑");
                                } else {
                                    laheiText.setText("拉黑");
                                }

                                //举报的点击
                                reportText.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (reportPop != null) {
                                            if (reportPop.isShowing()) {
                                                reportPop.dismiss();
                                            }
                                        }

                                        // The menu is dismissed before the report UI opens over
                                        // `main` for the viewed userId with type 3.
                                        new PostReport(LookUserActivityHBJW.this, userId, main, 3, "");

                                    }
                                });
                                laheiText.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (reportPop != null) {
                                            if (reportPop.isShowing()) {
                                                reportPop.dismiss();
                                            }
                                        }
                                        PopUtil.getInstance().showDouble(LookUserActivityHBJW.this, main, false, "提示",
                                                lockComp ? "取消拉黑后你可以看到他的视频和动态，确定取消拉黑吗？" : "拉黑后你将无法看到他的动态和视频，确认要拉黑吗？", new PopUtil.PopDoubleHintClickListener() {
                                                    @Override
                                                    public void sure() {
                                                        // The same postLahei request with Type 3 and the
                                                        // viewed userId is sent both to block and to
                                                        // unblock.
                                                        HashMap<String, Object> map = new HashMap<>();
                                                        map.put("Type", 3);
                                                        map.put("ContentId", userId);
                                                        HB_JW_RemoteRepository.getInstance().postLahei(map).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_SimpleResult>() {
                                                            @Override
                                                            public void success(HB_JW_SimpleResult simpleResult) {
                                                                HB_JW_ToastUtil.showToast(simpleResult.getMsg());
                                                                // Fetching the profile again updates lockComp and
                                                                // the menu label, and the broadcast message lets
                                                                // other screens react to the change.
                                                                getUserInfoData();
                                                                HB_JW_Message message = new HB_JW_Message();
                                                                message.setStr("lookuser_lahei_success");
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

                                cacleText.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (reportPop != null) {
                                            if (reportPop.isShowing()) {
                                                reportPop.dismiss();
                                            }
                                        }

                                    }
                                });
                            }
                        })
                        .create();
                reportPop.showAtLocation(main, Gravity.BOTTOM, 0, 0);

            }
        });
    }

    /**
     * Asks for the first page of up to six recommended members for the given id within the stored
     * category.
     */
    private void getRecommentMember(int id) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", id);
        hashMap.put("page", 1);
        hashMap.put("pageSize", 6);
        hashMap.put("categoryIteam", SPUtil.getInstance().getInt("CATEGORIES_ID"));

        HB_JW_RemoteRepository.getInstance().recommentMember(hashMap).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_FocusAndFensBean>() {
            @Override
            public void success(HB_JW_FocusAndFensBean s) {
                showRecommentMember(s);
            }
        });
    }

    private void showRecommentMember(HB_JW_FocusAndFensBean s) {

        if (s != null) {
            List<HB_JW_FocusAndFensBean.ResultBean> result = s.getResult();

            //去掉自己
            int userMemberId = SPUtil.getInstance().getInt("USER_MEAMBER_ID");
            if (result != null) {
                Iterator iterator = result.iterator();
                while (iterator.hasNext()) {
                    HB_JW_FocusAndFensBean.ResultBean next = (HB_JW_FocusAndFensBean.ResultBean) iterator.next();
                    if (next.getId() == userMemberId) {
                        iterator.remove();
                    }
                }
            }


            if (result != null && result.size() > 0) {
                // Both branches build a new adapter around the new list. The horizontal layout
                // manager is set only the first time and is kept for later calls.
                if (recommentMemberAdapter == null) {
                    recommentMemberAdapter = new RecommentMemberAdapterHBJW(this, result);
                    recommentRecycleView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
                    recommentRecycleView.setAdapter(recommentMemberAdapter);
                } else {
                    recommentMemberAdapter = new RecommentMemberAdapterHBJW(this, result);
                    recommentRecycleView.setAdapter(recommentMemberAdapter);
                }

                recommentMemberAdapter.setOnItemClickListener(new HB_JW_BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Tapping a recommendation opens another instance of this activity for
                        // that member, using the list captured for this strip.
                        start(LookUserActivityHBJW.this, result.get(position).getId());
                    }
                });

            }
        }
    }

    @OnClick({R.id.bar_back, R.id.focus_line, R.id.fens_line, R.id.focuse_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                onBackPressed();
                break;
            case R.id.focus_line:
                // While the member is blocked, the follow and fans lists stay closed and a toast
                // is shown instead.
                if (lockComp) {
                    HB_JW_ToastUtil.showToast(getResources().getString(R.string.no_hold_lahei_click));
                } else {
                    // The second argument is 0 for the follow row and 1 for the fans row; both
                    // counts are passed along as last drawn by showData.
                    FensAndFocusActivityHBJW.start(LookUserActivityHBJW.this, 0, userId, memberFollowCount, fansCount, 1);
                }
                break;
            case R.id.fens_line:
                if (lockComp) {
                    HB_JW_ToastUtil.showToast(getResources().getString(R.string.no_hold_lahei_click));
                } else {
                    FensAndFocusActivityHBJW.start(LookUserActivityHBJW.this, 1, userId, memberFollowCount, fansCount, 1);
                }
                break;
            case R.id.focuse_text:
                if (result != null) {
                    if (lockComp) {
                        HB_JW_ToastUtil.showToast(getResources().getString(R.string.no_hold_lahei_click));
                    } else {
                        // The button stays unclickable until focusClick's success or failure
                        // callback makes it clickable again, so repeated taps send no extra
                        // requests.
                        focuseText.setClickable(false);
                        focusClick(result);
                    }
                }
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from calling eventDeleteFens on a destroyed activity.
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Fades the title bar in as the page scrolls: fully transparent at the top and the solid
        // app_blue color past titleHeight. In between, alpha is 255 × scrollY / titleHeight; for
        // example, a titleHeight of 150 and a scrollY of 75 give a scale of 0.5 and an alpha of
        // 127.
        int height = scrollY;
        if (height <= 0) {
            barLine.setBackgroundColor(Color.argb(0, 227, 29, 26));
        } else if (height > 0 && height <= titleHeight) {
            //滑动距离不超过标题栏高度时，背景透明度渐变
            float scale = (float) height / titleHeight;
            float alpha = (255 * scale);
            barLine.setBackgroundColor(Color.argb((int) alpha, 45, 180, 42));
        } else {
            barLine.setBackgroundColor(getResources().getColor(R.color.app_blue));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventDeleteFens(HB_JW_Message message) {
        // "deleteFens" only fetches the profile again to refresh counts. Any text containing
        // "dynamicdeletesuccess_" carries a post id after the first underscore; for example,
        // "dynamicdeletesuccess_58" removes every post with id 58, then the profile is fetched
        // again so the post count follows.
        if (message.getStr().equals("deleteFens")) {
            getUserInfoData();
        } else if (message.getStr().contains("dynamicdeletesuccess_")) {
            int id = Integer.parseInt(message.getStr().split("_")[1]);
            Iterator ssListIterator = userDynamicList.iterator();
            while (ssListIterator.hasNext()) {
                HB_JW_DynamicListBean.ResultBean resultBean = (HB_JW_DynamicListBean.ResultBean) ssListIterator.next();
                if (resultBean.getId() == id) {
                    // Removing through the iterator avoids a ConcurrentModificationException, and
                    // the adapter is notified because it shares this list.
                    ssListIterator.remove();
                }
            }

            if (userDynamicListAdapter != null) {
                userDynamicListAdapter.notifyDataSetChanged();
            }

            getUserInfoData();
        }

    }

}
