/*
 * Binds a list of product beans into two-column grid cells. Each cell shows the name, a hit count
 * with a fixed suffix, and an image sized from the screen width and a stored width-to-height
 * ratio. Tapping a cell opens the product detail screen. The list is kept by reference after
 * setData, and the item count follows its size. Only the product part of the shared item layout is
 * used; the company card is hidden on every bind.
 */
package com.taldavia.myapplication9998.view.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_ProductBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_GridSpacingItemDecoration2;
import com.taldavia.myapplication9998.hbjwcustom.MyRecycleView;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;
import com.taldavia.myapplication9998.util.HB_JW_ScreenTools;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.view.activity.ActivityProductDetailHBJW;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ProductFenleiAdapterHBJW extends HB_JW_BaseRecyclerAdapter<ProductFenleiAdapterHBJW.ViewHolder> {
    public RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_app_place_banner)
            .error(R.drawable.ic_app_place_banner)
            .diskCacheStrategy(DiskCacheStrategy.ALL);
    public Context context;
    /**
     * Kept by reference, not copied, and null gives zero items. setData does not notify the
     * adapter, so the caller must refresh it after replacing the list.
     */
    public List<HB_JW_ProductBean.ResultBean.ProductsBean> data;

    public int type;
    public ProductFenleiAdapterHBJW(Context mContext) {
        context = mContext;
    }


    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }


    public void setData(List<HB_JW_ProductBean.ResultBean.ProductsBean> data) {
        this.data = data;
    }

    @Override
    public void onBindVH(ViewHolder holder, final int position) {
        // Reads the current list directly, so position must lie within the list given to setData.
        final HB_JW_ProductBean.ResultBean.ProductsBean productsBean = data.get(position);

        // Holders are recycled, so the visibility of both sections is reset on every bind instead
        // of being left over from an earlier row.
        holder.productLine.setVisibility(View.VISIBLE);
        holder.companyCard.setVisibility(View.GONE);


        String imaUrl = productsBean.getImageUrl();
        String name = productsBean.getName();
        int pv = productsBean.getHits();
        // An empty or null name clears both texts, so the hit count appears only when there is a
        // name.
        if (!TextUtils.isEmpty(name)) {
            holder.productName.setText(name);
            holder.lilanliang_tv.setText(pv + "\u4eba\u6d4f\u89c8");
            holder.productName.setSelected(false);
        } else {
            holder.productName.setText("");
            holder.lilanliang_tv.setText("");
        }


        // Both values are read from preferences stored elsewhere. The stored width must be
        // non-zero because it divides the height below.
        int withProduct = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH");
        int hightProduct = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT");


        ViewGroup.LayoutParams params = holder.productIma.getLayoutParams();
        float padding = context.getResources().getDimension(R.dimen.dp_26);//item左右两边的padding和 中间距
        // For example, a 1080 px screen and a padding dimension of 78 px give (1080 - 78) / 2 =
        // 501 px. With a stored width of 3 and height of 4, the height is 501 * 4 / 3 = 668 px,
        // truncated by integer division.
        params.width = (int) ((HB_JW_ScreenTools.instance(context).getScreenWidth() - padding) / 2f);//每个item的宽度
        params.height = params.width * hightProduct / withProduct;//高度
        holder.productIma.setLayoutParams(params);


        // With an empty URL no load is started, so the image view keeps whatever drawable it
        // already has.
        if (!TextUtils.isEmpty(imaUrl))
            HB_JW_GlideUtil.loadImage(context, imaUrl, holder.productIma);

        // The listener captures this row's bean, so each bind gives a recycled holder a new
        // listener that points at its current item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ActivityProductDetailHBJW.class);
                intent.putExtra("PRODUCT_ID", productsBean.getId());
                intent.putExtra("CATEGORY_ITEAM", productsBean.getCategoryIteam());
                context.startActivity(intent);
            }
        });

    }


    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root does not take layout params from the RecyclerView.
        View view = View.inflate(context, R.layout.item_product_child, null);
        return new ViewHolder(view);
    }

    /**
     * Inner class, so the constructor can read the adapter's context to resolve the spacing
     * dimension.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public final ImageView productIma;
        public final TextView productName;
        public final RelativeLayout productLine;
        public final CardView productCard;
        public final TextView lilanliang_tv;
        public final CardView companyCard;
        public final ImageView companyIcon;
        public final TextView companyName;
        public final TextView companyIntor;
        public final MyRecycleView companyProductRecycle;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            productIma = (ImageView) itemView.findViewById(R.id.product_ima);
            productName = (TextView) itemView.findViewById(R.id.product_name);
            productLine = (RelativeLayout) itemView.findViewById(R.id.product_line);
            productCard = (CardView) itemView.findViewById(R.id.product_card);
            lilanliang_tv = (TextView) itemView.findViewById(R.id.lilanliang_tv);
            companyCard = (CardView) itemView.findViewById(R.id.company_card);
            companyIcon = (ImageView) itemView.findViewById(R.id.company_icon);
            companyName = (TextView) itemView.findViewById(R.id.company_name);
            companyIntor = (TextView) itemView.findViewById(R.id.company_intor);
            companyProductRecycle = (MyRecycleView) itemView.findViewById(R.id.company_product_recycle);
            // The decoration is added once per holder in the constructor, so rebinding does not
            // stack decorations. The nested grid is set up for 3 columns.
            int space = (int) context.getResources().getDimension(R.dimen.dp_6);
            companyProductRecycle.addItemDecoration(new HB_JW_GridSpacingItemDecoration2(3, space, false));

        }
    }
}
