/*
 * Binds product detail beans into two-column cells with three tap targets. The cell opens the
 * product detail screen, the company text opens that company's page, and the agent text sets a
 * shared static flag and then opens the detail screen. Image height comes from a width and height
 * pair chosen by the bean's category, so rows can use different ratios. A bean with id 0 is
 * treated as an empty slot: its card is hidden and a tap on the cell does nothing. Before each
 * detail launch from the cell, the listener set through setHBJWIsetOnClickPostion is notified.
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

import com.taldavia.myapplication9998.IViewback.HB_JW_IsetOnClickPostion;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar;
import com.taldavia.myapplication9998.bean.HB_JW_ProductDetailListBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;
import com.taldavia.myapplication9998.util.BackDifferentProjectScale;
import com.taldavia.myapplication9998.util.HB_JW_ScreenTools;
import com.taldavia.myapplication9998.view.activity.ActivityProductDetailHBJW;
import com.taldavia.myapplication9998.view.fragment.newcompany.ActivityCompanyBlogHBJW;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class ProductListFlowlyouy3AdapterHBJW extends HB_JW_BaseRecyclerAdapter<ProductListFlowlyouy3AdapterHBJW.ViewHolder> {
    public RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_app_place_banner)
            .error(R.drawable.ic_app_place_banner)
            .diskCacheStrategy(DiskCacheStrategy.ALL);
    /**
     * Must be set before a cell with a non-zero id is tapped, because the cell click calls it
     * without a null check.
     */
    public HB_JW_IsetOnClickPostion HBJWIsetOnClickPostion;
    public Context context;
    /**
     * Kept by reference from setData, and null gives zero items. No refresh is triggered when it
     * is replaced.
     */
    public ArrayList<HB_JW_ProductDetailListBean.ResultBean.ProductsBean> data;

    public ProductListFlowlyouy3AdapterHBJW(Context mContext) {
        context = mContext;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }


    public void setData(ArrayList<HB_JW_ProductDetailListBean.ResultBean.ProductsBean> data) {
        this.data = data;
    }

    @Override
    public void onBindVH(ViewHolder holder, final int position) {
        final HB_JW_ProductDetailListBean.ResultBean.ProductsBean productsBean = data.get(position);
        // Id 0 marks a placeholder row. Visibility is set in both branches because holders are
        // recycled.
        if (productsBean.getId() == 0) {
            holder.product_car.setVisibility(View.GONE);
        } else {
            holder.product_car.setVisibility(View.VISIBLE);
        }
        holder.productLine.setVisibility(View.VISIBLE);
        holder.companyCard.setVisibility(View.GONE);

        String imaUrl = productsBean.getImageUrl();
        String name = productsBean.getName();
        int pv = productsBean.getHits();
        // Unlike the name, the hit count is always written, so a row without a name still shows
        // its count.
        holder.lilanliang_tv.setText(pv + "\u4eba\u6d4f\u89c8");
        if (!TextUtils.isEmpty(name)) {
            holder.productName.setText(name);
            holder.productName.setSelected(false);
        } else {
            holder.productName.setText("");
        }

        // Both values depend on the bean's category. The width must be non-zero because it is the
        // divisor below.
        int withProduct = BackDifferentProjectScale.getwithproduct(productsBean.getCategoryIteam());
        int hightProduct = BackDifferentProjectScale.gethightproduct(productsBean.getCategoryIteam());

        ViewGroup.LayoutParams params = holder.productIma.getLayoutParams();
        float padding = context.getResources().getDimension(R.dimen.dp_16);//item左右两边的padding和 中间距
        // For example, a 1080 px screen and a padding of 48 px give (1080 - 48) / 2 = 516 px wide.
        // A category pair of 1 and 1 then gives 516 px tall.
        params.width = (int) ((HB_JW_ScreenTools.instance(context).getScreenWidth() - padding) / 2f);//每个item的宽度
        params.height = params.width * hightProduct / withProduct;//高度
        holder.productIma.setLayoutParams(params);


        if (!TextUtils.isEmpty(imaUrl)) {
            HB_JW_GlideUtil.loadImage(context, imaUrl, holder.productIma);
        } else {
            // Clearing first stops an earlier request for this recycled view from replacing the
            // placeholder after it is set.
            Glide.with(context).clear(holder.productIma);
            holder.productIma.setImageResource(R.drawable.ic_app_place);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The host is first notified with fixed arguments (0, 0), and then the detail
                // screen is opened with the product id and category.
                if (productsBean.getId() != 0) {
                    HBJWIsetOnClickPostion.onClick(0,0);
                    Intent intent = new Intent(context, ActivityProductDetailHBJW.class);
                    intent.putExtra("PRODUCT_ID", productsBean.getId());
                    intent.putExtra("CATEGORY_ITEAM", productsBean.getCategoryIteam());
                    context.startActivity(intent);
                }

            }
        });

        // 公司点击
        holder.company_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the company page for this row's company id and category. There is no id-0
                // check on this path.
                int mycom_ca_id = productsBean.getCompanyId();
                ActivityCompanyBlogHBJW.start(context,  mycom_ca_id,productsBean.getCategoryIteam());
            }
        });
// 代理点击
        holder.daili_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This path has no id check and does not notify the host listener. The flag is
                // static and shared, and nothing here resets it.
                HB_JW_GlobalStaticVar.isDaili = true;
                Intent intent = new Intent(context, ActivityProductDetailHBJW.class);
                intent.putExtra("PRODUCT_ID", productsBean.getId());
                intent.putExtra("CATEGORY_ITEAM", productsBean.getCategoryIteam());
                context.startActivity(intent);

            }
        });
    }
   /**
    * Stores the receiver that the cell click notifies before opening a product.
    */
   public void setHBJWIsetOnClickPostion( HB_JW_IsetOnClickPostion  HBJWIsetOnClickPostion2){
       HBJWIsetOnClickPostion=HBJWIsetOnClickPostion2;


   }


    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root does not take layout params from the RecyclerView.
        View view = View.inflate(context, R.layout.item_product_child_2, null);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final ImageView productIma;
        public final TextView productName;
        public final RelativeLayout productLine;
        public final TextView lilanliang_tv;
        public final CardView companyCard;
        public final CardView product_car;
        public final TextView company_tv;
        public final TextView daili_tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            productIma = (ImageView) itemView.findViewById(R.id.product_ima);
            productName = (TextView) itemView.findViewById(R.id.product_name);
            productLine = (RelativeLayout) itemView.findViewById(R.id.product_line);
            lilanliang_tv = (TextView) itemView.findViewById(R.id.lilanliang_tv);
            companyCard = (CardView) itemView.findViewById(R.id.company_card);
            product_car = (CardView) itemView.findViewById(R.id.product_card);
            company_tv = (TextView) itemView.findViewById(R.id.company_tv);
            daili_tv = (TextView) itemView.findViewById(R.id.daili_tv);

        }
    }
}
