/*
 * Lists rank categories and marks as selected the row whose id equals catagoriesId. setSelect
 * stores that id and rebinds every row. On each bind, the row's select flag is recomputed and
 * written back into its bean before the TextView's selected state is set from it. Taps on a row
 * report its position to an optional listener but do not change the selection themselves.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_RankChoseBean;

import java.util.List;

public class RankAdapter extends RecyclerView.Adapter<RankAdapter.ViewHolder> {
    public List<HB_JW_RankChoseBean.ResultBean> list;
    public Context context;
    public int index=-1;
    /**
     * Starts at 0, so before setSelect is called any item whose id is 0 shows as selected.
     */
    public int catagoriesId;


    public RankAdapter(List<HB_JW_RankChoseBean.ResultBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Must not be null, because getItemCount calls size on it directly.
        return list.size();
    }


    public interface ItemClickListstener{
        void itemClick(int postion);
    }


    public ItemClickListstener itemClickListstener;
    public void setItemClickListstener(ItemClickListstener itemClickListstener) {
        this.itemClickListstener = itemClickListstener;
    }


    public void setSelect(int catagoriesId) {
        this.catagoriesId=catagoriesId;
        // Rebinding every row makes each bean's flag follow the new id, so the previously selected
        // row is cleared as well.
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The bean's flag is overwritten from catagoriesId on every bind, so any flag set
        // elsewhere is replaced once the row binds.
        if (catagoriesId==list.get(position).getId()){
            list.get(position).setSelect(true);
        }else {
            list.get(position).setSelect(false);
        }
        holder.rankName.setText(list.get(position).getName());
        if (list.get(position).isSelect()){
            holder.rankName.setSelected(true);
        }else {
            holder.rankName.setSelected(false);
        }
        // The listener is attached to rankItem rather than itemView, so only taps on that view are
        // reported.
        holder.rankItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null!= itemClickListstener){
                    // The selection does not change on a tap; the caller has to call setSelect for
                    // it to move.
                    itemClickListstener.itemClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.item_rank_chose,null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final LinearLayout rankItem;
        public final TextView rankName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rankItem=itemView.findViewById(R.id.rank_item);
            rankName=itemView.findViewById(R.id.rank_name);
        }
    }
}
