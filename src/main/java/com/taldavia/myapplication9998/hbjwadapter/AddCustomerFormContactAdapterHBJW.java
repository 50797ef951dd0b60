/*
 * Binds contact beans into rows of name, phone and a selection icon, grouped under pinyin
 * initials. For each row the initial of the name is worked out, and a letter header appears only
 * on the first row with that initial, which getPositionForSection finds. The selection icon
 * follows the bean's select flag.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_CrmUserBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.util.Cn2Spell;

import java.util.List;

/**
 * 通讯录界面的Adapter
 */

public class AddCustomerFormContactAdapterHBJW extends HB_JW_BaseRecyclerAdapter<AddCustomerFormContactAdapterHBJW.ViewHolder>  {
    public List<HB_JW_CrmUserBean.ResultBean> data;
    public Context context;

    public AddCustomerFormContactAdapterHBJW(Context mContext, List<HB_JW_CrmUserBean.ResultBean> mData){
        this.context=mContext;
        this.data=mData;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return data == null ? 0 : data.size();
    }

    /**
     * Returns the first index whose name's pinyin initial is section, ignoring case, or -1
     * if none does. It is a linear scan, so each bind costs one pass over the list.
     */
    public int getPositionForSection(String section) {
        for (int i = 0; i < data.size(); i++) {

            // A name without pinyin counts as "#".
            String substring = (Cn2Spell.getPinYin(data.get(i).getName()) + "#").substring(0, 1).toUpperCase();

            if (section.equalsIgnoreCase(substring)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        final HB_JW_CrmUserBean.ResultBean bean = data.get(position);
        String name = bean.getName();  //姓名
        String phone = bean.getPhone(); //电话号码
        // The select flag read here sets the icon's selected state below, on every bind, so a
        // recycled row never keeps an earlier contact's state.
        boolean select = bean.isSelect(); //是否被选中

        String Cn2SpellCatalog = Cn2Spell.getPinYin(name);
        // Uses the same initial rule as getPositionForSection, so both sides compare the same
        // letter. For example, the pinyin zhang gives Z.
        String catalog = (Cn2SpellCatalog + "#").substring(0, 1).toUpperCase();

        // Example: rows 3 and 4 both begin with Z. The first Z is found at 3, so row 3 shows the Z
        // header and row 4 hides it. Rows that share an initial need to sit next to each other for
        // each group to get a single header.
        if (position == getPositionForSection(catalog)) {
            holder.catalog.setVisibility(View.VISIBLE);
            holder.catalog.setText(catalog);
        } else {
            holder.catalog.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(name)){
            holder.userName.setText(name);
        }
        // An empty phone is cleared, so a recycled row shows no number left over from another
        // contact.
        if(!TextUtils.isEmpty(phone)){
            holder.userPhone.setText(phone);
        }else{
            holder.userPhone.setText("");
        }
         //判断是不是被选中
        if(select){
            holder.selectIcon.setSelected(true);
        }else{
            holder.selectIcon.setSelected(false);
        }

    }


    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_add_customer_form_contact, null);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView userName, userPhone,catalog;
        public final ImageView selectIcon;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            userName = (TextView)itemView.findViewById(R.id.user_name);
            userPhone = (TextView)itemView.findViewById(R.id.user_phone);
            selectIcon = (ImageView)itemView.findViewById(R.id.select_icon);
            catalog = (TextView)itemView.findViewById(R.id.catalog);
        }
    }

}
