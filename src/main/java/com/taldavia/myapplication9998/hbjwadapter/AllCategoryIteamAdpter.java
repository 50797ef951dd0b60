/*
 * Shows a grid of category cells built from a list of ResultBean entries, and switches the app's
 * current category when a cell is tapped. Binding picks one of three cell views for each entry
 * from its parent position and its list position, hides placeholder entries, and highlights the
 * entry whose child position matches a global selection. A tap copies the entry's settings into
 * the adapter's public fields through getBean. saveInfo then writes those fields to SPUtil, sends
 * the category id to the remote repository, and once user info comes back reports the parent and
 * child position to the listener. setData and setiBase_view_id must both be called before the list
 * is shown and tapped.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication9998.IViewback.HB_JW_IsetOnClickPostion;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar;
import com.taldavia.myapplication9998.bean.HB_JW_RankChoseBean;
import com.taldavia.myapplication9998.bean.HB_JW_RegisteBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_CommonPopupWindow;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;
import com.taldavia.myapplication9998.util.HB_JW_ScreenTools;
import com.taldavia.myapplication9998.util.SPUtil;

import java.util.List;

public class AllCategoryIteamAdpter extends RecyclerView.Adapter<AllCategoryIteamAdpter.ViewHolder> {
    public HB_JW_CommonPopupWindow categorPop;
    public RecyclerView mRecy;
    public int companybannerhight;
    /**
     * These fields hold the most recently tapped category, filled by getBean and read by saveInfo;
     * they persist between taps, so a value getBean skips keeps its earlier content.
     */
    public String categoriName, serviceUrl, serviceName, searchLogo, categoryIteamUrl, kefuUrl, weChatNewsUrl, recommendNewsProBGPic;
    public int productWidth, productHeight, companybannerwidth, companyInfoHeight, companyInfoWidth;
    public HB_JW_CommonPopupWindow HBJWCommonPopupWindow;
    public Context context;
    public List<HB_JW_RankChoseBean.ResultBean> data;
    public HB_JW_IsetOnClickPostion iBase_view_id;

    public AllCategoryIteamAdpter(Context mContext) {
        this.context = mContext;
    }

    @Override
    public int getItemCount() {
        // data starts as null, so this throws until setData has been called.
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final HB_JW_RankChoseBean.ResultBean itemBean = data.get(position);
        // Restore the backgrounds and text colors saved in the ViewHolder first, because a
        // recycled holder may still carry the green highlight set further down for another entry.
        holder.tv.setBackground(holder.tvBackground);
        holder.rl.setBackground(holder.rlBackground);
        holder.tv.setTextColor(holder.tvTextColors);
        holder.tv_2.setTextColor(holder.tv2TextColors);
        int parent_position = itemBean.getParent_position();
        // Entries under parent position 0 show the line header only at list position 0 and the
        // plain tv cell everywhere else. Other parents show a header at every eighth position (0,
        // 8, 16 and so on) and the rl cell with tv_2 in between.
        if (parent_position == 0) {
            if (position == 0) {
                holder.line.setVisibility(View.VISIBLE);
                holder.tv_one.setText(itemBean.getSubFirstShortCategoryName());
                holder.tv.setVisibility(View.GONE);
            } else {
                holder.line.setVisibility(View.GONE);
                holder.tv.setVisibility(View.VISIBLE);
                holder.tv.setText(itemBean.getSubFirstShortCategoryName());
            }
        } else {
            if (position == 0 || position % 8 == 0) {
                holder.line.setVisibility(View.VISIBLE);
                holder.tv.setVisibility(View.GONE);
                holder.rl.setVisibility(View.GONE);
                holder.tv_one.setText(itemBean.getSubFirstShortCategoryName());
            } else {
                holder.line.setVisibility(View.GONE);
                holder.tv.setVisibility(View.GONE);
                holder.rl.setVisibility(View.VISIBLE);
                holder.tv_2.setText(itemBean.getSubFirstShortCategoryName());
            }
        }
        // Placeholder entries are shown as invisible cells
        if (itemBean.getSubFirstShortCategoryName().equals("我是假的")){
            holder.tv.setVisibility(View.GONE);
            holder.tv.setText("");
            holder.tv_2.setText("");
            // mutate() gives this view its own drawable state, so the alpha change does not reach
            // other views whose backgrounds come from the same resource.
            holder.tv_2.getBackground().mutate().setAlpha(0);
            // rl stays visible but fully transparent, so the placeholder still takes up a grid
            // slot.
            holder.rl.setVisibility(View.VISIBLE);
            holder.home_select_add_2.getBackground().mutate().setAlpha(0);
            holder.rl.getBackground().mutate().setAlpha(0);
            holder.tv.getBackground().mutate().setAlpha(0);
            holder.tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        } else {
            // A recycled holder may have shown a placeholder before, so full opacity is set back
            // on every normal entry.
            holder.tv_2.getBackground().mutate().setAlpha(255);
            holder.home_select_add_2.getBackground().mutate().setAlpha(255);
            holder.rl.getBackground().mutate().setAlpha(255);
            holder.tv.getBackground().mutate().setAlpha(255);
        }
        if (itemBean.getParent_position() != 0) {
            // For a non-zero parent, the spacer view after each group of eight is stretched to
            // screen width and dp_39 height. For example, positions 7 and 15 get it, and position
            // 8 starts the next group with its header.
            if ((position + 1) % 8 == 0&&position!=0) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.view.getLayoutParams();
                lp.width = HB_JW_ScreenTools.instance(context).getScreenWidth();
                lp.height = (int) context.getResources().getDimension(R.dimen.dp_39);
                holder.view.setLayoutParams(lp);
                holder.view.setVisibility(View.VISIBLE);
            } else {
                holder.view.setVisibility(View.GONE);
            }
        }
        if (itemBean.getParent_position() == 0) {
            // The global Hone_fenlei_child is compared with the entry's child position; only
            // entries under parent 0 can be highlighted.
            if (HB_JW_GlobalStaticVar.Hone_fenlei_child == itemBean.getChild_position()) {
                holder.tv.setBackground(getRoundRectDrawable(40, Color.parseColor("#1AAF52"), true, 10));
                holder.rl.setBackground(getRoundRectDrawable(40, Color.parseColor("#1AAF52"), true, 10));
                holder.tv.setTextColor(Color.parseColor("#FFFFFF"));
                holder.tv_2.setTextColor(Color.parseColor("#FFFFFF"));
            }
        }
        // Each click listener reads the entry again from data using the position captured at bind
        // time. An entry with id 0 only updates product_back_home_name and triggers nothing else.
        holder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HB_JW_RankChoseBean.ResultBean bean = data.get(position);
                int parent_position = bean.getParent_position();
                int child_position = bean.getChild_position();
                int categoryId = bean.getId();
                HB_JW_GlobalStaticVar.product_back_home_name = bean.getName();
                if (categoryId != 0) {
                    // getBean has to run before saveInfo because saveInfo persists the fields that
                    // getBean fills.
                    getBean(bean);
                    saveInfo(categoryId, bean, parent_position, child_position);
                }
            }
        });
        // Same handling as the tv listener, for the header cell.
        holder.line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HB_JW_RankChoseBean.ResultBean bean = data.get(position);
                int parent_position = bean.getParent_position();
                int child_position = bean.getChild_position();
                int categoryId = bean.getId();
                HB_JW_GlobalStaticVar.product_back_home_name = bean.getName();
                if (categoryId != 0) {
                    getBean(bean);
                    saveInfo(categoryId, bean, parent_position, child_position);
                }
            }
        });
        // Same handling again, for the rl cell.
        holder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HB_JW_RankChoseBean.ResultBean bean = data.get(position);
                int parent_position = bean.getParent_position();
                int child_position = bean.getChild_position();
                int categoryId = bean.getId();
                HB_JW_GlobalStaticVar.product_back_home_name = bean.getName();
                if (categoryId != 0) {
                    getBean(bean);
                    saveInfo(categoryId, bean, parent_position, child_position);
                }
            }
        });
    }

    /**
     * Replaces the list reference without notifying the adapter, so a caller that swaps data after
     * the first layout has to refresh the view itself.
     */
    public void setData(List<HB_JW_RankChoseBean.ResultBean> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.home_select_project_view_item, viewGroup, false));
    }

    /**
     * Looks up the cell views and keeps the original backgrounds and text colors from the inflated
     * layout, so onBindViewHolder can reset them on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tv;
        public final TextView tv_one;
        public final LinearLayout line;
        public final RelativeLayout rl;
        public final ImageView home_select_add_2;
        public final TextView tv_2;
        public final View view;
        public final Drawable tvBackground;
        public final Drawable rlBackground;
        public final ColorStateList tvTextColors;
        public final ColorStateList tv2TextColors;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.home_select_add);
            line = itemView.findViewById(R.id.line);
            tv_one = itemView.findViewById(R.id.tv_one);
            rl = itemView.findViewById(R.id.rl);
            tv_2 = itemView.findViewById(R.id.home_select_add_t);
            view = itemView.findViewById(R.id.view);
            home_select_add_2 = itemView.findViewById(R.id.home_select_add_2);
            tvBackground = tv.getBackground();
            rlBackground = rl.getBackground();
            tvTextColors = tv.getTextColors();
            tv2TextColors = tv_2.getTextColors();
            // The three cell views share one LayoutParams object sized to a quarter of the screen
            // width less dp_61, at a 75:39 ratio. For example, a 1080 px screen with dp_61 at 180
            // px gives width 225 and height 225*39/75 = 117. The cast requires tv's parent to be a
            // LinearLayout.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tv.getLayoutParams();
            float dimension = context.getResources().getDimension(R.dimen.dp_61);
            lp.width = (int) ((HB_JW_ScreenTools.instance(context).getScreenWidth() - dimension) / 4);
            lp.height = lp.width * 39 / 75;
            tv.setLayoutParams(lp);
            line.setLayoutParams(lp);
            rl.setLayoutParams(lp);
        }
    }
    /**
     * Builds a rounded rectangle with every corner fixed at 8 px. In solid mode it fills with
     * color and uses stroke width 0; otherwise the fill is transparent and a border strokeWide px
     * wide is drawn in color.
     */
    public static GradientDrawable getRoundRectDrawable(int radius, int color, boolean isSolid, int strokeWide) {
        GradientDrawable bgDrawable = new GradientDrawable();
        bgDrawable.setCornerRadii(new float[]{8.0F, 8.0F, 8.0F, 8.0F, 8.0F, 8.0F, 8.0F, 8.0F});
        int bgColor = isSolid ? color : Color.TRANSPARENT;
        bgDrawable.setColor(bgColor);
        int strokeWidth = isSolid ? 0 : strokeWide;
        bgDrawable.setStroke(strokeWidth, color);
        return bgDrawable;
    }
    private void saveInfo(int categoryId, HB_JW_RankChoseBean.ResultBean bean, final int parent_position, final int child_position) {
        //使用用户选择的分类(切换分类)
        bandJupshAbout(categoryId);
        // The stored id is read back just below with a default of 3 when it is missing.
        SPUtil.getInstance().remove("CATEGORIES_ID");
        SPUtil.getInstance().put("CATEGORIES_ID", categoryId);
        //保存用户选择分类后信息
        SPUtil.getInstance().put("CATEGORIES_NAME", categoriName);
        SPUtil.getInstance().put("CATEGORIES_SERVERCE_URL", serviceUrl);
        SPUtil.getInstance().put("CATEGORIES_SERVERCE_NAME", serviceName);
        SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH", productWidth);
        SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT", productHeight);
        SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH", companybannerwidth);
        SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT", companybannerhight);
        SPUtil.getInstance().put("LOGO", searchLogo);
        SPUtil.getInstance().put("CATEGOR_ITEM_URL", categoryIteamUrl);
        SPUtil.getInstance().put("TALDAVIA_KEFU", kefuUrl);
        SPUtil.getInstance().put("COMPANY_LOGO_WIDTH", companyInfoWidth);
        SPUtil.getInstance().put("COMPANY_LOGO_HEIGHT", companyInfoHeight);
        SPUtil.getInstance().put("CATEGORIES_WE_CHAT_URL", weChatNewsUrl);
        SPUtil.getInstance().put("RECOMMEND_NEW_SPROBGPIC", recommendNewsProBGPic);

        // User info is fetched for the id just stored. The listener is called only when success
        // delivers a non-null bean with a non-null result, so iBase_view_id must already be set at
        // that point.
        HB_JW_RemoteRepository.getInstance().getUserInfo(SPUtil.getInstance().getInt("CATEGORIES_ID", 3)).subscribe(new HB_JW_DefaultDisposableSubscriber<HB_JW_RegisteBean>() {
            @Override
            public void success(HB_JW_RegisteBean hbRegisteBean) {
                if (hbRegisteBean != null && hbRegisteBean.getResult() != null) {
                    iBase_view_id.onClick(parent_position,child_position);
                }
            }
        });
    }

    /**
     * getProductInfo and getCompanyBannerInfo are dereferenced without checks, so each tapped
     * entry must carry both. When company info is null, the width and height from the previous tap
     * are kept (0 before any tap).
     */
    private void getBean(HB_JW_RankChoseBean.ResultBean bean) {
        categoriName = bean.getName();
        serviceUrl = bean.getServiceUrl();
        serviceName = bean.getServiceName();
        productWidth = bean.getProductInfo().getWidth();
        productHeight = bean.getProductInfo().getHeight();
        companybannerwidth = bean.getCompanyBannerInfo().getWidth();
        companybannerhight = bean.getCompanyBannerInfo().getHeight();
        searchLogo = bean.getSearchLogo();
        categoryIteamUrl = bean.getCategoryIteamUrl();
        kefuUrl = bean.getKefuUrl();
        weChatNewsUrl = bean.getWeChatNewsUrl();
        recommendNewsProBGPic = bean.getRecommendNewsProBGPic();
        HB_JW_RankChoseBean.ResultBean.CompanyInfoBean companyInfo = bean.getCompanyInfo();
        if (companyInfo != null){
            companyInfoHeight = companyInfo.getHeight();
            companyInfoWidth = companyInfo.getWidth();
        }
    }

    /**
     * Sends the category id through changeRankAbout and ignores the result. When the subscriber
     * asks for data again, the method calls itself with the same id and builds a fresh subscriber
     * each time.
     */
    private void bandJupshAbout(final int categoryId) {
        HB_JW_DefaultDisposableSubscriber<HB_JW_SimpleResult> rankDisposableSubscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_SimpleResult>() {
            @Override
            public void success(HB_JW_SimpleResult hbJubshBean) {
            }
        };
        rankDisposableSubscriber.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                bandJupshAbout(categoryId);
            }
        });
        HB_JW_RemoteRepository.getInstance().changeRankAbout(categoryId).subscribe(rankDisposableSubscriber);
    }

    /**
     * This listener receives the parent and child position after a successful category switch, and
     * must be set before any cell is tapped.
     */
    public void setiBase_view_id(HB_JW_IsetOnClickPostion iBase_view_id) {
        this.iBase_view_id = iBase_view_id;
    }
}
