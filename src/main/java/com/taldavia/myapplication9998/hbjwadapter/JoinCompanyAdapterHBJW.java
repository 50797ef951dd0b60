/*
 * Shows a list of company names, one text row each.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;

import java.util.List;

//参加公司
public class JoinCompanyAdapterHBJW extends HB_JW_BaseRecyclerAdapter<JoinCompanyAdapterHBJW.ViewHolder> {

    public List<String> data;
    public Context context;

    public JoinCompanyAdapterHBJW(Context context, List<String> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindVH(JoinCompanyAdapterHBJW.ViewHolder holder, int position) {
        String companyName = data.get(position);
        // An empty name skips setText, so a reused row keeps the text from its earlier item.
        if (!TextUtils.isEmpty(companyName)) {
            holder.companyName.setText(companyName);
        }
    }

    @Override
    public JoinCompanyAdapterHBJW.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // With a null parent the layout root's own layout_ attributes are not applied.
        return new JoinCompanyAdapterHBJW.ViewHolder(View.inflate(context, R.layout.item_text_padd, null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView companyName;

        public ViewHolder(@NonNull View view) {
            super(view);
            companyName = view.findViewById(R.id.company_name);
        }
    }
}
