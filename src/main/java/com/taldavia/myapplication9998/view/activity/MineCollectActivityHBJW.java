/*
 * Shows the saved favorites as a paged, pull-to-refresh list split into three tabs, and lets the
 * user select and delete entries. Every load goes through getData. It sends the shared paramsMap,
 * which holds a newest-AddTime sort, the page number, a page size of 10 and a FavoriteType filter
 * built from type. The non-deleted results go to showData. showData either replaces dataList on
 * page 1 or appends to it, then wires the item, checkbox, edit and delete listeners. Edit state
 * lives in isEdit, count and each item's isEdit and isSelect flags; leaveEditMode and a successful
 * deleteFavorite reset them together.
 */
package com.taldavia.myapplication9998.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.utils.HB_JW_MyStatusBarUtil;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar;
import com.taldavia.myapplication9998.bean.HB_JW_CollecBean;
import com.taldavia.myapplication9998.bean.HB_JW_FavoriteBean;
import com.taldavia.myapplication9998.hbjwadapter.MineCollecAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_ClassicsHeader;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.PopUtil;
import com.taldavia.myapplication9998.view.activity.consultingservice.HB_JW_ConsultingDetailActivityHBJW;
import com.taldavia.myapplication9998.view.fragment.newcompany.ActivityCompanyBlogHBJW;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 我的收藏
 */
public class MineCollectActivityHBJW extends HB_JW_BaseActivity {

    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.bar_edit)
    public TextView barEdit;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    /**
     * 1-based number of the last requested page. When it is 1, showData replaces dataList instead
     * of appending to it.
     */
    public int page = 1;
    /**
     * Query parameters shared by every getData call. Each caller clears and refills it before
     * requesting, so getData and its retry send whatever was put here last.
     */
    public HashMap<String, Object> paramsMap = new HashMap<>();
    public MineCollecAdapter collecAdapter;
    /**
     * Entries currently shown. They accumulate across pages and are pruned in place after a
     * successful delete.
     */
    public List<HB_JW_CollecBean.ResultBean> dataList = new ArrayList<>();
    /**
     * True while the list is in multi-select mode. It decides whether an item tap toggles
     * selection or opens a detail screen.
     */
    public boolean isEdit = false;
    /**
     * Running tally of selected items. Item and checkbox taps raise and lower it, and it is fed to
     * setDeleteText; deleteSome counts selections itself instead of reading it.
     */
    public int count = 0;
    @BindView(R.id.delete_some)
    public TextView deleteSome;
    @BindView(R.id.delete_line)
    public LinearLayout deleteLine;
    @BindView(R.id.delete_all)
    public TextView deleteAll;
    @BindView(R.id.bar_search)
    public ImageView barSearch;

    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;

    @BindView(R.id.no_data_text)
    public TextView noDataText;

    @BindView(R.id.main)
    public LinearLayout main;
    @BindView(R.id.company_tv)
    public TextView company_tv;
    @BindView(R.id.product_tv)
    public TextView product_tv;
    @BindView(R.id.news_tv)
    public TextView news_tv;

    /**
     * Category item id of the last tapped entry, recorded in either mode. deleteFavorite sends it
     * as CategoryIteam.
     */
    public int categoryitem;

    /**
     * Opens this screen with memberId stored as an int extra under the key "memberId".
     */
    public static void start(Context context,int memberId){
        Intent intent=new Intent(context,MineCollectActivityHBJW.class);
        intent.putExtra("memberId",memberId);
        // the push receiver starts this from the application's context, which needs a task
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {

        return R.layout.activity_mine_collect;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
        // Clears the launcher icon badge count through the ShortcutBadger library as soon as the
        // screen is created.
        me.leolin.shortcutbadger.ShortcutBadger.removeCount(this);
        // Each tab tap follows the same order: set type, drop edit mode, rebuild paramsMap for
        // page 1, recolor the tabs, then reload. The chosen tab turns green (#1AAF52) and the
        // others dark (#222222). Example: the product tab sets type 2, so filters becomes
        // "FavoriteType==2".
        company_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type=1;
                // Edit mode is cleared first so selections on the old tab's items do not survive
                // into the reload.
                leaveEditMode();
                page = 1;
                paramsMap.clear();
                paramsMap.put("Sorts","-AddTime");
                paramsMap.put("Page",page);
                paramsMap.put("PageSize",10);
                paramsMap.put("filters","FavoriteType=="+type);
                company_tv.setTextColor(Color.parseColor("#1AAF52"));
                product_tv.setTextColor(Color.parseColor("#222222"));
                news_tv.setTextColor(Color.parseColor("#222222"));
                getData();
            }
        });
        // Same sequence as the first tab, with type 2.
        product_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type=2;
                leaveEditMode();
                page = 1;
                paramsMap.clear();
                paramsMap.put("Sorts","-AddTime");
                paramsMap.put("Page",page);
                paramsMap.put("PageSize",10);
                paramsMap.put("filters","FavoriteType=="+type);
                product_tv.setTextColor(Color.parseColor("#1AAF52"));
                company_tv.setTextColor(Color.parseColor("#222222"));
                news_tv.setTextColor(Color.parseColor("#222222"));
                getData();
            }
        });

        // Same sequence again, with type 3.
        news_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type=3;
                leaveEditMode();
                page = 1;
                paramsMap.clear();
                paramsMap.put("Sorts","-AddTime");
                paramsMap.put("Page",page);
                paramsMap.put("PageSize",10);
                paramsMap.put("filters","FavoriteType=="+type);
                news_tv.setTextColor(Color.parseColor("#1AAF52"));
                company_tv.setTextColor(Color.parseColor("#222222"));
                product_tv.setTextColor(Color.parseColor("#222222"));
                getData();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the shared hometable value to 4 on every resume, including returns from detail
        // screens. A type 1 item tap sets it to 0 just before leaving.
        HB_JW_GlobalStaticVar.hometable = 4;
    }



    /**
     * 初始化View
     */
    private void initView() {
        HB_JW_MyStatusBarUtil.setStatusBarTrans(this, true);
        barBack.setVisibility(View.VISIBLE);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        barTitle.setText(getResources().getString(R.string.mine_collection));
        barEdit.setVisibility(View.VISIBLE);

        initRefresh();
        // The first load uses the default type 1 and page 1.
        paramsMap.clear();
        paramsMap.put("Sorts","-AddTime");
        paramsMap.put("Page",page);
        paramsMap.put("PageSize",10);
        paramsMap.put("filters","FavoriteType=="+type);
        getData();
    }

    /**
     * 获取收藏列表
     */
    private void getData() {
        // Captures the tab this request was made for, so success can compare it with type when the
        // answer arrives.
        final int requestedType = type;
        HB_JW_DefaultDisposableSubscriber<HB_JW_FavoriteBean> collecObserver = new HB_JW_DefaultDisposableSubscriber<HB_JW_FavoriteBean>() {
            @Override
            public void success(HB_JW_FavoriteBean resultBean) {
                // An answer for the kind shown before a tab tap is dropped.
                if (requestedType != type) {
                    return;
                }
                // Copies each favorite into the list bean the adapter uses and skips entries the
                // server marks as deleted. If every entry is deleted, the result is empty and
                // showData treats it as no data.
                HB_JW_CollecBean bean = new HB_JW_CollecBean();
                List<HB_JW_CollecBean.ResultBean> result = new ArrayList<>();

                result.clear();
                for (HB_JW_FavoriteBean.ResultBean item : resultBean.getResult()) {
                    if (!item.isIsDelete()) {
                        HB_JW_CollecBean.ResultBean re = new HB_JW_CollecBean.ResultBean();
                        re.setAddTime(item.getAddTime());
                        re.setCategoryIteamId(item.getCategoryIteamId());
                        re.setContentId(item.getContentId());
                        re.setDelete(item.isIsDelete());
                        re.setDescription(item.getDescription());
                        re.setReplyCnt(item.getReplyCnt());
                        re.setFavorite(item.isIsFavorite());
                        re.setImage(item.getImage());
                        re.setId(item.getId());
                        re.setReplyCnt(item.getReplyCnt());
                        re.setReplyContent(item.getReplyContent());
                        re.setFavoriteType(item.getFavoriteType());
                        re.setTitle(item.getTitle());
                        re.setShareUrl(item.getShareUrl());
                        re.setShareCnt(item.getShareCnt());
                        re.setFavoriteCnt(item.getFavoriteCnt());
                        re.setNewsRemoteCategoryId(item.getNewsRemoteCategoryId());
                        re.setNewsRemoteCategoryName(item.getNewsRemoteCategoryName());

                        result.add(re);
                    }
                }

                bean.setResult(result);
                showData(bean);
            }
        };

        // On the retry path getData runs again with the current paramsMap. Any tab or page change
        // made in the meantime is what gets requested.
        collecObserver.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                getData();

            }
        });

        // The request completes asynchronously; its answer arrives in success, which feeds
        // showData.
        HB_JW_RemoteRepository.getInstance().getCollec2(paramsMap)
                .subscribeWith(collecObserver);
    }

    /**
     * 初始化刷新
     */
    private void initRefresh(){
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // Waits 1000 ms, then resets edit state, sets page 1 and reloads. finishRefresh
                // runs right after the request is sent, not when its answer arrives.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isEdit=false;
                        deleteLine.setVisibility(View.GONE);
                        barEdit.setText("编辑");
                        page = 1;
                        count=0;
                        paramsMap.clear();

        paramsMap.put("Sorts","-AddTime");
        paramsMap.put("Page",page);
        paramsMap.put("PageSize",10);
        paramsMap.put("filters","FavoriteType=="+type);
                        getData();
                        refreshLayout.finishRefresh();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isEdit=false;
                deleteLine.setVisibility(View.GONE);
                barEdit.setText("编辑");
                // Load-more only advances the page. Existing items leave edit mode and lose their
                // selection, count goes back to 0 and the delete bar is hidden.
                leaveEditMode();
                // Example: with page 1 shown, this pull sends Page 2, and showData appends the
                // answer to dataList.
                page++;
                count=0;
                paramsMap.clear();
                paramsMap.put("Sorts","-AddTime");
                paramsMap.put("Page",page);
                paramsMap.put("PageSize",10);
                paramsMap.put("filters","FavoriteType=="+type);

                getData();
                // The footer closes as soon as the request is sent, before its answer arrives.
                refreshLayout.finishLoadMore();
            }
        });
        // Installs the app's own header view and sets the header height to 110.
        refreshLayout.setRefreshHeader((RefreshHeader) new HB_JW_ClassicsHeader(this));
        refreshLayout.setHeaderHeight(110f);

    }

    /**
     * 显示数据
     */
    private void showData(HB_JW_CollecBean bean) {
        List<HB_JW_CollecBean.ResultBean> data = bean.getResult();
        // A null or empty answer is handled by the else branch at the end of this method.
        if (data != null && data.size() > 0) {

            noDataView.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            // Page 1 replaces the list, so a refresh or tab change drops entries from earlier
            // loads; later pages append.
            if (page == 1) {
                dataList.clear();
                dataList.addAll(data);
            } else {
                dataList.addAll(data);
            }

            if (dataList != null && dataList.size() > 0) {
                // The adapter and layout manager are created once, on the first non-empty answer.
                // Later answers only notify the existing adapter.
                if (collecAdapter == null) {
                    collecAdapter = new MineCollecAdapter(MineCollectActivityHBJW.this, dataList);
                    recycleView.setLayoutManager(new LinearLayoutManager(MineCollectActivityHBJW.this));
                    recycleView.setAdapter(collecAdapter);
                } else {
                    collecAdapter.notifyDataSetChanged();
                }

                // These listeners are set again on every non-empty answer. They read dataList and
                // isEdit when tapped, not when set.
                collecAdapter.setOnItemClickListener(new MineCollecAdapter.OnItemClickListener() {
                    @Override
                    public void itemClick(int position) {
                        HB_JW_CollecBean.ResultBean item = dataList.get(position);
                        // Recorded on every tap, even in edit mode, so the last tapped entry
                        // decides CategoryIteam in a later delete request.
                        categoryitem = item.getCategoryIteamId();
                        if (isEdit) {
                            item.isSelect = !item.isSelect;
                            collecAdapter.notifyItemChanged(position);
                            if (dataList.get(position).isSelect) {
                                count++;
                            } else {
                                count--;
                            }
                            setDeleteText(count);
                        } else {

                            // FavoriteType picks the detail screen: 1 opens the company blog, 2
                            // product detail, 3 news detail and 4 post detail. Any other value
                            // does nothing.
                            if (item.getFavoriteType() == 1) { //企业


                                // The shared hometable and category values are set before the
                                // company blog opens.
                                HB_JW_GlobalStaticVar.hometable = 0;
                                HB_JW_GlobalStaticVar.myDynamicCategoryIteam = item.getCategoryIteamId();

                                ActivityCompanyBlogHBJW.start(MineCollectActivityHBJW.this,item.getContentId(),item.getCategoryIteamId());

                            } else if (item.getFavoriteType() == 2) {  //产品

                                Intent intent = new Intent(MineCollectActivityHBJW.this, ActivityProductDetailHBJW.class);
                                intent.putExtra("PRODUCT_ID", item.getContentId());
                                intent.putExtra("CATEGORY_ITEAM", item.getCategoryIteamId());
                                startActivity(intent);

                            } else if (item.getFavoriteType() == 3) { //新闻

                                HB_JW_ConsultingDetailActivityHBJW.start(MineCollectActivityHBJW.this,  item.getNewsRemoteCategoryId(), item.getContentId(), item.getCategoryIteamId(), item.getTitle());
                            } else if (item.getFavoriteType() == 4) { //帖子

                                DynamicDetailsActivityHBJW.start(MineCollectActivityHBJW.this, item.getContentId());
                            }
                        }
                    }
                });
                // Checkbox taps toggle selection whether or not isEdit is set, with the same count
                // bookkeeping as item taps.
                collecAdapter.setCheckBoxClickListener(new MineCollecAdapter.CheckBoxClickListener() {
                    @Override
                    public void itemClick(int position) {
                        dataList.get(position).isSelect = !dataList.get(position).isSelect;
                        collecAdapter.notifyItemChanged(position);
                        if (dataList.get(position).isSelect) {
                            count++;
                        } else {
                            count--;
                        }
                        setDeleteText(count);
                    }
                });
                // Reads isEdit before flipping it. Leaving edit mode resets count and hides the
                // delete bar; entering shows the bar and labels the button 取消. Either way each
                // item's isEdit is inverted and its selection cleared.
                barEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        for (HB_JW_CollecBean.ResultBean item : dataList) {
                            item.isEdit = !item.isEdit;
                            item.isSelect = false;
                        }
                        collecAdapter.notifyDataSetChanged();
                        setDeleteText(0);
                        if (isEdit) {
                            barEdit.setText("编辑");
                            count = 0;
                            deleteLine.setVisibility(View.GONE);
                        } else {
                            barEdit.setText("取消");
                            deleteLine.setVisibility(View.VISIBLE);
                        }
                        isEdit = !isEdit;
                    }
                });

                barSearch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

                // Selects every entry and sets count to the list size before asking for
                // confirmation, and cancelling leaves them selected. Example: with 7 entries the
                // button reads 删除( 7 ).
                deleteAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        for (HB_JW_CollecBean.ResultBean item : dataList) {
                            item.isSelect = true;
                        }
                        collecAdapter.notifyDataSetChanged();
                        setDeleteText(dataList.size());
                        count = dataList.size();
                        PopUtil.getInstance().showDouble(MineCollectActivityHBJW.this, main, false, "提示", "确定要清空么？清空后将永远无法找回，请谨慎操作。", new PopUtil.PopDoubleHintClickListener() {
                            @Override
                            public void sure() {
                                deleteFavorite();
                            }

                            @Override
                            public void cacle() {

                            }
                        });
                    }
                });

                deleteSome.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Counts the selected flags directly rather than using count, and shows no
                        // dialog when none are selected. Example: 3 selected entries give
                        // 确定要删除3条收藏吗？.
                        int c = 0;
                        for (HB_JW_CollecBean.ResultBean item : dataList) {
                            if (item.isSelect) {
                                c++;
                            }
                        }
                        if (c > 0) {
                            PopUtil.getInstance().showDouble(MineCollectActivityHBJW.this, main, false, "提示", "确定要删除" + c + "条收藏吗？", new PopUtil.PopDoubleHintClickListener() {
                                @Override
                                public void sure() {
                                 deleteFavorite();
                                }

                                @Override
                                public void cacle() {

                                }
                            });
                        }
                    }
                });
            }
        } else {
            // An empty first page shows the no-data view and empties the list. An empty later page
            // only shows a toast and turns off each item's edit flag.
            if (page == 1) {
                noDataView.setVisibility(View.VISIBLE);
                recycleView.setVisibility(View.GONE);
                dataList.clear();
                if (collecAdapter != null) {
                    collecAdapter.notifyDataSetChanged();
                }
            } else {
                HB_JW_ToastUtil.showToast("没有更多数据了！");
                if (dataList != null && dataList.size() > 0) {
                    for (HB_JW_CollecBean.ResultBean item : dataList) {
                        item.isEdit = false;
                    }
                }
                if (collecAdapter != null) {
                    collecAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Favorite kind shown by the current tab, 1, 2 or 3 from the tabs and 1 by default. It becomes
     * the FavoriteType filter.
     */
    public int type = 1;
    @SuppressLint("CheckResult")
    private void deleteFavorite(){
        // Builds form-style keys with a separate index c that counts only selected items. Entries
        // at list positions 1 and 4 become FavoriteLists[0] and FavoriteLists[1].
        if (dataList != null) {
            int c = 0;
            HashMap<String, Object> map = new HashMap<>();
            map.put("CategoryIteam", categoryitem);
            for (HB_JW_CollecBean.ResultBean item : dataList) {
                if (item.isSelect) {
                    map.put("FavoriteLists[" + c + "].FavoriteType", item.getFavoriteType());
                    map.put("FavoriteLists[" + c + "].id", item.getId());
                    map.put("FavoriteLists[" + c + "].NewsRemoteCategoryId", item.getNewsRemoteCategoryId());
                    c++;
                }
            }

            HB_JW_RemoteRepository.getInstance().deleteFavorite(map)
                    .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_SimpleResult>() {
                        @Override
                        public void success(HB_JW_SimpleResult results) {



                            HB_JW_ToastUtil.showToast(results.getMsg());
                            isEdit = false;
                            count = 0;
                            barEdit.setText("编辑");
                            deleteLine.setVisibility(View.GONE);
                            // Removes selected entries through the iterator, which avoids a
                            // ConcurrentModificationException during the loop. The list is pruned
                            // locally rather than reloaded from the server.
                            for (Iterator<HB_JW_CollecBean.ResultBean> ite = dataList.iterator(); ite.hasNext(); ) {
                                HB_JW_CollecBean.ResultBean t = ite.next();
                                if (t.isSelect) {
                                    ite.remove();
                                }

                                // Cleared on every entry, removed ones included, so the entries
                                // that remain leave edit mode.
                                t.isEdit = false;
                            }
                            if (collecAdapter != null) {
                                collecAdapter.notifyDataSetChanged();
                            }
                        }
                    });
        }
    }

    /**
     * Resets all edit state at once: the flag, the count, the button label, the delete bar and
     * each item's flags.
     */
    private void leaveEditMode() {
        isEdit = false;
        count = 0;
        barEdit.setText("编辑");
        deleteLine.setVisibility(View.GONE);
        for (HB_JW_CollecBean.ResultBean item : dataList) {
            item.isEdit = false;
            item.isSelect = false;
        }
        if (collecAdapter != null) {
            collecAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Zero or less shows the plain label in black_9. A positive count is shown inside the label in
     * black_3, for example 删除( 2 ).
     */
    public void setDeleteText(int count) {
        if (count <= 0) {
            deleteSome.setText("删除");
            deleteSome.setTextColor(getResources().getColor(R.color.black_9));
        } else {
            deleteSome.setText("删除( " + count + " )");
            deleteSome.setTextColor(getResources().getColor(R.color.black_3));
        }
    }

}
