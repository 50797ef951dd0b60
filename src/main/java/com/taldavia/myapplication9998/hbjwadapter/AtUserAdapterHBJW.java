/*
 * Binds a list of HB_JW_AtUserBean.ResultBean to rows that show each user's nick, using the
 * onCreateVH and onBindVH hooks of HB_JW_BaseRecyclerAdapter. The list is kept by reference, not
 * copied. Changing it from outside needs the usual RecyclerView notify calls so the rows catch up.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_AtUserBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;

import java.util.List;

///@好友列表
public class AtUserAdapterHBJW extends HB_JW_BaseRecyclerAdapter<AtUserAdapterHBJW.ViewHolder> {
    /**
     * Used to inflate row layouts; an Activity passed here stays referenced as long as the adapter
     * does.
     */
    public Context context;
    public List<HB_JW_AtUserBean.ResultBean> data;

    public AtUserAdapterHBJW(Context context, List<HB_JW_AtUserBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows rather than an exception.
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        // position must lie within data, which holds as long as the list is not changed without a
        // notify.
        HB_JW_AtUserBean.ResultBean bean = data.get(position);
        String nick = bean.getNick();
        // The else branch clears the text on purpose, so a recycled holder never keeps the
        // previous row's name when nick is null or empty.
        if (!TextUtils.isEmpty(nick)) {
            holder.userName.setText(nick);
        } else {
            holder.userName.setText("");
        }
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // A null root gives the row no parent layout params, which is why they are set on the next
        // line.
        View view = View.inflate(context, R.layout.item_at_user, null);
        // View.inflate gives no layout params, so the row is made as wide as the list.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView userName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // If item_at_user has no user_name view, this is null and onBindVH throws when it sets
            // the text.
            userName = itemView.findViewById(R.id.user_name);
        }
    }
}
