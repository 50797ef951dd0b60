/*
 * Fills product image tiles from HB_JW_CompanyListBean product entries through the onCreateVH and
 * onBindVH hooks of HB_JW_BaseRecyclerAdapter. Each tile is sized from the screen width and from a
 * width/height ratio stored in SPUtil under two fixed keys, then loaded with Glide.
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
import com.taldavia.myapplication9998.bean.HB_JW_CompanyListBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.util.HB_JW_ScreenTools;
import com.taldavia.myapplication9998.util.SPUtil;
import com.shehuan.niv.NiceImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class CompanyOfProductAdapterHBJW extends HB_JW_BaseRecyclerAdapter<CompanyOfProductAdapterHBJW.ViewHolder> {
    public Context context;
    public List<HB_JW_CompanyListBean.ResultBean.ProductListBean> data;

    public CompanyOfProductAdapterHBJW(Context context, List<HB_JW_CompanyListBean.ResultBean.ProductListBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.item_company_of_product, null));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        String imageUrl = data.get(position).getImageUrl();

        // The ratio is read from SPUtil on every bind, so a stored change applies to rows bound
        // afterwards.
        int width = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH");
        int higth = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT");
        if (!TextUtils.isEmpty(imageUrl)){
            // The cast means the image's parent in item_company_of_product must be a LinearLayout.
            LinearLayout.LayoutParams lineParams = (LinearLayout.LayoutParams) holder.companyProductIma.getLayoutParams();
            // The width is a third of the screen width after 135dp is taken off. With a 1080px
            // screen and dip2px(135) giving 405, that is (1080 - 405) / 3 = 225.
            lineParams.width = (HB_JW_ScreenTools.instance(context).getScreenWidth() - HB_JW_ScreenTools.instance(context).dip2px(135)) / 3;
            // The height follows the stored ratio in integer math, dividing by 3 first. With a
            // stored width of 4 and height of 3, that is 225 * 3 / 4 = 675 / 4 = 168. The stored
            // width is a divisor and must not be zero.
            lineParams.height = (HB_JW_ScreenTools.instance(context).getScreenWidth() - HB_JW_ScreenTools.instance(context).dip2px(135)) / 3 * higth / width;
            holder.companyProductIma.setLayoutParams(lineParams);
            RequestOptions options = new RequestOptions().centerCrop().placeholder(R.drawable.ic_app_place).error(R.drawable.ic_app_place).diskCacheStrategy(DiskCacheStrategy.ALL);
            // The context is cast to Activity, so the adapter must be created with an Activity.
            // The load is skipped while that activity is finishing.
            if (!((Activity) context).isFinishing()) {
                Glide.with(context).load(imageUrl).apply(options).into(holder.companyProductIma);
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public final NiceImageView companyProductIma;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            companyProductIma = itemView.findViewById(R.id.company_product_ima);
        }
    }
}
