/*
 * Keeps the fragment and picture list it is given. On each tap, it hands
 * HB_JW_PreviewImageView.save the fragment's imageTuiguang view, the number 0 and the whole list.
 */
package com.taldavia.myapplication9998.view.fragment.newcompany;

import android.view.View;

import com.taldavia.myapplication9998.imageload.HB_JW_ImageViewInfo;
import com.taldavia.myapplication9998.pointmodle.HB_JW_PreviewImageView;

import java.util.List;

/**
 * A tap on the join-in page's promotion picture (客服展示位图) opens it full screen.
 */
public class KefuPicClickListener implements View.OnClickListener {

    public ACompanyJoinInFragmentHBJW fragment;
    public List<HB_JW_ImageViewInfo> imageList;

    public KefuPicClickListener(ACompanyJoinInFragmentHBJW fragment, List<HB_JW_ImageViewInfo> imageList) {
        this.fragment = fragment;
        this.imageList = imageList;
    }

    @Override
    public void onClick(View v) {
        // None of the arguments depend on v, so every tap passes the same view, 0 and list.
        HB_JW_PreviewImageView.save(fragment.imageTuiguang, 0, imageList);
    }
}
