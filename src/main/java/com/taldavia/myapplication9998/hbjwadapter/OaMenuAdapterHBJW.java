/*
 * Fills a menu grid from home-menu beans: each item gets a label and a local icon chosen by its
 * homeShowType. Types 1 to 4 are shown in bold and the rest in normal weight. A label gains its
 * extra category name in brackets when that category id is non-zero. The adapter only displays
 * items; no click handling is set here.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_CrmHomeBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;

import java.util.List;

public class OaMenuAdapterHBJW extends HB_JW_BaseRecyclerAdapter<OaMenuAdapterHBJW.ViewHolder>   {

    public List<HB_JW_CrmHomeBean.ResultBean.HomeShowBean> data;
    public Context context;
    public OaMenuAdapterHBJW(Context context, List<HB_JW_CrmHomeBean.ResultBean.HomeShowBean> data) {

        this.context=context;
        this.data=data;

    }



    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }


    @Override
    public void onBindVH(final ViewHolder holder, int i) {
        final HB_JW_CrmHomeBean.ResultBean.HomeShowBean homeShowBean = data.get(i);
        String name = homeShowBean.getName();
        int homeShowType = homeShowBean.getHomeShowType();
        String exCategoryIteamName = homeShowBean.getExCategoryIteamName();
        int exCategoryIteamId = homeShowBean.getExCategoryIteamId();
        // The message badge is hidden on every bind, so this menu never shows it.
        holder.oaMsgNum.setVisibility(View.GONE);
        // With an empty name neither the typeface nor the text is touched, leaving whatever the
        // holder showed before.
        if (!TextUtils.isEmpty(name)) {
            // Types 1 to 4 are bold; any other value, including those above 8, is normal weight.
            if (homeShowType==1||homeShowType==2||homeShowType==3||homeShowType==4){
                holder.menuText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }else {
                holder.menuText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            // An id of 0 means no extra category; otherwise, for name "Orders" and extra name
            // "East", the label reads Orders[East].
            if (exCategoryIteamId==0){
                holder.menuText.setText(name);
            }else {
                holder.menuText.setText(name+"["+exCategoryIteamName+"]");
            }

        }
        // Types 1 to 8 each map to one drawable; any other type loads no icon here.
        if (homeShowType==1) {
            HB_JW_GlideUtil.loadLocalImage(context, R.drawable.ic_daili_yixiang, holder.menuIcon);
        }else if (homeShowType==2) {
            HB_JW_GlideUtil.loadLocalImage(context, R.drawable.ic_add_order, holder.menuIcon);
        }else if (homeShowType==3) {
            HB_JW_GlideUtil.loadLocalImage(context, R.drawable.ic_chengjiao_recoder, holder.menuIcon);
        }else if (homeShowType==4) {
            HB_JW_GlideUtil.loadLocalImage(context, R.drawable.ic_jiuhang, holder.menuIcon);
        }else if (homeShowType==5) {
            HB_JW_GlideUtil.loadLocalImage(context, R.drawable.ic_shangji_fenpei, holder.menuIcon);
        }else if (homeShowType==6) {
            HB_JW_GlideUtil.loadLocalImage(context, R.drawable.ic_mine_kehu, holder.menuIcon);
        }else if (homeShowType==7) {
            HB_JW_GlideUtil.loadLocalImage(context, R.drawable.ic_genjin_recoder, holder.menuIcon);
        }else if (homeShowType==8) {
            HB_JW_GlideUtil.loadLocalImage(context, R.drawable.ic_phone_recoder, holder.menuIcon);
        }

    }

    @Override
    public ViewHolder onCreateVH(ViewGroup viewGroup, int i) {
        // Uses the same item_oa_menu layout as OaMineOrderAdapterHBJW.
        return new ViewHolder(View.inflate(context, R.layout.item_oa_menu, null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final ImageView menuIcon;
        public final TextView menuText;
        public final ImageView oaMsgNum;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            menuIcon = itemView.findViewById(R.id.menu_icon);
            menuText = itemView.findViewById(R.id.menu_text);
            oaMsgNum = itemView.findViewById(R.id.oa_msg_num);

        }
    }


}
