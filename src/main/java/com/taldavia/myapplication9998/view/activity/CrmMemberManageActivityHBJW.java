/*
 * Loads a staff list from the server, filtered by MemberCheckState==2 and optionally by name,
 * sorts it by pinyin with a letter side bar, and lets the user search, pick rows for deletion or
 * permission assignment, and invite new staff over WeChat. getData sends the filter, page and page
 * size; showData merges the rows into dataList, re-marks them for any active mode, sorts them, and
 * hands them to setAdapter. Row taps toggle selection and update selectNumber, selectMemberId and
 * selectList, which the sure button then uses. EventBus is registered in onCreate and unregistered
 * in onDestroy so that eventData can drop members deleted on another screen.
 */
package com.taldavia.myapplication9998.view.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.taldavia.myapplication9998.IViewback.HB_JW_IBasechild;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.utils.HB_JW_MyStatusBarUtil;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar;
import com.taldavia.myapplication9998.bean.HB_JW_CrmInvicateUrlBean;
import com.taldavia.myapplication9998.bean.HB_JW_CrmUserBean;
import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.bean.HB_JW_PostResultBeanHBJW;
import com.taldavia.myapplication9998.hbjwadapter.CrmMemberManageAdapterHBJW;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_ChatButtonHBJW;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_CommonPopupWindow;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.Cn2Spell;
import com.taldavia.myapplication9998.util.HB_JW_AppInstallUtil;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.SideBar;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

//CRM 员工管理
public class CrmMemberManageActivityHBJW extends HB_JW_BaseActivity {
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_menu)
    public ImageView barMenu;
    @BindView(R.id.search_edit_text)
    public EditText searchEditText;
    @BindView(R.id.search_text)
    public TextView searchText;
    @BindView(R.id.recycle_View)
    public RecyclerView recycleView;
    @BindView(R.id.add_button)
    public HB_JW_ChatButtonHBJW addbtn;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.serach_ima)
    public ImageView serachIma;
    @BindView(R.id.cacle)
    public TextView cacle;
    @BindView(R.id.select_num)
    public TextView selectNum;
    @BindView(R.id.sure)
    public TextView sure;
    @BindView(R.id.select_line)
    public LinearLayout selectLine;
    @BindView(R.id.side_bar)
    public SideBar sideBar;
    @BindView(R.id.main)
    public LinearLayout main;
    /**
     * Only the two accessors below read or write this field in this class.
     */
    public HB_JW_IBasechild HBJWIBasechild;

    /**
     * The adapter is built around this same list object, so it is changed in place with clear,
     * addAll and iterator removal, never reassigned, and each change is followed by
     * notifyDataSetChanged.
     */
    public List<HB_JW_CrmUserBean.ResultBean> dataList = new ArrayList<>();
    /**
     * Stays null until the first non-empty result reaches setAdapter, which is why every other use
     * checks it for null first.
     */
    public CrmMemberManageAdapterHBJW crmMemberManageAdapter;
    /**
     * A new popup is built on every menu tap and kept here so its own item handlers can dismiss
     * it.
     */
    public HB_JW_CommonPopupWindow barMenuPop;
    /**
     * The delete confirmation popup, rebuilt each time sure is pressed in delete mode so its
     * buttons can dismiss it.
     */
    public HB_JW_CommonPopupWindow tishiPop;
    /**
     * Request parameters for getData, cleared and refilled on each call. deleteMember uses its own
     * local map instead.
     */
    public HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Current name query. Empty means getData sends only the MemberCheckState filter.
     */
    public String searchStr = "";
    /**
     * Nothing in this class changes this value, so showData always takes its first-page branch and
     * replaces dataList on each load.
     */
    public int page = 1;
    /**
     * Each request asks for up to 300 rows in one page.
     */
    public int pageSize = 300;
    /**
     * Set from the bar menu. It picks which action sure runs, which label showData writes, and
     * which flags it puts on reloaded rows.
     */
    public int deleteOrEdit = 0;//0 删除员工，1 分配权限
    /**
     * Both actions behind sure refuse to run when this is zero or less. It is reset when a mode is
     * entered from the bar menu or the list reloads in a mode, not when the mode is cancelled.
     */
    public int selectNumber;//被选中员工的个数
    /**
     * Holds the id of the most recently selected row. deleteMember sends only this one id.
     */
    public int selectMemberId;//被选中员工的id
    /**
     * True while a delete or permission mode is active. showData reads it to decide whether fresh
     * rows get mode flags. Every assignment in this class sets a non-null value.
     */
    public Boolean isCancel = false;
    /**
     * Ids handed to the permission screen. Cleared when permission mode is entered or the list
     * reloads in a mode.
     */
    public ArrayList<Integer> selectList = new ArrayList<>();

    /**
     * Opens this screen with a plain intent that carries no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, CrmMemberManageActivityHBJW.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_crm_member_manage;
    }

    /**
     * Pairs with the register call in onCreate. Without it, EventBus would keep a reference to the
     * destroyed activity and keep calling eventData.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public HB_JW_IBasechild getHBJWIBasechild() {
        return HBJWIBasechild;
    }

    public void setHBJWIBasechild(HB_JW_IBasechild HBJWIBasechild) {
        this.HBJWIBasechild = HBJWIBasechild;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100://权限分配成功
                    // Only a result that carries an intent clears the edit, delete and select
                    // flags on every row and hides the selection bar.
                    if (data != null) {
                        for (int i = 0; i < dataList.size(); i++) {
                            dataList.get(i).setEdit(false);
                            dataList.get(i).setDelete(false);
                            dataList.get(i).setSelect(false);
                        }
                        if (crmMemberManageAdapter!=null){
                            crmMemberManageAdapter.notifyDataSetChanged();
                        }
                        selectLine.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the first load so that deletion messages arriving during setup still
        // reach eventData.
        EventBus.getDefault().register(this);
        HB_JW_MyStatusBarUtil.setStatusBarTrans(this, true);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Tapping the menu offers two modes. Each one sets the flags on every row, shows the
        // selection bar, resets the count, and closes the popup.
        barMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                barMenuPop = new HB_JW_CommonPopupWindow.Builder(CrmMemberManageActivityHBJW.this)
                        .setView(R.layout.pop_bar_menu)
                        .setBackGroundLevel(0.9f)
                        .setOutsideTouchable(true)
                        .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                            @Override
                            public void getChildView(View view, int layoutResId) {
                                TextView deleteText = view.findViewById(R.id.delete_text);
                                TextView editQuanxian = view.findViewById(R.id.edit_quanxian);
                                deleteText.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Entering delete mode sets isCancel, so reloads made
                                        // while in this mode mark new rows deletable too.
                                        isCancel = true;
                                        deleteOrEdit = 0;
                                        for (int i = 0; i < dataList.size(); i++) {
                                            dataList.get(i).setDelete(true);
                                            dataList.get(i).setEdit(false);
                                            dataList.get(i).setSelect(false);
                                        }
                                        if (crmMemberManageAdapter != null) {
                                            crmMemberManageAdapter.notifyDataSetChanged();
                                        }
                                        selectLine.setVisibility(View.VISIBLE);
                                        selectNum.setText("删除 : 已选 0 人");
                                        // In delete mode the count label is hidden with INVISIBLE,
                                        // which keeps its space in the layout. The tap handler
                                        // still updates its text.
                                        selectNum.setVisibility(View.INVISIBLE);
                                        selectNumber = 0;
                                        if (barMenuPop != null && barMenuPop.isShowing()) {
                                            barMenuPop.dismiss();
                                        }
                                    }
                                });

                                editQuanxian.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        isCancel = true;
                                        // Ids picked in an earlier permission session are dropped,
                                        // so only rows picked now reach the permission screen.
                                        selectList.clear();
                                        deleteOrEdit = 1;
                                        for (int i = 0; i < dataList.size(); i++) {
                                            dataList.get(i).setDelete(false);
                                            dataList.get(i).setEdit(true);
                                            dataList.get(i).setSelect(false);
                                        }
                                        if (crmMemberManageAdapter != null) {
                                            crmMemberManageAdapter.notifyDataSetChanged();
                                        }
                                        selectLine.setVisibility(View.VISIBLE);
                                        selectNum.setText("分配权限 : 已选 0 人");
                                        // Unlike delete mode, the running count is shown while
                                        // assigning permissions.
                                        selectNum.setVisibility(View.VISIBLE);
                                        selectNumber = 0;
                                        if (barMenuPop != null && barMenuPop.isShowing()) {
                                            barMenuPop.dismiss();
                                        }
                                    }
                                });
                            }
                        })
                        .create();
                // The popup is shown only when it is not already on screen.
                if (barMenuPop != null && !barMenuPop.isShowing()) {
                    barMenuPop.showAsDropDown(barMenu);
                }
            }
        });
        // Leaves either mode: clears isCancel and every row flag, so later reloads show plain
        // rows, then hides the selection bar.
        cacle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isCancel = false;
                for (int i = 0; i < dataList.size(); i++) {
                    dataList.get(i).setEdit(false);
                    dataList.get(i).setDelete(false);
                    dataList.get(i).setSelect(false);
                }
                if (crmMemberManageAdapter != null) {
                    crmMemberManageAdapter.notifyDataSetChanged();
                }
                selectLine.setVisibility(View.GONE);
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With deleteOrEdit at 0, sure asks for confirmation before deleting. Any other
                // value opens the permission screen.
                if (deleteOrEdit == 0) {//删除员工

                    if (selectNumber <= 0) {
                        HB_JW_ToastUtil.showToast("请选择要删除的员工");
                        return;
                    }

                    tishiPop = new HB_JW_CommonPopupWindow.Builder(CrmMemberManageActivityHBJW.this)
                            .setView(R.layout.pop_tishi_view)
                            .setBackGroundLevel(0.9f)
                            .setOutsideTouchable(true)
                            .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                                @Override
                                public void getChildView(View view, int layoutResId) {
                                    TextView tishiText = view.findViewById(R.id.tishi_text);
                                    TextView cancelView = view.findViewById(R.id.cacle);
                                    TextView sureView = view.findViewById(R.id.sure);
                                    // One confirmation text is used whatever the count, because
                                    // deleteMember removes only selectMemberId.
                                    tishiText.setText("是否确定删除此员工？");

                                    cancelView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Cancelling the confirmation leaves delete mode
                                            // entirely, not just the popup.
                                            isCancel = false;
                                            if (tishiPop != null && tishiPop.isShowing()) {
                                                tishiPop.dismiss();
                                            }
                                            for (int i = 0; i < dataList.size(); i++) {
                                                dataList.get(i).setEdit(false);
                                                dataList.get(i).setDelete(false);
                                                dataList.get(i).setSelect(false);
                                            }
                                            if (crmMemberManageAdapter!=null){
                                                crmMemberManageAdapter.notifyDataSetChanged();
                                            }
                                            selectLine.setVisibility(View.GONE);
                                        }
                                    });

                                    sureView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // The popup closes before the request starts. Row
                                            // flags and the bar are reset in deleteMember's
                                            // success handler.
                                            if (tishiPop != null && tishiPop.isShowing()) {
                                                tishiPop.dismiss();
                                            }
                                            //请求删除某个员工接口
                                            deleteMember();
                                        }
                                    });
                                }
                            })
                            .create();
                    if (tishiPop != null && !tishiPop.isShowing()) {
                        tishiPop.showAtLocation(main, Gravity.CENTER, 0, 0);
                    }
                } else {//分配权限
                    if (selectNumber <= 0) {
                        HB_JW_ToastUtil.showToast("请选择要分配的权限的员工");
                        return;
                    }

                    // Rows return to normal before the permission screen opens. selectList is not
                    // cleared here, because it is passed on below.
                    for (int i = 0; i < dataList.size(); i++) {
                        dataList.get(i).setEdit(false);
                        dataList.get(i).setDelete(false);
                        dataList.get(i).setSelect(false);
                    }
                    if (crmMemberManageAdapter!=null){
                        crmMemberManageAdapter.notifyDataSetChanged();
                    }

                    isCancel = false;
                    selectLine.setVisibility(View.GONE);
                    Intent intent = new Intent(CrmMemberManageActivityHBJW.this, MemberPermissionEditActivityHBJW.class);
                    // The picked ids go under the key "id". The screen's answer comes back to
                    // onActivityResult with request code 100.
                    intent.putIntegerArrayListExtra("id", selectList);
                    startActivityForResult(intent, 100);
                }
                // Runs after both branches, so the bar is hidden even while the delete
                // confirmation popup is still open.
                selectLine.setVisibility(View.GONE);
            }
        });
        addbtn.getButtonText().setText("添加");
        addbtn.getButtonImage().setImageResource(R.drawable.ic_chat_kefu);
        addbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The loading indicator is dismissed in both the failure and the success callback
                // before anything else runs.
                showLoading();
                HB_JW_RemoteRepository.getInstance().getCrmInvicateUrl()
                        .subscribe(new HB_JW_DefaultDisposableSubscriber<HB_JW_CrmInvicateUrlBean>() {
                            @Override
                            public void failure(String message) {
                                dissmissLoading();
                                super.failure(message);
                            }

                            @Override
                            public void success(HB_JW_CrmInvicateUrlBean bean) {
                                dissmissLoading();
                                System.out.println("&&&&&&" + bean.getResult());
                                String result = bean.getResult();
                                initUM();
                                // The invite link is the fixed join address with the server's
                                // result appended as the t query value.
                                String url = "http://app.oa-service.example/meeting/app/crm/join?t=" + result;
                                // The link is not shared straight away. cloneTextView first asks
                                // the user to confirm.
                                cloneTextView(url);
                            }
                        });
            }
        });

        // The search listeners are attached before the first load. That first load runs with an
        // empty searchStr, so it sends only the MemberCheckState filter.
        initSearch();
        getData();

        //侧边条的选择回调方法
        sideBar.setOnStrSelectCallBack(new SideBar.ISideBarSelectCallBack() {
            @Override
            public void onSelectStr(int index, String selectStr) {
                for (int i = 0; i < dataList.size(); i++) {
                    // The side bar scrolls to the first row whose pinyin starts with the chosen
                    // letter. Because dataList is sorted by pinyin, that row is the top of the
                    // letter's block. A name without pinyin counts as "#".
                    if (selectStr.equalsIgnoreCase((pinYinOf(dataList.get(i).getName()) + "#").substring(0, 1).toUpperCase())) {
                        // 选择到首字母出现的位置
                        ((LinearLayoutManager) recycleView.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                        break;
                    }
                }
            }
        });
    }

    /**
     * Shows a confirmation dialog. On confirm it builds a web share card from the invite link, the
     * company name and an icon, then shares it to WeChat. Any exception while building or showing
     * the dialog is swallowed, so on failure no dialog appears.
     */
    private void cloneTextView(final String uri) {
        try {
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setTitle("即将打开微信邀请员工")
                    .setMessage("是否确认退出？")
                    .setPositiveButton("确认",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    dialog.dismiss();
                                    UMWeb web = new UMWeb(uri);
                                    web.setTitle(HB_JW_GlobalStaticVar.OA_COMPANNY);//标题
                                    web.setDescription("邀请您加入示例OA系统");//描述

                                    // With no company icon set, the card falls back to the bundled
                                    // app icon.
                                    if (TextUtils.isEmpty(HB_JW_GlobalStaticVar.OA_ICON)) {
                                        web.setThumb(new UMImage(CrmMemberManageActivityHBJW.this, R.drawable.ic_app_icon));
                                    } else {
                                        web.setThumb(new UMImage(CrmMemberManageActivityHBJW.this, HB_JW_GlobalStaticVar.OA_ICON));
                                    }

                                    //检测是否安装微信
                                    if (!HB_JW_AppInstallUtil.isInstall2(CrmMemberManageActivityHBJW.this, "com.tencent.mm")) {
                                        HB_JW_ToastUtil.showToast(getResources().getString(R.string.share_no_weixin));
                                    } else {
                                        new ShareAction(CrmMemberManageActivityHBJW.this)
                                                .withMedia(web)
                                                .setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                                                .setCallback(new UMShareListener() {
                                                    @Override
                                                    public void onStart(SHARE_MEDIA share_media) {
                                                    }

                                                    @Override
                                                    public void onResult(SHARE_MEDIA share_media) {
                                                    }

                                                    @Override
                                                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                                    }

                                                    @Override
                                                    public void onCancel(SHARE_MEDIA share_media) {
                                                    }
                                                }).share();
                                    }
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create();
            dialog.show();
        } catch (Exception e) {
        }


    }

    /**
     * Sends one id, selectMemberId, to the delete endpoint. On success it shows the server's
     * message, leaves selection mode, and removes every row with that member id. On failure the
     * default subscriber handles the message and the list stays as it was.
     */
    private void deleteMember() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", selectMemberId);
        HB_JW_RemoteRepository.getInstance().postDeleteStaff(hashMap)
                .subscribe(new HB_JW_DefaultDisposableSubscriber<HB_JW_PostResultBeanHBJW>() {
                    @Override
                    public void success(HB_JW_PostResultBeanHBJW bean) {
                        HB_JW_ToastUtil.showToast(bean.getResult());
                        isCancel = false;
                        // When the list is empty or the adapter is missing, only isCancel is
                        // reset. The bar and the flags are left as they are.
                        if (dataList != null && dataList.size() > 0 && crmMemberManageAdapter != null) {
                            // Rows are removed through the iterator. Removing them from the list
                            // inside this loop would make the iterator throw
                            // ConcurrentModificationException.
                            Iterator<HB_JW_CrmUserBean.ResultBean> iterator = dataList.iterator();
                            while (iterator.hasNext()) {
                                int memberId = iterator.next().getMemberId();
                                if (memberId == selectMemberId) {//删除的是当前删除选定的人
                                    iterator.remove(); //在这里使用迭代器
                                }
                            }
                            for (int i = 0; i < dataList.size(); i++) {
                                dataList.get(i).setEdit(false);
                                dataList.get(i).setDelete(false);
                                dataList.get(i).setSelect(false);
                            }
                            crmMemberManageAdapter.notifyDataSetChanged();//删除成功后，将数据更新一下。
                            selectLine.setVisibility(View.GONE);
                        }
                    }
                });
    }

    private void getData() {
        // The query is captured when the request is sent. The success handler drops a response
        // whose query no longer matches searchStr. Example: typing "张" and then "张三" sends two
        // requests; if the "张" reply arrives last, "张" differs from "张三" and that reply is
        // ignored.
        final String query = searchStr;
        hashMap.clear();
        if (!TextUtils.isEmpty(searchStr)) {//按名称模糊搜索
            // The filter string joins conditions with commas: the fixed state condition, plus
            // name@= followed by the raw query when one is present.
            hashMap.put("filters", "MemberCheckState==2,name@=" + searchStr);
        } else {
            hashMap.put("filters", "MemberCheckState==2");
        }

        hashMap.put("page", page);
        hashMap.put("pageSize", pageSize);
        HB_JW_RemoteRepository.getInstance().getStaffList(hashMap)
                .subscribe(new HB_JW_DefaultDisposableSubscriber<HB_JW_CrmUserBean>() {
                    @Override
                    public void failure(String message) {
                        super.failure(message);
                    }

                    @Override
                    public void success(HB_JW_CrmUserBean bean) {
                        // A null bean is ignored. A null or empty result list goes on to showData,
                        // which shows the empty state.
                        if (bean != null && query.equals(searchStr)) {
                            List<HB_JW_CrmUserBean.ResultBean> result = bean.getResult();
                            showData(result);
                        }
                    }
                });
    }

    private void initSearch() {
        // The search button reloads only when the box is not empty. Clearing the box is handled by
        // the text watcher below.
        searchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchStr = searchEditText.getText().toString();
                if (!TextUtils.isEmpty(searchStr)) {

                    getData();
                }
            }
        });

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit triggers a request, including deleting back to empty, which reloads
                // the list without a name filter. The query check in getData discards replies that
                // are out of date.
                searchStr = editable.toString();
                getData();
            }
        });
    }

    private void setAdapter() {
        // On the first call it creates the adapter and the linear layout manager. On later calls
        // it only refreshes, because the adapter already holds dataList.
        if (crmMemberManageAdapter == null) {
            crmMemberManageAdapter = new CrmMemberManageAdapterHBJW(CrmMemberManageActivityHBJW.this, dataList);
            recycleView.setLayoutManager(new LinearLayoutManager(CrmMemberManageActivityHBJW.this));
            recycleView.setAdapter(crmMemberManageAdapter);
        } else {
            crmMemberManageAdapter.notifyDataSetChanged();
        }

        // The click listener is set again on every call, using the current adapter and dataList.
        crmMemberManageAdapter.setOnItemClickListener(new HB_JW_BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                try {
                    HB_JW_CrmUserBean.ResultBean resultBean = dataList.get(position);
                    // A row that is in neither mode opens the member detail screen for its member
                    // id.
                    if (!resultBean.isEdit() && !resultBean.isDelete()) {
                        int memberId = resultBean.getMemberId();
                        CrmMemberDetailActivityHBJW.start(CrmMemberManageActivityHBJW.this, memberId);
                    } else {
                        if (resultBean.isDelete()) {//是删除员工
                            // In delete mode the adapter is also given the tapped position before
                            // the row's select flag is flipped.
                            crmMemberManageAdapter.setSelect(position);
                            resultBean.setSelect(resultBean.isSelect() ? false : true);
                        } else {
                            resultBean.setSelect(resultBean.isSelect() ? false : true);
                        }

                        // The whole list is redrawn so that the select flag change, and any change
                        // the adapter made, are shown.
                        crmMemberManageAdapter.notifyDataSetChanged();

                        // The count moves by one on each toggle. Selecting two rows gives 2, and
                        // deselecting one of them gives 1. Each newly selected id is appended to
                        // selectList and also becomes selectMemberId; a deselected one leaves selectList.
                        if (resultBean.isSelect()) {//被选中的员工
                            selectNumber += 1;
                            selectMemberId = resultBean.getMemberId();
                            selectList.add(selectMemberId);
                        } else {
                            selectNumber -= 1;
                            selectList.remove(Integer.valueOf(resultBean.getMemberId()));
                        }

                        // The label follows the tapped row's mode, because showData and the menu
                        // give every row the same mode.
                        if (resultBean.isEdit()) {
                            selectNum.setText("分配权限 : 已选 " + selectNumber + " 人");
                        } else {
                            selectNum.setText("删除 : 已选 " + selectNumber + " 人");
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * A non-empty result shows the list and hides the empty view, then refills, sorts and binds
     * the data. A null or empty result shows the empty view on the first page, and otherwise shows
     * a no-more-data toast.
     */
    private void showData(List<HB_JW_CrmUserBean.ResultBean> ResultBean) {
        if (ResultBean != null && ResultBean.size() > 0) {
            recycleView.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
            if (page == 1) {
                dataList.clear();
                if (ResultBean.size() > 0) {
                    // While a mode is active, old selections no longer match the new rows, so the
                    // count and ids are reset. Example: in delete mode with 2 rows picked, typing
                    // a search reloads the list and the label reads "删除 : 已选 0 人" on unselected,
                    // deletable rows.
                    if (isCancel) {
                        selectNumber = 0;
                        selectList.clear();
                        selectNum.setText((deleteOrEdit == 0 ? "删除" : "分配权限") + " : 已选 0 人");
                        if (deleteOrEdit == 0) {
                            for (int i = 0; i < ResultBean.size(); i++) {
                                ResultBean.get(i).setDelete(true);
                                ResultBean.get(i).setEdit(false);
                                ResultBean.get(i).setSelect(false);
                            }
                        } else {
                            for (int i = 0; i < ResultBean.size(); i++) {
                                ResultBean.get(i).setDelete(false);
                                ResultBean.get(i).setEdit(true);
                                ResultBean.get(i).setSelect(false);
                            }
                        }
                        dataList.addAll(ResultBean);
                    } else {
                        dataList.addAll(ResultBean);
                    }
                }
            } else {
                // Later pages are appended, not swapped in, with the same mode flags. The count is
                // not reset, so earlier selections remain.
                if (ResultBean.size() > 0) {
                    if (isCancel) {
                        if (deleteOrEdit == 0) {
                            for (int i = 0; i < ResultBean.size(); i++) {
                                ResultBean.get(i).setDelete(true);
                                ResultBean.get(i).setEdit(false);
                                ResultBean.get(i).setSelect(false);
                            }
                        } else {
                            for (int i = 0; i < ResultBean.size(); i++) {
                                ResultBean.get(i).setDelete(false);
                                ResultBean.get(i).setEdit(true);
                                ResultBean.get(i).setSelect(false);
                            }
                        }
                        dataList.addAll(ResultBean);
                    } else {
                        dataList.addAll(ResultBean);
                    }
                }
            }

            //将员工列表按照拼音顺序进行排列
            Collections.sort(dataList, new Comparator<HB_JW_CrmUserBean.ResultBean>() {
                @Override
                public int compare(HB_JW_CrmUserBean.ResultBean u1, HB_JW_CrmUserBean.ResultBean u2) {
                    String name1 = u1.getName();
                    String name2 = u2.getName();
                    try {
                        String s1 = pinYinOf(name1);
                        String s2 = pinYinOf(name2);
                        //将拼音的首字母换成大写
                        String py1 = s1.isEmpty() ? "#" : s1.substring(0, 1).toUpperCase();
                        String py2 = s2.isEmpty() ? "#" : s2.substring(0, 1).toUpperCase();
                        //判断字母是否在A-Z之间，不是的改为#
                        if (!py1.matches("[A-Z]")) {
                            py1 = "#";
                        }
                        if (!py2.matches("[A-Z]")) {
                            py2 = "#";
                        }
                        //将“#”排在最后
                        if (py1.equals("#") && !py2.equals("#")) {
                            return 1;
                        } else if (!py1.equals("#") && py2.equals("#")) {
                            return -1;
                        } else {
                            return s1.compareToIgnoreCase(s2);
                        }
                    } catch (Exception e) {
                        return -1;
                    }
                }
            });

            // Binding runs after sorting, so the adapter and the side bar search both see rows in
            // pinyin order.
            setAdapter();
        } else {
            if (page == 1) {
                noDataView.setVisibility(View.VISIBLE);
                recycleView.setVisibility(View.GONE);
            } else {
                HB_JW_ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }
        }
    }

    /**
     * Returns the pinyin from Cn2Spell, or an empty string when it returns null or throws. Callers
     * therefore always get a non-null string, and empty means no pinyin.
     */
    private static String pinYinOf(String name) {
        try {
            String s = Cn2Spell.getPinYin(name);
            return s == null ? "" : s;
        } catch (Exception e) {
            return "";
        }
    }

    @Subscribe
    public void eventData(HB_JW_Message message) {
        if (message != null) {
            String str = message.getStr();
            if (!TextUtils.isEmpty(str)) {
                if (str.contains("delete_member_succsee_")) {
                    int indexOf = str.indexOf("delete_member_succsee_");
                    //取前缀之后的员工id
                    String substring = str.substring(indexOf + "delete_member_succsee_".length());
                    int memberId = Integer.parseInt(substring);
                    // With no rows or no adapter yet, the message is ignored, because there is
                    // nothing on screen to remove.
                    if (dataList != null && dataList.size() > 0 && crmMemberManageAdapter != null) {
                        Iterator<HB_JW_CrmUserBean.ResultBean> iterator = dataList.iterator();
                        while (iterator.hasNext()) {
                            int id = iterator.next().getMemberId();
                            if (id == memberId) {//删除的是当前删除选定的人
                                iterator.remove(); //在这里使用迭代器
                                // The adapter is refreshed after each removed row. The iterator
                                // removal keeps the loop valid while this happens.
                                crmMemberManageAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        }
    }

}
