/*
 * Shows a paged list of customers in one of three modes, chosen by the launch extra formWhere (0,
 * 1 or 2), and lets the user narrow it by member, sort order and filter criteria. The state is
 * held in fields: page, sort and filters, plus the member clause kept in memberFilter. getData
 * turns these into a request map and picks a remote endpoint from the mode and
 * HB_JW_GlobalStaticVar.OA_crmRole. Results flow through setPageContorl into the page control and
 * through showData into the shared dataList and its adapter. The title, sort and filter pop-ups
 * each rewrite sort or filters, reset or keep page, and then call getData again. Chip selections
 * are read from SPUtil boolean keys named after the chip labels, and setShaiXuanState removes all
 * of them on create and on destroy.
 */
package com.taldavia.myapplication9998.view.activity;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.utils.HB_JW_MyStatusBarUtil;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar;
import com.taldavia.myapplication9998.bean.HB_JW_Address;
import com.taldavia.myapplication9998.bean.HB_JW_CrmUserBean;
import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.bean.HB_JW_MyCustomerListBean;
import com.taldavia.myapplication9998.bean.HB_JW_ShaixuanBean;
import com.taldavia.myapplication9998.hbjwadapter.CrmChartMemberAdapterHBJW;
import com.taldavia.myapplication9998.hbjwadapter.MyCustomerAdapterHBJW;
import com.taldavia.myapplication9998.hbjwadapter.ShaixuanAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_CommonPopupWindow;
import com.taldavia.myapplication9998.hbjwcustom.PageControl;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.service.MyPhoneListener;
import com.taldavia.myapplication9998.util.AutoForcePermissionUtils;
import com.taldavia.myapplication9998.util.HB_JW_KeyboardUtil;
import com.taldavia.myapplication9998.util.HB_JW_LogUtil;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.HB_JW_XmlUtil;
import com.taldavia.myapplication9998.util.SPUtil;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的客户
 **/
public class MineCustomerActivityHBJW extends HB_JW_BaseActivity {
    /**
     * ButterKnife injects these views, so they are only usable after the base activity has bound
     * the layout returned by getLayoutId; onCreate relies on that and runs super.onCreate before
     * touching any of them.
     */
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.bar_edit)
    public TextView barEdit;

    @BindView(R.id.title_line)
    public LinearLayout titleLine;
    @BindView(R.id.arror_ima)
    public ImageView arror_ima;
    @BindView(R.id.paixu_text)
    public TextView paixuText;
    @BindView(R.id.paixu_line)
    public LinearLayout paixuLine;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.shaixuan_text)
    public TextView shaixuanText;
    @BindView(R.id.shaixuan_line)
    public LinearLayout shaixuanLine;
    @BindView(R.id.page_contorl)
    public PageControl pageContorl;
    @BindView(R.id.recycleView)
    public RecyclerView recycleView;
    @BindView(R.id.main)
    public LinearLayout main;
    /**
     * The call-state listener and telephony manager are created lazily on the first call tap in
     * showData and reused after that; onDestroy stops the listening and nulls both.
     */
    public MyPhoneListener myPhoneListener;
    public TelephonyManager tm;
    public final String MytempStr = "";

    /**
     * Container inside the filter pop, assigned each time that pop builds its views; choseAreas
     * uses it as the picker's decor view, so the area picker can only be shown after the filter
     * pop has been built at least once.
     */
    public RelativeLayout relaMain;
    /**
     * Starts as the launch extra, with -1 when that extra is missing. In modes 0 and 1 it is
     * replaced by the member id picked in the title list. Mode 2 puts it into its memberId clause.
     */
    public int userId;//操作人；
    /**
     * Holds the member clause with its trailing comma, or the empty string when no single member
     * is picked; the filter pop's confirm and cancel handlers rebuild filters from it in modes 0
     * and 1.
     */
    public String memberFilter = "";//标题选中成员的条件，筛选时放在前面
    /**
     * Each pop field is rebuilt on every tap that opens it; the fields exist so that the handlers
     * inside a pop can dismiss the instance currently showing.
     */
    public HB_JW_CommonPopupWindow addPop;//添加客户
    public HB_JW_CommonPopupWindow paixuPop;
    public HB_JW_CommonPopupWindow shaixunpPop;
    public HB_JW_CommonPopupWindow titlePop;
    /**
     * Set by the filter adapter through setSearchListener; the filter confirm handler reads its
     * text to build the keyword clause, so it depends on the adapter having reported its field
     * first.
     */
    public EditText searchEditText;
    public MyCustomerAdapterHBJW myCustomerAdapter;
    /**
     * Selects the title, the default sort, the endpoints used in getData and which sort attributes
     * are offered; any value other than 0, 1 or 2 makes getData send no request.
     */
    public int formWhere;//0 从我的客户，1从跟进记录，2从客户资源跳转
    /**
     * A single request map shared by getData and the staff-list request in the title pop; each
     * user clears it first, so keys from one request never carry over into the other.
     */
    public final HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * One-based page index sent with each list request; sort and filter changes reset it to 1, and
     * the page control sets it directly.
     */
    public int page = 1;
    /**
     * Page size sent with every list request; setPageContorl divides the total by the literal 20,
     * so the two must stay equal for the page count to match the pages the server returns.
     */
    public final int pageSize = 20;

    /**
     * Puts the member id and the mode into the intent under the keys "userId" and "formWhere",
     * which onCreate reads back with -1 as the default for both.
     */
    public static void start(Context context, int userId, int type) {
        Intent intent = new Intent(context, MineCustomerActivityHBJW.class);
        intent.putExtra("userId", userId);
        intent.putExtra("formWhere", type);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_customer;
    }

    /**
     * Sets up the mode from the intent, wires the title bar, the add pop, the page control and the
     * member picker, and loads the first page when a user id was given.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so eventData receives HB_JW_Message posts
        // only while this screen exists.
        EventBus.getDefault().register(this);
        HB_JW_MyStatusBarUtil.setStatusBarTrans(this, true);
        userId = getIntent().getIntExtra("userId", -1);
        formWhere = getIntent().getIntExtra("formWhere", -1);
        // Clears sort, filters, areaStr and every chip key first, so the mode branches below start
        // from empty values and no chip state from an earlier visit shows as selected.
        setShaiXuanState();
        // Mode 0 sorts by descending id and shows the add button; mode 1 sorts by descending
        // lastServiceTime; mode 2 sends no sort and limits the list to the given member. For
        // example, userId 12 in mode 2 gives filters "memberId==12,", and getData sends
        // "memberId==12".
        if (formWhere == 0) {
            sort = "-id";
            barEdit.setVisibility(View.VISIBLE);
            barEdit.setText("添加");
            barTitle.setText("我的客户");
        } else if (formWhere == 1) {
            sort = "-lastServiceTime";
            barTitle.setText("跟进记录");
        } else if (formWhere == 2) {
            sort = "";
            filters = "memberId==" + userId + ",";
            barTitle.setText("客户资源");
        }

        // The arrow that hints at the member picker is hidden only in mode 2 when the role is not
        // 1; the title click handler below also refuses to open the picker in mode 2, whatever the
        // role.
        if ((HB_JW_GlobalStaticVar.OA_crmRole != 1) && formWhere == 2) {
            arror_ima.setVisibility(View.GONE);
        } else {
            arror_ima.setVisibility(View.VISIBLE);
        }

        barBack.setVisibility(View.VISIBLE);
        barTitle.setVisibility(View.VISIBLE);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // The add button is only made visible in mode 0, so in practice this handler runs only
        // from the customer list.
        barEdit.setTextColor(getResources().getColor(R.color.app_blue));
        barEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a bottom sheet with three ways to add a customer (from contacts, from a
                // file, by hand) plus a cancel entry; each entry starts its activity and then
                // dismisses the sheet.
                addPop = new HB_JW_CommonPopupWindow.Builder(MineCustomerActivityHBJW.this)
                        .setView(R.layout.pop_three_text_bottom_view)//设置布局
                        .setBackGroundLevel(0.9f)//设置透明等级
                        .setOutsideTouchable(true)//设置pop外的布局点击后pop消失
                        .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                            @Override
                            public void getChildView(View view, int layoutId) {
                                TextView contactAdd = (TextView) view.findViewById(R.id.contact_add);
                                TextView fileAdd = (TextView) view.findViewById(R.id.file_add);
                                TextView selfAdd = (TextView) view.findViewById(R.id.self_add);
                                TextView cacle = (TextView) view.findViewById(R.id.cacle);
                                cacle.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (addPop != null && addPop.isShowing()) {
                                            addPop.dismiss();
                                        }
                                    }
                                });
                                contactAdd.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Runtime permissions only exist from Android M on, so
                                        // older versions open the contact import directly; newer
                                        // ones ask for READ_CONTACTS and open it only when
                                        // granted, with a toast otherwise.
                                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                            AddCustomerFormContactActivityHBJW.start(MineCustomerActivityHBJW.this);
                                        } else {
                                            AutoForcePermissionUtils.requestPermissions(MineCustomerActivityHBJW.this,
                                                    new AutoForcePermissionUtils.PermissionCallback() {
                                                        @Override
                                                        public void onPermissionGranted() {
                                                            AddCustomerFormContactActivityHBJW.start(MineCustomerActivityHBJW.this);
                                                        }

                                                        @Override
                                                        public void onPermissionDenied() {
                                                            HB_JW_ToastUtil.showToast("权限被拒绝，无法获取通讯录信息！");
                                                        }
                                                    }, Manifest.permission.READ_CONTACTS);
                                        }
                                        // The sheet is dismissed right after the request starts,
                                        // without waiting for the permission result, which arrives
                                        // through the callback.
                                        if (addPop != null && addPop.isShowing()) {
                                            addPop.dismiss();
                                        }
                                    }
                                });
                                fileAdd.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        CrmFileAddCustomerActivityHBJW.start(MineCustomerActivityHBJW.this);
                                        if (addPop != null && addPop.isShowing()) {
                                            addPop.dismiss();
                                        }
                                    }
                                });
                                selfAdd.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Opens the manual add form for the current userId, with
                                        // 0, 5 and four empty strings as the remaining arguments.
                                        AddOrEditCustomerActivityHBJW.start(MineCustomerActivityHBJW.this, userId, 0, 5, "", "", "", "");
                                        if (addPop != null && addPop.isShowing()) {
                                            addPop.dismiss();
                                        }
                                    }
                                });
                            }
                        })
                        .create();
                // The builder sets the pop up but does not show it; this shows it anchored at the
                // bottom of the root layout unless it is already showing.
                if (addPop != null && !addPop.isShowing()) {
                    addPop.showAtLocation(main, Gravity.BOTTOM, 0, 0);
                }
            }
        });

        // With no userId extra nothing is loaded at start, and the list stays empty until a member
        // is picked or a page is changed.
        if (userId != -1) {
            getData();
        }

        // A page change hides the soft keyboard if it is up, stores the new page and reloads; sort
        // and filters are left unchanged, so the same query is paged.
        pageContorl.setPageChangeListener(new PageControl.OnPageChangeListener() {
            @Override
            public void pageChanged(PageControl pageControl, int currentPage) {
                if (HB_JW_KeyboardUtil.isSoftInputShow(MineCustomerActivityHBJW.this)) {
                    HB_JW_KeyboardUtil.hideSoftInput(MineCustomerActivityHBJW.this);
                }
                page = currentPage;
                getData();
            }
        });

        titleLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The member picker opens only for role 1 and outside mode 2. The arrow turns 0 to
                // 180 degrees on open, and the dismiss listener turns it from 180 to 360 degrees,
                // which looks the same as its starting position.
                if ((HB_JW_GlobalStaticVar.OA_crmRole == 1)&&(formWhere!=2)) {
                    ObjectAnimator.ofFloat(arror_ima, "rotation", 0f, 180f).setDuration(500).start();
                    // The staff list is fetched each time the pop builds its views, so the picker
                    // always shows the current staff.
                    titlePop = new HB_JW_CommonPopupWindow.Builder(MineCustomerActivityHBJW.this)
                            .setView(R.layout.pop_title_list)//设置布局
                            .setBackGroundLevel(0.9f)//设置透明等级
                            .setOutsideTouchable(true)//设置pop外的布局点击后pop消失
                            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//设置宽高
                            .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                                @Override
                                public void getChildView(View view, int layoutId) {
                                    RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycle_view);
                                    //拿到公司员工信息
                                    hashMap.clear();
                                    // Asks for up to 500 staff at once with the condition
                                    // MemberCheckState==2, so the picker is one unpaged list.
                                    hashMap.put("filters", "MemberCheckState==2");
                                    hashMap.put("pageSize", 500);
                                    HB_JW_RemoteRepository.getInstance().getStaffList(hashMap).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_CrmUserBean>() {
                                        @Override
                                        public void success(HB_JW_CrmUserBean bean) {
                                            if (bean != null) {
                                                // Loading the staff list also clears sort, filters,
                                                // areaStr and all chip keys, so picking a member
                                                // starts from an unsorted, unfiltered query apart
                                                // from the member clause set below.
                                                setShaiXuanState();
                                                List<HB_JW_CrmUserBean.ResultBean> result = bean.getResult();
                                                // An empty or missing staff list leaves the pop's
                                                // recycler without an adapter, so nothing can be
                                                // picked.
                                                if (result != null && result.size() > 0) {
                                                    // A synthetic whole-company row is put at index 0 of
                                                    // the result list. Its id is -1 and its photo comes
                                                    // from the "oa_crm_company_photo" preference.
                                                    // Because it shifts the real staff down by one,
                                                    // adapter positions index straight into this same
                                                    // list.
                                                    HB_JW_CrmUserBean.ResultBean resultBean = new HB_JW_CrmUserBean.ResultBean();
                                                    resultBean.setName("全公司");
                                                    resultBean.setPhoto(SPUtil.getInstance().getString("oa_crm_company_photo"));
                                                    resultBean.setId(-1);
                                                    result.add(0, resultBean);
                                                    HB_JW_BaseRecyclerAdapter<CrmChartMemberAdapterHBJW.ViewHolder> adapter = new CrmChartMemberAdapterHBJW(MineCustomerActivityHBJW.this, result);
                                                    recyclerView.setLayoutManager(new LinearLayoutManager(MineCustomerActivityHBJW.this));
                                                    recyclerView.setAdapter(adapter);
                                                    adapter.setOnItemClickListener(new HB_JW_BaseRecyclerAdapter.OnItemClickListener() {
                                                        @Override
                                                        public void onItemClick(View itemView, int position) {
                                                            HB_JW_CrmUserBean.ResultBean member = result.get(position);
                                                            // The title falls back to the mode's own heading
                                                            // only for a row whose id is 0; any other row, the
                                                            // inserted whole-company row (id -1) included, shows
                                                            // its name as the title.
                                                            if (member.getId() == 0) {
                                                                if (formWhere == 0) {
                                                                    barTitle.setText("我的客户");
                                                                } else if (formWhere == 1) {
                                                                    barTitle.setText("跟进记录");
                                                                } else if (formWhere == 2) {
                                                                    barTitle.setText("客户资源");
                                                                }
                                                            } else {
                                                                barTitle.setText(member.getName());
                                                            }
                                                            // The member id of the picked row becomes the
                                                            // operator. A value of 0 or below replaces filters
                                                            // with an empty string, so no member clause is sent
                                                            // and the list is not limited to one member. The
                                                            // filter pop keeps this clause in front of its terms.
                                                            userId = member.getMemberId();
                                                            if (userId > 0) {
                                                                filters = "memberid==" + userId + ",";
                                                            } else {
                                                                filters = "";
                                                            }
                                                            memberFilter = filters;
                                                            getData();
                                                            if (titlePop != null && titlePop.isShowing()) {
                                                                titlePop.dismiss();
                                                            }
                                                        }
                                                    });
                                                }
                                            }
                                        }
                                    });
                                }
                            })
                            .create();
                    if (titlePop != null && !titlePop.isShowing()) {
                        titlePop.showAsDropDown(titleLine);
                    }
                    // The dismiss listener is attached after the pop is shown, and again on each
                    // open, since the pop object is new each time.
                    if (titlePop != null) {
                        titlePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                ObjectAnimator.ofFloat(arror_ima, "rotation", 180f, 360f).setDuration(500).start();
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Builds the request map from page, pageSize, sort and filters and calls the endpoint for the
     * current mode and role. Every successful response goes through the same two steps,
     * setPageContorl with the total and then showData with the rows. A null bean is ignored, and
     * failures are left to the default subscriber.
     */
    private void getData() {
        // The map is shared with the staff request, so it is cleared to drop keys such as
        // "filters" that the other request put there.
        hashMap.clear();
        hashMap.put("page", page);
        hashMap.put("pageSize", pageSize);

        // Sort is sent under "Sorts" only when non-empty; mode 2 and a cleared state leave the
        // order to the server.
        if (!TextUtils.isEmpty(sort)) {
            hashMap.put("Sorts", sort);
        }
        // Each clause in filters ends with a comma, and only the last comma is cut off before
        // sending. For example, "memberid==7,statusType==2," is sent as
        // "memberid==7,statusType==2". Because of this cut, filters must always end in a comma
        // whenever it is non-empty.
        if (!TextUtils.isEmpty(filters)) {
            hashMap.put("Filters", filters.substring(0, filters.length() - 1));
        }
        // Mode 0 uses the all-staff customer endpoint for role 1 and the own-customer endpoint for
        // any other role.
        if (formWhere == 0) {
            if (HB_JW_GlobalStaticVar.OA_crmRole == 1) {
                HB_JW_RemoteRepository.getInstance().getAllStaffCustomerList(hashMap).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_MyCustomerListBean>() {
                    @Override
                    public void failure(String error) {
                        super.failure(error);
                    }

                    @Override
                    public void success(HB_JW_MyCustomerListBean bean) {
                        if (bean != null) {
                            setPageContorl(bean.getTotal());
                            List<HB_JW_MyCustomerListBean.ResultBean> list = bean.getResult();
                            showData(list);
                        }
                    }
                });
            } else {
                HB_JW_RemoteRepository.getInstance().getMyCustomerList(hashMap).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_MyCustomerListBean>() {
                    @Override
                    public void failure(String error) {
                        super.failure(error);
                    }

                    @Override
                    public void success(HB_JW_MyCustomerListBean bean) {
                        if (bean != null) {
                            setPageContorl(bean.getTotal());
                            List<HB_JW_MyCustomerListBean.ResultBean> list = bean.getResult();
                            showData(list);
                        }
                    }
                });
            }

        } else if (formWhere == 1) {
            // Mode 1 follows the same role split using the service-record endpoints.
            if (HB_JW_GlobalStaticVar.OA_crmRole == 1) {
                HB_JW_RemoteRepository.getInstance().getAllStaffServiceList(hashMap).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_MyCustomerListBean>() {
                    @Override
                    public void failure(String error) {
                        super.failure(error);
                    }

                    @Override
                    public void success(HB_JW_MyCustomerListBean bean) {
                        if (bean != null) {
                            setPageContorl(bean.getTotal());
                            List<HB_JW_MyCustomerListBean.ResultBean> list = bean.getResult();
                            showData(list);
                        }
                    }
                });
            } else {
                HB_JW_RemoteRepository.getInstance().getServiceList(hashMap).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_MyCustomerListBean>() {
                    @Override
                    public void failure(String error) {
                        super.failure(error);
                    }

                    @Override
                    public void success(HB_JW_MyCustomerListBean bean) {
                        if (bean != null) {
                            setPageContorl(bean.getTotal());
                            List<HB_JW_MyCustomerListBean.ResultBean> list = bean.getResult();
                            showData(list);
                        }
                    }
                });
            }
        } else if (formWhere == 2) {
            // Mode 2 always uses the all-staff customer endpoint; the memberId clause that
            // onCreate and the filter pop keep in filters limits it to one member.
            HB_JW_RemoteRepository.getInstance().getAllStaffCustomerList(hashMap).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_MyCustomerListBean>() {
                @Override
                public void failure(String error) {
                    super.failure(error);
                }

                @Override
                public void success(HB_JW_MyCustomerListBean bean) {
                    if (bean != null) {
                        setPageContorl(bean.getTotal());
                        List<HB_JW_MyCustomerListBean.ResultBean> list = bean.getResult();
                        showData(list);
                    }
                }
            });
        }

    }

    /**
     * Rounds the total up to whole pages of 20. For example, a total of 45 gives 45 / 20 = 2 with
     * remainder 5, so 3 pages; a total of 40 gives exactly 2; a total of 0 gives 0 pages.
     */
    private void setPageContorl(int total) {
        int pageCount = 0;
        if (total % 20 == 0) {
            pageCount = total / 20;
        } else {
            pageCount = total / 20 + 1;
        }
        pageContorl.setInit(pageCount);
    }

    /**
     * Resets the three query-related strings and removes every chip key that the sort and filter
     * pops read, so the next pop opens with nothing selected. It runs in onCreate, when the staff
     * list loads and in onDestroy.
     */
    private void setShaiXuanState() {
        areaStr = "";
        filters = "";
        sort = "";
        // These keys must match the labels built in onViewClicked, since the pops read selection
        // state from SPUtil under the very same strings.
        SPUtil.getInstance().remove("一周未跟进");
        SPUtil.getInstance().remove("两周未跟进");
        SPUtil.getInstance().remove("三周未跟进");
        SPUtil.getInstance().remove("已过期");
        SPUtil.getInstance().remove("新建客户");
        SPUtil.getInstance().remove("初步接洽");
        SPUtil.getInstance().remove("持续跟进");
        SPUtil.getInstance().remove("报价客户");
        SPUtil.getInstance().remove("合作客户");
        SPUtil.getInstance().remove("搁置客户");
        SPUtil.getInstance().remove("重要客户");
        SPUtil.getInstance().remove("普通客户");
        SPUtil.getInstance().remove("一般客户");
        SPUtil.getInstance().remove("公海");
        SPUtil.getInstance().remove("个人");
        SPUtil.getInstance().remove("正序");
        SPUtil.getInstance().remove("倒序");
        SPUtil.getInstance().remove("跟进时间");
        SPUtil.getInstance().remove("添加时间");
        SPUtil.getInstance().remove("客户状态");
        SPUtil.getInstance().remove("重要程度");
        SPUtil.getInstance().remove("跟进次数");
        SPUtil.getInstance().remove("成交额");
    }

    /**
     * Shows the rows, or the empty view when the list is null or empty. The adapter is created
     * once around dataList, and later calls refill that same list and notify it. The click and
     * call listeners are set again on every call.
     */
    private void showData(List<HB_JW_MyCustomerListBean.ResultBean> list) {
        // On an empty result dataList is left as it was and only hidden. A row deleted through
        // eventData while the list is hidden is therefore still removed from the old contents.
        if (list != null && list.size() > 0) {
            noDataView.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            // dataList is refilled in place rather than replaced, because the adapter was built
            // around this list instance and would not see a new one.
            dataList.clear();
            dataList.addAll(list);

            if (dataList != null && dataList.size() > 0) {
                if (myCustomerAdapter == null) {
                    myCustomerAdapter = new MyCustomerAdapterHBJW(MineCustomerActivityHBJW.this,
                            dataList, formWhere);
                    recycleView.setLayoutManager(new LinearLayoutManager(MineCustomerActivityHBJW.this));
                    recycleView.setAdapter(myCustomerAdapter);
                } else {
                    myCustomerAdapter.notifyDataSetChanged();
                }
                // A row tap opens the detail screen for the id of the row at that position in
                // dataList, which the adapter shows in the same order.
                myCustomerAdapter.setOnItemClickListener(new HB_JW_BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View itemView, int position) {
                        CustomerDetailInfoActivityHBJW.start(MineCustomerActivityHBJW.this,
                                dataList.get(position).getId());
                    }
                });
                // A call tap registers the call-state listener with the phone and position, then
                // asks for CALL_PHONE and places the call only when granted. Without the
                // permission a toast asks the user to dial by hand, while the listener stays
                // registered.
                myCustomerAdapter.setCallPhoneClckListner(new MyCustomerAdapterHBJW.CallPhoneClckListner() {
                    @Override
                    public void callPhone(String phone, int position) {
                        // The manager and the listener are created once and reused; later taps
                        // only update the listener's phone, position and the value 5 through
                        // setPhone.
                        if (tm == null) {
                            tm = (TelephonyManager) getSystemService(Service.TELEPHONY_SERVICE);//获取系统服务
                        }
                        if (myPhoneListener == null) {
                            myPhoneListener = new MyPhoneListener(phone, position, 5);
                        } else {
                            myPhoneListener.setPhone(phone, position, 5);
                        }
                        // Listening starts before the permission result is known, so call-state
                        // changes are observed from this point whether or not the call is placed.
                        tm.listen(myPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);//设置监听器，监听通话状态
                        AutoForcePermissionUtils.requestPermissions(MineCustomerActivityHBJW.this,
                                new AutoForcePermissionUtils.PermissionCallback() {
                                    @Override
                                    public void onPermissionGranted() {
                                        // ACTION_CALL dials straight away with a "tel:" URI built
                                        // from the raw phone string, which is why CALL_PHONE has
                                        // to be granted first.
                                        Intent intent = new Intent(Intent.ACTION_CALL);
                                        Uri data = Uri.parse("tel:" + phone);
                                        intent.setData(data);
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onPermissionDenied() {
                                        HB_JW_ToastUtil.showToast("拨打电话权限被拒绝，请手动拨打！");
                                    }
                                }, Manifest.permission.CALL_PHONE);
                    }
                });
            }

        } else {
            // Showing the empty view hides the recycler, which still holds the previous rows until
            // the next non-empty result arrives.
            noDataView.setVisibility(View.VISIBLE);
            recycleView.setVisibility(View.GONE);
        }
    }

    /**
     * Tears down in reverse of setup: stops EventBus delivery, clears every chip key so no
     * selection carries over to the next visit, stops the call-state listening and drops the phone
     * references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        setShaiXuanState();
        if (tm != null && myPhoneListener != null) {
            tm.listen(myPhoneListener, PhoneStateListener.LISTEN_NONE);
        }
        tm = null;
        myPhoneListener = null;
    }

    /**
     * Query state shared by getData and the pops: areaStr is the area picked in choseAreas, and
     * filters and sort are the strings getData sends.
     */
    public String areaStr = "";
    public String filters = "";
    public String sort = "";
    /**
     * The list the customer adapter was built around; showData refills it and eventData removes
     * rows from it, and each change is followed by a notify on the adapter.
     */
    public final List<HB_JW_MyCustomerListBean.ResultBean> dataList = new ArrayList<>();


    /**
     * Opens the sort pop or the filter pop below the bar that was tapped. Both pops are built
     * again on each tap from the current chip keys in SPUtil.
     */
    @OnClick({R.id.paixu_line, R.id.shaixuan_line})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.paixu_line:
                // The sort pop has two groups: type 6 holds the ascending and descending chips,
                // and type 7 holds the attributes to sort by. Type 6 is added first, and the
                // confirm loop depends on that order.
                paixuPop = new HB_JW_CommonPopupWindow.Builder(MineCustomerActivityHBJW.this)
                        .setOutsideTouchable(true)
                        .setView(R.layout.pop_mine_customer_shaixun)//设置布局
                        .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//设置宽高
                        .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                            @Override
                            public void getChildView(View view, int layoutId) {
                                List<HB_JW_ShaixuanBean> HBJWShaixuanBeanList = new ArrayList<>();
                                HB_JW_ShaixuanBean shaixuanBean1 = new HB_JW_ShaixuanBean();
                                shaixuanBean1.setType(6);
                                shaixuanBean1.setTitleName("排序方式");
                                List<HB_JW_ShaixuanBean.ShaixuanTextBean> shaixuanTextBeanList1 = new ArrayList<>();
                                HB_JW_ShaixuanBean.ShaixuanTextBean shaixuanTextBean11 = new HB_JW_ShaixuanBean.ShaixuanTextBean();
                                shaixuanTextBean11.setTable("正序");
                                shaixuanTextBean11.setSelect(SPUtil.getInstance().getBoolean("正序", false));
                                shaixuanTextBeanList1.add(shaixuanTextBean11);
                                HB_JW_ShaixuanBean.ShaixuanTextBean shaixuanTextBean12 = new HB_JW_ShaixuanBean.ShaixuanTextBean();
                                shaixuanTextBean12.setTable("倒序");
                                shaixuanTextBean12.setSelect(SPUtil.getInstance().getBoolean("倒序", false));
                                shaixuanTextBeanList1.add(shaixuanTextBean12);

                                shaixuanBean1.setTableStr(shaixuanTextBeanList1);
                                HBJWShaixuanBeanList.add(shaixuanBean1);

                                HB_JW_ShaixuanBean shaixuanBean2 = new HB_JW_ShaixuanBean();
                                shaixuanBean2.setType(7);
                                shaixuanBean2.setTitleName("排序属性");
                                List<HB_JW_ShaixuanBean.ShaixuanTextBean> shaixuanTextBeanList2 = new ArrayList<>();
                                // The "跟进时间" attribute is offered only in modes 0 and 2; mode 1
                                // lists the other five attributes.
                                if ((formWhere == 0) || (formWhere == 2)) {
                                    HB_JW_ShaixuanBean.ShaixuanTextBean shaixuanTextBean2 = new HB_JW_ShaixuanBean.ShaixuanTextBean();
                                    shaixuanTextBean2.setTable("跟进时间");
                                    shaixuanTextBean2.setSelect(SPUtil.getInstance().getBoolean("跟进时间", false));
                                    shaixuanTextBeanList2.add(shaixuanTextBean2);
                                }
                                HB_JW_ShaixuanBean.ShaixuanTextBean shaixuanTextBean21 = new HB_JW_ShaixuanBean.ShaixuanTextBean();
                                shaixuanTextBean21.setTable("添加时间");
                                shaixuanTextBean21.setSelect(SPUtil.getInstance().getBoolean("添加时间", false));
                                shaixuanTextBeanList2.add(shaixuanTextBean21);
                                HB_JW_ShaixuanBean.ShaixuanTextBean shaixuanTextBean22 = new HB_JW_ShaixuanBean.ShaixuanTextBean();
                                shaixuanTextBean22.setTable("客户状态");
                                shaixuanTextBean22.setSelect(SPUtil.getInstance().getBoolean("客户状态", false));
                                shaixuanTextBeanList2.add(shaixuanTextBean22);
                                HB_JW_ShaixuanBean.ShaixuanTextBean shaixuanTextBean23 = new HB_JW_ShaixuanBean.ShaixuanTextBean();
                                shaixuanTextBean23.setTable("重要程度");
                                shaixuanTextBean23.setSelect(SPUtil.getInstance().getBoolean("重要程度", false));
                                shaixuanTextBeanList2.add(shaixuanTextBean23);
                                HB_JW_ShaixuanBean.ShaixuanTextBean shaixuanTextBean24 = new HB_JW_ShaixuanBean.ShaixuanTextBean();
                                shaixuanTextBean24.setTable("跟进次数");
                                shaixuanTextBean24.setSelect(SPUtil.getInstance().getBoolean("跟进次数", false));
                                shaixuanTextBeanList2.add(shaixuanTextBean24);
                                HB_JW_ShaixuanBean.ShaixuanTextBean shaixuanTextBean25 = new HB_JW_ShaixuanBean.ShaixuanTextBean();
                                shaixuanTextBean25.setTable("成交额");
                                shaixuanTextBean25.setSelect(SPUtil.getInstance().getBoolean("成交额", false));
                                shaixuanTextBeanList2.add(shaixuanTextBean25);
                                shaixuanBean2.setTableStr(shaixuanTextBeanList2);
                                HBJWShaixuanBeanList.add(shaixuanBean2);
                                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycle_view);
                                TextView cancelAll = (TextView) view.findViewById(R.id.cacle_all);
                                TextView sure = (TextView) view.findViewById(R.id.sure);
                                // The adapter gets the group list and the value 1; selection
                                // changes made in the pop are read back from the isSelect flags of
                                // these same beans on confirm.
                                ShaixuanAdapter shaixuanAdapter = new ShaixuanAdapter(MineCustomerActivityHBJW.this, HBJWShaixuanBeanList, 1);
                                recyclerView.setLayoutManager(new LinearLayoutManager(MineCustomerActivityHBJW.this));
                                recyclerView.setAdapter(shaixuanAdapter);
                                // Cancel removes the eight sort chip keys, returns to page 1 and
                                // puts back a default sort for the mode. Mode 0 gets
                                // "-SortRequired,ServiceDay" here, not the "-id" that onCreate
                                // set. Filters are kept as they are.
                                cancelAll.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        page = 1;
                                        SPUtil.getInstance().remove("正序");
                                        SPUtil.getInstance().remove("倒序");
                                        SPUtil.getInstance().remove("跟进时间");
                                        SPUtil.getInstance().remove("添加时间");
                                        SPUtil.getInstance().remove("客户状态");
                                        SPUtil.getInstance().remove("重要程度");
                                        SPUtil.getInstance().remove("跟进次数");
                                        SPUtil.getInstance().remove("成交额");
                                        if (formWhere == 0) {
                                            sort = "-SortRequired,ServiceDay";
                                        } else if (formWhere == 1) {
                                            sort = "-lastServiceTime";
                                        } else if (formWhere == 2) {
                                            sort = "";
                                        }
                                        getData();
                                        if (paixuPop != null && paixuPop.isShowing()) {
                                            paixuPop.dismiss();
                                        }
                                    }
                                });

                                // Turns the selected chips into one sort string, goes back to page
                                // 1 and reloads. With no chip selected, sort keeps its current
                                // value.
                                sure.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The groups are walked in order, so a direction chip in
                                        // group 6 sets sort before any attribute in group 7 reads
                                        // it. Each later selected chip overwrites sort, so only
                                        // the last one counts.
                                        for (HB_JW_ShaixuanBean shaixuanBean : HBJWShaixuanBeanList) {
                                            List<HB_JW_ShaixuanBean.ShaixuanTextBean> shaixuanTextBeanList = shaixuanBean.getTableStr();
                                            if (shaixuanTextBeanList != null && shaixuanTextBeanList.size() > 0) {
                                                for (HB_JW_ShaixuanBean.ShaixuanTextBean shaixuanTextBean : shaixuanTextBeanList) {
                                                    if (shaixuanTextBean.isSelect()) {
                                                        String titleStr = shaixuanTextBean.getTable();
                                                        // A direction alone sorts by
                                                        // "SortRequired,ServiceDay" in modes 0 and 2 and by
                                                        // "lastServiceTime" in mode 1, with a leading "-"
                                                        // for descending.
                                                        if (titleStr.equals("正序")) {
                                                            sort = (formWhere == 0 || formWhere == 2) ?
                                                                    "SortRequired,ServiceDay" : "lastServiceTime";
                                                        } else if (titleStr.equals("倒序")) {
                                                            sort = (formWhere == 0 || formWhere == 2) ?
                                                                    "-SortRequired,ServiceDay" : "-lastServiceTime";
                                                        } else if (titleStr.equals("跟进时间")) {
                                                            // An attribute keeps ascending order only when sort
                                                            // is exactly the ascending direction string written
                                                            // just above; in every other case it gets a leading
                                                            // "-". For example, in mode 0 with "正序" and "成交额"
                                                            // both selected, sort becomes
                                                            // "SortRequired,ServiceDay" first and then
                                                            // "TotalPrice". With only "成交额" selected and sort at
                                                            // "-id", it becomes "-TotalPrice".
                                                            sort = (formWhere == 0 || formWhere == 2) ?
                                                                    (sort.equals("SortRequired,ServiceDay")
                                                                            ? "ServiceDay" : "-ServiceDay")
                                                                    :
                                                                    (sort.equals("lastServiceTime") ? "ServiceDay" : "-ServiceDay");
                                                        } else if (titleStr.equals("添加时间")) {
                                                            sort = (formWhere == 0 || formWhere == 2) ?
                                                                    (sort.equals("SortRequired,ServiceDay")
                                                                            ? "addtime" : "-addtime")
                                                                    :
                                                                    (sort.equals("lastServiceTime") ? "addtime" : "-addtime");
                                                        } else if (titleStr.equals("客户状态")) {
                                                            sort = (formWhere == 0 || formWhere == 2) ?
                                                                    (sort.equals("SortRequired,ServiceDay")
                                                                            ? "statusType" : "-statusType")
                                                                    :
                                                                    (sort.equals("lastServiceTime") ? "statusType" : "-statusType");
                                                        } else if (titleStr.equals("重要程度")) {
                                                            sort = (formWhere == 0 || formWhere == 2) ?
                                                                    (sort.equals("SortRequired,ServiceDay")
                                                                            ? "importanceType" : "-importanceType")
                                                                    :
                                                                    (sort.equals("lastServiceTime") ? "importanceType" : "-importanceType");
                                                        } else if (titleStr.equals("跟进次数")) {
                                                            sort = (formWhere == 0 || formWhere == 2) ?
                                                                    (sort.equals("SortRequired,ServiceDay")
                                                                            ? "ServiceCount" : "-ServiceCount")
                                                                    :
                                                                    (sort.equals("lastServiceTime") ? "ServiceCount" : "-ServiceCount");
                                                        } else if (titleStr.equals("成交额")) {
                                                            sort = (formWhere == 0 || formWhere == 2) ?
                                                                    (sort.equals("SortRequired,ServiceDay")
                                                                            ? "TotalPrice" : "-TotalPrice")
                                                                    :
                                                                    (sort.equals("lastServiceTime") ? "TotalPrice" : "-TotalPrice");
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Any change of sort goes back to page 1, since the old
                                        // page number refers to the old order.
                                        page = 1;
                                        getData();
                                        if (paixuPop != null && paixuPop.isShowing()) {
                                            paixuPop.dismiss();
                                        }
                                    }
                                });
                            }
                        })
                        .setBackGroundLevel(0.9f)
                        .create();
                if (paixuPop != null && !paixuPop.isShowing()) {
                    paixuPop.showAsDropDown(paixuLine);
                }

                break;
            case R.id.shaixuan_line:
                // The filter pop lists six groups, types 0 to 5: days without contact, follow-up
                // status, importance, area, source and a keyword field. Its confirm handler turns
                // the selected chips into filter clauses behind the member clause.
                shaixunpPop = new HB_JW_CommonPopupWindow.Builder(MineCustomerActivityHBJW.this)
                        .setView(R.layout.pop_mine_customer_shaixun)//设置布局
                        .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//设置宽高
                        .setBackGroundLevel(0.9f)//设置透明等级
                        .setOutsideTouchable(true)//设置pop外的布局点击后pop消失
                        .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                            @Override
                            public void getChildView(View view, int layoutId) {
                                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycle_view);
                                // Stored in the field so that choseAreas, started from the area
                                // row of this pop, can use it as the picker's decor view.
                                relaMain = (RelativeLayout) view.findViewById(R.id.rela_main);
                                TextView cancelAll = (TextView) view.findViewById(R.id.cacle_all);
                                TextView sure = (TextView) view.findViewById(R.id.sure);
                                // Selection state for every chip is read from the SPUtil boolean
                                // stored under its label; this class only reads and removes these
                                // keys.
                                List<HB_JW_ShaixuanBean> HBJWShaixuanBeanList = new ArrayList<>();
                                HB_JW_ShaixuanBean shaixuanBean1 = new HB_JW_ShaixuanBean();
                                shaixuanBean1.setTitleName("未联系时间");
                                shaixuanBean1.setType(0);
                                List<HB_JW_ShaixuanBean.ShaixuanTextBean> shaixuanTextBeanList1 = new ArrayList<>();
                                HB_JW_ShaixuanBean.ShaixuanTextBean shaixuanTextBean11 = new HB_JW_ShaixuanBean.ShaixuanTextBean();
                                shaixuanTextBean11.setSelect(SPUtil.getInstance().getBoolean("一周未跟进", false));
                                shaixuanTextBean11.setTable("一周未跟进");
                                shaixuanTextBeanList1.add(shaixuanTextBean11);
                                HB_JW_ShaixuanBean.ShaixuanTextBean shaixuanTextBean12 = new HB_JW_ShaixuanBean.ShaixuanTextBean();
                                shaixuanTextBean12.setSelect(SPUtil.getInstance().getBoolean("两周未跟进", false));
                                shaixuanTextBean12.setTable("两周未跟进");
                                shaixuanTextBeanList1.add(shaixuanTextBean12);
                                HB_JW_ShaixuanBean.ShaixuanTextBean shaixuanTextBean13 = new HB_JW_ShaixuanBean.ShaixuanTextBean();
                                shaixuanTextBean13.setSelect(SPUtil.getInstance().getBoolean("三周未跟进", false));
                                shaixuanTextBean13.setTable("三周未跟进");
                                shaixuanTextBeanList1.add(shaixuanTextBean13);
                                HB_JW_ShaixuanBean.ShaixuanTextBean shaixuanTextBean14 = new HB_JW_ShaixuanBean.ShaixuanTextBean();
                                shaixuanTextBean14.setSelect(SPUtil.getInstance().getBoolean("已过期", false));
                                shaixuanTextBean14.setTable("已过期");
                                shaixuanTextBeanList1.add(shaixuanTextBean14);

                                shaixuanBean1.setTableStr(shaixuanTextBeanList1);
                                HBJWShaixuanBeanList.add(shaixuanBean1);

                                HB_JW_ShaixuanBean shaixuanBean2 = new HB_JW_ShaixuanBean();
                                shaixuanBean2.setTitleName("跟进状态");
                                shaixuanBean2.setType(1);
                                List<HB_JW_ShaixuanBean.ShaixuanTextBean> shaixuanTextBeanList2 = new ArrayList<>();
                                HB_JW_ShaixuanBean.ShaixuanTextBean shaixuanTextBean21 = new HB_JW_ShaixuanBean.ShaixuanTextBean();
                                shaixuanTextBean21.setSelect(SPUtil.getInstance().getBoolean("新建客户", false));
                                shaixuanTextBean21.setTable("新建客户");
                                shaixuanTextBeanList2.add(shaixuanTextBean21);
                                HB_JW_ShaixuanBean.ShaixuanTextBean shaixuanTextBean22 = new HB_JW_ShaixuanBean.ShaixuanTextBean();
                                shaixuanTextBean22.setSelect(SPUtil.getInstance().getBoolean("初步接洽", false));
                                shaixuanTextBean22.setTable("初步接洽");
                                shaixuanTextBeanList2.add(shaixuanTextBean22);
                                HB_JW_ShaixuanBean.ShaixuanTextBean shaixuanTextBean23 = new HB_JW_ShaixuanBean.ShaixuanTextBean();
                                shaixuanTextBean23.setSelect(SPUtil.getInstance().getBoolean("持续跟进", false));
                                shaixuanTextBean23.setTable("持续跟进");
                                shaixuanTextBeanList2.add(shaixuanTextBean23);
                                HB_JW_ShaixuanBean.ShaixuanTextBean shaixuanTextBean24 = new HB_JW_ShaixuanBean.ShaixuanTextBean();
                                shaixuanTextBean24.setSelect(SPUtil.getInstance().getBoolean("报价客户", false));
                                shaixuanTextBean24.setTable("报价客户");
                                shaixuanTextBeanList2.add(shaixuanTextBean24);
                                HB_JW_ShaixuanBean.ShaixuanTextBean shaixuanTextBean25 = new HB_JW_ShaixuanBean.ShaixuanTextBean();
                                shaixuanTextBean25.setSelect(SPUtil.getInstance().getBoolean("合作客户", false));
                                shaixuanTextBean25.setTable("合作客户");
                                shaixuanTextBeanList2.add(shaixuanTextBean25);
                                HB_JW_ShaixuanBean.ShaixuanTextBean shaixuanTextBean26 = new HB_JW_ShaixuanBean.ShaixuanTextBean();
                                shaixuanTextBean26.setSelect(SPUtil.getInstance().getBoolean("搁置客户", false));
                                shaixuanTextBean26.setTable("搁置客户");
                                shaixuanTextBeanList2.add(shaixuanTextBean26);

                                shaixuanBean2.setTableStr(shaixuanTextBeanList2);
                                HBJWShaixuanBeanList.add(shaixuanBean2);

                                HB_JW_ShaixuanBean shaixuanBean3 = new HB_JW_ShaixuanBean();
                                shaixuanBean3.setTitleName("重要程度");
                                shaixuanBean3.setType(2);
                                List<HB_JW_ShaixuanBean.ShaixuanTextBean> shaixuanTextBeanList3 = new ArrayList<>();
                                HB_JW_ShaixuanBean.ShaixuanTextBean shaixuanTextBean31 = new HB_JW_ShaixuanBean.ShaixuanTextBean();
                                shaixuanTextBean31.setSelect(SPUtil.getInstance().getBoolean("重要客户", false));
                                shaixuanTextBean31.setTable("重要客户");
                                shaixuanTextBeanList3.add(shaixuanTextBean31);
                                HB_JW_ShaixuanBean.ShaixuanTextBean shaixuanTextBean32 = new HB_JW_ShaixuanBean.ShaixuanTextBean();
                                shaixuanTextBean32.setSelect(SPUtil.getInstance().getBoolean("普通客户", false));
                                shaixuanTextBean32.setTable("普通客户");
                                shaixuanTextBeanList3.add(shaixuanTextBean32);
                                HB_JW_ShaixuanBean.ShaixuanTextBean shaixuanTextBean33 = new HB_JW_ShaixuanBean.ShaixuanTextBean();
                                shaixuanTextBean33.setSelect(SPUtil.getInstance().getBoolean("一般客户", false));
                                shaixuanTextBean33.setTable("一般客户");
                                shaixuanTextBeanList3.add(shaixuanTextBean33);
                                shaixuanBean3.setTableStr(shaixuanTextBeanList3);
                                HBJWShaixuanBeanList.add(shaixuanBean3);

                                HB_JW_ShaixuanBean shaixuanBean4 = new HB_JW_ShaixuanBean();
                                shaixuanBean4.setTitleName("所在地区");
                                shaixuanBean4.setType(3);
                                // The area group gets a chip only when an area has been picked,
                                // and it shows areaStr. In other cases the group has no chip list
                                // at all, so the confirm loop skips it.
                                if (!TextUtils.isEmpty(areaStr)) {
                                    List<HB_JW_ShaixuanBean.ShaixuanTextBean> shaixuanTextBeanList4 = new ArrayList<>();
                                    HB_JW_ShaixuanBean.ShaixuanTextBean shaixuanTextBean41 = new HB_JW_ShaixuanBean.ShaixuanTextBean();
                                    shaixuanTextBean41.setTable(TextUtils.isEmpty(areaStr) ? "" : areaStr);
                                    shaixuanTextBeanList4.add(shaixuanTextBean41);
                                    shaixuanBean4.setTableStr(shaixuanTextBeanList4);
                                }
                                HBJWShaixuanBeanList.add(shaixuanBean4);

                                HB_JW_ShaixuanBean shaixuanBean5 = new HB_JW_ShaixuanBean();
                                shaixuanBean5.setTitleName("来源");
                                shaixuanBean5.setType(4);
                                List<HB_JW_ShaixuanBean.ShaixuanTextBean> shaixuanTextBeanList5 = new ArrayList<>();
                                HB_JW_ShaixuanBean.ShaixuanTextBean shaixuanTextBean51 = new HB_JW_ShaixuanBean.ShaixuanTextBean();
                                shaixuanTextBean51.setSelect(SPUtil.getInstance().getBoolean("公海", false));
                                shaixuanTextBean51.setTable("公海");
                                shaixuanTextBeanList5.add(shaixuanTextBean51);
                                HB_JW_ShaixuanBean.ShaixuanTextBean shaixuanTextBean52 = new HB_JW_ShaixuanBean.ShaixuanTextBean();
                                shaixuanTextBean52.setSelect(SPUtil.getInstance().getBoolean("个人", false));
                                shaixuanTextBean52.setTable("个人");
                                shaixuanTextBeanList5.add(shaixuanTextBean52);

                                shaixuanBean5.setTableStr(shaixuanTextBeanList5);
                                HBJWShaixuanBeanList.add(shaixuanBean5);

                                // The keyword group has no chips; the adapter hands its EditText
                                // back through setSearchListener, and confirm reads the text from
                                // there.
                                HB_JW_ShaixuanBean shaixuanBean6 = new HB_JW_ShaixuanBean();
                                shaixuanBean6.setTitleName("关键词查询");
                                shaixuanBean6.setType(5);
                                HBJWShaixuanBeanList.add(shaixuanBean6);

                                ShaixuanAdapter shaixuanAdapter = new ShaixuanAdapter(MineCustomerActivityHBJW.this, HBJWShaixuanBeanList, 1);
                                recyclerView.setLayoutManager(new LinearLayoutManager(MineCustomerActivityHBJW.this));
                                recyclerView.setAdapter(shaixuanAdapter);
                                // Tapping the area row opens the province, city and district
                                // picker in choseAreas, which writes the choice into areaStr and
                                // into the given TextView.
                                shaixuanAdapter.setAreaChoseListener(new ShaixuanAdapter.AreaChoseListener() {
                                    @Override
                                    public void choseArea(TextView areaChose) {
                                        choseAreas(areaChose);
                                    }
                                });
                                shaixuanAdapter.setSearchListener(new ShaixuanAdapter.SearchListener() {
                                    @Override
                                    public void search(EditText editText) {
                                        searchEditText = editText;
                                    }
                                });
                                // Removes the fifteen filter chip keys and the area, goes back to
                                // page 1 and reloads with only the member clause.
                                cancelAll.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        SPUtil.getInstance().remove("一周未跟进");
                                        SPUtil.getInstance().remove("两周未跟进");
                                        SPUtil.getInstance().remove("三周未跟进");
                                        SPUtil.getInstance().remove("已过期");
                                        SPUtil.getInstance().remove("新建客户");
                                        SPUtil.getInstance().remove("初步接洽");
                                        SPUtil.getInstance().remove("持续跟进");
                                        SPUtil.getInstance().remove("报价客户");
                                        SPUtil.getInstance().remove("合作客户");
                                        SPUtil.getInstance().remove("搁置客户");
                                        SPUtil.getInstance().remove("重要客户");
                                        SPUtil.getInstance().remove("普通客户");
                                        SPUtil.getInstance().remove("一般客户");
                                        SPUtil.getInstance().remove("公海");
                                        SPUtil.getInstance().remove("个人");
                                        page = 1;
                                        areaStr = "";
                                        // Like the confirm button, cancel keeps the member clause:
                                        // the member picked in the title in modes 0 and 1, the
                                        // given member in mode 2. Sort is left as it is.
                                        if ((formWhere == 0) || (formWhere == 1)) {
                                            filters = memberFilter;
                                        } else {
                                            filters = "memberId==" + userId + ",";
                                        }
                                        getData();
                                        if (shaixunpPop != null && shaixunpPop.isShowing()) {
                                            shaixunpPop.dismiss();
                                        }
                                    }
                                });
                                // Collects a clause for each selected chip, then adds the area and
                                // keyword clauses, puts the member clause in front, goes back to
                                // page 1 and reloads.
                                sure.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Every clause added below ends with a comma, so that
                                        // getData can strip a single trailing comma from the
                                        // joined string.
                                        String shaixuanStr = "";
                                        for (HB_JW_ShaixuanBean shaixuanBean : HBJWShaixuanBeanList) {
                                            List<HB_JW_ShaixuanBean.ShaixuanTextBean> shaixuanTextBeanList = shaixuanBean.getTableStr();
                                            if (shaixuanTextBeanList != null && shaixuanTextBeanList.size() > 0) {
                                                for (HB_JW_ShaixuanBean.ShaixuanTextBean shaixuanTextBean : shaixuanTextBeanList) {
                                                    if (shaixuanTextBean.isSelect()) {
                                                        shaixuanBean.getTitleName();
                                                        String titleStr = shaixuanTextBean.getTable();
                                                        // Each chip maps to fixed conditions. For example,
                                                        // "一周未跟进" adds the range
                                                        // (waitCallDay)>=7,(waitCallDay)<14, while "已过期"
                                                        // adds serviceDay<0. Chips from the same group are
                                                        // appended one after another in the same way as
                                                        // chips from different groups.
                                                        if (titleStr.equals("一周未跟进")) {
                                                            shaixuanStr += "(waitCallDay)>=7,(waitCallDay)<14,";
                                                        } else if (titleStr.equals("两周未跟进")) {
                                                            shaixuanStr += "(waitCallDay)>=14,(waitCallDay)<21,";
                                                        } else if (titleStr.equals("三周未跟进")) {
                                                            shaixuanStr += "(waitCallDay)>=21,(waitCallDay)<60,";
                                                        } else if (titleStr.equals("已过期")) {
                                                            shaixuanStr += "serviceDay<0,";
                                                        } else if (titleStr.equals("新建客户")) {
                                                            shaixuanStr += "statusType==1,";
                                                        } else if (titleStr.equals("初步接洽")) {
                                                            shaixuanStr += "statusType==2,";
                                                        } else if (titleStr.equals("持续跟进")) {
                                                            shaixuanStr += "statusType==3,";
                                                        } else if (titleStr.equals("报价客户")) {
                                                            shaixuanStr += "statusType==4,";
                                                        } else if (titleStr.equals("合作客户")) {
                                                            shaixuanStr += "statusType==5,";
                                                        } else if (titleStr.equals("搁置客户")) {
                                                            shaixuanStr += "statusType==6,";
                                                        } else if (titleStr.equals("重要客户")) {
                                                            shaixuanStr += "importanceType==1,";
                                                        } else if (titleStr.equals("普通客户")) {
                                                            shaixuanStr += "importanceType==2,";
                                                        } else if (titleStr.equals("一般客户")) {
                                                            shaixuanStr += "importanceType==3,";
                                                        } else if (titleStr.equals("公海")) {
                                                            shaixuanStr += "fromType!=5,";
                                                        } else if (titleStr.equals("个人")) {
                                                            shaixuanStr += "fromType==5,";
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // The area clause uses "@=" against areaStr. When areaStr
                                        // contains "区" anywhere, its last character is dropped, so
                                        // a three-character value ending in that character is sent
                                        // as its first two characters.
                                        if (!TextUtils.isEmpty(areaStr)) {

                                            shaixuanStr += "area@=" + (areaStr.contains("区")
                                                    ? areaStr.substring(0, areaStr.length() - 1) : areaStr) + ",";
                                        }
                                        // The keyword is matched with "@=" against name, phone,
                                        // lableName and companyName, and the raw text is sent as
                                        // typed.
                                        if (!TextUtils.isEmpty(searchEditText.getText().toString())) {
                                            shaixuanStr += "(name|phone|lableName|companyName)@=" + searchEditText.getText().toString() + ",";
                                        }
                                        page = 1;
                                        // The member clause (the one picked in the title in modes
                                        // 0 and 1, the given member in mode 2) is put back in
                                        // front, so a filter can never widen the list beyond that
                                        // member.
                                        if ((formWhere == 0) || (formWhere == 1)) {
                                            filters = memberFilter + shaixuanStr;
                                        } else {
                                            filters = "memberId==" + userId + "," + shaixuanStr;
                                        }
                                        getData();
                                        if (shaixunpPop != null && shaixunpPop.isShowing()) {
                                            shaixunpPop.dismiss();
                                        }
                                    }
                                });
                            }
                        })
                        .create();
                if (shaixunpPop != null && !shaixunpPop.isShowing()) {
                    shaixunpPop.showAsDropDown(shaixuanLine);
                }
                break;
        }

    }

    /**
     * Opens a three-level picker of provinces, cities and districts built from the XML list loaded
     * by HB_JW_XmlUtil. The last choice is restored from the "address_index" preference, and the
     * picked place is written into areaStr and onto the given TextView.
     */
    private void choseAreas(TextView choseArea) {
        //通过对比sp里的缓存记录，定位当前的 省 或 市 或区位置
        String addressSp = SPUtil.getInstance().getString("address_index",
                "0=0=0");
        // The stored value holds three indices joined by "=", for example "3=1=0" for the fourth
        // province, its second city and that city's first district. With no stored value the
        // default "0=0=0" selects the first entry at each level.
        String[] address = addressSp.split("=");
        List<HB_JW_Address.Prievnce> list = HB_JW_XmlUtil.pullXml(MineCustomerActivityHBJW.this);
        HB_JW_LogUtil.e("addd", list.toString());
        // The three option lists are fields, so they are cleared before tranceData refills them;
        // without this every opening would append a second copy of the whole tree.
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        tranceData(list);
        OptionsPickerView pvOptions = new OptionsPickerBuilder(MineCustomerActivityHBJW.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // For these seven top-level names the place is built from the second and third
                // levels, and for all other names from the first and second. So a picked top-level
                // A, city B and district C gives "BC" for one of these seven and "AB" for any
                // other.
                if (options1Items.get(options1).equals("北京") ||
                        options1Items.get(options1).equals("上海") ||
                        options1Items.get(options1).equals("天津") ||
                        options1Items.get(options1).equals("重庆") ||
                        options1Items.get(options1).equals("香港") ||
                        options1Items.get(options1).equals("澳门") ||
                        options1Items.get(options1).equals("台湾")
                ) {
                    areaStr = options2Items.get(options1).get(options2) +
                            options3Items.get(options1).get(options2).get(options3);
                } else {
                    areaStr = options1Items.get(options1) + options2Items.get(options1).get(options2);
                }
                // Any "全部" entry picked at some level is taken out of the combined name, so
                // areaStr holds only the real place names.
                if (areaStr.contains("全部")) {
                    areaStr = areaStr.replace("全部", "");
                }
                choseArea.setText(areaStr);
                // The three picked indices are saved as "options1=options2=options3", which the
                // next opening splits to preselect the same place.
                SPUtil.getInstance().put("address_index",
                        options1 + "=" + options2 + "=" + options3);
            }
        })
                .setSelectOptions(Integer.parseInt(address[0]), Integer.parseInt(address[1]), Integer.parseInt(address[2]))
                .setDecorView(relaMain).isDialog(true).build();
        // The three lists must stay parallel, with one entry per province in each and one entry
        // per city inside the second and third levels, so that the picker can index them together.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        // The picker's views are attached to relaMain through setDecorView and shown as a dialog.
        pvOptions.show(findViewById(R.id.scroll_view));
    }

    /**
     * 地址模块
     **/

    public final List<String> options1Items = new ArrayList<>();
    /**
     * Picker data filled by tranceData: province names, city names per province, and district
     * names per city per province, indexed by the same positions the picker reports.
     */
    public final List<List<String>> options2Items = new ArrayList<>();
    public final List<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Walks provinces, then cities, then districts and appends one entry per province to each of
     * the three lists, keeping their indices aligned for the picker.
     */
    private void tranceData(List<HB_JW_Address.Prievnce> list) {
        for (int i = 0; i < list.size(); i++) {
            options1Items.add(list.get(i).getAddressName());
            List<String> options2 = new ArrayList<>();
            ArrayList<ArrayList<String>> options3 = new ArrayList<>();
            for (int j = 0; j < list.get(i).getCityAddress().size(); j++) {
                options2.add(list.get(i).getCityAddress().get(j).getAddressName());
                ArrayList<String> options4 = new ArrayList<>();
                // A city with no district list, or with an empty one, gets a single empty string,
                // so the third level always has one entry that the picker can select.
                if (list.get(i).getCityAddress().get(j).getTownAddress() != null && list.get(i).getCityAddress().get(j).getTownAddress().size() != 0) {
                    for (int k = 0; k < list.get(i).getCityAddress().get(j).getTownAddress().size(); k++) {
                        options4.add(list.get(i).getCityAddress().get(j).getTownAddress().get(k).getAddressName());
                    }
                } else {
                    options4.add("");
                }
                options3.add(options4);
            }
            options2Items.add(options2);
            options3Items.add(options3);
        }
    }

    /**
     * Handles HB_JW_Message posts through EventBus. An add or edit success reloads the first page.
     * A delete success removes the matching row from dataList in place, without a new request.
     */
    @Subscribe
    public void eventData(HB_JW_Message message) {
        if (message != null) {
            String str = message.getStr();
            if (!TextUtils.isEmpty(str)) {
                // The check uses contains, so any message text that includes this marker triggers
                // a reload of page 1 with the current sort and filters.
                if (str.contains("add_or_edit_success")) {
                    page = 1;
                    getData();
                } else if (str.contains("delete_customer_success")) {
                    // The deleted id is whatever text is left once the marker is removed. For
                    // example, "delete_customer_success42" yields "42".
                    String deleteId = str.replace("delete_customer_success", "");
                    HB_JW_LogUtil.e("deleteId==", str.indexOf("delete_customer_success") + "====" + deleteId);
                    // An explicit Iterator is used so rows can be removed while walking the list;
                    // calling remove on the list inside a for-each loop would throw
                    // ConcurrentModificationException.
                    for( Iterator<HB_JW_MyCustomerListBean.ResultBean> it = dataList.iterator();it.hasNext();){
                        HB_JW_MyCustomerListBean.ResultBean bean = it.next();
                        // The numeric id is turned into a string and compared as text with the id
                        // taken from the message, so "42" matches only a row whose id is 42.
                        if((bean.getId()+"").equals(deleteId)){
                            it.remove();
                            if (myCustomerAdapter != null) {
                                myCustomerAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }

            }
        }
    }


}
