/*
 * Shows subcategory tiles, each with a name and a picture loaded by Glide. Tapping a picture first
 * reports the tap to the HB_JW_IBase_View_Id listener and then opens
 * NewCompanyProductListActivityHBJW for that subcategory's category id. The listener has no null
 * check, so setHBJWIBase_view_id must be called before any tile is tapped, as HomeMenuAdpter does
 * right after creating the adapter. setData swaps the list without notifying the RecyclerView.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication9998.IViewback.HB_JW_IBase_View_Id;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_NewHomeTabBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.view.activity.NewCompanyProductListActivityHBJW;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import com.xuexiang.xui.utils.ResUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class HomeMenuChildAdpter extends HB_JW_BaseRecyclerAdapter<HomeMenuChildAdpter.ViewHolder> {

    public Context context;
    public List<HB_JW_NewHomeTabBean.SubCategoriesBean2> data;
    /**
     * Static, so it is read once when the class loads, through ResUtils rather than the adapter's
     * context.
     */
    public static final float dimension90 = ResUtils.getResources().getDimension(R.dimen.dimen_90);
    public HB_JW_IBase_View_Id HBJWIBase_view_id;

    public HomeMenuChildAdpter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if (data == null)
            return 0;
        return data.size();
    }

    public void setData(List<HB_JW_NewHomeTabBean.SubCategoriesBean2> data) {
        this.data = data;
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.fenlei, parent, false));
    }

    public RequestOptions options = new RequestOptions()
            .placeholder(R.drawable.ic_app_place_banner)
            .error(R.drawable.ic_app_place_banner)
            .diskCacheStrategy(DiskCacheStrategy.ALL);


    @Override
    public void onBindVH(ViewHolder holder, final int position) {
        final HB_JW_NewHomeTabBean.SubCategoriesBean2 subCategoriesBean2 = data.get(position);
        String name = subCategoriesBean2.getName();
        String picUrl = subCategoriesBean2.getPicUrl();
        // Glide loads into the ImageView directly, so a new load on a reused view replaces the
        // earlier request for that view.
        Glide.with(context).load(picUrl).into(holder.image);
        holder.name_tv.setText(subCategoriesBean2.getName());

        // Only the picture is clickable; taps on the name text do not open anything.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is told first, with id 0 and an empty string, before the product
                // list opens.
                HBJWIBase_view_id.setViewOrId(v, 0, "");
                // The id is read from data when the tap happens, using the bound position, so it
                // comes from whatever list setData last stored.
                int categoryId = data.get(position).getCategoryId();
                // The same category id is passed as both of the first two arguments.
                NewCompanyProductListActivityHBJW.start(context, categoryId, categoryId, true, "");


            }
        });

    }

    public void setHBJWIBase_view_id(HB_JW_IBase_View_Id HBJWIBase_view_id) {
        this.HBJWIBase_view_id = HBJWIBase_view_id;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final RadiusImageView image;
        public final TextView name_tv;
        public final LinearLayout lin;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            name_tv = itemView.findViewById(R.id.name_tv);
            lin = itemView.findViewById(R.id.lin);
        }
    }
}
