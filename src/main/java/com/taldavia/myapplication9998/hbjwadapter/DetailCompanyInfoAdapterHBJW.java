/*
 * Lists company detail entries as numbered rows, each with a title and an info cell whose content
 * depends on the entry type. Type 1 shows the contact name and phone and places a call once the
 * CALL_PHONE permission is granted. Types 2, 3, 5 and 7 show an evaluation text, and any other
 * type shows a hit count. Titles with a URL turn blue and open a web page. Each branch resets
 * listeners, colors, widths and visibility, so reused holders do not carry state over from earlier
 * rows.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.bean.HB_JW_CrmCompanyDetailContentListBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.util.AutoForcePermissionUtils;
import com.taldavia.myapplication9998.util.HB_JW_ScreenTools;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.view.activity.VipWebActivityHBJW;

import java.util.List;

public class DetailCompanyInfoAdapterHBJW extends HB_JW_BaseRecyclerAdapter<DetailCompanyInfoAdapterHBJW.ViewHolder> {
    public Context context;
    public List<HB_JW_CrmCompanyDetailContentListBean.ResultBean> data;

    public DetailCompanyInfoAdapterHBJW(Context context, List<HB_JW_CrmCompanyDetailContentListBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindVH(ViewHolder holder, int i) {
        // The row number is one-based: position 0 shows "1".
        holder.xuhaoText.setText("" + (i + 1));
        int type = data.get(i).getType();
        String title = data.get(i).getTitle();
        String evaluate = data.get(i).getEvaluate();
        int hits = data.get(i).getHits();
        String linkMan = data.get(i).getLinkMan();
        String phone = data.get(i).getPhone();
        String url = data.get(i).getUrl();
        holder.titleText.setText(title);
        if (type == 1) {
            StringBuilder stringBuilder = new StringBuilder();
            if (!TextUtils.isEmpty(linkMan)) {
                stringBuilder.append(linkMan);
            }
            // The line break is always appended, so the phone sits on the second line even when no
            // contact name is present.
            stringBuilder.append("\r\n");
            if (!TextUtils.isEmpty(phone)) {
                stringBuilder.append(phone);
            }
            holder.infoText.setText(stringBuilder.toString());
            holder.infoText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The context is cast to HB_JW_BaseActivity, so the adapter must be built with
                    // such an activity, otherwise the tap throws ClassCastException.
                    AutoForcePermissionUtils.requestPermissions((HB_JW_BaseActivity) context, new AutoForcePermissionUtils.PermissionCallback() {
                        @Override
                        public void onPermissionDenied() {
                            HB_JW_ToastUtil.showToast("拨打电话权限被拒绝，请手动拨打！");
                        }

                        @Override
                        public void onPermissionGranted() {
                            // ACTION_CALL places the call directly, which is why it needs the
                            // permission granted above. An empty phone makes the granted callback
                            // do nothing.
                            if (!TextUtils.isEmpty(phone)) {
                                Intent intent = new Intent(Intent.ACTION_CALL);
                                Uri data = Uri.parse("tel:" + phone);
                                intent.setData(data);
                                context.startActivity(intent);
                            }

                        }
                    }, Manifest.permission.CALL_PHONE);


                }
            });
            // Contact rows get a wider info cell (110 dp) than the other types (50 dp); dip2px
            // converts the width to pixels for the screen density.
            ViewGroup.LayoutParams layoutParams = holder.infoText.getLayoutParams();
            layoutParams.width = HB_JW_ScreenTools.instance(context).dip2px(110);
            holder.infoText.setLayoutParams(layoutParams);

        } else if (type == 2 || type == 3 || type == 5 || type == 7) {
            holder.infoText.setText(TextUtils.isEmpty(evaluate) ? "无" : evaluate);
            // Clearing the listener stops a holder that last showed a contact row from still
            // dialing.
            holder.infoText.setOnClickListener(null);
            ViewGroup.LayoutParams layoutParams = holder.infoText.getLayoutParams();
            layoutParams.width = HB_JW_ScreenTools.instance(context).dip2px(50);
            holder.infoText.setLayoutParams(layoutParams);
        } else {///浏览次数
            // Any type not matched above shows the hit count as text; for example, 42 shows "42".
            holder.infoText.setText("" + hits);
            holder.infoText.setOnClickListener(null);
            ViewGroup.LayoutParams layoutParams = holder.infoText.getLayoutParams();
            layoutParams.width = HB_JW_ScreenTools.instance(context).dip2px(50);
            holder.infoText.setLayoutParams(layoutParams);
        }
        // A non-empty URL makes the title a blue link. Otherwise the color and listener are reset,
        // so a reused holder loses the previous row's link.
        if (!TextUtils.isEmpty(url)) {
            holder.titleText.setTextColor(context.getResources().getColor(R.color.blue));
            holder.titleText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VipWebActivityHBJW.start(context, url);
                }
            });
        } else {
            holder.titleText.setTextColor(context.getResources().getColor(R.color.black_6));
            holder.titleText.setOnClickListener(null);
        }

        // A title equal to the no-data label marks a placeholder row. Its number and info cells
        // become invisible but keep their space, and the title is forced to grey even if a URL set
        // it blue.
        if ("没有数据".equals(title)) {
            holder.infoText.setVisibility(View.INVISIBLE);
            holder.xuhaoText.setVisibility(View.INVISIBLE);
            holder.titleText.setTextColor(context.getResources().getColor(R.color.black_6));
        } else {
            holder.infoText.setVisibility(View.VISIBLE);
            holder.xuhaoText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_detail_company_info, parent, false);
        return new ViewHolder(inflate);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView infoText;
        public final TextView titleText;
        public final TextView xuhaoText;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            infoText = (TextView) itemView.findViewById(R.id.info_text);
            titleText = (TextView) itemView.findViewById(R.id.title_text);
            xuhaoText = (TextView) itemView.findViewById(R.id.xuhao_text);

        }
    }
}
