/*
 * Shows a paged list of live entries for one first-level category, with an optional side list of
 * second-level tabs that narrows the filter. getInstance packs the first-level id, title and
 * second-level list into arguments; initView unpacks them, makes the first request, then sets up
 * refresh and the side list. Every request goes through getData, which builds paramMap from id,
 * isSecnondClick, page and pageSize, and each successful response goes to showData. showData
 * rebuilds dataList when page is 1 and appends to it otherwise. The refresh listener and the
 * side-list clicks change page, id, isSecnondClick and index, and they set them before calling
 * getData, which reads them.
 */
package com.taldavia.myapplication9998.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseFragment;
import com.taldavia.myapplication9998.bean.HB_JW_LiveListBean;
import com.taldavia.myapplication9998.bean.HB_JW_LiveListResultBean;
import com.taldavia.myapplication9998.bean.HB_JW_LiveStateBean;
import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.bean.HB_JW_TwoLevelLiveTypeListBean;
import com.taldavia.myapplication9998.hbjwadapter.HomeSecondTabAdapterHBJW;
import com.taldavia.myapplication9998.hbjwadapter.LiveListAdapterHBJW;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_ClassicsHeader;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.HB_JW_ScreenTools;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.SPUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewHomeChildrenFragmentHBJW extends HB_JW_BaseFragment {

  @BindView(R.id.recycle_view)
  public RecyclerView recycleView;
  @BindView(R.id.no_data_text)
  public TextView noDataText;
  @BindView(R.id.no_data_view)
  public LinearLayout noDataView;
  @BindView(R.id.refresh_layout)
  public SmartRefreshLayout refreshLayout;
  @BindView(R.id.second_rela)
  public RelativeLayout secondRela;
  @BindView(R.id.second_recycle_view)
  public RecyclerView secondRecycleView;
  /**
   * Created on the first non-empty response around dataList itself, so later responses only mutate
   * that list and notify.
   */
  public LiveListAdapterHBJW liveListAdapter;
  /**
   * The id currently filtered on: firstId, or the id of the selected second-level tab.
   */
  public int id;
  public int firstId; //一级标签的id
  public List<HB_JW_TwoLevelLiveTypeListBean> secondTab;
  public String onceTitle;

  /**
   * Page 1 means the response replaces dataList; higher pages append to it.
   */
  public int page = 1;
  public int pageSize = 10;
  /**
   * Reused for every request and cleared at the start of getData, so no filter from an earlier tab
   * carries over.
   */
  public HashMap<String, Object> paramMap = new HashMap<>();
  public List<HB_JW_LiveStateBean> dataList = new ArrayList<>();
  /**
   * True while a second-level tab is selected, which switches the filter key in getData.
   */
  public boolean isSecnondClick = false;
  /**
   * Position last clicked in the side list, or -1 before any click; a click on the same position
   * toggles the selection.
   */
  public int index = -1;

  /**
   * Filter choice, for example: with isSecnondClick true and id 42 it sends
   * TwoLevelLiveTypeId==42; with it false and id 7 it sends LiveTypeId==7; with it false and id -1
   * it sends no Filters key.
   */
  private void getData() {
    paramMap.clear();
    if (isSecnondClick){
      paramMap.put("Filters", "TwoLevelLiveTypeId=="+id);
    }else {
      if (id != -1){
        paramMap.put("Filters", "LiveTypeId=="+id);
      }
    }

    // The category value is read from SPUtil on every request, so a change stored there applies
    // from the next request.
    paramMap.put("categoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
    paramMap.put("page", page);
    paramMap.put("pageSize", pageSize);
    // The page is captured at send time so the response can be compared with the page current when
    // it arrives.
    final int requestPage = page;
    HB_JW_RemoteRepository.getInstance().getLiverList1(paramMap)
        .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_LiveListBean>() {
          @Override
          public void success(HB_JW_LiveListBean response) {
            // A response is dropped if page has been lowered since it was sent: a page-3 request
            // answered after a refresh set page to 1 is ignored. showData itself reads the current
            // page, not requestPage.
            if (requestPage > page) {
              return;
            }
            showData(response);
          }
        });
  }

  /**
   * The list is cast to Serializable, so the caller must pass a serializable list such as an
   * ArrayList or the cast throws.
   */
  public static NewHomeChildrenFragmentHBJW getInstance(int id, List<HB_JW_TwoLevelLiveTypeListBean> secondTab,
      String onceTitle){
    NewHomeChildrenFragmentHBJW fragment = new NewHomeChildrenFragmentHBJW();
    Bundle bundle = new Bundle();
    bundle.putInt("id",id);
    bundle.putString("onceTitle",onceTitle);
    bundle.putSerializable("secondTab", (Serializable) secondTab);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_new_home_children;
  }

  @Override
  public void initView() {
    // Relies on the arguments that getInstance sets; a fragment created another way has no
    // arguments to read.
    firstId = getArguments().getInt("id");
    secondTab = (List<HB_JW_TwoLevelLiveTypeListBean>) getArguments().getSerializable("secondTab");
    onceTitle = getArguments().getString("onceTitle");
    // The first request therefore filters by the first-level LiveTypeId.
    id = firstId;
    getData();
    initRefresh();
    showSecond();
  }

  private void initRefresh(){
    refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to page 1 makes showData replace dataList instead of appending.
        page = 1;
        getData();
        // The refresh animation ends as soon as getData returns, without waiting for the
        // subscriber's success.
        refreshLayout.finishRefresh();
      }

      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // A later page only contributes its afterLiving entries in showData.
        page += 1;
        getData();
        refreshLayout.finishLoadMore();
      }
    });
    refreshLayout.setRefreshHeader(new HB_JW_ClassicsHeader(getActivity()));
    refreshLayout.setHeaderHeight(110.0F);
  }

  private void showData(HB_JW_LiveListBean response){
    HB_JW_LiveListResultBean result = response.getResult();

    // The list gets a 30 dp right margin when a second-level side list exists, leaving room for
    // it; otherwise the margin is 0. This is reapplied on every response.
    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) recycleView.getLayoutParams();
    if (secondTab != null && secondTab.size() > 0){
      params.rightMargin = HB_JW_ScreenTools.instance(context).dip2px(30);
    }else {
      params.rightMargin = HB_JW_ScreenTools.instance(context).dip2px(0);
    }
    recycleView.setLayoutParams(params);

    if (result != null){
      noDataText.setVisibility(View.GONE);
      noDataView.setVisibility(View.GONE);

      List<HB_JW_LiveStateBean> isLiving = result.getIsLiving();//直播中
      List<HB_JW_LiveStateBean> beforeLiving = result.getBeforeLiving();//未开直播
      List<HB_JW_LiveStateBean> afterLiving = result.getAfterLiving();//结束直播
      // On page 1 the list is rebuilt in the order live, upcoming, then finished entries.
      if (page == 1){
        dataList.clear();
        if (isLiving != null && isLiving.size() > 0){
          this.dataList.addAll(isLiving);
        }
        if (beforeLiving != null && beforeLiving.size() > 0){
          this.dataList.addAll(beforeLiving);
        }
        if (afterLiving != null && afterLiving.size() > 0){
          this.dataList.addAll(afterLiving);
        }
      }else {
        // Later pages append only finished entries; when there are none, a no-more-data toast
        // appears and the list stays as it was.
        if (afterLiving != null && afterLiving.size() > 0){
          this.dataList.addAll(afterLiving);
        }else {
          HB_JW_ToastUtil.showToast(getResources().getString(R.string.no_more_data));
        }
      }

      if (dataList != null && dataList.size() > 0){
        noDataText.setVisibility(View.GONE);
        noDataView.setVisibility(View.GONE);
        // The adapter is built once around dataList, and later calls just notify it, because it
        // already holds the mutated list.
        if (liveListAdapter == null){
          liveListAdapter = new LiveListAdapterHBJW(context,dataList);
          recycleView.setLayoutManager(new LinearLayoutManager(context));
          recycleView.setAdapter(liveListAdapter);
        }else {
          liveListAdapter.notifyDataSetChanged();
        }
      }else {
        noDataText.setVisibility(View.VISIBLE);
        noDataView.setVisibility(View.VISIBLE);
      }
    }else {
      noDataText.setVisibility(View.VISIBLE);
      noDataView.setVisibility(View.VISIBLE);
    }
  }

  private void showSecond(){
    if (secondTab != null && secondTab.size() > 0){
      secondRela.setVisibility(View.VISIBLE);
      HomeSecondTabAdapterHBJW secondTabAdapter = new HomeSecondTabAdapterHBJW(context,secondTab);
      secondRecycleView.setLayoutManager(new LinearLayoutManager(context));
      secondRecycleView.setAdapter(secondTabAdapter);
      secondTabAdapter.setOnItemClickListener(new HB_JW_BaseRecyclerAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
          HB_JW_Message message = new HB_JW_Message();
          // Clicking the same position toggles the filter. For example, the first click on
          // position 2 selects that tab's id, a second click returns to firstId and clears the
          // selection, and a third selects it again.
          if (index == position){//再次点击
            isSecnondClick = !isSecnondClick;
            if (isSecnondClick){//点击的二级类型
              id = secondTab.get(position).getId();
              secondTabAdapter.setItemSelect(position);
              message.setStr("tabchange_"+secondTab.get(position).getName());
            }else {//点击的是一级类型
              id = firstId;
              secondTabAdapter.setItemSelect(-1);
              message.setStr("tabchange_"+onceTitle);
            }
          }else {
            // A click on a different position always selects that tab, whatever the previous
            // toggle state.
            isSecnondClick = true;
            id = secondTab.get(position).getId();
            secondTabAdapter.setItemSelect(position);
            message.setStr("tabchange_"+secondTab.get(position).getName());
          }
          index = position;
          // 告诉上层 tab改变
          EventBus.getDefault().post(message);
          // page is reset so the results for the new filter replace dataList rather than append to
          // it.
          page = 1;
          refreshLayout.autoRefresh();
          getData();
        }
      });
    }else {
      secondRela.setVisibility(View.GONE);
    }
  }

}
