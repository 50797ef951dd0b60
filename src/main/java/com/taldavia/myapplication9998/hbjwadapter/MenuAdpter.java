/*
 * Binds home menu cells from banner beans: each cell shows an image loaded with Glide and an
 * optional name. When the list has exactly 10 or 15 items, the last cell instead shows a fixed
 * 40dp "more" icon, and tapping it hands the click to the HB_JW_IBase_View_Id callback. Other
 * cells open a brand product list or a blog page depending on the bean type. Each bind first
 * restores the image size captured when the holder was created, undoing the shrink applied to a
 * "more" cell.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication9998.IViewback.HB_JW_IBase_View_Id;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar;
import com.taldavia.myapplication9998.bean.HB_JW_NewHomeAllDataBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.util.HB_JW_ScreenTools;
import com.taldavia.myapplication9998.view.activity.NewCompanyProductListActivityHBJW;
import com.taldavia.myapplication9998.view.fragment.newcompany.ActivityCompanyBlogHBJW;

import com.bumptech.glide.Glide;

import java.util.List;

public class MenuAdpter extends HB_JW_BaseRecyclerAdapter<MenuAdpter.ViewHolder> {

    public Context context;
    public List<HB_JW_NewHomeAllDataBean.NewHomeBannerBean> data;

    public MenuAdpter(Context context, List<HB_JW_NewHomeAllDataBean.NewHomeBannerBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Called with (view, 0, "") when the "more" cell is tapped. It must be set before such a tap,
     * because it is not null-checked.
     */
    public HB_JW_IBase_View_Id HBJWIBase_view_id;

    public void setHBJWIBase_view_id(HB_JW_IBase_View_Id HBJWIBase_view_id) {
        this.HBJWIBase_view_id = HBJWIBase_view_id;
    }

    @Override
    public void onBindVH(ViewHolder holder, final int position) {

        final HB_JW_NewHomeAllDataBean.NewHomeBannerBean newHomeSeasonProductBean = data.get(position);
        String imageUrl = newHomeSeasonProductBean.getImageUrl();

        // setfenei shrinks the image of whichever holder shows the "more" cell. A recycled holder
        // therefore has to get its original size back, which is the size read from the inflated
        // layout in the ViewHolder constructor.
        ViewGroup.LayoutParams imageParams = holder.image.getLayoutParams();
        if (imageParams.width != holder.imageWidth || imageParams.height != holder.imageHeight) {
            imageParams.width = holder.imageWidth;
            imageParams.height = holder.imageHeight;
            holder.image.setLayoutParams(imageParams);
        }

        // Sets a default name visibility, which the size-based branches below can override.
        if (newHomeSeasonProductBean.getName() != null && newHomeSeasonProductBean.getName().length() > 0) {
            holder.name_tv.setVisibility(View.VISIBLE);
        } else {
            holder.name_tv.setVisibility(View.GONE);
        }

        // With 10 items, indexes 0 to 8 load an image and a name, and index 9 becomes the "more"
        // icon. Names are then hidden for indexes 5 to 9, so only the first five cells show text.
        if (data.size() == 10) {
            if (position == data.size() - 1) {
                setfenei(holder);
            } else {
                Glide.with(context).load(imageUrl).into(holder.image);
                holder.name_tv.setText(newHomeSeasonProductBean.getName());
            }
            if (position > 4) {
                holder.name_tv.setVisibility(View.GONE);
            }

        } else if (data.size() == 15) {
            if (position == data.size() - 1) {
                setfenei(holder);
            } else {
                Glide.with(context).load(imageUrl).into(holder.image);
                holder.name_tv.setText(newHomeSeasonProductBean.getName());
            }
        } else {
            Glide.with(context).load(imageUrl).into(holder.image);
            holder.name_tv.setText(newHomeSeasonProductBean.getName());
        }


        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs on every tap, the "more" cell included, before any branch, so the global
                // field always holds the last tapped item's value.
                HB_JW_GlobalStaticVar.myDynamicCategoryIteam = newHomeSeasonProductBean.getCategoryIteam();
                // Index 9 in a 10-item list, and index 14 in a 15-item list, go to the callback. Index 9
                // in a longer list opens like any other cell.
                if ((position == 14 && data.size() == 15) || position == 9) {
                    if (data.size() == 10 && position == 9) {
                        HBJWIBase_view_id.setViewOrId(v, 0, "");
                    } else if (data.size() > 10 && position == 9) {
                        inJump(newHomeSeasonProductBean);
                    } else if (position == 14) {
                        //分类

                        HBJWIBase_view_id.setViewOrId(v, 0, "");

                    }
                } else {
                    inJump(newHomeSeasonProductBean);
                }
            }
        });


    }

    /**
     * Shrinks the image to 40dp by 40dp, hides the name, and shows a fixed icon in place of the
     * bean's image.
     */
    private void setfenei(ViewHolder holder) {
        int liHeigh = HB_JW_ScreenTools.instance(context).dip2px(40);
        int liWight = HB_JW_ScreenTools.instance(context).dip2px(40);
        ViewGroup.LayoutParams layoutParams = holder.image.getLayoutParams();
        layoutParams.width = liHeigh;
        layoutParams.height = liWight;
        holder.image.setLayoutParams(layoutParams);
        holder.name_tv.setVisibility(View.GONE);
        holder.image.setImageResource(R.mipmap.homemorefenlei);
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        View inflate = View.inflate(context, R.layout.fragment_item_menu, null);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }


    /**
     * A type of 101 passes categoryId for both id arguments. A type of 102 passes idInApp and the
     * category item. Any other type does nothing.
     */
    private void inJump(HB_JW_NewHomeAllDataBean.NewHomeBannerBean newHomeSeasonProductBean) {
        //101：品牌    102：博客
        int type = newHomeSeasonProductBean.getType();
        int idInApp = newHomeSeasonProductBean.getIdInApp();
        int categoryId = newHomeSeasonProductBean.getCategoryId();

        if (type == 101) {
            NewCompanyProductListActivityHBJW.start(context, categoryId, categoryId, true, "");
        } else if (type == 102) {
            ActivityCompanyBlogHBJW.start(context, idInApp, newHomeSeasonProductBean.getCategoryIteam());

        }
    }


    /**
     * imageWidth and imageHeight hold the image's layout size as inflated. Every bind restores
     * that size.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView name_tv;
        public final int imageWidth;
        public final int imageHeight;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.image = (ImageView) itemView.findViewById(R.id.image);
            this.name_tv = (TextView) itemView.findViewById(R.id.name_tv);
            ViewGroup.LayoutParams imageParams = this.image.getLayoutParams();
            this.imageWidth = imageParams.width;
            this.imageHeight = imageParams.height;
        }
    }
}
