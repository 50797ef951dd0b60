/*
 * Feeds a RecyclerView with a mixed list of HB_JW_AllProductBean rows, where each bean's viewType
 * (0 to 3) picks a holder: an auto-scrolling banner, a three-column product grid, a holder with
 * its own banner view, or a titled block of products laid out two to a row. getItemViewType maps
 * the bean's type, onCreateVH inflates the matching layout, and onBindVH dispatches by holder
 * class to showBanner, showdetailsViewHolder or showCompanyTuijianViewHolder. Each of these runs
 * only when the row has at least one child bean. Some clicks start a product, blog or web activity
 * directly; others are forwarded to the listeners set through setOnItemClickListener and setMore.
 * Data comes in through setData and is held by reference.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar;
import com.taldavia.myapplication9998.bean.HB_JW_AllProductBean;
import com.taldavia.myapplication9998.bean.HB_JW_ProductBeanchildBean;
import com.taldavia.myapplication9998.bean.HB_JW_ProductDetailListBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_CustomRoundAngleImageView;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_GridSpacingItemDecoration2;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_ItemMultiplexingLinear;
import com.taldavia.myapplication9998.hbjwcustom.MyRecycleView;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;
import com.taldavia.myapplication9998.util.BackDifferentProjectScale;
import com.taldavia.myapplication9998.util.HB_JW_ScreenTools;
import com.taldavia.myapplication9998.view.activity.ActivityProductDetailHBJW;
import com.taldavia.myapplication9998.view.activity.NewCompanyProductListActivityHBJW;
import com.taldavia.myapplication9998.view.activity.VipWebActivityHBJW;
import com.taldavia.myapplication9998.view.fragment.newcompany.ActivityCompanyBlogHBJW;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import ezy.ui.view.BannerView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class NewFindProductAdpter extends HB_JW_BaseRecyclerAdapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType; they equal the raw viewType values 0 to 3
     * carried by each bean, so the mapping there is one to one.
     */
    public static final int BANNER_VIEW = 0;//轮播图
    public static final int DETAIL_VIEW = 1;//品牌推荐表格
    public static final int COMPANY_VIEW = 2;
    public static final int COMPANY_BOKE_VIEW = 3;
    /**
     * Rows in display order; it starts empty and is replaced as a whole by setData, and a null
     * passed there makes getItemCount report zero rows.
     */
    public ArrayList<HB_JW_AllProductBean> data;
    /**
     * Receives clicks from the inner MyProdouctRightAdpter of each grid row; it must be set
     * through setOnItemClickListener before a grid item can be tapped, as the forwarding call in
     * showdetailsViewHolder uses it directly.
     */
    public ChildClassifyAdapter.OnItemClickListener onItemClickListener;
    public ProductListFlowlyouy2AdapterHBJW productListFlowlyouy2Adapter;
    /**
     * Called from the side label of a titled product block, with the row's adapter position first
     * and the block's parsed category id second.
     */
    public IOnItemClickListener more_onItemClickListener;
    /**
     * Glide options for banner pages: the same drawable is shown while loading and on error, and
     * DiskCacheStrategy.ALL keeps both the source and the resized result on disk.
     */
    public RequestOptions options = new RequestOptions()
            .placeholder(R.drawable.ic_app_place_banner)
            .error(R.drawable.ic_app_place_banner)
            .diskCacheStrategy(DiskCacheStrategy.ALL);
    public Context context;
    /**
     * Created in the constructor and released in onDetachedFromRecyclerView.
     */
    public Queue<View> subViewQueue;
    public ArrayList<HB_JW_ProductDetailListBean.ResultBean.ProductsBean> products = new ArrayList<>();


    /**
     * The context is kept for inflating layouts, reading dimensions and starting activities from
     * click handlers; data starts as an empty list, so the adapter reports zero rows until setData
     * is called.
     */
    public NewFindProductAdpter(Context context) {
        data = new ArrayList<>();

        this.context = context;
        subViewQueue = new LinkedList<>();

    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Reads the bean's own viewType; values 0 to 3 come back unchanged as the constants above,
        // and anything else falls through to the base adapter's answer.
        int _index = data.get(position).getViewType();
        switch (_index) {
            case 0:
                return BANNER_VIEW;
            case 1:
                return DETAIL_VIEW;
            case 2:
                return COMPANY_VIEW;
            case 3:
                return COMPANY_BOKE_VIEW;
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder viewHolder, int position) {
        // Dispatch is by holder class rather than by view type, so each branch matches the holder
        // that onCreateVH built for that type. A row whose bean list is null or empty is left
        // showing whatever the holder last displayed.
        HB_JW_AllProductBean allProductBean = data.get(position);
        if (viewHolder instanceof NewFindProductAdpter.BannerViewHolder) {
            BannerViewHolder bannerViewHolder = (BannerViewHolder) viewHolder;
            if (bannerViewHolder != null) {
                ArrayList<HB_JW_ProductBeanchildBean> classifyhBJWProductBeanchildBeans = allProductBean.getHBJWProductBeanchildBeans();
                if (classifyhBJWProductBeanchildBeans != null && classifyhBJWProductBeanchildBeans.size() > 0) {
                    showBanner(bannerViewHolder, classifyhBJWProductBeanchildBeans);
                }
            }

        } else if (viewHolder instanceof NewFindProductAdpter.DetailsViewHolder) {
            DetailsViewHolder mainViewHolder = (DetailsViewHolder) viewHolder;
            if (mainViewHolder != null) {
                ArrayList<HB_JW_ProductBeanchildBean> classifyhBJWProductBeanchildBeans = allProductBean.getHBJWProductBeanchildBeans();
                String  title  = allProductBean.getName();
                String categoryId  = allProductBean.getCategoryId();
                if (classifyhBJWProductBeanchildBeans != null && classifyhBJWProductBeanchildBeans.size() > 0) {
                    showdetailsViewHolder(mainViewHolder, classifyhBJWProductBeanchildBeans, title,  categoryId);
                }
            }
        } else if (viewHolder instanceof NewFindProductAdpter.CompanyTuijianViewHolder) {
            CompanyTuijianViewHolder companyTuijianHolder = (CompanyTuijianViewHolder) viewHolder;
            // Takes this holder out of RecyclerView's reuse pool, so its hand-built product views
            // are not handed to another position; each bind still rebuilds them from scratch.
            companyTuijianHolder.setIsRecyclable(false);
            if (companyTuijianHolder != null) {
                ArrayList<HB_JW_ProductBeanchildBean> classifyhBJWProductBeanchildBeans = allProductBean.getHBJWProductBeanchildBeans();
                String  title  = allProductBean.getName();
                String categoryId  = allProductBean.getCategoryId();
                if (classifyhBJWProductBeanchildBeans != null && classifyhBJWProductBeanchildBeans.size() > 0) {
                    showCompanyTuijianViewHolder(companyTuijianHolder, classifyhBJWProductBeanchildBeans, title,  categoryId,  position);
                }
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater mInflater = LayoutInflater.from(context);
        if (viewType == BANNER_VIEW) {
            viewHolder = new NewFindProductAdpter.BannerViewHolder(mInflater.inflate(R.layout.item_new_product, parent, false));
        } else if (viewType == DETAIL_VIEW) {
            // Types 1 and 3 both inflate fragment_item_product but get different holders, which
            // add different item decorations and fill different parts of the layout.
            viewHolder = new NewFindProductAdpter.DetailsViewHolder(mInflater.inflate(R.layout.fragment_item_product, parent, false));
        } else if (viewType == COMPANY_VIEW) {
            viewHolder = new NewFindProductAdpter.CompanyViewHolder(mInflater.inflate(R.layout.item_new_home_banner, parent, false));
        } else if (viewType == COMPANY_BOKE_VIEW) {
            viewHolder = new NewFindProductAdpter.CompanyTuijianViewHolder(mInflater.inflate(R.layout.fragment_item_product, parent, false));
        }
        return viewHolder;
    }


    /**
     * Installs a page factory on the banner, gives it the child beans and starts auto-scrolling.
     * The factory's position indexes into result, so the banner's data list and result must be the
     * same list.
     */
    private void showBanner(final BannerViewHolder holder, final List<HB_JW_ProductBeanchildBean> result) {
        holder.bannerView.setViewFactory(new BannerView.ViewFactory() {
            @Override
            public View create(Object item, final int position, ViewGroup container) {
                View view = LayoutInflater.from(context).inflate(R.layout.home_banner_item, container, false);
                HB_JW_CustomRoundAngleImageView remoteItemImage = (HB_JW_CustomRoundAngleImageView) view.findViewById(R.id.remote_item_image);
                // A page with an empty picture URL is neither resized nor loaded, but it still
                // gets the click handler below.
                if (!TextUtils.isEmpty(result.get(position).getPicUrl())) {
                    ViewGroup.LayoutParams bannerLineParams = holder.bannerLine.getLayoutParams();
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) remoteItemImage.getLayoutParams();
                    // Page width is the screen width minus dp_128, and the height keeps a 232:75
                    // ratio using integer division. Example: on a 1080 px screen where dp_128 is
                    // 336 px, the width is 744 and the height is 744 * 75 / 232 = 240.
                    layoutParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels - context.getResources().getDimension(R.dimen.dp_128));
                    layoutParams.height = (layoutParams.width * 75) / 232;
                    remoteItemImage.setLayoutParams(layoutParams);
                    // The image's own params object is applied to bannerView as well, so both
                    // share one width and height; bannerLine gets the same numbers copied into its
                    // own params.
                    holder.bannerView.setLayoutParams(layoutParams);
                    bannerLineParams.width = layoutParams.width;
                    bannerLineParams.height = layoutParams.height;
                    holder.bannerLine.setLayoutParams(bannerLineParams);
                    Glide.with(context)
                            .load(result.get(position).getPicUrl())
                            .apply(options)
                            .into(remoteItemImage);
                }
                remoteItemImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The bean's type chooses the target. Type 9 opens the company blog screen
                        // with the in-app id and category item. Type 10 opens product detail with
                        // those same two values as extras. Type 11 opens the web screen with the
                        // picture URL and the bean's color field as its URL. Any other type does
                        // nothing.
                        int _type = result.get(position).getType();
                        int _typeId = result.get(position).getIdInApp();
                        String pic = result.get(position).getPicUrl();
                        String url = result.get(position).getColor();
                        int categoryItem = result.get(position).getCategoryIteam();
                        if (_type == 9) {
                            ActivityCompanyBlogHBJW.start(context, _typeId,categoryItem);
                        } else if (_type == 10) {
                            Intent intent;
                            intent = new Intent(context, ActivityProductDetailHBJW.class);
                            intent.putExtra("PRODUCT_ID", _typeId);
                            intent.putExtra("CATEGORY_ITEAM", categoryItem);
                            context.startActivity(intent);
                        } else if (_type == 11) {
                            VipWebActivityHBJW.start(context, pic, url);
                        }

                    }
                });
                return view;
            }
        });
        // Runs on every bind, so a rebound banner receives the current list and start is called
        // again.
        holder.bannerView.setDataList(result);
        holder.bannerView.setTitleVisible(false);//网络的不需要标题
        holder.bannerView.start();//开始滚动
        // All three callbacks are empty, so page changes have no effect in this adapter.
        holder.bannerView.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Fills a titled three-column grid. A fresh GridLayoutManager and a fresh
     * MyProdouctRightAdpter are built on every bind, and the title decides whether the side label
     * links to the full product list.
     */
    private void showdetailsViewHolder(DetailsViewHolder holder, List<HB_JW_ProductBeanchildBean> list, String title, String categoryId) {
        holder.title_tv.setText(title);
        // Only the title 品牌推荐 shows the side label; clicking it opens
        // NewCompanyProductListActivityHBJW when the global Find_Product string is non-empty.
        if (title.equals("品牌推荐")) {
            holder.detail_tv.setVisibility(View.VISIBLE);
            holder.detail_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (HB_JW_GlobalStaticVar.Find_Product.length()>0) {
                        NewCompanyProductListActivityHBJW.start(context, 0, 0, false, HB_JW_GlobalStaticVar.Find_Product);
                    }

                }
            });
        } else {
            // Hiding the label and dropping its listener matters because holders are reused across
            // rows; without it, a row with another title would keep a visible, clickable label
            // from an earlier bind.
            holder.detail_tv.setVisibility(View.GONE);
            holder.detail_tv.setOnClickListener(null);
        }
        holder.seasonProductRecycle.setLayoutManager(new GridLayoutManager(context, 3));
        MyProdouctRightAdpter myProdouctRightAdpter = new MyProdouctRightAdpter(context, list);
        holder.seasonProductRecycle.setAdapter(myProdouctRightAdpter);
        myProdouctRightAdpter.setonItemClickListener(new MyProdouctRightAdpter.onItemClickListener() {

            @Override
            public void itemClick(int categoryId, int productID) {
                // Passes the category and product ids straight to the adapter-level listener.
                onItemClickListener.itemClick(categoryId, productID);
            }
        });
    }


    /**
     * Rebuilds a titled block of product cards inside holder.lin. id must be a decimal integer
     * string, because the label's click handler parses it with Integer.parseInt. postion is the
     * adapter position at bind time, captured for that handler.
     */
    private void showCompanyTuijianViewHolder(final CompanyTuijianViewHolder holder, List<HB_JW_ProductBeanchildBean> list, String title, final String id, final int postion) {
        holder.title_tv.setText(title);
        // A block titled 全部 is shown under the heading 精品推荐 with a 全部 > label; any other title
        // keeps its own name and gets 更多 >.
        if (title.equals("全部")) {
            holder.title_tv.setText("精品推荐");
            holder.detail_tv.setText("全部 >");
        } else {
            holder.detail_tv.setText("更多 >");

        }
        holder.detail_tv.setVisibility(View.VISIBLE);
        holder.detail_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                more_onItemClickListener.itemClick(postion, Integer.parseInt(id));
            }
        });
        // products is one shared field. It is cleared on every bind, so it only holds the
        // products of the row bound last.
        products.clear();
        // Copies each child bean into a ProductsBean, taking its name, id, picture URL (as the
        // image URL), category item and hit count.
        for (int i = 0; i < list.size(); i++) {
            HB_JW_ProductBeanchildBean _bean = list.get(i);
            HB_JW_ProductDetailListBean.ResultBean.ProductsBean productsBean = new HB_JW_ProductDetailListBean.ResultBean.ProductsBean();
            productsBean.setName(_bean.getName());
            productsBean.setId(_bean.getId());
            productsBean.setImageUrl(_bean.getPicUrl());
            productsBean.setCategoryIteam(_bean.getCategoryIteam());
            productsBean.setHits(_bean.getHits());
            products.add(productsBean);
        }

        // Needed on every bind: without it, the pair views from the previous bind would stay and
        // the new ones would be appended after them.
        holder.lin.removeAllViews();//清空数据，防止重用
        LinearLayout inflaterView = null;
        // Example: five products give three pair views. Indices 0 and 1 fill the first view, 2 and
        // 3 fill the second, and 4 fills only the first card of the third, whose second card keeps
        // its inflated state.
        for (int i = 0; i < products.size(); i++) {
            final HB_JW_ProductDetailListBean.ResultBean.ProductsBean productListBean = products.get(i);
            // Two products share one view. Even indices create it and fill the first card, odd
            // indices fill the second card of the same view.
            if (i % 2 == 0) {
                inflaterView = new HB_JW_ItemMultiplexingLinear(context, null);
            }
            // Both cards' views are looked up on every pass, though each branch below uses only
            // one set.
            ImageView productIma = (ImageView) inflaterView.findViewById(R.id.product_ima);
            TextView productName = (TextView) inflaterView.findViewById(R.id.product_name);
            RelativeLayout product_line = (RelativeLayout) inflaterView.findViewById(R.id.product_line);
            TextView lilanliang_tv = (TextView) inflaterView.findViewById(R.id.lilanliang_tv);
            CardView product_card = (CardView) inflaterView.findViewById(R.id.product_card);
            ImageView productIma2 = (ImageView) inflaterView.findViewById(R.id.product_ima2);
            TextView productName2 = (TextView) inflaterView.findViewById(R.id.product_name2);
            RelativeLayout product_line2 = (RelativeLayout) inflaterView.findViewById(R.id.product_line2);
            TextView lilanliang_tv2 = (TextView) inflaterView.findViewById(R.id.lilanliang_tv2);
            CardView product_card2 = (CardView) inflaterView.findViewById(R.id.product_card2);
            if (i % 2 == 0) {
                String url = productListBean.getImageUrl();
                String name = productListBean.getName();
                // Shows the hit count followed by a fixed suffix; an empty name leaves the text
                // the newly created view started with.
                lilanliang_tv.setText(productListBean.getHits() + "人浏览");
                if (!TextUtils.isEmpty(name)) {
                    productName.setText(name);
                    productName.setSelected(false);
                }
                int _with = BackDifferentProjectScale.getwithproduct(productListBean.getCategoryIteam());
                int hight = BackDifferentProjectScale.gethightproduct(productListBean.getCategoryIteam());

                ViewGroup.LayoutParams layoutParams = productIma.getLayoutParams();
                float dimension = context.getResources().getDimension(R.dimen.dp_26);
                // Each card image is half of the screen width minus dp_26, and its height comes
                // from the category's width and height values. Example: a 1080 px screen with
                // dp_26 at 68.25 px gives a width of (1080 - 68.25) / 2 = 505 after truncation;
                // with values 3 and 4 the height is 505 * 4 / 3 = 673. The width value must not be
                // zero, since integer division by it would throw.
                layoutParams.width = (int) ((HB_JW_ScreenTools.instance(context).getScreenWidth()-dimension)/2);
                layoutParams.height = layoutParams.width * hight / _with;
                productIma.setLayoutParams(layoutParams);
                if (!TextUtils.isEmpty(url)) {
                    HB_JW_GlideUtil.loadImage(context, url, productIma);
                }
                product_card.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A product id of 0 makes the card open nothing.
                        if (productListBean.getId() != 0) {
                            Intent intent;
                            intent = new Intent(context, ActivityProductDetailHBJW.class);
                            intent.putExtra("PRODUCT_ID", productListBean.getId());
                            intent.putExtra("CATEGORY_ITEAM", productListBean.getCategoryIteam());
                            context.startActivity(intent);
                        }
                    }
                });
            } else {

                String url = productListBean.getImageUrl();
                String name = productListBean.getName();
                // The category item is read into a local here, so the click handler below uses the
                // value taken at bind time.
                int categoryIteam = productListBean.getCategoryIteam();
                lilanliang_tv2.setText(productListBean.getHits() + "人浏览");
                if (!TextUtils.isEmpty(name)) {
                    productName2.setText(name);
                    productName2.setSelected(false);
                }
                int _with = BackDifferentProjectScale.getwithproduct(productListBean.getCategoryIteam());
                int hight = BackDifferentProjectScale.gethightproduct(productListBean.getCategoryIteam());

                ViewGroup.LayoutParams layoutParams = productIma2.getLayoutParams();
                float dimension = context.getResources().getDimension(R.dimen.dp_26);
                layoutParams.width = (int) ((HB_JW_ScreenTools.instance(context).getScreenWidth()-dimension)/2);
                layoutParams.height = layoutParams.width * hight / _with;
                productIma2.setLayoutParams(layoutParams);
                if (!TextUtils.isEmpty(url)) {
                    HB_JW_GlideUtil.loadImage(context, url, productIma2);
                }
                product_card2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (productListBean.getId() != 0) {
                            Intent intent;
                            intent = new Intent(context, ActivityProductDetailHBJW.class);
                            intent.putExtra("PRODUCT_ID", productListBean.getId());
                            intent.putExtra("CATEGORY_ITEAM", categoryIteam);
                            context.startActivity(intent);
                        }
                    }
                });
            }
            // The view is added right after its first card is filled. The odd pass then fills its
            // second card in place, since inflaterView still refers to that same view.
            if (i % 2 == 0) {
                holder.lin.addView(inflaterView);
            }

        }

    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Releases the queue when the adapter leaves its RecyclerView; only the constructor
        // creates it, so the field stays null after this.
        super.onDetachedFromRecyclerView(recyclerView);
        subViewQueue.clear();
        subViewQueue = null;
    }

    /**
     * 数据适配器(设置4种数据)
     *
     * @param data
     */
    public void setData(ArrayList<HB_JW_AllProductBean> data) {
        // Keeps the caller's list itself rather than a copy and sends no change notification, so
        // the caller has to refresh the view after setting it.
        this.data = data;
    }

    public void setMore(IOnItemClickListener onItemClickListener) {
        this.more_onItemClickListener = onItemClickListener;
    }


    public void setOnItemClickListener(ChildClassifyAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Whatever the parameter names say, the caller in showCompanyTuijianViewHolder passes a row
     * position and a category id.
     */
    public interface IOnItemClickListener {
        void itemClick(int categoryId, int productID);
    }

    class DetailsViewHolder extends RecyclerView.ViewHolder {
        public final MyRecycleView seasonProductRecycle;
        public final TextView title_tv;
        public final TextView detail_tv;

        public DetailsViewHolder(@NonNull View itemView) {
            super(itemView);
            int space = (int) context.getResources().getDimension(R.dimen.dp_0);
            seasonProductRecycle = (MyRecycleView) itemView.findViewById(R.id.season_product_recycle);
            title_tv = (TextView) itemView.findViewById(R.id.title_tv);
            detail_tv = (TextView) itemView.findViewById(R.id.detail_tv);

            // The decoration is added once here rather than at bind time, so rebinding the holder
            // does not stack more spacing. Its first argument, 3, matches the span count set in
            // showdetailsViewHolder, and the spacing is dp_0.
            seasonProductRecycle.addItemDecoration(new HB_JW_GridSpacingItemDecoration2(3, space, true));
        }
    }

    /**
     * Holds the banner and the LinearLayout around it; showBanner resizes both to match the page
     * image.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        public final BannerView bannerView;
        public final LinearLayout bannerLine;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            bannerView = (BannerView) itemView.findViewById(R.id.banner2);
            bannerLine = (LinearLayout) itemView.findViewById(R.id.banner_line);
        }
    }

    class CompanyViewHolder extends RecyclerView.ViewHolder {
        public Queue<View> subViewQueue;
        public final BannerView bannerView;
        public final LinearLayout bannerLine;


        public CompanyViewHolder(@NonNull View itemView) {
            super(itemView);


            bannerView = (BannerView) itemView.findViewById(R.id.banner2);
            bannerLine = (LinearLayout) itemView.findViewById(R.id.banner_line);
        }

        public Queue<View> getSubViewQueue() {
            return subViewQueue;
        }

        public void setSubViewQueue(Queue<View> subViewQueue) {
            this.subViewQueue = subViewQueue;
        }
    }

    /**
     * Holds the title, the side label and the lin container that showCompanyTuijianViewHolder
     * fills with pair views; the side label is made visible here and again at bind.
     */
    class CompanyTuijianViewHolder extends RecyclerView.ViewHolder {
        public final MyRecycleView seasonProductRecycle;
        public final TextView title_tv;
        public final TextView detail_tv;
        public LinearLayout lin;

        public CompanyTuijianViewHolder(@NonNull View itemView) {
            super(itemView);
            int space = (int) context.getResources().getDimension(R.dimen.dp_6);
            seasonProductRecycle = (MyRecycleView) itemView.findViewById(R.id.season_product_recycle);
            lin = (LinearLayout) itemView.findViewById(R.id.lin);
            title_tv = (TextView) itemView.findViewById(R.id.title_tv);
            detail_tv = (TextView) itemView.findViewById(R.id.detail_tv);
            detail_tv.setVisibility(View.VISIBLE);
            // Adds a two-column decoration with dp_6 spacing once, when the holder is created.
            seasonProductRecycle.addItemDecoration(new HB_JW_GridSpacingItemDecoration2(2, space, false));
        }
    }
}
