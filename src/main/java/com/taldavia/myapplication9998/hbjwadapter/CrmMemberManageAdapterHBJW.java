/*
 * Binds a list of CRM members to rows showing name, phone, photo, an optional letter header and a
 * selection mark, and dials a member from the row's phone icon. Each bind works out the row's
 * section key and shows the header only when the row is the first one in the list with that key.
 * The selection mark follows the bean's own edit and delete flags, together with the adapter-wide
 * index that setSelect sets. Dialing first asks for the call permission and only starts a call
 * when it is granted.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.bean.HB_JW_CrmUserBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;
import com.taldavia.myapplication9998.util.AutoForcePermissionUtils;
import com.taldavia.myapplication9998.util.Cn2Spell;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CrmMemberManageAdapterHBJW extends HB_JW_BaseRecyclerAdapter<CrmMemberManageAdapterHBJW.ViewHolder> {

    public Context context;
    /**
     * Read at every bind and scanned in full by getPositionForSection; a null list counts as empty
     * through getItemCount.
     */
    public List<HB_JW_CrmUserBean.ResultBean> data;

    public CrmMemberManageAdapterHBJW(Context context, List<HB_JW_CrmUserBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.item_crm_member_manage, null));
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        HB_JW_CrmUserBean.ResultBean bean = data.get(position);
        final String name = bean.getName();
        final String phone = bean.getPhone();
        bean.getPicture();
        String photo = bean.getPhoto();
        // The section key is the first letter of the name's pinyin, upper-cased; a name without
        // pinyin gets "#".
        String currentSection = (Cn2Spell.getPinYin(name) + "#").substring(0, 1).toUpperCase();

        // With section keys A, A, B for rows 0 to 2, getPositionForSection("A") gives 0 and ("B")
        // gives 2, so rows 0 and 2 show the headers "A" and "B" and row 1 hides its header. Each
        // bind scans from the start of the list.
        if (position == getPositionForSection(currentSection)) {
            holder.catalog.setVisibility(View.VISIBLE);
            holder.catalog.setText(currentSection);
        } else {
            holder.catalog.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(name)){
            holder.userName.setText(name);
        } else {
            holder.userName.setText("");
        }
        if (!TextUtils.isEmpty(phone)){
            holder.userPhone.setText(phone);
        } else {
            holder.userPhone.setText("");
        }
        if (!TextUtils.isEmpty(photo)){
            HB_JW_GlideUtil.loadImage(context, photo, holder.userIcon);
        }
        // The mark shows in either mode. In delete mode only the row equal to index is marked, so
        // one row at a time. In edit mode each row carries its own isSelect, so several rows can
        // be marked.
        if (bean.isDelete() || bean.isEdit()) {
            //是否编辑模式
            holder.selectIcon.setVisibility(View.VISIBLE);
            if (bean.isDelete()) {
                if (index == position) {
                    holder.selectIcon.setSelected(true);
                } else {
                    holder.selectIcon.setSelected(false);
                }
            } else {
                if (bean.isSelect()) {
                    holder.selectIcon.setSelected(true);
                } else {
                    holder.selectIcon.setSelected(false);
                }
            }
        } else {
            holder.selectIcon.setVisibility(View.GONE);
        }
        // The listener captures this row's phone string at bind time, so a recycled view dials the
        // number of the member it was last bound to.
        holder.phoneIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPhone(phone);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindVH and getPositionForSection never run on it.
        return data == null ? 0 : data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final CircleImageView userIcon;
        public final TextView userName;
        public final TextView userPhone;
        public final ImageView phoneIcon;
        public final TextView catalog;
        public final ImageView selectIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            userIcon = (CircleImageView) itemView.findViewById(R.id.user_icon);
            userName = (TextView) itemView.findViewById(R.id.user_name);
            userPhone = (TextView) itemView.findViewById(R.id.user_phone);
            phoneIcon = (ImageView) itemView.findViewById(R.id.phone_icon);
            catalog = (TextView) itemView.findViewById(R.id.catalog);
            selectIcon = (ImageView) itemView.findViewById(R.id.select_icon);
        }
    }

    /**
     * 定位的位置
     */
    public int index = -1;

    /**
     * Rebinds every row rather than one, so the row that was marked before loses its mark in the
     * same pass.
     */
    public void setSelect(int index) {
        this.index = index;
        notifyDataSetChanged();

    }

    /**
     * Builds each row's key the same way as onBindVH and returns the first position whose key
     * matches, ignoring case. It returns -1 when no row matches. It is linear in the list size.
     */
    public int getPositionForSection(String s) {
        for (int position = 0; position < data.size(); position++) {
            if (s.equalsIgnoreCase((Cn2Spell.getPinYin(data.get(position).getName()) + "#").substring(0, 1).toUpperCase())) {
                return position;
            }
        }
        return -1;
    }

    private void callPhone(final String phoneNum) {
        // The context must be an HB_JW_BaseActivity for this cast to succeed. Only one of the two
        // callbacks runs: a denial shows a toast, and a grant places the call straight away
        // through ACTION_CALL.
        AutoForcePermissionUtils.requestPermissions((HB_JW_BaseActivity)context, new AutoForcePermissionUtils.PermissionCallback() {
            @Override
            public void onPermissionDenied() {
                HB_JW_ToastUtil.showToast("拨打电话权限被拒绝，请手动拨打！");
            }

            @Override
            public void onPermissionGranted() {
                // 创建打电话的意图
                Intent intent = new Intent(Intent.ACTION_CALL);
                // 指定数据
                intent.setData(Uri.parse("tel:" + phoneNum));
                // 开启意图
                context.startActivity(intent);
            }
        }, Manifest.permission.CALL_PHONE);
    }
}
