package com.taldavia.myapplication9998.hbjwadapter;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar;
import com.taldavia.myapplication9998.bean.HB_JW_NewHomeAllDataBean;
import com.taldavia.myapplication9998.bean.HB_JW_VideoListBean;
import com.taldavia.myapplication9998.bean.HomeMainRevisionBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;
import com.taldavia.myapplication9998.util.BackDifferentProjectScale;
import com.taldavia.myapplication9998.util.HB_JW_ScreenTools;
import com.taldavia.myapplication9998.view.activity.ScreenPlayerActivityHBJW;
import com.taldavia.myapplication9998.view.fragment.findpinpai.gradientView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import com.xuexiang.xui.utils.ResUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Binds home-feed rows: the top banner, a gallery of video products, and three advertisement
 * layouts that each show only the first advertisement of their list.
 */
public class NewHomeClassifyAdapterHBJW extends HB_JW_BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    public Context context;
    public ConstraintLayout ConstraintLayout;
    /**
     * Computed once when the class is initialised; the layout-9 binder reads the same dimension
     * again from the context on each bind.
     */
    public static final float dimension33 = ResUtils.getResources().getDimension(R.dimen.dimen_33);


    /**
     * Layout 7: one wide image under a company header. The list must be non-empty and the
     * advertisement must have at least one image entry, because index 0 is read without a check.
     */
    private void showAdvertisementRevisionViewHodler7(advertisementRevisionViewHodler7 hodler, final List< HomeMainRevisionBean.ResultBean.AdvertisingBean > listda, final int poition) {
        final HomeMainRevisionBean.ResultBean.AdvertisingBean bean = listda.get(0);
        hodler.tvpinlun.setText("" + bean.getHits());
        hodler.tvdianzan.setText("" + bean.getThumbsUpCnt());
        if (bean.isThumbsUp()) {
            hodler.homezan.setImageResource(R.mipmap.homezan2);
        } else {
            hodler.homezan.setImageResource(R.mipmap.homezan);
        }
        hodler.rela_pinlun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        onClickAndlongCkilck(hodler.rela_zan, bean, poition, hodler);
        hodler.rela_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getShareInfoByContentId(poition, 0, v);
            }
        });
        HB_JW_GlideUtil.loadImageSizekipMemoryCache(context, bean.getCompanyLogo(), hodler.imageViewTitle);
        hodler.textViewTitle.setText(bean.getAdvertisingWords());
        hodler.textViewName.setText(bean.getCompanyName());
        hodler.textViewNumber.setText(bean.getHits() + "人浏览");
        // The cast throws ClassCastException unless the image's layout params are of this
        // ConstraintLayout type.
        final ConstraintLayout.LayoutParams params = ( ConstraintLayout.LayoutParams ) hodler.imageView.getLayoutParams();
        params.width = ( int ) (HB_JW_ScreenTools.instance(context).getScreenWidth() - dimension33);
        // Keeps a fixed aspect ratio: a width of 1047 px gives a height of about 592 px after
        // truncation to int.
        params.height = ( int ) (params.width / 1.767);
        hodler.imageView.setLayoutParams(params);
        HB_JW_GlideUtil.loadImageSizekipMemoryCache(context, bean.getImageInfo().get(0).getImageUrl(), hodler.imageView);
        saveClick(hodler.imageView, bean.getImageInfo().get(0).getClickType(), bean.getImageInfo().get(0).getParam(), bean.getImageInfo().get(0).getCategoryIteam(), bean.getRemoteCategoryId());
        // Any parse failure is caught and logged, and the time text is left as it was.
        try {
            String time = bean.getAddTime();
            // Only the part before the first '-' is read as the year, so an addTime starting with
            // a year three less than the current one shows 3.
            if (time != null && time.length() > 0) {
                String[] date = time.split("-");
                Calendar cal = Calendar.getInstance();
                int year = cal.get(Calendar.YEAR);
                if (date.length > 0) {
                    int dateYear = Integer.parseInt(date[0]);
                    int useYear;
                    if (year - dateYear > 0) {
                        useYear = year - dateYear;
                        hodler.textViewTime.setText("认证 " + useYear + " 年    " + bean.getSubName());
                    } else if (year - dateYear == 0) {
                        useYear = 1;
                        hodler.textViewTime.setText("认证 " + useYear + " 年    " + bean.getSubName());
                    }
                }
            }

        } catch (Exception e) {
            Log.e("时间", "时间格式转换错误: ");
        }

        hodler.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Jump_rivison(bean.getClickType(), bean.getParam(), bean.getCategoryIteam(), bean.getRemoteCategoryId());
            }
        });
    }

    /**
     * Layout 8: one image plus tag, hit count and sub-name. Like layout 7, it needs a non-empty
     * list and at least one image entry.
     */
    private void showAdvertisementRevisionViewHodler8(advertisementRevisionViewHodler8 hodler, final List< HomeMainRevisionBean.ResultBean.AdvertisingBean > listda, final int poition) {
        final HomeMainRevisionBean.ResultBean.AdvertisingBean bean = listda.get(0);
        hodler.tvpinlun.setText("" + bean.getHits());
        hodler.tvdianzan.setText("" + bean.getThumbsUpCnt());
        if (bean.isThumbsUp()) {
            hodler.homezan.setImageResource(R.mipmap.homezan2);
        } else {
            hodler.homezan.setImageResource(R.mipmap.homezan);
        }
        hodler.rela_pinlun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        onClickAndlongCkilck(hodler.rela_zan, bean, poition, hodler);
        hodler.rela_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getShareInfoByContentId(poition, 0, v);
            }
        });
        hodler.textViewTitle.setText(bean.getAdvertisingWords());
        hodler.textViewtuijian.setText(bean.getTag());
        hodler.textView_number_people.setText(bean.getHits() + "人浏览");
        hodler.textView2.setText(bean.getSubName());
        ViewGroup.LayoutParams lp4 = hodler.imageView.getLayoutParams();
        // The width is 108/360 of the screen and the height is 81/108 of that width (4:3). A 1080
        // px screen gives 324 x 243, with integer division truncating.
        lp4.width = HB_JW_ScreenTools.instance(context).getScreenWidth() * 108 / 360;
        lp4.height = lp4.width * 81 / 108;
        hodler.imageView.setLayoutParams(lp4);
        HB_JW_GlideUtil.loadImageSizekipMemoryCache(context, bean.getImageInfo().get(0).getImageUrl(), hodler.imageView);

        hodler.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Jump_rivison(bean.getClickType(), bean.getParam(), bean.getCategoryIteam(), bean.getRemoteCategoryId());
            }
        });
        saveClick(hodler.imageView, bean.getImageInfo().get(0).getClickType(), bean.getImageInfo().get(0).getParam(), bean.getImageInfo().get(0).getCategoryIteam(), bean.getRemoteCategoryId());
    }

    /**
     * Layout 9: two images side by side. The same LayoutParams object is given to both views, so
     * they always share one size.
     */
    private void showAdvertisementRevisionViewHodler9(advertisementRevisionViewHodler9 hodler, final List< HomeMainRevisionBean.ResultBean.AdvertisingBean > listda, final int poition) {
        final HomeMainRevisionBean.ResultBean.AdvertisingBean bean = listda.get(0);
        hodler.tvpinlun.setText("" + bean.getHits());
        hodler.tvdianzan.setText("" + bean.getThumbsUpCnt());
        if (bean.isThumbsUp()) {
            hodler.homezan.setImageResource(R.mipmap.homezan2);
        } else {
            hodler.homezan.setImageResource(R.mipmap.homezan);
        }
        hodler.rela_pinlun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        onClickAndlongCkilck(hodler.rela_zan, bean, poition, hodler);
        hodler.rela_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getShareInfoByContentId(poition, 0, v);
            }
        });
        hodler.textViewTitle.setText(bean.getAdvertisingWords());
        hodler.tv_hot.setText(bean.getTag());
        hodler.textViewNumber.setText(bean.getHits() + "人浏览");
        float dimension = ( float ) context.getResources().getDimension(R.dimen.dimen_33);
        ViewGroup.LayoutParams lp = hodler.imageViewLeft.getLayoutParams();
        // Half of the screen width minus dimen_33. With a 1080 px screen and a 99 px dimension,
        // (1080 - 99) / 2 gives 490, and the height is 490 * 123 / 163 = 369.
        lp.width = ( int ) ((HB_JW_ScreenTools.instance(context).getScreenWidth() - dimension) / 2);
        lp.height = lp.width * 123 / 163;
        hodler.imageViewLeft.setLayoutParams(lp);
        hodler.imageViewRight.setLayoutParams(lp);
        // With fewer than two image entries, nothing is loaded and no image click is set; only a
        // log line is written.
        if (bean.getImageInfo().size() >= 2) {
            HB_JW_GlideUtil.loadImageSizekipMemoryCache(context, bean.getImageInfo().get(0).getImageUrl(), hodler.imageViewLeft);
            HB_JW_GlideUtil.loadImageSizekipMemoryCache(context, bean.getImageInfo().get(1).getImageUrl(), hodler.imageViewRight);
            saveClick(hodler.imageViewLeft, bean.getImageInfo().get(0).getClickType(), bean.getImageInfo().get(0).getParam(), bean.getImageInfo().get(0).getCategoryIteam(), bean.getRemoteCategoryId());
            saveClick(hodler.imageViewRight, bean.getImageInfo().get(1).getClickType(), bean.getImageInfo().get(1).getParam(), bean.getImageInfo().get(1).getCategoryIteam(), bean.getRemoteCategoryId());
        } else {
            Log.e("图片集合不完整", "广告9种样式");
        }
        hodler.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Jump_rivison(bean.getClickType(), bean.getParam(), bean.getCategoryIteam(), bean.getRemoteCategoryId());
            }
        });
    }

    /**
     * banner over a gradient background that follows the selected page
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        public final Banner bannerView;
        public final RelativeLayout background_tv;
        public final LinearLayout bannerLine;
        public final RelativeLayout rela_banner;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            bannerView = view.findViewById(R.id.banner2);
            bannerLine = view.findViewById(R.id.banner_line);
            background_tv = view.findViewById(R.id.background_tv);
            rela_banner = view.findViewById(R.id.rela_banner);
        }

    }

    /**
     * gallery banner of video products
     */
    class video360RevisionViewHodler2 extends RecyclerView.ViewHolder {
        public final Banner banner;

        public video360RevisionViewHodler2(@NonNull View view) {
            super(view);
            banner = view.findViewById(R.id.banner);
        }
    }

    /**
     * Binds the top banner. The first banner's background colour starts a gradient ending in
     * #ececec, and later page selections recolour it.
     */
    private void showBanner(BannerViewHolder holder, final List< HB_JW_NewHomeAllDataBean.NewHomeBannerBean > result) {
        String backGroundColor = result.size() > 0 ? result.get(0).getBackGroundColor() : null;
        // The gradient view is added only when the first banner has a colour. onPageSelected
        // relies on it being child 0 of background_tv.
        if (backGroundColor != null && backGroundColor.length() > 0) {
            gradientView backgroundview = new gradientView(context);
            backgroundview.setStartColor(backGroundColor);
            backgroundview.setEndColor("#ececec");
            holder.background_tv.addView(backgroundview);
        }
        final List< HB_JW_NewHomeAllDataBean.NewHomeBannerBean > banner = new ArrayList();
        banner.clear();
        // An empty result hides the whole banner block.
        if (result.size() > 0) {
            holder.rela_banner.setVisibility(View.VISIBLE);
        } else {
            holder.rela_banner.setVisibility(View.GONE);
        }
        // The copies carry only the image URL. Clicks therefore look up the original entry in
        // result by position, and both lists must keep the same order and size.
        for (int i = 0; i < result.size(); i++) {
            String a = result.get(i).getImageUrl();
            HB_JW_NewHomeAllDataBean.NewHomeBannerBean newbanner = new HB_JW_NewHomeAllDataBean.NewHomeBannerBean();
            newbanner.setImageUrl(a);
            banner.add(newbanner);
        }
        ViewGroup.LayoutParams lp2 = holder.bannerView.getLayoutParams();
        lp2.width = ( int ) (context.getResources().getDisplayMetrics().widthPixels - context.getResources().getDimension(R.dimen.dp_30));
        // Height is width * 118 / 330. A width of 990 px gives 354 px.
        lp2.height = lp2.width * 118 / 330;
        holder.bannerView.setLayoutParams(lp2);
        holder.bannerView.setIndicator(new CircleIndicator(context));
        holder.bannerView.setAdapter(new ImageAdapter0(banner, 7)).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                HB_JW_NewHomeAllDataBean.NewHomeBannerBean newbanner = result.get(position);
                // Banner entries pass an empty string in place of a remote category id.
                Jump_rivison(newbanner.getType(), newbanner.getRevisonid(), newbanner.getCategoryIteam(), "");
            }
        });

        //滑动时改变 BGP
        holder.bannerView.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pages without a colour keep the previous page's colours.
                String color = result.get(position).getBackGroundColor();
                if (color != null && color.length() > 0) {
                    gradientView view = ( gradientView ) holder.background_tv.getChildAt(0);
                    view.setStartColor(color);
                    view.requestLayout();
                    view.invalidate();
                    // Also stores the colour in a global static, so other screens see the most
                    // recently selected banner colour.
                    HB_JW_GlobalStaticVar.themeColorConpanyProduct = color;
                    holder.background_tv.setBackgroundColor(Color.parseColor(color));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Binds a gallery of video products. The first product's category decides the card's aspect
     * ratio, so listda must be non-empty.
     */
    private void showBanner2(NewHomeClassifyAdapterHBJW.video360RevisionViewHodler2 hodler, final List< HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean > listda) {
        final List< HB_JW_NewHomeAllDataBean.NewHomeBannerBean > banner = new ArrayList();
        banner.clear();
        int watchproduct = BackDifferentProjectScale.getwithproduct(listda.get(0).getCategoryIteamId());
        int higtproduct = BackDifferentProjectScale.gethightproduct(listda.get(0).getCategoryIteamId());
        int carddp30 = ( int ) context.getResources().getDimension(R.dimen.dp_30);
        // This is in dp, not px: a quarter of the width left after dp_30. It is passed to the
        // gallery setup at the end.
        int cardwidth = HB_JW_ScreenTools.instance(context).px2dip(HB_JW_ScreenTools.instance(context).getScreenWidth() - carddp30) / 4;
        LinearLayout.LayoutParams cardlp3 = ( LinearLayout.LayoutParams ) hodler.banner.getLayoutParams();
        cardlp3.width = HB_JW_ScreenTools.instance(context).getScreenWidth() - carddp30;
        // Height is width * higtproduct / watchproduct / 2, with integer division at each step. A
        // width of 990 and a 9:16 scale give 990 * 9 / 16 / 2 = 278. watchproduct must not be
        // zero, or this throws ArithmeticException.
        cardlp3.height = cardlp3.width * higtproduct / watchproduct / 2;
        hodler.banner.setLayoutParams(cardlp3);
        for (int i = 0; i < listda.size(); i++) {
            String a = listda.get(i).getImageUrl();
            HB_JW_NewHomeAllDataBean.NewHomeBannerBean newbanner = new HB_JW_NewHomeAllDataBean.NewHomeBannerBean();
            newbanner.setImageUrl(a);
            banner.add(newbanner);
        }
        hodler.banner.setAdapter(new ImageAdapter0(banner, 7)).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The player list is rebuilt on every click from the current listda. Null entries
                // are skipped, so the clicked position matches dddd only when listda holds no
                // nulls.
                List< HB_JW_VideoListBean.ResultBean.ListBean > dddd = new ArrayList();
                for (HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean dd : listda) {
                    // convert each video product into a player list entry
                    if (dd == null) {
                    } else {
                        HB_JW_VideoListBean.ResultBean.ListBean ListBean = new HB_JW_VideoListBean.ResultBean.ListBean();
                        ListBean.setIsFavorite(dd.isIsFavorite());
                        ListBean.setShareCnt(dd.getShareCnt());
                        ListBean.setVideoUrl(dd.getVideoUrl());
                        ListBean.setVideoType(dd.getVideoType());
                        ListBean.setUserPhoto(dd.getUserPhoto());
                        ListBean.setUserName(dd.getUserName());
                        ListBean.setTitle(dd.getTitle());
                        ListBean.setThumbsUpCnt(dd.getThumbsUpCnt());
                        ListBean.setState(dd.getState());
                        ListBean.setSeeCnt(dd.getSeeCnt());
                        ListBean.setReplyCnt(dd.getReplyCnt());
                        ListBean.setMemberId(dd.getMemberId());
                        ListBean.setIsHaveReply(dd.isIsHaveReply());
                        ListBean.setId(dd.getId());
                        ListBean.setDescrition(dd.getDescrition());
                        ListBean.setFavoriteCnt(dd.getFavoriteCnt());
                        ListBean.setCoverPictureUrl(dd.getCoverPictureUrl());
                        ListBean.setCategoryIteamId(dd.getCategoryIteamId());
                        ListBean.setAddTime(dd.getAddTime());
                        ListBean.setAddress(dd.getAddress());
                        ListBean.setIsThumbsup(dd.isIsThumbsup());
                        ListBean.setIsMemberFollow(dd.isIsMemberFollow());
                        ListBean.setLatitude(dd.getLatitude());
                        ListBean.setLongitude(dd.getLongitude());
                        // The share fields reuse the title, the cover picture and the video URL,
                        // since the product bean carries no separate share data.
                        ListBean.setShareDes(dd.getTitle());
                        ListBean.setShareIma(dd.getCoverPictureUrl());
                        ListBean.setShareUrl(dd.getVideoUrl());
                        ListBean.setBgmAddUserId(dd.getBgmAddUserId());
                        ListBean.setBgmAddUserName(dd.getBgmAddUserName());
                        ListBean.setBgmCoverPictureUrl(dd.getBgmCoverPictureUrl());
                        ListBean.setBgmId(dd.getBgmId());
                        ListBean.setBgmName(dd.getBgmName());
                        ListBean.setCoverPictureWidth(dd.getCoverPictureWidth());
                        ListBean.setCoverPictureHeight(dd.getCoverPictureHeight());
                        List< HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean.CallMemberListsBean > calls = dd.getCallMemberLists();
                        // Call members are copied only when there is at least one; otherwise the
                        // field on ListBean stays unset. The topic list below is copied whenever
                        // it is non-null, even if empty.
                        if (calls != null && calls.size() > 0) {
                            List< HB_JW_VideoListBean.ResultBean.ListBean.CallMemberListsBean > lists = new ArrayList<>();
                            for (HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean.CallMemberListsBean bean : calls) {
                                HB_JW_VideoListBean.ResultBean.ListBean.CallMemberListsBean datas = new HB_JW_VideoListBean.ResultBean.ListBean.CallMemberListsBean();
                                datas.setRemark(bean.getRemark());
                                datas.setPhoto(bean.getPhoto());
                                datas.setNick(bean.getNick());
                                datas.setMemberId(bean.getMemberId());
                                datas.setMemberFollowState(bean.getMemberFollowState());
                                lists.add(datas);
                            }
                            ListBean.setCallMemberLists(lists);
                        }
                        if (dd.getTopicList() != null) {
                            List< HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean.TopicListBean > topicList = dd.getTopicList();
                            List< HB_JW_VideoListBean.ResultBean.ListBean.TopicListsBean > todaylist = new ArrayList<>();
                            for (HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean.TopicListBean bean : topicList) {
                                HB_JW_VideoListBean.ResultBean.ListBean.TopicListsBean datas = new HB_JW_VideoListBean.ResultBean.ListBean.TopicListsBean();
                                datas.setName(bean.getName());
                                datas.setId(bean.getId());
                                todaylist.add(datas);
                            }
                            ListBean.setTopicList(todaylist);
                        }
                        dddd.add(ListBean);
                    }
                }
                ScreenPlayerActivityHBJW.start(context, dddd, position, 4);
            }
        });
        // Gallery mode is set after the adapter and listener, and the banner is started last.
        hodler.banner.setBannerGalleryMZ(cardwidth, 0.8f);
        hodler.banner.start();
    }

}
