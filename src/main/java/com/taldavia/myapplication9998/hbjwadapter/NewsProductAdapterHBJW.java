/*
 * Binds recommended products into cards made of a product image layered over a background image.
 * Both images are sized from the screen width and a height-to-width ratio. The ratio and the
 * background URL come from BackDifferentProjectScale, keyed by the category that
 * HB_JW_BaseFragment.mycategoryitem returns for HB_JW_GlobalStaticVar.hometable. Tapping a card
 * opens ActivityProductDetailHBJW with the product id and that category.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseFragment;
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar;
import com.taldavia.myapplication9998.bean.HB_JW_NewTuijianBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;
import com.taldavia.myapplication9998.util.BackDifferentProjectScale;
import com.taldavia.myapplication9998.util.HB_JW_PhonUtil;
import com.taldavia.myapplication9998.util.HB_JW_ScreenTools;
import com.taldavia.myapplication9998.view.activity.ActivityProductDetailHBJW;
import com.shehuan.niv.NiceImageView;

import java.util.List;

public class NewsProductAdapterHBJW extends HB_JW_BaseRecyclerAdapter<NewsProductAdapterHBJW.ViewHolder> {

    public List<HB_JW_NewTuijianBean.ResultBean.RecommendListBean.RecommendProductListBean> data;
    public Context context;
    public int categoryIteamId;

    public NewsProductAdapterHBJW(Context context, List<HB_JW_NewTuijianBean.ResultBean.RecommendListBean.RecommendProductListBean> data, int categoryIteamId) {
        this.context = context;
        this.data = data;
        this.categoryIteamId = categoryIteamId;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than throwing.
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        final HB_JW_NewTuijianBean.ResultBean.RecommendListBean.RecommendProductListBean recommendProductListBean = data.get(position);
        String imageUrl = recommendProductListBean.getImageUrl();

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.productIma.getLayoutParams();
        // The width and height returned for the category act only as a ratio. A zero width would
        // make the integer division below throw ArithmeticException.
        int getwithproduct = BackDifferentProjectScale.getwithproduct(HB_JW_BaseFragment.mycategoryitem(HB_JW_GlobalStaticVar.hometable));
        int getheightproduct = BackDifferentProjectScale.gethightproduct(HB_JW_BaseFragment.mycategoryitem(HB_JW_GlobalStaticVar.hometable));
        // This is half the screen width after 26dp of margin. For example, with a 1080 px screen
        // and dip2px(26) returning 78, (1080 - 78) / 2 = 501.
        layoutParams.width = (HB_JW_PhonUtil.getScreenWidth() - (HB_JW_ScreenTools.instance(context).dip2px(26))) / 2;//图片框的长度
        // The multiplication runs before the division in ints, so precision is kept until the end.
        // For example, 501 * 3 / 2 = 751 for a 3:2 height-to-width ratio.
        layoutParams.height = (int) (layoutParams.width * getheightproduct / getwithproduct);//动态设置高度
        holder.productIma.setLayoutParams(layoutParams);
        holder.productIma.setCornerTopRightRadius(6);
        holder.productIma.setCornerTopLeftRadius(6);


        ViewGroup.LayoutParams layoutParams_bg = holder.rl_bg.getLayoutParams();
        int getheightproduct_proimag = 550 * getheightproduct / getwithproduct;//背景图最初图片的高度
        layoutParams_bg.width = (HB_JW_PhonUtil.getScreenWidth() - (HB_JW_ScreenTools.instance(context).dip2px(26))) / 2;// 背景图的长度，也就是总宽度除于2  是根据图片的比例来的
        // The background is taller than the product image by 45/550 of the card width. For
        // example, 751 + 501 * 45.0 / 550.0 = 791.99, which is cast down to 791.
        layoutParams_bg.height = (int) (layoutParams.height + layoutParams.width * 45.0 / 550.0);//动态设置背景图的高度。
        holder.rl_bg.setLayoutParams(layoutParams_bg);


        // The background is loaded only when the product has an image URL. Otherwise the
        // placeholder is shown and the background is emptied, so a recycled card shows no leftover
        // background.
        if (!TextUtils.isEmpty(imageUrl)) {
            HB_JW_GlideUtil.loadImage(context, data.get(position).getImageUrl(), holder.productIma);
            String sprobgpic = BackDifferentProjectScale.getSprobgpic(HB_JW_BaseFragment.mycategoryitem(HB_JW_GlobalStaticVar.hometable));
            HB_JW_GlideUtil.loadImage(context, sprobgpic, holder.rl_bg);

        } else {
            holder.productIma.setImageResource(R.drawable.ic_app_place);
            holder.rl_bg.setImageDrawable(null);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ActivityProductDetailHBJW.class);
                intent.putExtra("PRODUCT_ID",recommendProductListBean.getId());
                // The category is read again at click time, so it reflects hometable at that
                // moment rather than at bind time.
                intent.putExtra("CATEGORY_ITEAM",HB_JW_BaseFragment.mycategoryitem(HB_JW_GlobalStaticVar.hometable));

                context.startActivity(intent);
            }
        });
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the root's layout params come from the RecyclerView
        // rather than from the XML root.
        return new ViewHolder(View.inflate(context, R.layout.item_news_product_view, null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final NiceImageView productIma;
        public final NiceImageView rl_bg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            productIma = itemView.findViewById(R.id.product_ima);
            rl_bg = (NiceImageView) itemView.findViewById(R.id.rl_bg);
        }
    }
}
