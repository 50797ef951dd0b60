package com.taldavia.myapplication9998.imageload.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import b.b.H;

import com.taldavia.myapplication9998.R;

public class TitleHolder extends RecyclerView.y_2 {

    public TextView title;

    public TitleHolder(@H View itemView) {
        super(itemView);
        // The item layout must contain a view with id bannerTitle, otherwise title is null.
        title = itemView.findViewById(R.id.bannerTitle);
    }

}
