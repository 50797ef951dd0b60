/*
 * Supplies the images for a nine-image grid view: each cell is a new centre-cropped ImageView
 * loaded by Glide from the picture bean at that position. The inherited list and context come from
 * the NineGridAdapter constructor. Counts and lookups treat a null list as empty, and getView
 * relies on getUrl for the address.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_DynamicPictureBean;

import com.w4lle.library.NineGridAdapter;

import java.util.List;

public class NineAdapter extends NineGridAdapter {

    public NineAdapter(Context context, List<HB_JW_DynamicPictureBean> list) {
        super(context, list);
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list == null ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public String getUrl(int position) {
        // Returns null both for a null list and for a null entry at the position; otherwise it
        // returns the bean's image address.
        return getItem(position) == null ? null : ((HB_JW_DynamicPictureBean)getItem(position)).getImaUrl();
    }

    /**
     * Builds a fresh ImageView on every call and ignores the passed-in view, so each call starts
     * its own Glide request.
     */
    @Override
    public View getView(final int position, View view) {
        final ImageView iv = new ImageView(context);

        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        RequestOptions options = new RequestOptions().centerCrop()
                .placeholder(R.drawable.ic_app_place)
                .error(R.drawable.ic_app_place).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(getUrl(position))
                .apply(options)
                .listener(new RequestListener<Drawable>() {

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        iv.setImageResource(R.drawable.ic_app_place);
                        // Returning true tells Glide the failure is handled, so it does not apply
                        // the error drawable itself; the placeholder is set by hand just above.
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide put the loaded drawable into the view as
                        // usual.
                        return false;
                    }
                }).into(iv);

        return iv;
    }
}
