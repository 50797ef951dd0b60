/*
 * Shows up to three product pictures from a recommendation list. Each picture is a third of the
 * screen width minus a margin, with a height set by its category's width and height values.
 * Pictures load through Glide only while the hosting Activity is not finishing, and the context
 * must be an Activity because onBindVH casts it.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_RecommendFromFootPrintBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.util.BackDifferentProjectScale;
import com.taldavia.myapplication9998.util.HB_JW_ScreenTools;
import com.shehuan.niv.NiceImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

//带高度且宽度是1/3的
public class NewHomeCompanyOfProductAdapterHBJW extends HB_JW_BaseRecyclerAdapter<NewHomeCompanyOfProductAdapterHBJW.ViewHolder> {
    public Context context;
    /**
     * Held by reference from the constructor; a null list gives zero rows.
     */
    public List<HB_JW_RecommendFromFootPrintBean.ResultBean.ProductListBean> data;//数据接收

    public NewHomeCompanyOfProductAdapterHBJW(Context context, List<HB_JW_RecommendFromFootPrintBean.ResultBean.ProductListBean> _productList) {
        this.context = context;
        this.data = _productList;
    }

    @Override
    public int getItemCount() {
        // Capped at three: a list of five shows three rows, and a list of two shows two.
        return data == null ? 0 : Math.min(3, data.size()); //判断数据空否
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(View.inflate(context,
                R.layout.item_company_of_product, null));
        return viewHolder;
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        // Only positions 0 to 2 are drawn; getItemCount never reports more than three rows.
        if (position > 2) {
            return;
        }
        final HB_JW_RecommendFromFootPrintBean.ResultBean.ProductListBean myBean = data.get(position);//该位置的数据对象
        String url = myBean.getImageUrl();
        int _with = BackDifferentProjectScale.getwithproduct(myBean.getCategoryIteam());
        int hight = BackDifferentProjectScale.gethightproduct(myBean.getCategoryIteam());
        // The size is always set; with no image URL the picture falls back to the placeholder.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.companyProductIma.getLayoutParams();
        // Example: on a 1080 px screen where dip2px(26) gives 68, the width is (1080 - 68) / 3 =
        // 337; a width value of 3 and a height value of 4 give a height of 337 * 4 / 3 = 449.
        layoutParams.width = (HB_JW_ScreenTools.instance(context).getScreenWidth() - HB_JW_ScreenTools.instance(context).dip2px(26)) / 3;
        layoutParams.height = layoutParams.width * hight / _with;
        holder.companyProductIma.setLayoutParams(layoutParams);
        if (!TextUtils.isEmpty(url)) {
            RequestOptions _option = new RequestOptions().centerCrop()
                    .placeholder(R.drawable.ic_app_place)
                    .error(R.drawable.ic_app_place)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // The cast throws ClassCastException for a context that is not an Activity; loading is
            // skipped once the Activity is finishing.
            if (!((Activity) context).isFinishing()) {
                Glide.with(context).load(url).apply(_option).into(holder.companyProductIma);
            }
        } else {
            if (!((Activity) context).isFinishing()) {
                // Clearing cancels any load still running for a reused holder, so an earlier URL's
                // image cannot land on top of the placeholder set next.
                Glide.with(context).clear(holder.companyProductIma);
            }
            holder.companyProductIma.setImageResource(R.drawable.ic_app_place);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final NiceImageView companyProductIma;

        public ViewHolder(@NonNull View itemview) {
            super(itemview);
            companyProductIma = (NiceImageView) itemview.findViewById(R.id.company_product_ima);
        }
    }
}
