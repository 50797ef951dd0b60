/*
 * Builds the exhibition picture section of a company page from a result bean's list of meeting
 * entries. For each entry it inflates a grid layout that matches the entry's picture count (one to
 * nine), loads every picture with Glide, sizes each tile from the screen width, and appends the
 * entry's text below the pictures. All entry blocks are stacked into one inflated root, which
 * replaces whatever the host RelativeLayout held. Each tile gets a click listener that opens a
 * full-screen preview over the shared listbig list, starting at the tapped picture's place in that
 * list. The screen width and two dimension values are read once at the start of showView and
 * shared by both sizing helpers, so they must be set before any tile is sized.
 */
package com.taldavia.myapplication9998.kotlin.exhibition;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_CompanyHomeBean;
import com.taldavia.myapplication9998.bean.ImageTextUriBean;
import com.taldavia.myapplication9998.bean.ImageViewInfo;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_CanZhanXiangCeViewOne;
import com.taldavia.myapplication9998.util.HB_JW_ScreenTools;
import com.shehuan.niv.NiceImageView;
import com.xuexiang.xui.widget.imageview.preview.PreviewBuilder;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Construction does all the work: showView is private and only the constructor calls it, so
 * showing new data means building a new instance over the same container.
 */
public class ExhibitionModel {

    /**
     * Flat list of pictures that the preview pages through; a tapped tile is found in it by id, so
     * it should hold the same pictures, with the same ids, that the tiles show.
     */
    public ArrayList<ImageTextUriBean> listbig;
    /**
     * Host container; showView empties it and then adds one built root, or adds nothing if
     * building fails partway.
     */
    public RelativeLayout relativeLayout;
    public Context context;
    /**
     * Pixel size of dp_44, subtracted from the screen width before it is split into two columns in
     * getlp165.
     */
    public float dimension_44;
    /**
     * Pixel size of dp_50, subtracted from the screen width before it is split into three columns
     * in getlp108.
     */
    public float dimension_50;
    /**
     * Screen width in pixels from HB_JW_ScreenTools; it is zero, as are both dimensions, until
     * showView sets it, and the sizing helpers would then give zero-width tiles.
     */
    public int screenWidth;

    /**
     * Stores the collaborators, then builds only when resultBean is non-null; with null, the
     * container is left untouched. Any exception from showView is caught and dropped here. Because
     * the new root is attached only at the very end, a failed build (for example an entry whose
     * picture list is null) leaves the container emptied by removeAllViews and without new
     * content.
     */
    public ExhibitionModel(Context context, RelativeLayout relativeLayout, HB_JW_CompanyHomeBean.ResultBean resultBean, ArrayList<ImageTextUriBean> listbig) {
        try {
            this.context = context;
            this.relativeLayout = relativeLayout;
            this.listbig = listbig;
            if (resultBean != null) {
                showView(resultBean);
            }
        } catch (Exception e) {
        
        }
    }

    /**
     * The company page's 展会信息 (ACompanyHomeFragmentHBJW, ACompanyJoinInFragmentHBJW): a tap
     * previews the pictures of all its entries.
     */
    public ExhibitionModel(Context context, RelativeLayout relativeLayout, HB_JW_CompanyHomeBean.ResultBean resultBean) {
        // Delegates with a listbig derived from the same bean, so each tile's picture is present
        // in the preview list and a tap can open the preview at that picture.
        this(context, relativeLayout, resultBean, allPictures(resultBean));
    }

    /**
     * Concatenates the picture lists of all entries in entry order, skipping entries whose list is
     * null; a null bean or a null entry list yields an empty list. Example: entries with 2 and 3
     * pictures give five items, and the second entry's first picture lands at index 2.
     */
    private static ArrayList<ImageTextUriBean> allPictures(HB_JW_CompanyHomeBean.ResultBean resultBean) {
        // Being static, this can run inside the this(...) call, where Java allows no instance
        // method calls because no field is assigned yet.
        ArrayList<ImageTextUriBean> listbig = new ArrayList<>();
        if (resultBean != null && resultBean.getHbMeetingLiveLists() != null) {
            for (HB_JW_CompanyHomeBean.ResultBean.hbMeetingLiveListsBean live : resultBean.getHbMeetingLiveLists()) {
                if (live.getListuri() != null) {
                    listbig.addAll(live.getListuri());
                }
            }
        }
        return listbig;
    }

    /**
     * Sizes a tile for a three-per-row grid: width is the screen width minus dimension_50, divided
     * by 3 and truncated to int, and height keeps a 108:81 ratio using integer division. Example:
     * screenWidth 1080 and a dimension_50 of 150 px give width 310 and height 310*81/108 = 232.
     * The cast requires the tile's parent in the inflated layout to be a LinearLayout.
     */
    private void getlp108(NiceImageView exhibition_Content_IV_0) {
        LinearLayout.LayoutParams lp4 = (LinearLayout.LayoutParams) exhibition_Content_IV_0.getLayoutParams();
        lp4.width = (int) ((screenWidth - dimension_50) / 3);
        // Multiplying before dividing keeps precision; dividing first would truncate 81/108 to 0
        // in integer math.
        lp4.height = lp4.width * 81 / 108;
        // Setting the params back is what requests a new layout with the changed size.
        exhibition_Content_IV_0.setLayoutParams(lp4);
    }

    /**
     * Sizes a tile for a two-per-row grid: width is (screenWidth - dimension_44) / 2 truncated to
     * int, and height keeps a 165:124 ratio. Example: screenWidth 1080 and a dimension_44 of 132
     * px give width 474 and height 474*124/165 = 356. Like getlp108, it casts to
     * LinearLayout.LayoutParams, so it only fits tiles whose parent is a LinearLayout.
     */
    private void getlp165(NiceImageView niceImageView) {
        LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) niceImageView.getLayoutParams();
        lp2.width = (int) ((screenWidth - dimension_44) / 2);
        // Same multiply-first order as getlp108, so the ratio is not lost to integer truncation.
        lp2.height = lp2.width * 124 / 165;
        niceImageView.setLayoutParams(lp2);
    }

//参展相册图片去掉圆角
    private void setCornerRadius(NiceImageView exhibition_Content_IV_0) {
        // Radius 0 gives square corners, replacing any radius the view already had.
        exhibition_Content_IV_0.setCornerRadius(0);

    }

    //参展相册放大
    private void setOnClick(int postion, NiceImageView imageView, List<ImageTextUriBean> stringList) {
        // The preview list is built from all of listbig, not only this entry's pictures, so the
        // preview covers every entry. Each info carries the picture's uri, a name prefixed with a
        // fixed source label, and its time. A fresh list is built for every tile at bind time.
        List<ImageViewInfo> list = new ArrayList<>();
        list.clear();
        for (int i = 0; i < listbig.size(); i++) {
            ImageViewInfo imageInfo = new ImageViewInfo(listbig.get(i).getUri());
            imageInfo.setMname("    来源:示例网," + listbig.get(i).getName());
            imageInfo.setMtiem( listbig.get(i).getTime());
            list.add(imageInfo);
        }
        // The list above is captured at bind time, while the search below reads listbig again at
        // click time. listbig must therefore keep its order after binding, or the found index
        // could point at a different picture than the captured list holds.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stays 0 when no listbig item has the tapped picture's id, which can happen with
                // the four-argument constructor if the caller's list lacks it; the preview then
                // opens at the first picture.
                int index = 0;
                // Linear search by id where the first match wins, so duplicate ids send every
                // duplicate to the earliest one. Example: entries holding ids 10, 11 and 20, 21,
                // 22 make listbig those five; tapping the second tile of the second entry looks up
                // id 21 and opens at index 3.
                for (int i = 0; i < listbig.size(); i++) {
                    // postion indexes this entry's stringList, not listbig; the id comparison is
                    // what maps one to the other.
                    if (listbig.get(i).getId() == stringList.get(postion).getId()) {
                        index = i;
                        break;
                    }
                }
                // The found index lines up with list because list was built from listbig in the
                // same order.
                previewImageView(imageView, index, list);
            }
        });
    }

    //参展相册内容
    private void setTextView(LinearLayout linearLayout, String string) {

        // The new wrapper is appended to the end of the entry's block, so the content text sits
        // after the picture rows already inflated into that block, whenever this is called.
        LinearLayout root = new HB_JW_CanZhanXiangCeViewOne(context, null);
        TextView exhibition_Content_TV_1 = root.findViewById(R.id.exhibition_Content_TV_1);
        // The wrapper is added even when the text is then hidden, so every entry block carries
        // one.
        linearLayout.addView(root);
//        设置margin
        LinearLayout.LayoutParams pl = (LinearLayout.LayoutParams) exhibition_Content_TV_1.getLayoutParams();
        // setMargins takes raw pixels, so this 15 is not scaled for screen density; it is written
        // into the text view's existing LinearLayout params object.
        pl.setMargins(15, 15, 15, 15);
        // Opaque dark gray, RGB 51,51,51 (#333333).
        exhibition_Content_TV_1.setTextColor(Color.argb(255, 51, 51, 51));
        // The single-argument setTextSize is in sp, so the text follows the user's font scale.
        exhibition_Content_TV_1.setTextSize(16);
        // Null or empty content hides the text view with GONE, so it takes no space instead of
        // showing an empty line with margins.
        if (string != null && string.length() > 0) {
            exhibition_Content_TV_1.setText(string);
        } else {
            exhibition_Content_TV_1.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the whole section: it reads the sizes, clears the host, inflates one root whose
     * Exhibition_parent_LinearLayout gets one block per entry in list order, then attaches the
     * root. It needs a non-null entry list and a non-null picture list for each entry; a null
     * there throws, and the constructor's catch ends the build.
     */
    private void showView(HB_JW_CompanyHomeBean.ResultBean resultBean) {
        // These three values must be read before the loop because getlp108 and getlp165 take them
        // from the fields; getDimension returns pixels for the current density.
        dimension_44 = context.getResources().getDimension(R.dimen.dp_44);
        dimension_50 = context.getResources().getDimension(R.dimen.dp_50);
        screenWidth = HB_JW_ScreenTools.instance(context).getScreenWidth();
        // Clearing first keeps a rebuild from stacking a second section on top of the old one.
        relativeLayout.removeAllViews();
        // Inflated with a null parent, so the root stays detached until every entry block is
        // built.
        View root = LayoutInflater.from(context).inflate(R.layout.fragment_imagetext_view, null);
        LinearLayout linearLayout = root.findViewById(R.id.Exhibition_parent_LinearLayout);
        // With no entries the host is hidden, but the empty root is still attached at the end.
        if (resultBean.getHbMeetingLiveLists().size() > 0) {
            relativeLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < resultBean.getHbMeetingLiveLists().size(); i++) {
                HB_JW_CompanyHomeBean.ResultBean.hbMeetingLiveListsBean meetinBean = (HB_JW_CompanyHomeBean.ResultBean.hbMeetingLiveListsBean) resultBean.getHbMeetingLiveLists().get(i);
                // This entry's own pictures, used to fill its tiles and as the id source for click
                // lookups.
                List<ImageTextUriBean> stringList = meetinBean.getListuri();
                String string = meetinBean.getContent();
                meetinBean.getAddTime();
                // The layout depends on the picture count. Counts of 0 or above 9 match no case,
                // so such an entry shows neither pictures nor text. In each case the number of
                // tiles equals the count, and stringList.get is called only up to count minus one.
                switch (stringList.size()) {
                    // One picture spans the full screen width at a 336:137 ratio. Example: a width
                    // of 1080 gives a height of 1080*137/336 = 440.
                    case 1:
                        LinearLayout leaner1 = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.fragment_company_canzhanxiangce_include, null);
                        NiceImageView exhibition_Content_IV_01 = leaner1.findViewById(R.id.NiceImageView_1);
                        setCornerRadius(exhibition_Content_IV_01);
                        Glide.with(context).load(stringList.get(0).getUri()).into(exhibition_Content_IV_01);
                        // Plain ViewGroup params are enough here because only width and height
                        // change.
                        ViewGroup.LayoutParams ly = exhibition_Content_IV_01.getLayoutParams();
                        context.getResources().getDimension(R.dimen.dimen_38);
                        ly.width = screenWidth;
                        ly.height = ly.width * 137 / 336;
                        exhibition_Content_IV_01.setLayoutParams(ly);
                        setTextView(leaner1, string);
                        // The first argument of setOnClick is an index into this entry's
                        // stringList; setOnClick maps it to a listbig position by id.
                        setOnClick(0, exhibition_Content_IV_01, stringList);
                        linearLayout.addView(leaner1);
                        break;
                    // Two pictures, each at the two-per-row size from getlp165.
                    case 2:
                        LinearLayout leaner2 = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.fragment_company_canzhanxiangce_include2, null);
                        NiceImageView ll_2_NiceImageView_1 = leaner2.findViewById(R.id.root_Exhibition_ll_2_NiceImageView_1);
                        setCornerRadius(ll_2_NiceImageView_1);
                        Glide.with(context).load(stringList.get(0).getUri()).into(ll_2_NiceImageView_1);
                        getlp165(ll_2_NiceImageView_1);
                        setOnClick(0, ll_2_NiceImageView_1, stringList);
                        NiceImageView ll_2_NiceImageView_2 = leaner2.findViewById(R.id.root_Exhibition_ll_2_NiceImageView_2);
                        setCornerRadius(ll_2_NiceImageView_2);
                        Glide.with(context).load(stringList.get(1).getUri()).into(ll_2_NiceImageView_2);
                        getlp165(ll_2_NiceImageView_2);
                        setOnClick(1, ll_2_NiceImageView_2, stringList);
                        setTextView(leaner2, string);
                        linearLayout.addView(leaner2);
                        break;
                    // Three pictures, each at the three-per-row size from getlp108.
                    case 3:
                        LinearLayout leaner3 = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.fragment_company_canzhanxiangce_include3, null);
                        NiceImageView ll_3_NiceImageView_1 = leaner3.findViewById(R.id.root_Exhibition_ll_3_NiceImageView_1);
                        Glide.with(context).load(stringList.get(0).getUri()).into(ll_3_NiceImageView_1);
                        setOnClick(0, ll_3_NiceImageView_1, stringList);
                        getlp108(ll_3_NiceImageView_1);

                        NiceImageView ll_3_NiceImageView_2 = leaner3.findViewById(R.id.root_Exhibition_ll_3_NiceImageView_2);
                        Glide.with(context).load(stringList.get(1).getUri()).into(ll_3_NiceImageView_2);
                        getlp108(ll_3_NiceImageView_2);
                        setOnClick(1, ll_3_NiceImageView_2, stringList);


                        NiceImageView ll_3_NiceImageView_3 = leaner3.findViewById(R.id.root_Exhibition_ll_3_NiceImageView_3);
                        Glide.with(context).load(stringList.get(2).getUri()).into(ll_3_NiceImageView_3);
                        getlp108(ll_3_NiceImageView_3);
                        setOnClick(2, ll_3_NiceImageView_3, stringList);
                        setTextView(leaner3, string);
                        linearLayout.addView(leaner3);

                        // Corner radii here are cleared after the block is attached to the parent
                        // layout; each call changes only that tile's own radius.
                        setCornerRadius(ll_3_NiceImageView_1);
                        setCornerRadius(ll_3_NiceImageView_2);
                        setCornerRadius(ll_3_NiceImageView_3);
                        break;
                    // Four pictures, all at the two-per-row size.
                    case 4:
                        LinearLayout leaner4 = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.fragment_company_canzhanxiangce_include4, null);
                        NiceImageView ll_4_NiceImageView_1 = leaner4.findViewById(R.id.root_Exhibition_ll_4_NiceImageView_1);
                        Glide.with(context).load(stringList.get(0).getUri()).into(ll_4_NiceImageView_1);
                        setOnClick(0, ll_4_NiceImageView_1, stringList);
                        getlp165(ll_4_NiceImageView_1);

                        NiceImageView ll_4_NiceImageView_2 = leaner4.findViewById(R.id.root_Exhibition_ll_4_NiceImageView_2);
                        Glide.with(context).load(stringList.get(1).getUri()).into(ll_4_NiceImageView_2);
                        setOnClick(1, ll_4_NiceImageView_2, stringList);
                        getlp165(ll_4_NiceImageView_2);

                        NiceImageView ll_4_NiceImageView_3 = leaner4.findViewById(R.id.root_Exhibition_ll_4_NiceImageView_3);
                        Glide.with(context).load(stringList.get(2).getUri()).into(ll_4_NiceImageView_3);
                        getlp165(ll_4_NiceImageView_3);
                        setOnClick(2, ll_4_NiceImageView_3, stringList);

                        NiceImageView ll_4_NiceImageView_4 = leaner4.findViewById(R.id.root_Exhibition_ll_4_NiceImageView_4);
                        Glide.with(context).load(stringList.get(3).getUri()).into(ll_4_NiceImageView_4);
                        getlp165(ll_4_NiceImageView_4);
                        setTextView(leaner4, string);
                        setOnClick(3, ll_4_NiceImageView_4, stringList);
                        linearLayout.addView(leaner4);

                        setCornerRadius(ll_4_NiceImageView_1);
                        setCornerRadius(ll_4_NiceImageView_2);
                        setCornerRadius(ll_4_NiceImageView_3);
                        setCornerRadius(ll_4_NiceImageView_4);
                        break;
                    // Five pictures: the first two at the two-per-row size, the last three at the
                    // three-per-row size.
                    case 5:
                        LinearLayout leaner5 = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.fragment_company_canzhanxiangce_include5, null);

                        NiceImageView ll_5_NiceImageView_1 = leaner5.findViewById(R.id.root_Exhibition_ll_5_NiceImageView_1);
                        Glide.with(context).load(stringList.get(0).getUri()).into(ll_5_NiceImageView_1);
                        getlp165(ll_5_NiceImageView_1);
                        setOnClick(0, ll_5_NiceImageView_1, stringList);

                        NiceImageView ll_5_NiceImageView_2 = leaner5.findViewById(R.id.root_Exhibition_ll_5_NiceImageView_2);
                        Glide.with(context).load(stringList.get(1).getUri()).into(ll_5_NiceImageView_2);
                        setOnClick(1, ll_5_NiceImageView_2, stringList);
                        getlp165(ll_5_NiceImageView_2);
                        NiceImageView ll_5_NiceImageView_3 = leaner5.findViewById(R.id.root_Exhibition_ll_5_NiceImageView_3);
                        Glide.with(context).load(stringList.get(2).getUri()).into(ll_5_NiceImageView_3);
                        setOnClick(2, ll_5_NiceImageView_3, stringList);
                        getlp108(ll_5_NiceImageView_3);

                        NiceImageView ll_5_NiceImageView_4 = leaner5.findViewById(R.id.root_Exhibition_ll_5_NiceImageView_4);
                        Glide.with(context).load(stringList.get(3).getUri()).into(ll_5_NiceImageView_4);
                        getlp108(ll_5_NiceImageView_4);
                        setOnClick(3, ll_5_NiceImageView_4, stringList);

                        NiceImageView ll_5_NiceImageView_5 = leaner5.findViewById(R.id.root_Exhibition_ll_5_NiceImageView_5);
                        Glide.with(context).load(stringList.get(4).getUri()).into(ll_5_NiceImageView_5);
                        getlp108(ll_5_NiceImageView_5);
                        setOnClick(4, ll_5_NiceImageView_5, stringList);
                        setTextView(leaner5, string);
                        linearLayout.addView(leaner5);

                        setCornerRadius(ll_5_NiceImageView_1);
                        setCornerRadius(ll_5_NiceImageView_2);
                        setCornerRadius(ll_5_NiceImageView_3);
                        setCornerRadius(ll_5_NiceImageView_4);
                        setCornerRadius(ll_5_NiceImageView_5);
                        break;
                    // Six pictures, all at the three-per-row size.
                    case 6:
                        LinearLayout leaner6 = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.fragment_company_canzhanxiangce_include6, null);
                        NiceImageView ll_6_NiceImageView_1 = leaner6.findViewById(R.id.root_Exhibition_ll_6_NiceImageView_1);
                        Glide.with(context).load(stringList.get(0).getUri()).into(ll_6_NiceImageView_1);
                        getlp108(ll_6_NiceImageView_1);
                        setOnClick(0, ll_6_NiceImageView_1, stringList);

                        NiceImageView ll_6_NiceImageView_2 = leaner6.findViewById(R.id.root_Exhibition_ll_6_NiceImageView_2);
                        Glide.with(context).load(stringList.get(1).getUri()).into(ll_6_NiceImageView_2);
                        getlp108(ll_6_NiceImageView_2);
                        setOnClick(1, ll_6_NiceImageView_2, stringList);

                        NiceImageView ll_6_NiceImageView_3 = leaner6.findViewById(R.id.root_Exhibition_ll_6_NiceImageView_3);
                        Glide.with(context).load(stringList.get(2).getUri()).into(ll_6_NiceImageView_3);
                        getlp108(ll_6_NiceImageView_3);
                        setOnClick(2, ll_6_NiceImageView_3, stringList);

                        NiceImageView ll_6_NiceImageView_4 = leaner6.findViewById(R.id.root_Exhibition_ll_6_NiceImageView_4);
                        Glide.with(context).load(stringList.get(3).getUri()).into(ll_6_NiceImageView_4);
                        getlp108(ll_6_NiceImageView_4);
                        setOnClick(3, ll_6_NiceImageView_4, stringList);

                        NiceImageView ll_6_NiceImageView_5 = leaner6.findViewById(R.id.root_Exhibition_ll_6_NiceImageView_5);
                        Glide.with(context).load(stringList.get(4).getUri()).into(ll_6_NiceImageView_5);
                        getlp108(ll_6_NiceImageView_5);
                        setOnClick(4, ll_6_NiceImageView_5, stringList);

                        NiceImageView ll_6_NiceImageView_6 = leaner6.findViewById(R.id.root_Exhibition_ll_6_NiceImageView_6);
                        Glide.with(context).load(stringList.get(5).getUri()).into(ll_6_NiceImageView_6);
                        getlp108(ll_6_NiceImageView_6);
                        setOnClick(5, ll_6_NiceImageView_6, stringList);
                        setTextView(leaner6, string);
                        linearLayout.addView(leaner6);


                        setCornerRadius(ll_6_NiceImageView_1);
                        setCornerRadius(ll_6_NiceImageView_2);
                        setCornerRadius(ll_6_NiceImageView_3);
                        setCornerRadius(ll_6_NiceImageView_4);
                        setCornerRadius(ll_6_NiceImageView_5);
                        setCornerRadius(ll_6_NiceImageView_6);
                        break;
                    // Seven pictures: the first four at the two-per-row size, the last three at
                    // the three-per-row size. Here all loads run first, then all sizing, then all
                    // listeners.
                    case 7:
                        LinearLayout leaner7 = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.fragment_company_canzhanxiangce_include7, null);
                        NiceImageView ll_7_NiceImageView_01 = leaner7.findViewById(R.id.root_Exhibition_ll_7_NiceImageView_1);
                        Glide.with(context).load(stringList.get(0).getUri()).into(ll_7_NiceImageView_01);
                        NiceImageView ll_7_NiceImageView_02 = leaner7.findViewById(R.id.root_Exhibition_ll_7_NiceImageView_2);
                        Glide.with(context).load(stringList.get(1).getUri()).into(ll_7_NiceImageView_02);
                        NiceImageView ll_7_NiceImageView_03 = leaner7.findViewById(R.id.root_Exhibition_ll_7_NiceImageView_3);
                        Glide.with(context).load(stringList.get(2).getUri()).into(ll_7_NiceImageView_03);
                        NiceImageView ll_7_NiceImageView_04 = leaner7.findViewById(R.id.root_Exhibition_ll_7_NiceImageView_4);
                        Glide.with(context).load(stringList.get(3).getUri()).into(ll_7_NiceImageView_04);
                        NiceImageView ll_7_NiceImageView_5 = leaner7.findViewById(R.id.root_Exhibition_ll_7_NiceImageView_5);
                        Glide.with(context).load(stringList.get(4).getUri()).into(ll_7_NiceImageView_5);

                        NiceImageView ll_7_NiceImageView_6 = leaner7.findViewById(R.id.root_Exhibition_ll_7_NiceImageView_6);
                        Glide.with(context).load(stringList.get(5).getUri()).into(ll_7_NiceImageView_6);

                        NiceImageView ll_7_NiceImageView_7 = leaner7.findViewById(R.id.root_Exhibition_ll_7_NiceImageView_7);
                        Glide.with(context).load(stringList.get(6).getUri()).into(ll_7_NiceImageView_7);
                        getlp165(ll_7_NiceImageView_01);
                        getlp165(ll_7_NiceImageView_02);
                        getlp165(ll_7_NiceImageView_03);
                        getlp165(ll_7_NiceImageView_04);
                        getlp108(ll_7_NiceImageView_5);
                        getlp108(ll_7_NiceImageView_6);
                        getlp108(ll_7_NiceImageView_7);
                        setOnClick(0, ll_7_NiceImageView_01, stringList);
                        setOnClick(1, ll_7_NiceImageView_02, stringList);
                        setOnClick(2, ll_7_NiceImageView_03, stringList);
                        setOnClick(3, ll_7_NiceImageView_04, stringList);
                        setOnClick(4, ll_7_NiceImageView_5, stringList);
                        setOnClick(5, ll_7_NiceImageView_6, stringList);
                        setOnClick(6, ll_7_NiceImageView_7, stringList);
                        setTextView(leaner7, string);
                        linearLayout.addView(leaner7);

                        setCornerRadius(ll_7_NiceImageView_01);
                        setCornerRadius(ll_7_NiceImageView_02);
                        setCornerRadius(ll_7_NiceImageView_03);
                        setCornerRadius(ll_7_NiceImageView_04);
                        setCornerRadius(ll_7_NiceImageView_5);
                        setCornerRadius(ll_7_NiceImageView_6);
                        setCornerRadius(ll_7_NiceImageView_7);
                        break;
                    // Eight pictures: the first six at the three-per-row size, the last two at the
                    // two-per-row size.
                    case 8:
                        LinearLayout leaner8 = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.fragment_company_canzhanxiangce_include8, null);
                        NiceImageView ll_8_NiceImageView_1 = leaner8.findViewById(R.id.root_Exhibition_ll_8_NiceImageView_1);
                        Glide.with(context).load(stringList.get(0).getUri()).into(ll_8_NiceImageView_1);
                        NiceImageView ll_8_NiceImageView_2 = leaner8.findViewById(R.id.root_Exhibition_ll_8_NiceImageView_2);
                        Glide.with(context).load(stringList.get(1).getUri()).into(ll_8_NiceImageView_2);
                        NiceImageView ll_8_NiceImageView_3 = leaner8.findViewById(R.id.root_Exhibition_ll_8_NiceImageView_3);
                        Glide.with(context).load(stringList.get(2).getUri()).into(ll_8_NiceImageView_3);
                        NiceImageView ll_8_NiceImageView_4 = leaner8.findViewById(R.id.root_Exhibition_ll_8_NiceImageView_4);
                        Glide.with(context).load(stringList.get(3).getUri()).into(ll_8_NiceImageView_4);
                        NiceImageView ll_8_NiceImageView_5 = leaner8.findViewById(R.id.root_Exhibition_ll_8_NiceImageView_5);
                        Glide.with(context).load(stringList.get(4).getUri()).into(ll_8_NiceImageView_5);

                        NiceImageView ll_8_NiceImageView_6 = leaner8.findViewById(R.id.root_Exhibition_ll_8_NiceImageView_6);
                        Glide.with(context).load(stringList.get(5).getUri()).into(ll_8_NiceImageView_6);

                        NiceImageView ll_8_NiceImageView_7 = leaner8.findViewById(R.id.root_Exhibition_ll_8_NiceImageView_7);
                        Glide.with(context).load(stringList.get(6).getUri()).into(ll_8_NiceImageView_7);

                        NiceImageView ll_8_NiceImageView_8 = leaner8.findViewById(R.id.root_Exhibition_ll_8_NiceImageView_8);
                        Glide.with(context).load(stringList.get(7).getUri()).into(ll_8_NiceImageView_8);
                        getlp108(ll_8_NiceImageView_1);
                        getlp108(ll_8_NiceImageView_2);
                        getlp108(ll_8_NiceImageView_3);
                        getlp108(ll_8_NiceImageView_4);
                        getlp108(ll_8_NiceImageView_5);
                        getlp108(ll_8_NiceImageView_6);
                        getlp165(ll_8_NiceImageView_7);
                        getlp165(ll_8_NiceImageView_8);

                        setOnClick(0, ll_8_NiceImageView_1, stringList);
                        setOnClick(1, ll_8_NiceImageView_2, stringList);
                        setOnClick(2, ll_8_NiceImageView_3, stringList);
                        setOnClick(3, ll_8_NiceImageView_4, stringList);
                        setOnClick(4, ll_8_NiceImageView_5, stringList);
                        setOnClick(5, ll_8_NiceImageView_6, stringList);
                        setOnClick(6, ll_8_NiceImageView_7, stringList);
                        setOnClick(7, ll_8_NiceImageView_8, stringList);
                        setTextView(leaner8, string);
                        linearLayout.addView(leaner8);

                        setCornerRadius(ll_8_NiceImageView_1);
                        setCornerRadius(ll_8_NiceImageView_2);
                        setCornerRadius(ll_8_NiceImageView_3);
                        setCornerRadius(ll_8_NiceImageView_4);
                        setCornerRadius(ll_8_NiceImageView_5);
                        setCornerRadius(ll_8_NiceImageView_6);
                        setCornerRadius(ll_8_NiceImageView_7);
                        setCornerRadius(ll_8_NiceImageView_8);
                        break;
                    // Nine pictures, all at the three-per-row size.
                    case 9:
                        LinearLayout leaner9 = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.fragment_company_canzhanxiangce_include9, null);
                        NiceImageView ll_9_NiceImageView_1 = leaner9.findViewById(R.id.root_Exhibition_ll_9_NiceImageView_1);
                        Glide.with(context).load(stringList.get(0).getUri()).into(ll_9_NiceImageView_1);
                        NiceImageView ll_9_NiceImageView_2 = leaner9.findViewById(R.id.root_Exhibition_ll_9_NiceImageView_2);
                        Glide.with(context).load(stringList.get(1).getUri()).into(ll_9_NiceImageView_2);
                        NiceImageView ll_9_NiceImageView_3 = leaner9.findViewById(R.id.root_Exhibition_ll_9_NiceImageView_3);
                        Glide.with(context).load(stringList.get(2).getUri()).into(ll_9_NiceImageView_3);
                        NiceImageView ll_9_NiceImageView_4 = leaner9.findViewById(R.id.root_Exhibition_ll_9_NiceImageView_4);
                        Glide.with(context).load(stringList.get(3).getUri()).into(ll_9_NiceImageView_4);
                        NiceImageView ll_9_NiceImageView_5 = leaner9.findViewById(R.id.root_Exhibition_ll_9_NiceImageView_5);
                        Glide.with(context).load(stringList.get(4).getUri()).into(ll_9_NiceImageView_5);

                        NiceImageView ll_9_NiceImageView_6 = leaner9.findViewById(R.id.root_Exhibition_ll_9_NiceImageView_6);
                        Glide.with(context).load(stringList.get(5).getUri()).into(ll_9_NiceImageView_6);

                        NiceImageView ll_9_NiceImageView_7 = leaner9.findViewById(R.id.root_Exhibition_ll_9_NiceImageView_7);
                        Glide.with(context).load(stringList.get(6).getUri()).into(ll_9_NiceImageView_7);

                        NiceImageView ll_9_NiceImageView_8 = leaner9.findViewById(R.id.root_Exhibition_ll_9_NiceImageView_8);
                        Glide.with(context).load(stringList.get(7).getUri()).into(ll_9_NiceImageView_8);

                        NiceImageView ll_9_NiceImageView_9 = leaner9.findViewById(R.id.root_Exhibition_ll_9_NiceImageView_9);
                        Glide.with(context).load(stringList.get(8).getUri()).into(ll_9_NiceImageView_9);
                        getlp108(ll_9_NiceImageView_1);
                        getlp108(ll_9_NiceImageView_2);
                        getlp108(ll_9_NiceImageView_3);
                        getlp108(ll_9_NiceImageView_4);
                        getlp108(ll_9_NiceImageView_5);
                        getlp108(ll_9_NiceImageView_6);
                        getlp108(ll_9_NiceImageView_7);
                        getlp108(ll_9_NiceImageView_8);
                        getlp108(ll_9_NiceImageView_9);
                        setOnClick(0, ll_9_NiceImageView_1, stringList);
                        setOnClick(1, ll_9_NiceImageView_2, stringList);
                        setOnClick(2, ll_9_NiceImageView_3, stringList);
                        setOnClick(3, ll_9_NiceImageView_4, stringList);
                        setOnClick(4, ll_9_NiceImageView_5, stringList);
                        setOnClick(5, ll_9_NiceImageView_6, stringList);
                        setOnClick(6, ll_9_NiceImageView_7, stringList);
                        setOnClick(7, ll_9_NiceImageView_8, stringList);
                        setOnClick(8, ll_9_NiceImageView_9, stringList);
                        setTextView(leaner9, string);
                        linearLayout.addView(leaner9);

                        setCornerRadius(ll_9_NiceImageView_1);
                        setCornerRadius(ll_9_NiceImageView_2);
                        setCornerRadius(ll_9_NiceImageView_3);
                        setCornerRadius(ll_9_NiceImageView_4);
                        setCornerRadius(ll_9_NiceImageView_5);
                        setCornerRadius(ll_9_NiceImageView_6);
                        setCornerRadius(ll_9_NiceImageView_7);
                        setCornerRadius(ll_9_NiceImageView_8);
                        setCornerRadius(ll_9_NiceImageView_9);
                        break;
                }
            }
        } else {
            relativeLayout.setVisibility(View.GONE);
        }
        // The root is attached in both branches, so a completed build always leaves the host
        // holding exactly one child, even when the host is hidden.
        relativeLayout.addView(root);
    }

    /**
     * 预览ImageView
     */
    public void previewImageView(ImageView clickedView, int position, List<ImageViewInfo> infoList) {
        // The clicked view's context is cast to Activity, so the tiles must be inflated from an
        // Activity context (the one passed to the constructor); any other context would throw
        // here. The preview opens on infoList at position, with a number-style indicator and the
        // app_blue color resource for progress.
        PreviewBuilder.from((Activity) clickedView.getContext())
                .setSingleFling(true)
                .setImgs(infoList)
                .setCurrentIndex(position)
                .setProgressColor(R.color.app_blue)
                .setType(PreviewBuilder.IndicatorType.Number)
                .start();
    }

}
