package com.taldavia.myapplication9998.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.utils.HB_JW_MyStatusBarUtil;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.bean.HB_JW_CrmLableListBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择标签: lists the company's customer labels; a tap returns the label as "lable" and its id as
 * "lableId" (RESULT_OK).
 */
public class ChoseLableActivityHBJW extends HB_JW_BaseActivity {
    public ImageView barBack;
    public TextView barTitle;
    public RecyclerView recycleView;
    public LinearLayout noDataView;
    public final List<HB_JW_CrmLableListBean.ResultBean> dataList = new ArrayList<>();
    public LableAdapter lableAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chose_lable;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HB_JW_MyStatusBarUtil.setStatusBarTrans(this, true);
        barBack = findViewById(R.id.bar_back);
        barTitle = findViewById(R.id.bar_title);
        recycleView = findViewById(R.id.recycle_view);
        noDataView = findViewById(R.id.no_data_view);
        barBack.setVisibility(View.VISIBLE);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        barTitle.setVisibility(View.VISIBLE);
        barTitle.setText("选择标签");

        lableAdapter = new LableAdapter();
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(lableAdapter);
        lableAdapter.setOnItemClickListener(new HB_JW_BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                HB_JW_CrmLableListBean.ResultBean bean = dataList.get(position);
                Intent intent = new Intent();
                intent.putExtra("lable", bean.getName());
                intent.putExtra("lableId", bean.getId());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        getData();
    }

    private void getData() {
        // An empty keyword lists every label.
        HB_JW_RemoteRepository.getInstance().getLableList("").subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_CrmLableListBean>(this, true) {
            @Override
            public void success(HB_JW_CrmLableListBean bean) {
                dataList.clear();
                if (bean != null && bean.getResult() != null) {
                    dataList.addAll(bean.getResult());
                }
                lableAdapter.notifyDataSetChanged();
                noDataView.setVisibility(dataList.size() > 0 ? View.GONE : View.VISIBLE);
                recycleView.setVisibility(dataList.size() > 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * One label per row, shown as "#name#".
     */
    public class LableAdapter extends HB_JW_BaseRecyclerAdapter<LableAdapter.ViewHolder> {

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        @Override
        public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
            return new ViewHolder(getLayoutInflater().inflate(R.layout.item_crm_lable, parent, false));
        }

        @Override
        public void onBindVH(ViewHolder holder, int position) {
            String name = dataList.get(position).getName();
            holder.lableName.setText(TextUtils.isEmpty(name) ? "" : "#" + name + "#");
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public final TextView lableName;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                lableName = itemView.findViewById(R.id.lable_name);
            }
        }
    }
}
