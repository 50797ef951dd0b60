/*
 * Shows a list of image URLs as pictures and picks how each one loads from how many URLs there are
 * in all. The constructor wraps each URL in a CertificationBean, so photoList follows pictureList
 * one to one. Tapping a picture opens AllImageActivityHBJW with photoList and the tapped position.
 * A tap elsewhere on the row goes to the optional OnItemClickListener. photoList is built only in
 * the constructor, so it holds the URLs as they were when the adapter was created.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_CompanyDetailsBean;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;
import com.taldavia.myapplication9998.util.HB_JW_PhonUtil;
import com.taldavia.myapplication9998.view.activity.AllImageActivityHBJW;

import java.util.ArrayList;
import java.util.List;

public class DynamicListPictureAdapter extends RecyclerView.Adapter<DynamicListPictureAdapter.ViewHoler> {
    public Context context;
    public List<String> pictureList;
    public OnItemClickListener onItemClickListener;
    /**
     * One bean per URL, in the same order as pictureList, so an adapter position also indexes the
     * matching image here when the viewer is opened.
     */
    public List<HB_JW_CompanyDetailsBean.ResultBean.CertificationBean> photoList = new ArrayList<>();
    /**
     * After construction this field holds only the bean made for the last URL, since each loop
     * pass replaces it.
     */
    public HB_JW_CompanyDetailsBean.ResultBean.CertificationBean certificationBean;

    public DynamicListPictureAdapter(Context context, List<String> pictureList) {
        this.context = context;
        this.pictureList = pictureList;
        // For example, ["a", "b"] yields two beans whose imageUrl values are "a" and "b", added in
        // that order.
        for (String s : pictureList) {
            certificationBean = new HB_JW_CompanyDetailsBean.ResultBean.CertificationBean();
            certificationBean.setImageUrl(s);
            photoList.add(certificationBean);
        }
    }

    @Override
    public int getItemCount() {
        // The row count comes from pictureList; photoList has the same size because the
        // constructor fills it from that list.
        return pictureList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull DynamicListPictureAdapter.ViewHoler holder, int position) {
        // With one picture, it is loaded at screen width through loadCoustomIma. Two or four
        // pictures use plain loadImage. Any other count, such as 3 or 5, uses loadWithautoHight
        // with 3. An empty URL skips loading in every branch.
        if (pictureList.size() == 1 || pictureList.size() == 2) {
            if (pictureList.size() == 1) {
                if (!TextUtils.isEmpty(pictureList.get(position))) {
                    HB_JW_GlideUtil.loadCoustomIma(context, pictureList.get(position), HB_JW_PhonUtil.getScreenWidth(), holder.picIma);
                }
            } else {
                if (!TextUtils.isEmpty(pictureList.get(position))) {
                    HB_JW_GlideUtil.loadImage(context, pictureList.get(position), holder.picIma);
                }
            }
        } else if (pictureList.size() == 4) {
            if (!TextUtils.isEmpty(pictureList.get(position))) {
                HB_JW_GlideUtil.loadImage(context, pictureList.get(position), holder.picIma);
            }
        } else {
            if (!TextUtils.isEmpty(pictureList.get(position))) {
                HB_JW_GlideUtil.loadWithautoHight(context, pictureList.get(position), holder.picIma, 3);
            }
        }
        // Both listeners are set again on every bind, so the captured position is the one this
        // holder is bound to now.
        holder.picIma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AllImageActivityHBJW.start(context, photoList, position);
            }
        });

        // Taps on the row outside the picture reach the callback only if one was set with
        // setOnItemClickListener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.itemViewClick();
                }
            }
        });

    }

    @NonNull
    @Override
    public DynamicListPictureAdapter.ViewHoler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without a parent ViewGroup.
        View view = View.inflate(context, R.layout.item_dynamic_list_picture, null);
        return new DynamicListPictureAdapter.ViewHoler(view);
    }

    @Override
    public long getItemId(int position) {
        // Each item's id is its position.
        return position;
    }

    public class ViewHoler extends RecyclerView.ViewHolder {

        public final ImageView picIma;

        public ViewHoler(@NonNull View itemView) {
            super(itemView);
            picIma = itemView.findViewById(R.id.picture_ima);
        }
    }

    /**
     * Callback for a tap on the whole row; it receives no position.
     */
    public interface OnItemClickListener {
        public void itemViewClick();
    }
}
