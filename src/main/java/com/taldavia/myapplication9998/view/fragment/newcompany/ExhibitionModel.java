package com.taldavia.myapplication9998.view.fragment.newcompany;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.shehuan.niv.NiceImageView;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_CompanyHomeBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_CanZhanXiangCeViewOne;
import com.taldavia.myapplication9998.imageload.HB_JW_ImageViewInfo;
import com.taldavia.myapplication9998.util.HB_JW_ScreenTools;
import com.xuexiang.xui.widget.imageview.preview.PreviewBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 展会信息 / 参展相册: fills relativeLayout with the company's exhibition entries
 * (getHbMeetingLiveLists). Each entry with 1 to 9 pictures gets the picture block for its count
 * (fragment_company_canzhanxiangce_include..9) followed by its text; a tap on a picture opens all
 * pictures of all entries full screen at that picture. With no entries the container is hidden.
 */
public class ExhibitionModel {

    /**
     * The picture block for 1 to 9 pictures and the ids of its pictures, in order.
     */
    public static final int[] LAYOUTS = {R.layout.fragment_company_canzhanxiangce_include,
            R.layout.fragment_company_canzhanxiangce_include2, R.layout.fragment_company_canzhanxiangce_include3,
            R.layout.fragment_company_canzhanxiangce_include4, R.layout.fragment_company_canzhanxiangce_include5,
            R.layout.fragment_company_canzhanxiangce_include6, R.layout.fragment_company_canzhanxiangce_include7,
            R.layout.fragment_company_canzhanxiangce_include8, R.layout.fragment_company_canzhanxiangce_include9};
    public static final int[][] IDS = {
            {R.id.NiceImageView_1},
            {R.id.root_Exhibition_ll_2_NiceImageView_1, R.id.root_Exhibition_ll_2_NiceImageView_2},
            {R.id.root_Exhibition_ll_3_NiceImageView_1, R.id.root_Exhibition_ll_3_NiceImageView_2, R.id.root_Exhibition_ll_3_NiceImageView_3},
            {R.id.root_Exhibition_ll_4_NiceImageView_1, R.id.root_Exhibition_ll_4_NiceImageView_2, R.id.root_Exhibition_ll_4_NiceImageView_3,
                    R.id.root_Exhibition_ll_4_NiceImageView_4},
            {R.id.root_Exhibition_ll_5_NiceImageView_1, R.id.root_Exhibition_ll_5_NiceImageView_2, R.id.root_Exhibition_ll_5_NiceImageView_3,
                    R.id.root_Exhibition_ll_5_NiceImageView_4, R.id.root_Exhibition_ll_5_NiceImageView_5},
            {R.id.root_Exhibition_ll_6_NiceImageView_1, R.id.root_Exhibition_ll_6_NiceImageView_2, R.id.root_Exhibition_ll_6_NiceImageView_3,
                    R.id.root_Exhibition_ll_6_NiceImageView_4, R.id.root_Exhibition_ll_6_NiceImageView_5, R.id.root_Exhibition_ll_6_NiceImageView_6},
            {R.id.root_Exhibition_ll_7_NiceImageView_1, R.id.root_Exhibition_ll_7_NiceImageView_2, R.id.root_Exhibition_ll_7_NiceImageView_3,
                    R.id.root_Exhibition_ll_7_NiceImageView_4, R.id.root_Exhibition_ll_7_NiceImageView_5, R.id.root_Exhibition_ll_7_NiceImageView_6,
                    R.id.root_Exhibition_ll_7_NiceImageView_7},
            {R.id.root_Exhibition_ll_8_NiceImageView_1, R.id.root_Exhibition_ll_8_NiceImageView_2, R.id.root_Exhibition_ll_8_NiceImageView_3,
                    R.id.root_Exhibition_ll_8_NiceImageView_4, R.id.root_Exhibition_ll_8_NiceImageView_5, R.id.root_Exhibition_ll_8_NiceImageView_6,
                    R.id.root_Exhibition_ll_8_NiceImageView_7, R.id.root_Exhibition_ll_8_NiceImageView_8},
            {R.id.root_Exhibition_ll_9_NiceImageView_1, R.id.root_Exhibition_ll_9_NiceImageView_2, R.id.root_Exhibition_ll_9_NiceImageView_3,
                    R.id.root_Exhibition_ll_9_NiceImageView_4, R.id.root_Exhibition_ll_9_NiceImageView_5, R.id.root_Exhibition_ll_9_NiceImageView_6,
                    R.id.root_Exhibition_ll_9_NiceImageView_7, R.id.root_Exhibition_ll_9_NiceImageView_8, R.id.root_Exhibition_ll_9_NiceImageView_9}};
    /**
     * Tile sizes per count: w = the whole screen width at 336:137, h = half a row at 165:124, t = a
     * third of a row at 108:81.
     */
    public static final String[] SIZES = {"w", "hh", "ttt", "hhhh", "hhttt", "tttttt", "hhhhttt", "tttttthh", "ttttttttt"};

    public Context context;
    public RelativeLayout relativeLayout;
    public List<HB_JW_ImageViewInfo> previewList = new ArrayList<>();
    public float dimension_44;
    public float dimension_50;
    public int screenWidth;

    public ExhibitionModel(Context context, RelativeLayout relativeLayout, HB_JW_CompanyHomeBean.ResultBean resultBean) {
        this.context = context;
        this.relativeLayout = relativeLayout;
        if (resultBean != null) {
            showView(resultBean);
        }
    }

    private void showView(HB_JW_CompanyHomeBean.ResultBean resultBean) {
        dimension_44 = context.getResources().getDimension(R.dimen.dp_44);
        dimension_50 = context.getResources().getDimension(R.dimen.dp_50);
        screenWidth = HB_JW_ScreenTools.instance(context).getScreenWidth();
        // Cleared first, so a second company event replaces the album instead of adding a copy.
        relativeLayout.removeAllViews();
        List<HB_JW_CompanyHomeBean.ResultBean.HbMeetingLiveListsBean> lives = resultBean.getHbMeetingLiveLists();
        if (lives == null || lives.size() == 0) {
            relativeLayout.setVisibility(View.GONE);
            return;
        }
        relativeLayout.setVisibility(View.VISIBLE);
        View root = LayoutInflater.from(context).inflate(R.layout.fragment_imagetext_view, null);
        LinearLayout linearLayout = root.findViewById(R.id.Exhibition_parent_LinearLayout);
        for (HB_JW_CompanyHomeBean.ResultBean.HbMeetingLiveListsBean live : lives) {
            List<String> pictures = live.getListPicture();
            // Only entries with 1 to 9 pictures have a block; others are left out with their text.
            if (pictures == null || pictures.size() == 0 || pictures.size() > 9) {
                continue;
            }
            int count = pictures.size();
            LinearLayout block = (LinearLayout) LayoutInflater.from(context).inflate(LAYOUTS[count - 1], null);
            for (int i = 0; i < count; i++) {
                NiceImageView imageView = block.findViewById(IDS[count - 1][i]);
                imageView.setCornerRadius(0);
                setSize(imageView, SIZES[count - 1].charAt(i));
                Glide.with(context).load(pictures.get(i)).into(imageView);
                final int index = previewList.size();
                previewList.add(new HB_JW_ImageViewInfo(pictures.get(i)));
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PreviewBuilder.from((Activity) v.getContext())
                                .setImgs(previewList)
                                .setCurrentIndex(index)
                                .setProgressColor(R.color.app_blue)
                                .setType(PreviewBuilder.IndicatorType.Number)
                                .start();
                    }
                });
            }
            setTextView(block, live.getContent());
            linearLayout.addView(block);
        }
        relativeLayout.addView(root);
    }

    private void setSize(NiceImageView imageView, char size) {
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        if (size == 'w') {
            lp.width = screenWidth;
            lp.height = lp.width * 137 / 336;
        } else if (size == 'h') {
            lp.width = (int) ((screenWidth - dimension_44) / 2);
            lp.height = lp.width * 124 / 165;
        } else {
            lp.width = (int) ((screenWidth - dimension_50) / 3);
            lp.height = lp.width * 81 / 108;
        }
        imageView.setLayoutParams(lp);
    }

    //参展相册内容
    private void setTextView(LinearLayout linearLayout, String string) {
        LinearLayout root = new HB_JW_CanZhanXiangCeViewOne(context, null);
        TextView textView = root.findViewById(R.id.exhibition_Content_TV_1);
        linearLayout.addView(root);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setTextSize(16);
        if (string != null && string.length() > 0) {
            textView.setText(string);
        } else {
            textView.setVisibility(View.GONE);
        }
    }
}
