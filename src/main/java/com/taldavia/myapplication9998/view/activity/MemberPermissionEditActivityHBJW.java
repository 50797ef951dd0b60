/*
 * Screen for granting up to four home-page permissions to one or more staff members whose ids
 * arrive in the "id" intent extra. On create it parses the cached "crm_home_show" JSON into one
 * bean that every later step shares. With exactly one id it first fetches that member's current
 * powers and copies them into the bean's open flags, and with several ids it shows the cached
 * flags as they are. The confirm button reads the open flags from the same list object handed to
 * the adapter, posts them with the ids, and closes the screen on success.
 */
package com.taldavia.myapplication9998.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.gson.Gson;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.utils.HB_JW_MyStatusBarUtil;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.bean.HB_JW_CrmHomeShowBean;
import com.taldavia.myapplication9998.bean.HB_JW_PostResultBeanHBJW;
import com.taldavia.myapplication9998.bean.HB_JW_StaffPowerBean;
import com.taldavia.myapplication9998.hbjwadapter.MemberPermissionEditAdapterHBJW;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.SPUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/***
 * 权限编辑页面
 */
public class MemberPermissionEditActivityHBJW extends HB_JW_BaseActivity {
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.bar_edit)
    public TextView barEdit;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    /**
     * Request parameters, reused by every confirm tap; each tap clears it first so ids or flags
     * from an earlier tap are not sent again.
     */
    public HashMap<String, Object> hashMap=new HashMap<String, Object>();
    /**
     * Parsed from cache in onCreate and may be null when nothing is cached; both confirm and the
     * list display check for null.
     */
    public HB_JW_CrmHomeShowBean HBJWCrmHomeShowBean;
    @Override
    public int getLayoutId() {
        return R.layout.activity_member_permission_edit;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HB_JW_MyStatusBarUtil.setStatusBarTrans(this,true);
        // May be null when the extra is absent; when it is null or empty, no list is shown, and
        // confirm sends only the flags.
        ArrayList<Integer> idList = getIntent().getIntegerArrayListExtra("id");
        // These views are used right after super.onCreate, so they must already be bound at this
        // point.
        barBack.setVisibility(View.VISIBLE);
        barTitle.setVisibility(View.VISIBLE);
        barEdit.setVisibility(View.VISIBLE);
        barEdit.setText("确定");
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        barTitle.setText("分配权限");
        barEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hashMap.clear();
                if (idList!=null&&idList.size()>0){
                    for (int i = 0; i < idList.size(); i++) {
                        // Ids go out as indexed form keys, e.g. ids [7, 9] become "Ids[0]"=7 and
                        // "Ids[1]"=9.
                        hashMap.put("Ids["+i+"]",idList.get(i));
                    }
                }
                if (HBJWCrmHomeShowBean!=null){
                    List<HB_JW_CrmHomeShowBean.HomeShowBean> homeShow = HBJWCrmHomeShowBean.getHomeShow();
                    // Flags map by position to fixed keys: a two-entry list sends only
                    // powerOneIsHave and powerTwoIsHave, and sizes outside one to four add no
                    // flags.
                    if (homeShow.size()==1){
                        hashMap.put("powerOneIsHave",homeShow.get(0).isOpen());
                    }else if (homeShow.size()==2){
                        hashMap.put("powerOneIsHave",homeShow.get(0).isOpen());
                        hashMap.put("powerTwoIsHave",homeShow.get(1).isOpen());
                    }else if (homeShow.size()==3){
                        hashMap.put("powerOneIsHave",homeShow.get(0).isOpen());
                        hashMap.put("powerTwoIsHave",homeShow.get(1).isOpen());
                        hashMap.put("powerThreeIsHave",homeShow.get(2).isOpen());
                    }else if (homeShow.size()==4){
                        hashMap.put("powerOneIsHave",homeShow.get(0).isOpen());
                        hashMap.put("powerTwoIsHave",homeShow.get(1).isOpen());
                        hashMap.put("powerThreeIsHave",homeShow.get(2).isOpen());
                        hashMap.put("powerFourIsHave",homeShow.get(3).isOpen());
                    }
                }
                // On success the server's result text is toasted and the screen closes.
                HB_JW_RemoteRepository.getInstance().postCustomerToStaff(hashMap).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_PostResultBeanHBJW>() {
                    @Override
                    public void success(HB_JW_PostResultBeanHBJW postResultBean) {
                        HB_JW_ToastUtil.showToast(postResultBean.getResult());
                        finish();
                    }
                });
            }
        });
        //从Perferences中读取缓存数据
        String crmHomeShowData = SPUtil.getInstance().getString("crm_home_show");
        // Gson returns null for a null or empty string, which leaves the bean null.
        HBJWCrmHomeShowBean = new Gson().fromJson(crmHomeShowData, HB_JW_CrmHomeShowBean.class);
        if (idList!=null&&idList.size()>0){
            // Only a single member has a current state worth loading; for several members the
            // cached flags serve as the starting point.
            if (idList.size()==1){
                //单个时，查询当前用户的权限情况
                getData(idList.get(0));
            }else {
                showData(HBJWCrmHomeShowBean);
            }
        }

    }


    /**
     * 查询当前用户的权限情况
     */
    private void getData(Integer memberId) {
        // Fetches one member's powers and writes them into the shared bean's open flags before the
        // list is built, so the adapter starts from that member's state.
        HB_JW_RemoteRepository
                .getInstance()
                .getStaffPower(memberId)
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_StaffPowerBean>() {
                    @Override
                    public void success(HB_JW_StaffPowerBean hbjwStaffPowerBean) {
                        if (hbjwStaffPowerBean!=null){
                            HB_JW_StaffPowerBean.ResultBean result = hbjwStaffPowerBean.getResult();
                            // If the response, its result or the cached bean is null, nothing is
                            // shown and the list stays empty.
                            if (result!=null&&HBJWCrmHomeShowBean!=null){
                                List<HB_JW_CrmHomeShowBean.HomeShowBean> homeShow = HBJWCrmHomeShowBean.getHomeShow();
                                if (homeShow!=null){
                                    // Each size check guards the index it touches, e.g. a
                                    // three-entry list takes powerOne to powerThree and ignores
                                    // powerFour.
                                    if (homeShow.size()>0){
                                        if (result.isPowerOneIsHave()){
                                            homeShow.get(0).setOpen(true);
                                        }else {
                                            homeShow.get(0).setOpen(false);
                                        }
                                    }
                                    if (homeShow.size()>1){
                                        if (result.isPowerTwoIsHave()){
                                            homeShow.get(1).setOpen(true);
                                        }else {
                                            homeShow.get(1).setOpen(false);
                                        }
                                    }
                                    if (homeShow.size()>2){
                                        if (result.isPowerThreeIsHave()){
                                            homeShow.get(2).setOpen(true);
                                        }else {
                                            homeShow.get(2).setOpen(false);
                                        }
                                    }
                                    if (homeShow.size()>3){
                                        if (result.isPowerFourIsHave()){
                                            homeShow.get(3).setOpen(true);
                                        }else {
                                            homeShow.get(3).setOpen(false);
                                        }
                                    }
                                }
                                // Called only after the flags are overwritten, so the list
                                // reflects the fetched values rather than the cached ones.
                                showData(HBJWCrmHomeShowBean);
                            }
                        }
                    }
                });
    }

    /**
     * 显示打开首页的数据
     * @param HBJWCrmHomeShowBean
     */
    private void showData(HB_JW_CrmHomeShowBean HBJWCrmHomeShowBean) {
        // A null bean leaves the list without an adapter; otherwise a new adapter and layout
        // manager are set on each call.
        if (HBJWCrmHomeShowBean!=null){
            List<HB_JW_CrmHomeShowBean.HomeShowBean> homeShow = HBJWCrmHomeShowBean.getHomeShow();
            MemberPermissionEditAdapterHBJW editAdapter = new MemberPermissionEditAdapterHBJW(this, homeShow);
            recycleView.setLayoutManager(new LinearLayoutManager(this));
            recycleView.setAdapter(editAdapter);
        }
    }

}
