/*
 * Lists menu sections, each with a title and a nested three-column grid of subcategories shown by
 * HomeMenuChildAdpter. onBindVH gives every row a new child adapter over that section's
 * subcategory list. It wires the child's click callback to forward to the listener set through
 * setiBase_view_id. The forwarder calls that listener without a null check, so the listener must
 * be set before any grid tile is tapped.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication9998.IViewback.HB_JW_IBase_View_Id;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_NewHomeTabBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_GridSpacingItemDecoration2;
import com.taldavia.myapplication9998.hbjwcustom.MyRecycleView;

import java.util.List;

public class HomeMenuAdpter extends HB_JW_BaseRecyclerAdapter<HomeMenuAdpter.parentViewHolder> {

    public Context context;
    public List<HB_JW_NewHomeTabBean.SubCategoriesBean> data;
    /**
     * Only the child adapter built in the most recent bind is kept here; earlier rows keep their
     * own instances through their RecyclerViews.
     */
    public HomeMenuChildAdpter homeMenuChildAdpter;
    public HB_JW_IBase_View_Id HBJWIBase_view_id;




    public HomeMenuAdpter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if (data == null)
            return 0;
        return data.size();
    }

    /**
     * Only replaces the list; the caller must trigger a refresh for the rows to change.
     */
    public void setData(List<HB_JW_NewHomeTabBean.SubCategoriesBean> data) {
        this.data = data;
    }

    @Override
    public parentViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return new parentViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_popu, parent, false));
    }

    @Override
    public void onBindVH(final parentViewHolder holder, final int position) {
         HB_JW_NewHomeTabBean.SubCategoriesBean subCategoriesBean = data.get(position);
        holder.child_title_name.setText(subCategoriesBean.getName());
        final List<HB_JW_NewHomeTabBean.SubCategoriesBean2> subCategories = data.get(position).getSubCategories();
        // A new child adapter per bind means a reused row never shows the previous section's
        // subcategories.
        homeMenuChildAdpter = new HomeMenuChildAdpter(context);
        homeMenuChildAdpter.setData(subCategories);
        // The span count of 3 matches the 3 passed to the spacing decoration in the holder.
        holder.best_recomment_recycle.setLayoutManager(new GridLayoutManager(context,3));
        holder.best_recomment_recycle.setAdapter(homeMenuChildAdpter);
        // The forwarder reads the field when a tile is tapped, so a listener set after binding is
        // still used.
        homeMenuChildAdpter.setHBJWIBase_view_id(new HB_JW_IBase_View_Id() {
            @Override
            public void setViewOrId(View view, int id, String s) {
                HBJWIBase_view_id.setViewOrId(view, id, s);
            }
        });

    }

    public void setiBase_view_id(HB_JW_IBase_View_Id HBJWIBase_view_id) {
        this.HBJWIBase_view_id = HBJWIBase_view_id;
    }

    public class parentViewHolder extends RecyclerView.ViewHolder {
        public final TextView child_title_name;
        public final MyRecycleView best_recomment_recycle;

        public parentViewHolder(@NonNull View itemView) {
            super(itemView);
            child_title_name = itemView.findViewById(R.id.child_title_name);
            best_recomment_recycle = itemView.findViewById(R.id.best_recomment_recycle);
            // The decoration is added once, when the holder is created; adding it in onBindVH
            // would stack extra spacing each time the holder is reused.
            int dimension = (int) context.getResources().getDimension(R.dimen.dp_10);
            best_recomment_recycle.addItemDecoration(new HB_JW_GridSpacingItemDecoration2(3, dimension, false));
        }
    }
}
