/*
 * Province picker screen. It reads the province list with HB_JW_XmlUtil.pullXml and marks the
 * entry whose name equals the global selection. A tap on a province stores the choice globally,
 * fills the HB_JW_SingletonBean from getInstance() with "PROVINCE", the province and the incoming
 * tab position, and posts it through EventBus. The screen then finishes. The back arrow only
 * finishes, without posting anything.
 */
package com.taldavia.myapplication9998.kotlin.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar;
import com.taldavia.myapplication9998.bean.HB_JW_Address;
import com.taldavia.myapplication9998.danli.HB_JW_SingletonBean;
import com.taldavia.myapplication9998.hbjwadapter.PrivnceAdapterHBJW;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.util.HB_JW_XmlUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 地区选择: lists the provinces. A pick becomes HB_JW_GlobalStaticVar.provinceCity_select and is
 * posted as a "PROVINCE" HB_JW_SingletonBean carrying the home tab position it was opened from
 * (extra "position"); then the screen closes.
 */
public class ProvinceActivityHBJW extends HB_JW_BaseActivity {

    public ImageView barBack;
    public TextView barTitle;
    public RecyclerView provinceRecycle;
    public PrivnceAdapterHBJW privnceAdapter;
    public List<HB_JW_Address.Prievnce> provinces;
    /**
     * Home tab position read from the launching intent, 0 when the extra is missing. It is handed
     * back unchanged in the posted event.
     */
    public int position;

    @Override
    public int getLayoutId() {
        return R.layout.activity_province;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        position = getIntent().getIntExtra("position", 0);
        barBack = findViewById(R.id.bar_back);
        barTitle = findViewById(R.id.bar_title);
        provinceRecycle = findViewById(R.id.province_recycle);
        barTitle.setText("选择地区");
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The adapter and the click handler use this same list, so the index of a tap is the index
        // of the province in it.
        provinces = HB_JW_XmlUtil.pullXml(this);
        privnceAdapter = new PrivnceAdapterHBJW(this, provinces);
        // The province picked last time stays marked.
        for (int i = 0; provinces != null && i < provinces.size(); i++) {
            // An entry with a null name is skipped. If several names match, the last one is
            // marked, because each match calls setSelectIndex again. A null list marks nothing.
            if (provinces.get(i).getAddressName() != null && provinces.get(i).getAddressName().equals(HB_JW_GlobalStaticVar.provinceCity_select)) {
                privnceAdapter.setSelectIndex(i);
            }
        }
        provinceRecycle.setLayoutManager(new LinearLayoutManager(this));
        provinceRecycle.setAdapter(privnceAdapter);
        privnceAdapter.setOnItemClickListener(new HB_JW_BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int index) {
                String province = provinces.get(index).getAddressName();
                privnceAdapter.setSelectIndex(index);
                // The global is set before the event is posted, so a subscriber that reads
                // provinceCity_select already sees the new province.
                HB_JW_GlobalStaticVar.provinceCity_select = province;
                HB_JW_SingletonBean bean = HB_JW_SingletonBean.getInstance();
                bean.setMessage("PROVINCE");
                bean.setProvince(province);
                bean.setPosition(position);
                EventBus.getDefault().post(bean);
                finish();
            }
        });
    }
}
