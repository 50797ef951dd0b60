/*
 * Shows a list of banner images, each half the usable screen width with a 158:92 shape, loaded
 * through Glide with a shared placeholder. Tapping an image reads the item's type and opens a
 * company blog page for 9, a product detail screen for 10 or a web page for 11; other types do
 * nothing on tap.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_NewHomeAllDataBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.util.HB_JW_ScreenTools;
import com.taldavia.myapplication9998.view.activity.ActivityProductDetailHBJW;
import com.taldavia.myapplication9998.view.activity.XieyiWebActivityHBJW;
import com.taldavia.myapplication9998.view.fragment.newcompany.ActivityCompanyBlogHBJW;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

///精选专区分享列表数据
public class HotProduct1Adpter extends HB_JW_BaseRecyclerAdapter<HotProduct1Adpter.ViewHolder> {

    public List<HB_JW_NewHomeAllDataBean.NewHomeBannerBean> data;
    public Context context;

    public HotProduct1Adpter(Context context, List<HB_JW_NewHomeAllDataBean.NewHomeBannerBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        HB_JW_NewHomeAllDataBean.NewHomeBannerBean newHomeSeasonProductBean = data.get(position);
        String url = newHomeSeasonProductBean.getImageUrl();
        ViewGroup.LayoutParams layoutParams = holder.season_product_childer_iv.getLayoutParams();
        float margin = context.getResources().getDimension(R.dimen.dp_46);
        float usableWidth = HB_JW_ScreenTools.instance(context).getScreenWidth() - margin; //屏幕宽度减去间距后取一半
        // With a 1080px screen and dp_46 resolving to 138px, the image is (1080 - 138) / 2 = 471
        // wide and 471 * 92 / 158 = 274 high after truncation.
        layoutParams.width = (int) (usableWidth / 2);
        layoutParams.height = layoutParams.width * 92 / 158;
        holder.season_product_childer_iv.setLayoutParams(layoutParams);
        // With an empty url nothing is loaded, so the view keeps whatever image it had.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(context).load(url).apply(options).into(holder.season_product_childer_iv);
        }
        holder.season_product_childer_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int type = newHomeSeasonProductBean.getType();//类型
                int linkId = newHomeSeasonProductBean.getIdInApp();
                // This is the link target, separate from the image url read above.
                String url = newHomeSeasonProductBean.getLinkUrl();
                int cagetoryId = newHomeSeasonProductBean.getCategoryIteam();
                if (type == 9) {
                    ActivityCompanyBlogHBJW.start(context, linkId, cagetoryId);
                } else if (type == 10) {//进入商品详情
                    Intent intent = new Intent(context, ActivityProductDetailHBJW.class);
                    // Product id and category go to the detail screen as Intent extras under these
                    // keys.
                    intent.putExtra("PRODUCT_ID", linkId);
                    intent.putExtra("CATEGORY_ITEAM", cagetoryId);
                    context.startActivity(intent);
                } else if (type == 11) {//打开链接
                    XieyiWebActivityHBJW.start(context, url);
                }
            }
        });
    }

    /**
     * Built once when the adapter is constructed and reused for every bind. The banner placeholder
     * shows while loading and on failure, and both the original and transformed images are cached
     * on disk.
     */
    public RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_app_place_banner)
            .error(R.drawable.ic_app_place_banner)
            .diskCacheStrategy(DiskCacheStrategy.ALL);

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // With a null parent the layout root's own layout_ attributes are not applied.
        return new ViewHolder(View.inflate(context, R.layout.item_jingxuan_shangping_childer, null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final RadiusImageView season_product_childer_iv;

        public ViewHolder(@NonNull View view) {
            super(view);
            season_product_childer_iv = view.findViewById(R.id.season_product_childer_iv);
        }
    }
}
