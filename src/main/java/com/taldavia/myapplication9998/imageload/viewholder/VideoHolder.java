package com.taldavia.myapplication9998.imageload.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import b.b.H;

import com.taldavia.myapplication9998.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoHolder extends RecyclerView.y_2 {

    public StandardGSYVideoPlayer player;

    public VideoHolder(@H View itemView) {
        super(itemView);
        // The item layout must contain a StandardGSYVideoPlayer with id player, otherwise player
        // is null.
        player = itemView.findViewById(R.id.player);
    }

}
