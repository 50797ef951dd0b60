/*
 * Lets the user split the pending customer pool among staff and submit that split. On creation it
 * loads staff filtered by MemberCheckState==2 and then fetches the unassigned-customer count for
 * the category id stored under CRMCATEGORYITEM. It divides that count evenly across the staff,
 * gives the remainder to the first person, and shows the result list through the adapter. The
 * confirm button clears focus on the last EditText the adapter reported, then posts message 1 to
 * the handler with a delay. The handler reads each item's number and member id from the shared
 * result list and posts them; on success the screen toasts and closes.
 */
package com.taldavia.myapplication9998.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.taldavia.myapplication9998.IViewback.HB_JW_IFenPeiKeHu;
import com.taldavia.myapplication9998.IViewback.HB_JW_IView;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.utils.HB_JW_MyStatusBarUtil;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.bean.HB_JW_CrmUserBean;
import com.taldavia.myapplication9998.bean.HB_JW_PostResultBeanHBJW;
import com.taldavia.myapplication9998.bean.HB_JW_UnAssignCountBean;
import com.taldavia.myapplication9998.hbjwadapter.PermissionManageAdapterHBJW;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.SPUtil;

import java.util.HashMap;
import java.util.List;

public class PermissionManageActivityHBJW extends HB_JW_BaseActivity {

    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.bar_edit)
    public TextView barEdit;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.num)
    public TextView num;
    public PermissionManageAdapterHBJW permissionManageAdapter;
    /**
     * Request parameters for the staff query, reused and cleared on each getData call; the handler
     * builds its own local map instead.
     */
    public HashMap<String, Object> hashMap = new HashMap<>();

    /**
     * Same list instance the adapter is given, so the handler reads each staff member's current
     * number from these items at submit time.
     */
    public List<HB_JW_CrmUserBean.ResultBean> result;

    @Override
    public void onCreate(@NonNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HB_JW_MyStatusBarUtil.setStatusBarTrans(this, true);
        permissionManageAdapter = new PermissionManageAdapterHBJW(this);
        permissionManageAdapter.setiView(new HB_JW_IView() {
            @Override
            public void backView(View view) {
                // Remembered so the confirm click can clear its focus before the delayed submit.
                editText = (EditText) view;
            }
        });
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(permissionManageAdapter);
        permissionManageAdapter.setHBJWIFenPeiKeHu(new HB_JW_IFenPeiKeHu() {
            @Override
            public void onclick(int position) {
                try {
                    permissionManageAdapter.notifyItemChanged(position);
                    // Hands the adapter the shared result list again after the clicked row is
                    // refreshed; any exception here is swallowed.
                    permissionManageAdapter.setData(result);
                } catch (Exception e) {
                }
            }
        });
        barBack.setVisibility(View.VISIBLE);
        barEdit.setVisibility(View.VISIBLE);
        barTitle.setVisibility(View.VISIBLE);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        barTitle.setText("分配客户");
        barEdit.setText("确定");
        barEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                try {
                    if (editText != null) {
                        editText.clearFocus();
                    }
                    // 延迟提交，等待输入框失去焦点后数据写回
                    Message message = new Message();
                    message.what = 1;
                    // Only what == 1 is acted on in handleMessage, and it runs on the handler's
                    // looper about one second later.
                    handler.sendMessageDelayed(message, 1000);
                } catch (Exception e) {
                }


            }
        });
        getData();
    }

    public EditText editText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_permission_manage;
    }

    /**
     * Starts the two-step load: staff list first, then the unassigned count, which is requested
     * only after the staff call succeeds.
     */
    private void getData() {
        hashMap.clear();
        hashMap.put("filters", "MemberCheckState==2");
        hashMap.put("pageSize", 500);
        HB_JW_RemoteRepository
                .getInstance()
                .getStaffList(hashMap)
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_CrmUserBean>(this, true) {

                    @Override
                    public void success(HB_JW_CrmUserBean hbjwCrmUserBean) {
                        getUnAssignCount(hbjwCrmUserBean);
                    }
                });
    }

    //获取待分配客户数
    private void getUnAssignCount(HB_JW_CrmUserBean HBJWCrmUserBeandata) {
        HB_JW_RemoteRepository
                .getInstance()
                .getUnAssignCount(SPUtil.getInstance().getInt("CRMCATEGORYITEM")).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_UnAssignCountBean>() {
            @Override
            public void success(HB_JW_UnAssignCountBean hbjwUnAssignCountBean) {
                if (hbjwUnAssignCountBean != null) {
                    // num_un is the total to split; for example 10 customers among 3 staff gives
                    // num 3 and yushu 1.
                    int num_un = hbjwUnAssignCountBean.getResult();
                    int itemLength = HBJWCrmUserBeandata.getResult().size();//员工人数
                    // The itemLength > 0 guard avoids dividing by zero; with no staff both num and
                    // yushu are 0 and the loop below never runs.
                    int num = itemLength > 0 ? num_un / itemLength : 0;//每个人平均分配数
                    int yushu = itemLength > 0 ? num_un % itemLength : 0;//余数
                    for (int i = 0; i < HBJWCrmUserBeandata.getResult().size(); i++) {
                        HB_JW_CrmUserBean.ResultBean adapterbean = HBJWCrmUserBeandata.getResult().get(i);//当前员工，余数分给第一个人
                        // Continuing the example, index 0 gets 3 + 1 = 4 and the other two get 3,
                        // so the numbers sum back to 10; when yushu is 0 every branch sets num.
                        if (yushu > 0) {
                            if (i == 0) {
                                adapterbean.setNumber(num + yushu);
                            } else {
                                adapterbean.setNumber(num);
                            }
                        } else {
                            adapterbean.setNumber(num);
                        }
                    }
                    result = HBJWCrmUserBeandata.getResult();
                    showData(result, num_un);
                }

            }
        });
    }


    private void showData(List<HB_JW_CrmUserBean.ResultBean> result, int recordcount) {
        // The total is shown even when the staff list is empty, but the adapter is only updated
        // for a non-empty list.
        num.setText(recordcount + "");
        if (result != null && result.size() > 0) {
            permissionManageAdapter.setUnAssignCount(recordcount);
            permissionManageAdapter.setData(result);
            permissionManageAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread
     * building the activity.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Local map that shadows the hashMap field, so the staff query parameters are left
                // untouched.
                HashMap<String, Object> hashMap = new HashMap<>();
                try {
                    if (permissionManageAdapter != null) {
                        if (result != null && result.size() > 0) {
                            int count;//分配数量
                            int id;//用户id
                            for (int i = 0; i < result.size(); i++) {
                                count = result.get(i).getNumber();
                                id = result.get(i).getMemberId();
                                // Builds indexed form keys; two staff yield
                                // AssignCustomerInfo[0].id, [0].count, [1].id and [1].count.
                                hashMap.put("AssignCustomerInfo[" + i + "].id", id);
                                hashMap.put("AssignCustomerInfo[" + i + "].count", count);
                            }
                        }
                        // With no staff the map stays empty, so loading is dismissed without any
                        // network call.
                        if (hashMap.size() > 0) {
                            submitPermission(hashMap);
                        } else {
                            dissmissLoading();
                        }
                    }
                } catch (Exception e) {
                }
            }
        }
    };

    private void submitPermission(HashMap<String, Object> hashMap) {
        // Adds the same category id that was used to fetch the unassigned count.
        hashMap.put("CategoryIteamId", SPUtil.getInstance().getInt("CRMCATEGORYITEM"));
        HB_JW_RemoteRepository
                .getInstance()
                .postAssignCustomer(hashMap)
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_PostResultBeanHBJW>(this, true) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the loading indicator is dismissed and the screen stays open,
                        // so the user can press confirm again.
                        dissmissLoading();
                    }

                    @Override
                    public void success(HB_JW_PostResultBeanHBJW hbRegistBeanHB) {
                        dissmissLoading();
                        // The server's result text is shown before the screen closes.
                        HB_JW_ToastUtil.showToast(hbRegistBeanHB.getResult());
                        finish();
                    }
                });
    }

    /**
     * Launches this screen from any Context.
     */
    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, PermissionManageActivityHBJW.class);
        mContext.startActivity(intent);
    }
}
