/*
 * RecyclerView holder for a banner title row; it finds the bannerTitle TextView once at
 * construction so binding code can reuse the reference.
 */
package com.taldavia.myapplication9998.imageload.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication9998.R;

public class TitleHolder extends RecyclerView.ViewHolder {

    public TextView title;

    public TitleHolder(@NonNull View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.bannerTitle);
    }

}
