package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_ShaixuanBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;

import java.util.List;

/**
 * 筛选/排序弹窗的分组列表. One row per group: its title, then by the group's type
 * <ul>
 * <li>3 所在地区: a text the caller's area picker fills ({@link AreaChoseListener});</li>
 * <li>5 关键词查询: an input box handed to the caller when bound ({@link SearchListener});</li>
 * <li>8 自定义时间: a text the caller's date picker fills ({@link ChoseTimeListener});</li>
 * <li>any other type: the group's options as tags (ShaixuanTextAdapterHBJW). At most one tag
 * per group is ticked: tapping a tag ticks it and clears the others of its group, tapping a
 * ticked tag clears it. The ticks are kept in the beans the caller reads on confirm.</li>
 * </ul>
 */
public class ShaixuanAdapter extends HB_JW_BaseRecyclerAdapter<ShaixuanAdapter.ViewHolder> {
    public static final int TYPE_AREA = 3;
    public static final int TYPE_SEARCH = 5;
    public static final int TYPE_TIME = 8;

    public Context context;
    public List<HB_JW_ShaixuanBean> data;
    /** The calling screen's mode code, kept as given; the rows look the same for every value. */
    public int sureType;
    public AreaChoseListener areaChoseListener;
    public SearchListener searchListener;
    public ChoseTimeListener choseTimeListener;

    public ShaixuanAdapter(Context context, List<HB_JW_ShaixuanBean> data, int sureType) {
        this.context = context;
        this.data = data;
        this.sureType = sureType;
    }

    public void setAreaChoseListener(AreaChoseListener areaChoseListener) {
        this.areaChoseListener = areaChoseListener;
    }

    public void setSearchListener(SearchListener searchListener) {
        this.searchListener = searchListener;
    }

    public void setChoseTimeListener(ChoseTimeListener choseTimeListener) {
        this.choseTimeListener = choseTimeListener;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shaixuan, parent, false));
    }

    @Override
    public void onBindVH(final ViewHolder holder, int position) {
        HB_JW_ShaixuanBean bean = data.get(position);
        holder.titleText.setText(bean.getTitleName());
        final List<HB_JW_ShaixuanBean.ShaixuanTextBean> tableStr = bean.getTableStr();
        int type = bean.getType();
        holder.tableRecycle.setVisibility(View.GONE);
        holder.areaText.setVisibility(View.GONE);
        holder.searchEdit.setVisibility(View.GONE);
        holder.timeText.setVisibility(View.GONE);
        if (type == TYPE_AREA) {
            holder.areaText.setVisibility(View.VISIBLE);
            // The caller adds the area as the group's only option once one has been chosen.
            if (tableStr != null && tableStr.size() > 0) {
                holder.areaText.setText(tableStr.get(0).getTable());
            } else {
                holder.areaText.setText("");
            }
            holder.areaText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (areaChoseListener != null) {
                        areaChoseListener.choseArea(holder.areaText);
                    }
                }
            });
        } else if (type == TYPE_SEARCH) {
            holder.searchEdit.setVisibility(View.VISIBLE);
            if (searchListener != null) {
                searchListener.search(holder.searchEdit);
            }
        } else if (type == TYPE_TIME) {
            holder.timeText.setVisibility(View.VISIBLE);
            holder.timeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (choseTimeListener != null) {
                        choseTimeListener.choseTime(holder.timeText);
                    }
                }
            });
        } else if (tableStr != null) {
            holder.tableRecycle.setVisibility(View.VISIBLE);
            holder.tableRecycle.setLayoutManager(new GridLayoutManager(context, 3));
            final ShaixuanTextAdapterHBJW tableAdapter = new ShaixuanTextAdapterHBJW(context, tableStr);
            holder.tableRecycle.setAdapter(tableAdapter);
            tableAdapter.setOnItemClickListener(new HB_JW_BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int itemPosition) {
                    boolean tick = !tableStr.get(itemPosition).isSelect();
                    for (HB_JW_ShaixuanBean.ShaixuanTextBean textBean : tableStr) {
                        textBean.setSelect(false);
                    }
                    tableStr.get(itemPosition).setSelect(tick);
                    // Rebinding also stores every tag's state under its label.
                    tableAdapter.setSelectInde(tick ? itemPosition : -1);
                }
            });
        }
    }

    public interface AreaChoseListener {
        void choseArea(TextView textView);
    }

    public interface SearchListener {
        void search(EditText search);
    }

    public interface ChoseTimeListener {
        void choseTime(TextView timeTextView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleText;
        public final RecyclerView tableRecycle;
        public final TextView areaText;
        public final EditText searchEdit;
        public final TextView timeText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.shaixuan_title);
            tableRecycle = (RecyclerView) itemView.findViewById(R.id.shaixuan_table_recycle);
            areaText = (TextView) itemView.findViewById(R.id.shaixuan_area_text);
            searchEdit = (EditText) itemView.findViewById(R.id.shaixuan_search_edit);
            timeText = (TextView) itemView.findViewById(R.id.shaixuan_time_text);
        }
    }
}
