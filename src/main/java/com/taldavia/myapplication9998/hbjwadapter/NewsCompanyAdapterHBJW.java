/*
 * Binds a list of recommended companies into rows. Each row is either a plain "more" entry that
 * opens the full company list, or a card showing a logo, name, view count and a horizontal strip
 * of product thumbnails. For a card, the logo height follows a width and height kept in SPUtil.
 * Each product is copied into the bean type that NewsCompanyOfProductAdapterHBJW takes, and a
 * fresh instance of that adapter is set on the holder's nested list. Tapping a product opens its
 * detail screen, and tapping the card opens the company's blog page.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication9998.MyApplication;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseFragment;
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar;
import com.taldavia.myapplication9998.bean.HB_JW_CompanyListBean;
import com.taldavia.myapplication9998.bean.HB_JW_NewTuijianBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_GridSpacingItemDecoration2;
import com.taldavia.myapplication9998.util.HB_JW_ScreenTools;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.view.activity.ActivityProductDetailHBJW;
import com.taldavia.myapplication9998.view.activity.CompanyListActivityHBJW;
import com.taldavia.myapplication9998.view.fragment.newcompany.ActivityCompanyBlogHBJW;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class NewsCompanyAdapterHBJW extends HB_JW_BaseRecyclerAdapter<NewsCompanyAdapterHBJW.ViewHolder> {

    public Context context;
    /**
     * Rows in display order; a null list counts as zero rows. setData only replaces the reference,
     * so the caller must notify the adapter for the rows to refresh.
     */
    public List<HB_JW_NewTuijianBean.ResultBean.RecommendListBean.RecommendCompanyListBean> data;

    public NewsCompanyAdapterHBJW(Context context,
            List<HB_JW_NewTuijianBean.ResultBean.RecommendListBean.RecommendCompanyListBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        if (data == null) {
            return 0;
        }
        return data.size();
    }

    public void setData(List<HB_JW_NewTuijianBean.ResultBean.RecommendListBean.RecommendCompanyListBean> data) {
        this.data = data;
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        final HB_JW_NewTuijianBean.ResultBean.RecommendListBean.RecommendCompanyListBean recommendCompanyListBean = data.get(position);
        // Only a tag of exactly "more" turns the row into a link row: the card is hidden and the
        // whole item opens the company list. Both branches set both visibilities and the item
        // click listener, so a recycled holder never keeps the other branch's state.
        if (!TextUtils.isEmpty(recommendCompanyListBean.tag) && recommendCompanyListBean.tag.equals("more")) {
            holder.cardView.setVisibility(View.GONE);
            holder.moreLine.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CompanyListActivityHBJW.start(context);
                }
            });
        } else {
            holder.cardView.setVisibility(View.VISIBLE);
            holder.moreLine.setVisibility(View.GONE);
            holder.companyName.setText(recommendCompanyListBean.getName());
            //获取图片的宽和高
            String hitsNumber = recommendCompanyListBean.getHits() + "人浏览";
            holder.number_tv.setText(hitsNumber);
            int mycatid = data.get(position).getId();
            int width = SPUtil.getInstance().getInt("COMPANY_LOGO_WIDTH");
            int height = SPUtil.getInstance().getInt("COMPANY_LOGO_HEIGHT");
            ViewGroup.LayoutParams layoutParams = holder.companyIma.getLayoutParams();
            // The logo is always 55dp wide and its height keeps the stored logo ratio. If
            // dip2px(55) gives 165 and the stored size is 200 by 100, the height is 165 * 100 /
            // 200 = 82, because integer division drops the fraction.
            int mywidth = HB_JW_ScreenTools.instance(context).dip2px(55);
            int myheight = HB_JW_ScreenTools.instance(context).dip2px(55) * height / width;
            layoutParams.width = mywidth;
            layoutParams.height = myheight;
            holder.companyIma.setLayoutParams(layoutParams);
            // With an empty logo URL no load is started, and the placeholder is shown instead.
            if (!TextUtils.isEmpty(data.get(position).getLogo())) {
                RequestOptions options = new RequestOptions().centerCrop()
                        .placeholder(R.drawable.ic_app_place)
                        .error(R.drawable.ic_app_place)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                // The application context ties the request to the app's lifetime rather than to
                // the hosting activity, so it is not paused when that screen stops.
                Glide.with(MyApplication.myApplicationContext)
                        .load(data.get(position).getLogo())
                        .apply(options).into(holder.companyIma);
            } else {
                // Clearing cancels any load still pending for this recycled view, so a logo from a
                // previous row cannot land after the placeholder is set.
                Glide.with(MyApplication.myApplicationContext).clear(holder.companyIma);
                holder.companyIma.setImageResource(R.drawable.ic_app_place);
            }
            //产品信息
            List<HB_JW_NewTuijianBean.ResultBean.RecommendListBean.RecommendCompanyListBean.ProductListBean> productList = data.get(position).getProductList();
            // Dropping the old adapter first means a recycled holder whose new company has no
            // products shows an empty strip, not the previous company's products.
            holder.companyRecycle.setAdapter(null);
            if (productList != null && productList.size() > 0) {
                // The nested adapter takes a different bean type, so each product is copied field
                // by field. Only id, image URL, name and category are kept, in the same order as
                // productList.
                List<HB_JW_CompanyListBean.ResultBean.ProductListBean> productLists = new ArrayList<>();
                for (int i = 0; i < productList.size(); i++) {
                    HB_JW_CompanyListBean.ResultBean.ProductListBean productListBean = new HB_JW_CompanyListBean.ResultBean.ProductListBean();
                    HB_JW_NewTuijianBean.ResultBean.RecommendListBean.RecommendCompanyListBean.ProductListBean recommendProduct = productList.get(i);
                    productListBean.setId(recommendProduct.getId());
                    productListBean.setImageUrl(recommendProduct.getImageUrl());
                    productListBean.setName(recommendProduct.getName());
                    productListBean.setCategoryIteam(recommendProduct.getCategoryIteam());
                    productLists.add(productListBean);
                }

                if (productLists.size() > 0) {

                    //产品信息
                    ViewGroup.LayoutParams stripParams = holder.rela.getLayoutParams();
                    // The strip is the screen width less 33dp; for example, 1080 - 99 = 981 pixels
                    // if dip2px(33) returns 99.
                    int myscreenWidth = HB_JW_ScreenTools.instance(context).getScreenWidth();
                    stripParams.width = myscreenWidth - HB_JW_ScreenTools.instance(context).dip2px(33);
                    holder.rela.setLayoutParams(stripParams);

                    // A new product adapter and layout manager are built on every bind. The item
                    // decoration is added once in the ViewHolder constructor instead, so it does
                    // not stack up.
                    HB_JW_BaseRecyclerAdapter<NewsCompanyOfProductAdapterHBJW.ViewHolder> adapter = new NewsCompanyOfProductAdapterHBJW(context, productLists);
                    holder.companyRecycle.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                    holder.companyRecycle.setAdapter(adapter);

                    adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int pos) {

                            Intent intent = new Intent(context, ActivityProductDetailHBJW.class);
                            // pos indexes productList directly, which works because productLists
                            // was built from it with the same size and order.
                            intent.putExtra("PRODUCT_ID", productList.get(pos).getId());
                            intent.putExtra("CATEGORY_ITEAM", productList.get(pos).getCategoryIteam());
                            context.startActivity(intent);
                        }
                    });
                }
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener uses position as it was at bind time. It passes the company id
                    // together with a category derived from the global hometable value.
                    ActivityCompanyBlogHBJW.start(context, data.get(position).getId(),
                            HB_JW_BaseFragment.mycategoryitem(HB_JW_GlobalStaticVar.hometable));
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the root layout parameters from the XML are not
        // resolved against the RecyclerView.
        return new ViewHolder(View.inflate(context, R.layout.item_new_company_list, null));
    }

    /**
     * The class is inner, not static, because its constructor reads the outer adapter's context to
     * get the decoration spacing.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final RadiusImageView companyIma;
        public final TextView companyName;
        public final RecyclerView companyRecycle;
        public final TextView more;
        public final LinearLayout moreLine;
        public final TextView number_tv;
        public final TextView lijixunjia_tv;
        public final CardView cardView;
        public final RelativeLayout rela;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            companyIma = itemView.findViewById(R.id.company_icon);
            companyName = itemView.findViewById(R.id.company_name);
            companyRecycle = itemView.findViewById(R.id.company_recycle);
            int dp_4 = (int) context.getResources().getDimension(R.dimen.dp_4);
            // Spacing is added here, once per holder, so rebinding the holder never adds a second
            // decoration.
            companyRecycle.addItemDecoration(new HB_JW_GridSpacingItemDecoration2(3, dp_4, false));
            moreLine = itemView.findViewById(R.id.more_line);
            more = itemView.findViewById(R.id.more);
            number_tv = itemView.findViewById(R.id.number_tv);
            lijixunjia_tv = itemView.findViewById(R.id.lijixunjia_tv);
            cardView = itemView.findViewById(R.id.cardView);
            rela = itemView.findViewById(R.id.rela);
        }
    }
}
