/*
 * Shows ranking categories, each with a name, a rounded image and a check mark, extending
 * RecyclerView.Adapter directly. setSelect stores a category id and redraws all rows. Each bind
 * rewrites the bean's select flag to whether its id equals that id, then marks the check view from
 * the flag. Taps report the position to an ItemClickListstener, which may in turn call setSelect.
 */
package com.taldavia.myapplication9998.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.RankChoseBean;
import com.taldavia.myapplication9998.imageload.GlideUtil;

import java.util.List;

public class TopRankAdapter extends RecyclerView.Adapter<TopRankAdapter.ViewHolder> {

    public List<RankChoseBean.ResultBean> data;

    public Context context;
    public ItemClickListstener itemClickListstener;
    /**
     * Defaults to 0, so until setSelect runs, any item whose id is 0 shows as selected.
     */
    public int catagoriesId;

    public TopRankAdapter(Context context, List<RankChoseBean.ResultBean> data) {
        this.context = context;
        this.data = data;


    }

    @Override
    public int getItemCount() {
        // size() is called without a null check, so data must be non-null.
        return data.size();
    }

    public void setItemClickListstener(ItemClickListstener liststener) {
        this.itemClickListstener = liststener;
    }

    public void setSelect(int catagoriesId) {
        this.catagoriesId = catagoriesId;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.rankName.setText(data.get(position).getName());
        // An empty picture URL skips loading, so a recycled row keeps its previous image; loaded
        // images get a corner value of 5.
        if (!TextUtils.isEmpty(data.get(position).getCategoryIteamPic())) {
            GlideUtil.loadRoundCircleImage(context, data.get(position).getCategoryIteamPic(), holder.rankIma, 5);
        }
        // Every bind overwrites the bean's flag, so flags set elsewhere are replaced by the
        // comparison with catagoriesId.
        if (catagoriesId == data.get(position).getId()) {
            data.get(position).setSelect(true);
        } else {
            data.get(position).setSelect(false);
        }

        if (data.get(position).isSelect()) {
            holder.choseIma.setSelected(true);

        } else {
            holder.choseIma.setSelected(false);
        }

        // The position is captured at bind time; notifyDataSetChanged from setSelect rebinds rows
        // and refreshes it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored.
                if (itemClickListstener != null) {
                    itemClickListstener.itemClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null parent, item_rank_change's root layout parameters are not applied.
        return new ViewHolder(View.inflate(context, R.layout.item_rank_change, null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView rankName;
        public final ImageView choseIma;
        public final ImageView rankIma;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rankName = (TextView) itemView.findViewById(R.id.rank_name);
            choseIma = (ImageView) itemView.findViewById(R.id.chose_ima);
            rankIma = (ImageView) itemView.findViewById(R.id.rank_ima);
        }
    }

    public interface ItemClickListstener {
        void itemClick(int position);
    }
}
