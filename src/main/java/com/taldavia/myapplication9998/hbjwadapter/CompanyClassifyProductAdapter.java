/*
 * Shows company products in a list, each with an image sized to its category's aspect, a name, a
 * view count and a recommended badge. The image size comes from the screen width and the
 * BackDifferentProjectScale factors for the item's category. A tap goes to an optional listener,
 * which receives the position. When no listener is set, the tap stores the category in
 * HB_JW_GlobalStaticVar and opens ActivityProductDetailHBJW with the product id and category as
 * extras.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar;
import com.taldavia.myapplication9998.bean.HB_JW_CompanyProductListBean;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;
import com.taldavia.myapplication9998.util.BackDifferentProjectScale;
import com.taldavia.myapplication9998.util.HB_JW_PhonUtil;
import com.taldavia.myapplication9998.util.HB_JW_ScreenTools;
import com.taldavia.myapplication9998.view.activity.ActivityProductDetailHBJW;

import java.util.List;

public class CompanyClassifyProductAdapter extends RecyclerView.Adapter<CompanyClassifyProductAdapter.ViewHolder> {
    public Context context;
    public List<HB_JW_CompanyProductListBean.ResultBean> data;
    /**
     * Optional. When it is set, it replaces the default detail-screen navigation for taps.
     */
    public OnItemClickListener onItemClickListener;

    public CompanyClassifyProductAdapter(Context context, List<HB_JW_CompanyProductListBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since its size is read directly.
        return data.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final HB_JW_CompanyProductListBean.ResultBean resultBean = data.get(position);
        holder.productName.setText(resultBean.getName());
        // The view count is shown as the hit number followed by a fixed label.
        holder.product_his.setText(resultBean.getHits() + "人浏览");
        // Sizing, image loading and the click handler all sit inside this check. An item without
        // an image URL keeps the reused holder's size, and its image and click handler are cleared.
        if (!TextUtils.isEmpty(data.get(position).getImageUrl())) {
            // The layout params are cast to FrameLayout.LayoutParams, so the image view's parent
            // in item_company_classify_product must be a FrameLayout.
            FrameLayout.LayoutParams ititParam = (FrameLayout.LayoutParams) holder.productIma.getLayoutParams();
            //宽度差的尺寸 例如 要显示的图的尺寸是 16 * 9  英里保持16：9显示
            int getwithproduct = BackDifferentProjectScale.getwithproduct(resultBean.getCategoryIteam());
            int gethightproduct = BackDifferentProjectScale.gethightproduct(resultBean.getCategoryIteam());
            // The width is half of the screen width after 30dp is taken off. For example, with a
            // 1080px screen and dip2px(30) giving 90, the width is (1080 - 90) / 2 = 495.
            ititParam.width = (HB_JW_PhonUtil.getScreenWidth() - HB_JW_ScreenTools.instance(context).dip2px(30)) / 2;
            // The height keeps the category's ratio in integer math, halving first and then
            // multiplying before dividing. With factors of 16 wide and 9 high, that is 495 * 9 /
            // 16 = 4455 / 16 = 278. The width factor is a divisor, so it must not be zero.
            ititParam.height = (HB_JW_PhonUtil.getScreenWidth() - HB_JW_ScreenTools.instance(context).dip2px(30)) / 2 * gethightproduct / getwithproduct;
            holder.productIma.setLayoutParams(ititParam);
            HB_JW_GlideUtil.loadCircleSizeImage(context, data.get(position).getImageUrl(), holder.productIma, 10, 0);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A screen that set a listener (a picker, a search list) handles the tap;
                    // otherwise the product opens.
                    if (onItemClickListener != null) {
                        onItemClickListener.itemClick(position);
                        return;
                    }
                    // The category is written to the shared static field before startActivity, so
                    // it is set by the time the detail screen is created. It is also passed as an
                    // extra.
                    HB_JW_GlobalStaticVar.myDynamicCategoryIteam = resultBean.getCategoryIteam();
                    Intent intent = new Intent(context, ActivityProductDetailHBJW.class);
                    intent.putExtra("PRODUCT_ID", resultBean.getId());
                    intent.putExtra("CATEGORY_ITEAM",resultBean.getCategoryIteam());
                    context.startActivity(intent);
                }
            });
        } else {
            // Clearing through Glide cancels a load still running for the previous item, so that
            // load cannot replace the placeholder set next.
            Glide.with(context).clear(holder.productIma);
            holder.productIma.setImageResource(R.drawable.ic_app_place);
            holder.itemView.setOnClickListener(null);
        }
        // The badge is set in both branches, so a reused holder never keeps the previous item's
        // visibility.
        if (data.get(position).isRecomment()) {
            holder.classifyRecommentProductIma.setVisibility(View.VISIBLE);
        } else {
            holder.classifyRecommentProductIma.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_company_classify_product, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView productIma;
        public final TextView productName;
        public final ImageView classifyRecommentProductIma;
        public final TextView product_his;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            productIma = itemView.findViewById(R.id.product_ima);
            productName = itemView.findViewById(R.id.product_name);
            classifyRecommentProductIma = itemView.findViewById(R.id.classify_recomment_product_ima);
            product_his = itemView.findViewById(R.id.product_his);
        }
    }

    public interface OnItemClickListener {
        void itemClick(int position);
    }
}
