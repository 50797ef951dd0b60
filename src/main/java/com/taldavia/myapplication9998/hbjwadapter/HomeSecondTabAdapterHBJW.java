/*
 * Shows a row of second-level tabs, each displaying its entry's name, and marks at most one of
 * them as selected. The selected position is held in index, which starts at -1 so that nothing is
 * selected. setItemSelect stores a new position and rebinds every item, and onBindVH sets the
 * selected state on each bound item's layout.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_TwoLevelLiveTypeListBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;

import java.util.List;

public class HomeSecondTabAdapterHBJW extends HB_JW_BaseRecyclerAdapter<HomeSecondTabAdapterHBJW.ViewHolder> {

    public Context context;
    public List<HB_JW_TwoLevelLiveTypeListBean> data;
   /**
    * -1 never equals a position, since positions start at 0; an out-of-range value likewise
    * selects no tab.
    */
   public int index=-1;

    public HomeSecondTabAdapterHBJW(Context context, List<HB_JW_TwoLevelLiveTypeListBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setItemSelect(int index){
        this.index = index;
        // A full rebind is needed because both the old and the new selected tab have to change
        // state.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.item_home_second_tab, null));
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        String name = data.get(position).getName();
        // An empty name clears whatever text a reused holder already had.
        if (!TextUtils.isEmpty(name)){
            holder.tabText.setText(name);
        }else {
            holder.tabText.setText("");
        }
        // The state is set in both branches, so a reused holder never keeps a previous tab's
        // selection.
        if (index== position){
            holder.tabRela.setSelected(true);
        }else {
            holder.tabRela.setSelected(false);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView tabText;
        public final RelativeLayout tabRela;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tabText = itemView.findViewById(R.id.tab_text);
            tabRela = itemView.findViewById(R.id.tab_rela);
        }
    }
}
