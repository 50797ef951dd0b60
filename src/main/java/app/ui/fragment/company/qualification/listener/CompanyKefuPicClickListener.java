/*
 * When the qualifications page's promotion picture is tapped, opens the image list given at
 * construction in the full-screen previewer.
 */
package app.ui.fragment.company.qualification.listener;

import android.view.View;

import com.taldavia.myapplication9998.imageload.HB_JW_ImageViewInfo;
import com.taldavia.myapplication9998.pointmodle.HB_JW_PreviewImageView;
import com.taldavia.myapplication9998.view.fragment.newcompany.ACompanyQualificationsFragmentHBJW;

import java.util.List;

/**
 * A tap on the qualifications page's promotion picture (招商图片) opens it full screen.
 */
public class CompanyKefuPicClickListener implements View.OnClickListener {

    public ACompanyQualificationsFragmentHBJW fragment;
    public List<HB_JW_ImageViewInfo> imageList;

    public CompanyKefuPicClickListener(ACompanyQualificationsFragmentHBJW fragment, List<HB_JW_ImageViewInfo> imageList) {
        this.fragment = fragment;
        this.imageList = imageList;
    }

    @Override
    public void onClick(View v) {
        // Index 0 opens the preview at the first entry of imageList, with the fragment's
        // imageTuiguang view passed alongside it.
        HB_JW_PreviewImageView.save(fragment.imageTuiguang, 0, imageList);
    }
}
