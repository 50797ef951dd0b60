/*
 * Drives a CRM workspace menu: each OaHomeBean supplies a label, a new-message flag and a type
 * code from 0 to 11 that picks both the icon and the screen opened on tap. The list is supplied
 * after construction through setData. crmRole is fixed at construction and, for types 4 to 10,
 * decides which screen or mode opens. Member and category ids are read from SPUtil when an item is
 * tapped, not when it is bound, so a value saved later is still picked up.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_OaHomeBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.view.activity.AddOrderActivityHBJW;
import com.taldavia.myapplication9998.view.activity.ApplyMessageActivityHBJW;
import com.taldavia.myapplication9998.view.activity.CrmChartActivityHBJW;
import com.taldavia.myapplication9998.view.activity.CrmMemberManageActivityHBJW;
import com.taldavia.myapplication9998.view.activity.DayLogManageActivityHBJW;
import com.taldavia.myapplication9998.view.activity.FankuiWebActivityHBJW;
import com.taldavia.myapplication9998.view.activity.MineOrderActivityHBJW;
import com.taldavia.myapplication9998.view.activity.PermissionManageActivityHBJW;
import com.taldavia.myapplication9998.view.activity.WriteDayLogActivityHBJW;

import java.util.List;

public class OaMineOrderAdapterHBJW extends HB_JW_BaseRecyclerAdapter<OaMineOrderAdapterHBJW.ViewHolder>{
    /**
     * Stays null until setData is called, and getItemCount reports 0 in the meantime.
     */
    public List<HB_JW_OaHomeBean> data;
    public Context context;
    /**
     * Role value passed on to the chart and day-log screens; a value of 1 switches types 8, 9 and
     * 10 to management screens instead of the day-log writer.
     */
    public int crmRole;

    public OaMineOrderAdapterHBJW(Context context, int crmRole) {
        this.context=context;
        this.crmRole = crmRole;

    }

    public List<HB_JW_OaHomeBean> getData() {
        return data;
    }

    /**
     * Only stores the reference; nothing here tells the RecyclerView to redraw, so the caller
     * refreshes it after swapping data.
     */
    public void setData(List<HB_JW_OaHomeBean> data) {
        this.data=data;
    }


    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindVH(final ViewHolder holder, int i) {
        final HB_JW_OaHomeBean oaHomeBean = data.get(i);
        String name = oaHomeBean.getName();
        holder.menuText.setText(name);
        // Both branches set the badge because holders are recycled; setting only VISIBLE would
        // leave a badge on a later item without new messages.
        if (oaHomeBean.isNewMessage()) {
            holder.oaMsgNum.setVisibility(View.VISIBLE);
        } else {
            holder.oaMsgNum.setVisibility(View.GONE);
        }
        int type = oaHomeBean.getType();
        // Every numbered case sets a new listener, replacing the one a recycled holder carried;
        // the default case sets neither icon nor listener.
        switch (type){
            case 0 :
                HB_JW_GlideUtil.loadLocalImage(context,R.drawable.ic_add_order,holder.menuIcon);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The member id is read at tap time from SPUtil under the key
                        // USER_MEAMBER_ID.
                        AddOrderActivityHBJW.start(context, SPUtil.getInstance().getInt("USER_MEAMBER_ID"));
                    }
                });
                break;
            case 1 :
                HB_JW_GlideUtil.loadLocalImage(context,R.drawable.ic_all_order,holder.menuIcon);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Types 1, 2 and 3 open the same order screen and differ only in the
                        // second argument, 1, 2 or 3.
                        MineOrderActivityHBJW.start(context,0,1);

                    }
                });
                break;
            case 2 :
                HB_JW_GlideUtil.loadLocalImage(context,R.drawable.ic_wait_money,holder.menuIcon);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MineOrderActivityHBJW.start(context,0,2);
                    }
                });
                break;
            case 3 :
                HB_JW_GlideUtil.loadLocalImage(context,R.drawable.ic_genjin_recoder,holder.menuIcon);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MineOrderActivityHBJW.start(context,0,3);
                    }
                });
                break;
            case 4 :
                HB_JW_GlideUtil.loadLocalImage(context,R.drawable.ic_chengjiao_money,holder.menuIcon);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Types 4, 5 and 6 open the chart screen with modes 1, 2 and 3, together
                        // with the role.
                        CrmChartActivityHBJW.start(context,1,crmRole);
                    }
                });
                break;
            case 5 :
                HB_JW_GlideUtil.loadLocalImage(context,R.drawable.ic_phone_recoder,holder.menuIcon);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CrmChartActivityHBJW.start(context,2,crmRole);
                    }
                });
                break;

            case 6 :
                HB_JW_GlideUtil.loadLocalImage(context,R.drawable.ic_kehu_num,holder.menuIcon);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CrmChartActivityHBJW.start(context,3,crmRole);
                    }
                });
                break;
            case 7 :
                HB_JW_GlideUtil.loadLocalImage(context,R.drawable.ic_rizhi_guanli,holder.menuIcon);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the stored member id, the role and a fixed 1.
                        DayLogManageActivityHBJW.start(context,SPUtil.getInstance().getInt("USER_MEAMBER_ID"),crmRole,1);
                    }
                });
                break;
            case 8 :
                HB_JW_GlideUtil.loadLocalImage(context,R.drawable.ic_member_guanli,holder.menuIcon);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Role 1 opens member management; any other role opens the day-log writer
                        // in mode 1, using the category stored under CRMCATEGORYITEM.
                        if (crmRole==1){
                            CrmMemberManageActivityHBJW.start(context);
                        }else {
                            WriteDayLogActivityHBJW.start(context, SPUtil.getInstance().getInt("CRMCATEGORYITEM"),1);
                        }
                    }
                });
                break;
            case 9 :
                HB_JW_GlideUtil.loadLocalImage(context,R.drawable.ic_shenqing_message,holder.menuIcon);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Role 1 opens application messages for the stored member id; other roles
                        // get the day-log writer in mode 2.
                        if (crmRole==1){
                            ApplyMessageActivityHBJW.start(context, SPUtil.getInstance().getInt("USER_MEAMBER_ID"));
                        }else {
                            WriteDayLogActivityHBJW.start(context, SPUtil.getInstance().getInt("CRMCATEGORYITEM"),2);
                        }
                    }
                });
                break;
            case 10 :
                HB_JW_GlideUtil.loadLocalImage(context,R.drawable.ic_fenpei_kehu,holder.menuIcon);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Role 1 opens permission management; other roles get the day-log writer
                        // in mode 3, so for a role other than 1, types 8, 9 and 10 map to writer
                        // modes 1, 2 and 3.
                        if (crmRole==1){
                            PermissionManageActivityHBJW.start(context);
                        }else {
                            WriteDayLogActivityHBJW.start(context, SPUtil.getInstance().getInt("CRMCATEGORYITEM"),3);
                        }
                    }
                });
                break;
            case 11 :
                HB_JW_GlideUtil.loadLocalImage(context,R.drawable.ic_crm_home_fankui,holder.menuIcon);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Opens a feedback web page at a fixed address; nothing from the bean or
                        // role is passed.
                        FankuiWebActivityHBJW.start(context,"https://support.qq.com/product/YOUR_PRODUCT_ID");
                    }
                });
                break;

            default:

                break;
        }

    }

    @Override
    public ViewHolder onCreateVH(ViewGroup viewGroup, int i) {
        // Shares the item_oa_menu layout with OaMenuAdapterHBJW, so both adapters rely on the
        // menu_icon, menu_text and oa_msg_num ids looked up in the holder.
        return new ViewHolder(View.inflate(context, R.layout.item_oa_menu, null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final ImageView menuIcon;
        public final TextView menuText;
        /**
         * Badge shown only when the bean reports a new message.
         */
        public final ImageView oaMsgNum;



        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            menuIcon = itemView.findViewById(R.id.menu_icon);
            menuText = itemView.findViewById(R.id.menu_text);
            oaMsgNum = itemView.findViewById(R.id.oa_msg_num);
        }
    }
}
