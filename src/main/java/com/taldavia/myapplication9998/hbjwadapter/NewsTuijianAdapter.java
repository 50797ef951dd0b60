/*
 * Feeds a recommendation list into a RecyclerView, turning each server entry into one of seven
 * section layouts or an empty fallback row. getItemViewType reads the entry's numeric type and,
 * for type 1, its remote category id. onCreateViewHolder inflates the matching layout into a
 * holder class, and onBindViewHolder dispatches on that holder class to one show method per
 * section. The show methods size views from the screen width, fill carousels or nested horizontal
 * and grid lists, and wire taps that start other screens. Some binds write back into the shared
 * beans: news images are trimmed and the stored member is removed from the fans list, so those
 * changes persist across later binds. The product title tap relies on setHBJWIBase_view_id having
 * been called first.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication9998.IViewback.HB_JW_IBase_View_Id;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_NewHomeAllDataBean;
import com.taldavia.myapplication9998.bean.HB_JW_NewTuijianBean;
import com.taldavia.myapplication9998.bean.HB_JW_VideoListBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_GridSpacingItemDecoration2;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_HorizontalRecyclerView;
import com.taldavia.myapplication9998.hbjwcustom.MyRecycleView;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;
import com.taldavia.myapplication9998.imageload.HB_JW_RoundedImageView;
import com.taldavia.myapplication9998.util.BackDifferentProjectScale;
import com.taldavia.myapplication9998.util.HB_JW_PhonUtil;
import com.taldavia.myapplication9998.util.HB_JW_ScreenTools;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.view.activity.CompanyListActivityHBJW;
import com.taldavia.myapplication9998.view.activity.FocusListActivityHBJW;
import com.taldavia.myapplication9998.view.activity.LookUserActivityHBJW;
import com.taldavia.myapplication9998.view.activity.ScreenPlayerActivityHBJW;
import com.taldavia.myapplication9998.view.activity.VideoListActivityHBJW;
import com.taldavia.myapplication9998.view.activity.XieyiWebActivityHBJW;
import com.taldavia.myapplication9998.view.activity.consultingservice.HB_JW_ConsultingDetailActivityHBJW;
import com.shehuan.niv.NiceImageView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.RequestOptions;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps a reference to the caller's list rather than a copy. Whoever adds to, removes from or
 * replaces entries in that list must tell the adapter through the usual RecyclerView notify calls,
 * or row counts and view types will disagree with the data.
 */
public class NewsTuijianAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * View-type codes returned by getItemViewType. They are not the server's type numbers: server
     * type 2 becomes BANNER_TYPE (4), 3 becomes COMPANY_TYPE (2), 4 becomes PRODUCT_TYPE (3), 5
     * becomes FENS_TYPE, 6 becomes VIDEO_TYPE, and OTHER_TYPE (8) is the fallback.
     */
    public final int NEWS_TYPE = 1;
    public final int COMPANY_TYPE = 2;
    public final int PRODUCT_TYPE = 3;
    public final int BANNER_TYPE = 4;
    public final int FENS_TYPE = 5;
    public final int QUESTION_TYPE = 6;
    public final int VIDEO_TYPE = 7;
    public final int OTHER_TYPE = 8;
    /**
     * Receives product-title taps. It is assigned only through setHBJWIBase_view_id and stays null
     * until then.
     */
    public HB_JW_IBase_View_Id HBJWIBase_view_id;
    /**
     * May be null, which getItemCount reports as zero rows. Every other method indexes it directly
     * and assumes non-null entries.
     */
    public List<HB_JW_NewTuijianBean.ResultBean.RecommendListBean> data;
    public List<HB_JW_NewTuijianBean.ResultBean.RecommendListBean.RecommendCompanyListBean> companyList = new ArrayList<>();
    public List<HB_JW_NewTuijianBean.ResultBean.RecommendListBean.RecommendProductListBean> productList = new ArrayList<>();
    public List<HB_JW_NewTuijianBean.ResultBean.RecommendListBean.RecommendMemberListBean> focusList = new ArrayList<>();

    /**
     * Neither argument is checked. context is used for inflation, resources, Glide and starting
     * activities, and the news branch also casts it to Activity.
     */
    public NewsTuijianAdapter(Context context, List<HB_JW_NewTuijianBean.ResultBean.RecommendListBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {

        // A null list shows an empty RecyclerView instead of throwing.
        if (data == null)
            return 0;
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Assumes position is within data and the entry is non-null. Examples: type 1 with id
        // "question" matches case-insensitively and yields QUESTION_TYPE (6). Type 1 with id "abc"
        // yields NEWS_TYPE (1). Type 1 with a null or empty id, or any type outside 1 to 6 such as
        // 9, yields OTHER_TYPE (8).
        HB_JW_NewTuijianBean.ResultBean.RecommendListBean recommendListBean = data.get(position);
        int type = recommendListBean.getType();
        String remoteCategoryId = recommendListBean.getRemoteCategoryId();
        if (type == 1) {
            if (!TextUtils.isEmpty(remoteCategoryId)) {
                if (remoteCategoryId.equalsIgnoreCase("Question")) {
                    return QUESTION_TYPE;
                } else {
                    return NEWS_TYPE;
                }
            } else {
                return OTHER_TYPE;
            }

        } else if (type == 2) {
            return BANNER_TYPE;
        } else if (type == 3) {
            return COMPANY_TYPE;
        } else if (type == 4) {
            return PRODUCT_TYPE;
        } else if (type == 5) {
            return FENS_TYPE;
        } else if (type == 6) {
            return VIDEO_TYPE;
        }
        return OTHER_TYPE;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder class created in onCreateViewHolder rather than on the view
        // type. An OtherHolder matches no branch and is left unbound.
        HB_JW_NewTuijianBean.ResultBean.RecommendListBean resultBean = data.get(position);
        if (holder instanceof CompanyHolder) {
            showCompany(holder, resultBean);
        } else if (holder instanceof ProductHolder) {
            showProduct(holder, resultBean);
        } else if (holder instanceof BannerHolder) {
            showBanner(holder, resultBean);
        } else if (holder instanceof FensHolder) {
            showFocus(holder, resultBean);
        } else if (holder instanceof QuesHolder) {
            showQuestion(holder, resultBean);
        } else if (holder instanceof NewsHolder) {
            showNews(holder, resultBean);
        } else if (holder instanceof VideoHolder) {
            showVideo(holder, resultBean);
        }
    }


    /**
     * 视频
     *
     * @param holder
     * @param resultBean
     */
    private void showVideo(RecyclerView.ViewHolder holder, HB_JW_NewTuijianBean.ResultBean.RecommendListBean resultBean) {
        // Turns the entry's video products into an image carousel. A tap either opens the full
        // video list or starts the player with a rebuilt list.
        VideoHolder videoHolder = (VideoHolder) holder;
        List<HB_JW_NewTuijianBean.ResultBean.RecommendListBean.RecommendVideoProductBean> recommendVideoProduct = resultBean.getRecommendVideoProduct();

        // The "more" link is wired before the emptiness checks, so it responds even when no videos
        // are shown.
        videoHolder.videoMoreLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoListActivityHBJW.start(context);
            }
        });
        // An empty list stops here without touching visibility. A null list skips this check and
        // reaches the else branch, which hides the section.
        if (recommendVideoProduct != null && recommendVideoProduct.size() == 0) {
            return;
        }
        if (recommendVideoProduct != null && recommendVideoProduct.size() > 0) {
            videoHolder.videoViewLine.setVisibility(View.VISIBLE);
            videoHolder.videoViewLine2.setVisibility(View.VISIBLE);
            videoHolder.videoLine.setVisibility(View.VISIBLE);

            // The carousel only needs cover images. Each video becomes a banner bean carrying just
            // its cover URL, in the same order as recommendVideoProduct, so carousel positions and
            // list indexes line up.
            List<HB_JW_NewHomeAllDataBean.NewHomeBannerBean> bannersBeans = new ArrayList<>();
            bannersBeans.clear();
            for (int i = 0; i < recommendVideoProduct.size(); i++) {
                HB_JW_NewHomeAllDataBean.NewHomeBannerBean hbjwNewHomeBannerBean = new HB_JW_NewHomeAllDataBean.NewHomeBannerBean();
                hbjwNewHomeBannerBean.setImageUrl(recommendVideoProduct.get(i).getCoverPictureUrl());
                bannersBeans.add(hbjwNewHomeBannerBean);
            }
            // The aspect ratio comes only from the first video's category item id, and every page
            // shares it.
            int height = BackDifferentProjectScale.gethightproduct(recommendVideoProduct.get(0).getCategoryIteamId());
            int width = BackDifferentProjectScale.getwithproduct(recommendVideoProduct.get(0).getCategoryIteamId());
            // getDimension returns pixels as a float; the cast below truncates any fraction.
            float amarginWith = context.getResources().getDimension(R.dimen.dp_30);
            int marginPx = (int) amarginWith;
            // Carousel width in dp. For example, a 1080 px screen with a 90 px margin at density 3
            // gives about 330 dp. BannerShowCount is then 330 / 4 = 82 by integer division.
            int bannerWidthDp = HB_JW_ScreenTools.instance(context).px2dip(HB_JW_ScreenTools.instance(context).getScreenWidth() - marginPx);
            int BannerShowCount = bannerWidthDp / 4;
            ViewGroup.LayoutParams videoParams = videoHolder.banner.getLayoutParams();
            videoParams.width = HB_JW_ScreenTools.instance(context).getScreenWidth() - marginPx;
            // Integer arithmetic runs left to right. With width 990 and a hypothetical height and
            // width of 4 and 3: 990 * 4 = 3960, / 3 = 1320, / 2 = 660 px tall.
            videoParams.height = videoParams.width * height / width / 2;
            //加载banner数据

            videoHolder.banner.setLayoutParams(videoParams);
            // The click callback's position indexes recommendVideoProduct directly, relying on the
            // one-to-one order built above.
            videoHolder.banner.setAdapter(new ImageAdapter0(bannersBeans, 7))
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position) {
                            HB_JW_NewTuijianBean.ResultBean.RecommendListBean.RecommendVideoProductBean item = recommendVideoProduct.get(position);
                            // An entry tagged "more" opens the full video list instead of the
                            // player.
                            if (!TextUtils.isEmpty(item.tag)
                                    && item.tag.equals("more")) {
                                VideoListActivityHBJW.start(context);
                            } else {
                                // Otherwise the player gets a fresh list of every non-null entry
                                // not tagged "more". Each field is copied one by one into the
                                // player's bean type, so a field added to one bean and not mapped
                                // here will not reach the player.
                                List<HB_JW_VideoListBean.ResultBean.ListBean> list = new ArrayList<>();
                                for (HB_JW_NewTuijianBean.ResultBean.RecommendListBean.RecommendVideoProductBean resultBean : recommendVideoProduct) {
                                    if (resultBean != null) {
                                        if (TextUtils.isEmpty(resultBean.tag)
                                                || !resultBean.tag.equals("more")) {
                                            HB_JW_VideoListBean.ResultBean.ListBean listBean = new HB_JW_VideoListBean.ResultBean.ListBean();
                                            listBean.setIsFavorite(resultBean.isIsFavorite());
                                            listBean.setShareCnt(resultBean.getShareCnt());
                                            listBean.setVideoUrl(resultBean.getVideoUrl());
                                            listBean.setVideoType(resultBean.getVideoType());
                                            listBean.setUserPhoto(resultBean.getUserPhoto());
                                            listBean.setUserName(resultBean.getUserName());
                                            listBean.setTitle(resultBean.getTitle());
                                            listBean.setThumbsUpCnt(resultBean.getThumbsUpCnt());
                                            listBean.setState(resultBean.getState());
                                            listBean.setSeeCnt(resultBean.getSeeCnt());
                                            listBean.setReplyCnt(resultBean.getReplyCnt());
                                            listBean.setMemberId(resultBean.getMemberId());
                                            listBean.setIsHaveReply(resultBean.isIsHaveReply());
                                            listBean.setId(resultBean.getId());
                                            listBean.setDescrition(resultBean.getDescrition());
                                            listBean.setFavoriteCnt(resultBean.getFavoriteCnt());
                                            listBean.setCoverPictureUrl(resultBean.getCoverPictureUrl());
                                            listBean.setCategoryIteamId(resultBean.getCategoryIteamId());
                                            listBean.setAddTime(resultBean.getAddTime());
                                            listBean.setAddress(resultBean.getAddress());
                                            listBean.setIsThumbsup(resultBean.isIsThumbsup());
                                            listBean.setIsMemberFollow(resultBean.isIsMemberFollow());
                                            listBean.setLatitude(resultBean.getLatitude());
                                            listBean.setLongitude(resultBean.getLongitude());
                                            // The share description, share image and share URL
                                            // reuse the title, cover and video URL.
                                            listBean.setShareDes(resultBean.getTitle());
                                            listBean.setShareIma(resultBean.getCoverPictureUrl());
                                            listBean.setShareUrl(resultBean.getVideoUrl());
                                            listBean.setBgmAddUserId(resultBean.getBgmAddUserId());
                                            listBean.setBgmAddUserName(resultBean.getBgmAddUserName());
                                            listBean.setBgmCoverPictureUrl(resultBean.getBgmCoverPictureUrl());
                                            listBean.setBgmId(resultBean.getBgmId());
                                            listBean.setBgmName(resultBean.getBgmName());
                                            listBean.setCoverPictureWidth(resultBean.getCoverPictureWidth());
                                            listBean.setCoverPictureHeight(resultBean.getCoverPictureHeight());

                                            // Mentioned members are copied only when the list is
                                            // present and non-empty; otherwise the target bean
                                            // keeps its own default.
                                            List<HB_JW_NewTuijianBean.ResultBean.RecommendListBean.RecommendVideoProductBean.CallMemberListsBean> callMemberLists = resultBean.getCallMemberLists();
                                            if (callMemberLists != null && callMemberLists.size() > 0) {
                                                List<HB_JW_VideoListBean.ResultBean.ListBean.CallMemberListsBean> callMemberListsBeans = new ArrayList<>();
                                                for (HB_JW_NewTuijianBean.ResultBean.RecommendListBean.RecommendVideoProductBean.CallMemberListsBean callMemberListsBean : callMemberLists) {
                                                    HB_JW_VideoListBean.ResultBean.ListBean.CallMemberListsBean memberListsBean = new HB_JW_VideoListBean.ResultBean.ListBean.CallMemberListsBean();
                                                    memberListsBean.setRemark(callMemberListsBean.getRemark());
                                                    memberListsBean.setPhoto(callMemberListsBean.getPhoto());
                                                    memberListsBean.setNick(callMemberListsBean.getNick());
                                                    memberListsBean.setMemberId(callMemberListsBean.getMemberId());
                                                    memberListsBean.setMemberFollowState(callMemberListsBean.getMemberFollowState());
                                                    callMemberListsBeans.add(memberListsBean);
                                                }
                                                listBean.setCallMemberLists(callMemberListsBeans);
                                            }
                                            // Topics are copied whenever the list is non-null, so
                                            // an empty source gives an empty target list rather
                                            // than leaving the field untouched.
                                            if (resultBean.getTopicList() != null) {
                                                List<HB_JW_NewTuijianBean.ResultBean.RecommendListBean.RecommendVideoProductBean.TopicListsBean> topicList = resultBean.getTopicList();

                                                List<HB_JW_VideoListBean.ResultBean.ListBean.TopicListsBean> topicListsBeans = new ArrayList<>();

                                                for (HB_JW_NewTuijianBean.ResultBean.RecommendListBean.RecommendVideoProductBean.TopicListsBean topicListsBean : topicList) {
                                                    HB_JW_VideoListBean.ResultBean.ListBean.TopicListsBean videoListBeanResultList = new HB_JW_VideoListBean.ResultBean.ListBean.TopicListsBean();
                                                    videoListBeanResultList.setName(topicListsBean.getName());
                                                    videoListBeanResultList.setId(topicListsBean.getId());
                                                    topicListsBeans.add(videoListBeanResultList);
                                                }
                                                listBean.setTopicList(topicListsBeans);
                                            }
                                            list.add(listBean);
                                        }
                                    }
                                }
                                // position is the tapped carousel index; the 4 is passed through
                                // unchanged.
                                ScreenPlayerActivityHBJW.start(context, list, position, 4);
                            }
                        }
                    }).setBannerGalleryMZ(BannerShowCount, 0.8f);
            // Autoplay starts only after layout params, adapter, listener and gallery settings are
            // all in place.
            videoHolder.banner.start();
        } else {
            videoHolder.videoViewLine.setVisibility(View.GONE);
            videoHolder.videoViewLine2.setVisibility(View.GONE);
            videoHolder.videoLine.setVisibility(View.GONE);
        }
    }


    /**
     * 轮播图
     *
     * @param holder
     * @param resultBean
     */
    private void showBanner(RecyclerView.ViewHolder holder, HB_JW_NewTuijianBean.ResultBean.RecommendListBean resultBean) {
        // Builds banner beans from the entry's banners and sizes the carousel to a fixed 343:85
        // ratio. Each tap opens that banner's link in the web screen.
        BannerHolder bannerHolder = (BannerHolder) holder;
        // A new list is made on each bind. The click listener below captures it, so taps always
        // read the banners from the most recent bind.
        List<HB_JW_NewHomeAllDataBean.NewHomeBannerBean> banners = new ArrayList<>();
        banners.clear();
        List<HB_JW_NewTuijianBean.ResultBean.RecommendListBean.BannersBean> list = resultBean.getBanners();
        // A single banner is repeated three times, so the carousel holds three identical pages.
        // Each copy carries the same link, so any tap opens the same URL.
        if (list != null && list.size() == 1) {
            for (int i = 0; i < 3; i++) {
                HB_JW_NewHomeAllDataBean.NewHomeBannerBean hbjwNewHomeBannerBean = new HB_JW_NewHomeAllDataBean.NewHomeBannerBean();
                hbjwNewHomeBannerBean.setImageUrl(list.get(0).getImageUrl());
                hbjwNewHomeBannerBean.setLinkUrl(list.get(0).getUrl());
                banners.add(hbjwNewHomeBannerBean);
            }

        } else if (list != null) {
            for (HB_JW_NewTuijianBean.ResultBean.RecommendListBean.BannersBean newHomeBean : list) {
                HB_JW_NewHomeAllDataBean.NewHomeBannerBean hbjwNewHomeBannerBean = new HB_JW_NewHomeAllDataBean.NewHomeBannerBean();
                hbjwNewHomeBannerBean.setImageUrl(newHomeBean.getImageUrl());
                hbjwNewHomeBannerBean.setLinkUrl(newHomeBean.getUrl());
                banners.add(hbjwNewHomeBannerBean);
            }
        }


        // A null or empty banner list hides the whole section together with both divider views.
        if (list != null && list.size() > 0) {
            ViewGroup.LayoutParams linearParams = bannerHolder.bannerView.getLayoutParams();
            // Example: a 1080 px screen and dp_18 of 54 px at density 3 give width 1026. Height is
            // 1026 * 85 / 343 = 87210 / 343 = 254 px by integer division.
            linearParams.width = (int) (HB_JW_ScreenTools.instance(context).getScreenWidth() - context.getResources().getDimension(R.dimen.dp_18));
            linearParams.height = linearParams.width * 85 / 343;
            bannerHolder.bannerView.setLayoutParams(linearParams);
            bannerHolder.bannerRela.setVisibility(View.VISIBLE);
            bannerHolder.bannerLineView.setVisibility(View.VISIBLE);
            bannerHolder.bannerLineView2.setVisibility(View.VISIBLE);
            //轮播图
            bannerHolder.bannerView.setAdapter(new ImageAdapter0(banners, 7))
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position) {
                            // position indexes the banners list built above, including the
                            // triplicated copies.
                            HB_JW_NewHomeAllDataBean.NewHomeBannerBean bannerBean = banners.get(position);
                            String linkUrl = bannerBean.getLinkUrl();
                            XieyiWebActivityHBJW.start(context, linkUrl);
                        }
                    }).setIndicator(new CircleIndicator(context))
                    .setBannerGalleryMZ(50);
            bannerHolder.bannerView.start();
        } else {
            bannerHolder.bannerRela.setVisibility(View.GONE);
            bannerHolder.bannerLineView.setVisibility(View.GONE);
            bannerHolder.bannerLineView2.setVisibility(View.GONE);
        }
    }

    private void showNews(RecyclerView.ViewHolder holder, HB_JW_NewTuijianBean.ResultBean.RecommendListBean resultBean) {
        // Picks a layout from the image count and the big flag: large single image, small single
        // image, two images, three images, or text only when there are no images.
        NewsHolder newsHolder = (NewsHolder) holder;
        List<String> images = resultBean.getImages();
        if (images != null && images.size() > 0) {
            // More than three images marks the entry big and trims the bean's own list to its
            // first image in place. Later binds of the same entry therefore see one image with big
            // set and keep the large layout. After this step the list holds 1, 2 or 3 images.
            if (images.size() > 3) {
                resultBean.setBig(true);
                String firstImage = images.get(0);
                images.clear();
                images.add(firstImage);
            } else {
                if (!resultBean.isBig()) {
                    resultBean.setBig(false);
                }

            }
            // One image: big entries use the large card and others use the small card. oneAllRela
            // wraps both cards.
            if (images.size() == 1) {
                newsHolder.oneAllRela.setVisibility(View.VISIBLE);
                if (resultBean.isBig()) {
                    newsHolder.oneLine.setVisibility(View.GONE);
                    newsHolder.larageOneLine.setVisibility(View.VISIBLE);
                    newsHolder.twoLine.setVisibility(View.GONE);
                    newsHolder.threeLine.setVisibility(View.GONE);
                    newsHolder.threeImaLline.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(images.get(0))) {
                        // The cast assumes larageOneIma sits inside a FrameLayout; any other
                        // parent throws ClassCastException.
                        FrameLayout.LayoutParams oneParams = (FrameLayout.LayoutParams) newsHolder.larageOneIma.getLayoutParams();
                        // Example: a 1080 px screen and dip2px(30) of 90 give width 990 and height
                        // (int)(990 / 1.51) = 655 px. These params are changed in place and also
                        // fix Glide's target size below.
                        oneParams.width = HB_JW_ScreenTools.instance(context).getScreenWidth() - HB_JW_ScreenTools.instance(context).dip2px(30);
                        oneParams.height = (int) ((HB_JW_ScreenTools.instance(context).getScreenWidth() - HB_JW_ScreenTools.instance(context).dip2px(30)) / 1.51);
                        new RequestOptions().centerCrop();

                        // Rounds the bitmap with radius 10 and no margin. The placeholder and
                        // error states show the same app drawable, and all disk caching is
                        // enabled.
                        RoundedCornersTransformation transformation = new RoundedCornersTransformation(10, 0);
                        RequestOptions options = RequestOptions.bitmapTransform(transformation).placeholder(R.drawable.ic_app_place).error(R.drawable.ic_app_place).override(oneParams.width, oneParams.height).diskCacheStrategy(DiskCacheStrategy.ALL);
                        newsHolder.larageOneIma.setCornerRadius(5);
                        // Context must be an Activity here, or the cast throws. The load is
                        // skipped while that Activity is finishing, so Glide is not asked to start
                        // a request for a screen being torn down.
                        if (!((Activity) context).isFinishing()) {
                            Glide.with(context).load(images.get(0)).apply(options).into(newsHolder.larageOneIma);
                        }
                    }
                    newsHolder.larageOneName.setText(resultBean.getTitle());
                    // Ad entries show the ad badge and hide the hot badge, and the view count and
                    // time are not written. Non-ad entries hide the ad badge and fill both.
                    if (resultBean.isAd()) {
                        newsHolder.larageOneAd.setVisibility(View.VISIBLE);
                        newsHolder.larageOneHot.setVisibility(View.GONE);
                        newsHolder.larageOneStyle.setText(resultBean.getRemoteCategoryName());
                    } else {
                        newsHolder.larageOneAd.setVisibility(View.GONE);
                        newsHolder.larageOneStyle.setText(resultBean.getRemoteCategoryName());
                        // For example, hits of 12 shows "12人浏览".
                        newsHolder.larageOneLook.setText(resultBean.getHits() + "人浏览");
                        newsHolder.larageOneTime.setText(resultBean.getAddTime());
                    }

                } else {
                    // The small single-image card loads through the shared helper without a size
                    // override, so its size comes from the layout.
                    newsHolder.oneLine.setVisibility(View.VISIBLE);
                    newsHolder.larageOneLine.setVisibility(View.GONE);
                    newsHolder.twoLine.setVisibility(View.GONE);
                    newsHolder.threeLine.setVisibility(View.GONE);
                    newsHolder.threeImaLline.setVisibility(View.GONE);
                    newsHolder.oneIma.setCornerRadius(5);
                    if (!TextUtils.isEmpty(images.get(0))) {
                        HB_JW_GlideUtil.loadImage(context, images.get(0), newsHolder.oneIma);
                    }
                    newsHolder.oneName.setText(resultBean.getTitle());
                    if (resultBean.isAd()) {
                        newsHolder.oneAd.setVisibility(View.VISIBLE);
                        newsHolder.oneHot.setVisibility(View.GONE);
                        newsHolder.oneStyle.setText(resultBean.getRemoteCategoryName());
                    } else {
                        newsHolder.oneAd.setVisibility(View.GONE);
                        newsHolder.oneStyle.setText(resultBean.getRemoteCategoryName());
                        newsHolder.oneLook.setText(resultBean.getHits() + "人浏览");
                        newsHolder.oneTime.setText(resultBean.getAddTime());
                    }

                }

            } else if (images.size() == 2) {
                // Two images: every other card is hidden, including the oneAllRela wrapper.
                newsHolder.twoLine.setVisibility(View.VISIBLE);
                newsHolder.oneLine.setVisibility(View.GONE);
                newsHolder.oneAllRela.setVisibility(View.GONE);
                newsHolder.larageOneLine.setVisibility(View.GONE);
                newsHolder.threeLine.setVisibility(View.GONE);
                newsHolder.threeImaLline.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(images.get(0))) {
                    ViewGroup.LayoutParams layoutParams = newsHolder.twoLeftIma.getLayoutParams();
                    // Half the content width. With a 1080 px screen and a 90 px margin, (1080 -
                    // 90) / 2 = 495 in integer math, and the height is (int)(495 / 1.51) = 327.
                    // The screen width here comes from HB_JW_PhonUtil, not HB_JW_ScreenTools.
                    layoutParams.width = (HB_JW_PhonUtil.getScreenWidth() - HB_JW_ScreenTools.instance(context).dip2px(30)) / 2;
                    layoutParams.height = (int) ((HB_JW_PhonUtil.getScreenWidth() - HB_JW_ScreenTools.instance(context).dip2px(30)) / 2 / 1.51);
                    newsHolder.twoLeftIma.setLayoutParams(layoutParams);

                    Glide.with(context).load(images.get(0)).into(newsHolder.twoLeftIma);

                }

                if (!TextUtils.isEmpty(images.get(1))) {
                    ViewGroup.LayoutParams layoutParams = newsHolder.twoRightIma.getLayoutParams();
                    layoutParams.width = (HB_JW_PhonUtil.getScreenWidth() - HB_JW_ScreenTools.instance(context).dip2px(30)) / 2;
                    layoutParams.height = (int) ((HB_JW_PhonUtil.getScreenWidth() - HB_JW_ScreenTools.instance(context).dip2px(30)) / 2 / 1.51);
                    newsHolder.twoRightIma.setLayoutParams(layoutParams);
                    Glide.with(context).load(images.get(1)).into(newsHolder.twoRightIma);
                }
                newsHolder.twoPhotoName.setText(resultBean.getTitle());
                if (resultBean.isAd()) {
                    newsHolder.twoHot.setVisibility(View.GONE);
                    newsHolder.twoAd.setVisibility(View.VISIBLE);
                    newsHolder.twoStyle.setText(resultBean.getRemoteCategoryName());
                } else {
                    newsHolder.twoAd.setVisibility(View.GONE);
                    newsHolder.twoStyle.setText(resultBean.getRemoteCategoryName());
                    newsHolder.twoLook.setText(resultBean.getHits() + "人浏览");
                    newsHolder.twoTime.setText(resultBean.getAddTime());
                }


            } else {
                // Reached only with exactly three images, because longer lists were trimmed to one
                // earlier.
                float dimension = context.getResources().getDimension(R.dimen.dimen_24);
                // Example: a 1080 px screen and dimen_24 of 72 px give (1080 - 72) / 3 = 336 px
                // wide and (int)(336 / 1.51) = 222 px tall.
                int width = (int) ((HB_JW_ScreenTools.instance(context).getScreenWidth() - dimension)/3);
                ViewGroup.LayoutParams layoutParams = newsHolder.threeRightIma.getLayoutParams();
                layoutParams.width = width;
                layoutParams.height = (int) (layoutParams.width / 1.51);
                // The same LayoutParams object is set on all three images, so they share one size.
                newsHolder.threeRightIma.setLayoutParams(layoutParams);
                newsHolder.threeLeftIma.setLayoutParams(layoutParams);
                newsHolder.threeMiddleIma.setLayoutParams(layoutParams);

                newsHolder.oneAllRela.setVisibility(View.GONE);
                newsHolder.oneLine.setVisibility(View.GONE);
                newsHolder.larageOneLine.setVisibility(View.GONE);
                newsHolder.twoLine.setVisibility(View.GONE);
                newsHolder.threeLine.setVisibility(View.VISIBLE);
                newsHolder.threeImaLline.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(images.get(0))) {
                    HB_JW_GlideUtil.loadImage(context, images.get(0), newsHolder.threeLeftIma);
                }

                if (!TextUtils.isEmpty(images.get(1))) {
                    HB_JW_GlideUtil.loadImage(context, images.get(1), newsHolder.threeMiddleIma);
                }
                if (!TextUtils.isEmpty(images.get(2))) {
                    HB_JW_GlideUtil.loadImage(context, images.get(2), newsHolder.threeRightIma);
                }
                newsHolder.threePhotoName.setText(resultBean.getTitle());
                if (resultBean.isAd()) {
                    newsHolder.threeHot.setVisibility(View.GONE);
                    newsHolder.threeAd.setVisibility(View.VISIBLE);
                    newsHolder.threeStyle.setText(resultBean.getRemoteCategoryName());
                } else {
                    newsHolder.threeAd.setVisibility(View.GONE);
                    newsHolder.threeStyle.setText(resultBean.getRemoteCategoryName());
                    newsHolder.threeLook.setText(resultBean.getHits() + "人浏览");
                    newsHolder.threeTime.setText(resultBean.getAddTime());
                }
            }

        } else {
            // No images: the three-image card is reused as a text-only row, with its picture row
            // and ad badge hidden and the count, time and title filled.
            newsHolder.oneAllRela.setVisibility(View.GONE);
            newsHolder.oneLine.setVisibility(View.GONE);
            newsHolder.larageOneLine.setVisibility(View.GONE);
            newsHolder.twoLine.setVisibility(View.GONE);
            newsHolder.threeLine.setVisibility(View.VISIBLE);
            newsHolder.threeImaLline.setVisibility(View.GONE);
            newsHolder.threeAd.setVisibility(View.GONE);
            newsHolder.threeStyle.setText(resultBean.getRemoteCategoryName());
            newsHolder.threeLook.setText(resultBean.getHits() + "人浏览");
            newsHolder.threeTime.setText(resultBean.getAddTime());
            newsHolder.threePhotoName.setText(resultBean.getTitle());
        }
        // Opens the detail screen with the entry's category id, id, category item id and category
        // name. resultBean is captured per bind, so a recycled row opens the entry it was last
        // bound to.
        newsHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HB_JW_ConsultingDetailActivityHBJW.start(context,
                        resultBean.getRemoteCategoryId(),
                        resultBean.getId(),
                        resultBean.getCategoryIteamId(),
                        resultBean.getRemoteCategoryName());
            }
        });

    }

    private void showQuestion(RecyclerView.ViewHolder holder, HB_JW_NewTuijianBean.ResultBean.RecommendListBean resultBean) {
        // Fills a question row from the asker's fields. A tap opens the asker's user page by
        // addUserId, not the question itself.
        QuesHolder quesHolder = (QuesHolder) holder;
        if (resultBean != null) {
            String addUserName = resultBean.getAddUserName();
            int addUserId = resultBean.getAddUserId();
            String addUserPhoto = resultBean.getAddUserPhoto();
            String title = resultBean.getTitle();
            int answerCount = resultBean.getAnswerCount();
            // Any empty name, photo or title leaves its view unchanged.
            if (!TextUtils.isEmpty(addUserName)) {
                quesHolder.userName.setText(addUserName);
            }
            if (!TextUtils.isEmpty(addUserPhoto)) {
                HB_JW_GlideUtil.loadCircleImage(context,addUserPhoto,quesHolder.userIcon);
            }
            if (!TextUtils.isEmpty(title)) {
                quesHolder.questionName.setText(title);
            }
            // The answer count is always written; for example, 0 shows "0回答".
            quesHolder.answerNum.setText(answerCount+"回答");
            quesHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LookUserActivityHBJW.start(context, addUserId);
                }
            });
        }


    }

    /**
     * 粉丝
     *
     * @param holder
     * @param resultBean
     */
    private void showFocus(RecyclerView.ViewHolder holder, HB_JW_NewTuijianBean.ResultBean.RecommendListBean resultBean) {
        // Shows recommended members in a horizontal list that ends with a "more" entry. The title
        // opens the focus list screen.
        FensHolder fensHolder = (FensHolder) holder;
        List<HB_JW_NewTuijianBean.ResultBean.RecommendListBean.RecommendMemberListBean> recommendMemberList = resultBean.getRecommendMemberList();
        fensHolder.focusTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FocusListActivityHBJW.start(context);
            }
        });
        // Member id stored in SPUtil under the key USER_MEAMBER_ID; entries with this id are
        // filtered out below.
        int selfMemberId = SPUtil.getInstance().getInt("USER_MEAMBER_ID");
        // Matching entries are removed from the bean's own list through the iterator. This avoids
        // ConcurrentModificationException and makes the removal persist for later binds. If every
        // entry matched, the list becomes empty and the section is hidden below.
        if (recommendMemberList != null) {
            Iterator<HB_JW_NewTuijianBean.ResultBean.RecommendListBean.RecommendMemberListBean> iterator = recommendMemberList.iterator();
            while (iterator.hasNext()) {
                HB_JW_NewTuijianBean.ResultBean.RecommendListBean.RecommendMemberListBean member = iterator.next();
                int id = member.getId();
                if (id == selfMemberId) {
                    iterator.remove();
                }
            }
        }
        if (recommendMemberList != null && recommendMemberList.size() > 0) {
            fensHolder.focusLine.setVisibility(View.VISIBLE);
            fensHolder.focusViewLine.setVisibility(View.VISIBLE);
            fensHolder.focusViewLine2.setVisibility(View.VISIBLE);
            // Every bind of a fans row builds its own copy of the list for the inner adapter, then
            // appends an entry tagged "more" as the last item.
            List<HB_JW_NewTuijianBean.ResultBean.RecommendListBean.RecommendMemberListBean> focusList = new ArrayList<>(recommendMemberList);

            //追加更多
            HB_JW_NewTuijianBean.ResultBean.RecommendListBean.RecommendMemberListBean companyListBean = new HB_JW_NewTuijianBean.ResultBean.RecommendListBean.RecommendMemberListBean();
            companyListBean.tag = "more";
            focusList.add(companyListBean);
            // A new inner adapter and a new horizontal layout manager are set on every bind.
            NewsFocusAdapter newsCompanyAdapter = new NewsFocusAdapter(context, focusList);
            fensHolder.newsFocusRecycle.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            fensHolder.newsFocusRecycle.setAdapter(newsCompanyAdapter);
        } else {
            fensHolder.focusLine.setVisibility(View.GONE);
            fensHolder.focusViewLine.setVisibility(View.GONE);
            fensHolder.focusViewLine2.setVisibility(View.GONE);
        }
    }


    /**
     * 产品
     *
     * @param holder
     * @param resultBean
     */
    private void showProduct(RecyclerView.ViewHolder holder, HB_JW_NewTuijianBean.ResultBean.RecommendListBean resultBean) {
        // Shows recommended products in the holder's two-column grid. The title tap is forwarded
        // to the external callback.
        ProductHolder productHolder = (ProductHolder) holder;
        List<HB_JW_NewTuijianBean.ResultBean.RecommendListBean.RecommendProductListBean> recommendProductList = resultBean.getRecommendProductList();
        productHolder.productTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs HBJWIBase_view_id to have been set through setHBJWIBase_view_id before a
                // tap. The arguments 1 and an empty string are passed unchanged.
                HBJWIBase_view_id.setViewOrId(v, 1, "");
            }
        });
        if (recommendProductList != null && recommendProductList.size() > 0) {
            //产品
            // Every bind copies the products into a list of its own. The inner
            // adapter's category item id comes from the first product only.
            List<HB_JW_NewTuijianBean.ResultBean.RecommendListBean.RecommendProductListBean> productList = new ArrayList<>(recommendProductList);
            NewsProductAdapterHBJW newsproductAdapter = new NewsProductAdapterHBJW(context, productList, recommendProductList.get(0).getCategoryIteamId());
            // The layout manager and spacing decoration were set once in ProductHolder, so a
            // rebind only swaps the adapter.
            productHolder.newsProductRecycle.setAdapter(newsproductAdapter);
            productHolder.productLine.setVisibility(View.VISIBLE);
            productHolder.productViewLine.setVisibility(View.VISIBLE);
            productHolder.productViewLine2.setVisibility(View.VISIBLE);
        } else {
            productHolder.productLine.setVisibility(View.GONE);
            productHolder.productViewLine.setVisibility(View.GONE);
            productHolder.productViewLine2.setVisibility(View.GONE);
        }
    }


    /**
     * 公司
     *
     * @param holder
     * @param resultBean
     */
    private void showCompany(RecyclerView.ViewHolder holder, HB_JW_NewTuijianBean.ResultBean.RecommendListBean resultBean) {
        // Shows the entry's companies in a horizontal list ending with a "more" entry. The title
        // opens the company list screen.
        List<HB_JW_NewTuijianBean.ResultBean.RecommendListBean.RecommendCompanyListBean> recommendCompanyList = resultBean.getRecommendCompanyList();
        CompanyHolder companyHolder = (CompanyHolder) holder;
        companyHolder.companyTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CompanyListActivityHBJW.start(context);
            }
        });
        if (recommendCompanyList != null && recommendCompanyList.size() > 0) {
            // The copy keeps the appended entry out of the bean's own list. This local variable
            // shadows the field of the same name.
            List<HB_JW_NewTuijianBean.ResultBean.RecommendListBean.RecommendCompanyListBean> companyList = new ArrayList<>(recommendCompanyList);

            HB_JW_NewTuijianBean.ResultBean.RecommendListBean.RecommendCompanyListBean companyListBean = new HB_JW_NewTuijianBean.ResultBean.RecommendListBean.RecommendCompanyListBean();
            companyListBean.tag = "more";
            // The index equals the copy's size, so the "more" entry goes at the end; after 5
            // companies it sits at index 5.
            companyList.add(recommendCompanyList.size(), companyListBean);

            NewsCompanyAdapterHBJW newsCompanyAdapter = new NewsCompanyAdapterHBJW(context, companyList);
            companyHolder.newsCompanyRecycle.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            companyHolder.newsCompanyRecycle.setAdapter(newsCompanyAdapter);
            companyHolder.companyLine.setVisibility(View.VISIBLE);
            companyHolder.companyViewLine.setVisibility(View.VISIBLE);
            companyHolder.companyViewLine2.setVisibility(View.VISIBLE);
        } else {
            companyHolder.companyLine.setVisibility(View.GONE);
            companyHolder.companyViewLine.setVisibility(View.GONE);
            companyHolder.companyViewLine2.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Maps each view type to its layout and holder, and any other value gets the fallback
        // layout. Views are inflated with no parent, so the layout roots' layout_ attributes are
        // not applied and RecyclerView generates default layout params when adding them.
        if (viewType == COMPANY_TYPE) {
            View companyView = View.inflate(context, R.layout.item_news_company, null);
            return new CompanyHolder(companyView);
        } else if (viewType == PRODUCT_TYPE) {
            View productView = View.inflate(context, R.layout.item_news_product, null);
            return new ProductHolder(productView);
        } else if (viewType == BANNER_TYPE) {
            View productView = View.inflate(context, R.layout.item_news_banner, null);
            return new BannerHolder(productView);
        } else if (viewType == FENS_TYPE) {
            View fensView = View.inflate(context, R.layout.item_news_focus, null);
            return new FensHolder(fensView);
        } else if (viewType == QUESTION_TYPE) {
            View quesView = View.inflate(context, R.layout.item_news_question, null);
            return new QuesHolder(quesView);
        } else if (viewType == NEWS_TYPE) {
            View newsView = View.inflate(context, R.layout.item_news_list, null);
            return new NewsHolder(newsView);
        } else if (viewType == VIDEO_TYPE) {
            View videoView = View.inflate(context, R.layout.item_video_list, null);
            return new VideoHolder(videoView);
        }
        View otherView = View.inflate(context, R.layout.item_other_recomment, null);

        return new OtherHolder(otherView);
    }

    /**
     * Caches the banner section's views. showBanner toggles bannerRela and the two divider views
     * together.
     */
    public class BannerHolder extends RecyclerView.ViewHolder {
        public final RelativeLayout bannerRela;
        public final Banner bannerView;
        public final View bannerLineView, bannerLineView2;
        public final LinearLayout bannerLine;

        public BannerHolder(@NonNull View itemView) {

            super(itemView);
            bannerRela = itemView.findViewById(R.id.banner_rela);
            bannerView = itemView.findViewById(R.id.banner2);
            bannerLine = itemView.findViewById(R.id.banner_line);
            bannerLineView = itemView.findViewById(R.id.banner_line_view);
            bannerLineView2 = itemView.findViewById(R.id.banner_view_line_2);
        }
    }

    /**
     * An inner class, so it reads the outer adapter's context. The grid and spacing are set up
     * once per holder, so repeated binds do not stack decorations.
     */
    public class ProductHolder extends RecyclerView.ViewHolder {
        public final View productViewLine, productViewLine2;
        public final LinearLayout productLine, productTitle;
        public final MyRecycleView newsProductRecycle;

        public ProductHolder(@NonNull View itemView) {

            super(itemView);
            productLine = itemView.findViewById(R.id.product_line);
            productViewLine = itemView.findViewById(R.id.product_view_line);
            productViewLine2 = itemView.findViewById(R.id.product_view_line2);
            productTitle = itemView.findViewById(R.id.product_title);
            newsProductRecycle = itemView.findViewById(R.id.news_product_recycle);
            // Spacing in pixels from the dp_6 dimension, matched to the grid's 2 columns.
            int spacing = (int) context.getResources().getDimension(R.dimen.dp_6);
            newsProductRecycle.addItemDecoration(new HB_JW_GridSpacingItemDecoration2(2, spacing, false));
            newsProductRecycle.setLayoutManager(new GridLayoutManager(context, 2));
        }
    }

    /**
     * Caches the fans section's views. showFocus sets the layout manager and adapter on each bind.
     */
    public class FensHolder extends RecyclerView.ViewHolder {
        public final LinearLayout focusLine, focusTitle;
        public final View focusViewLine, focusViewLine2;
        public final HB_JW_HorizontalRecyclerView newsFocusRecycle;

        public FensHolder(@NonNull View itemView) {
            super(itemView);
            newsFocusRecycle = itemView.findViewById(R.id.news_focus_recycle);
            focusLine = itemView.findViewById(R.id.focus_line);
            focusViewLine = itemView.findViewById(R.id.focus_view_line);
            focusViewLine2 = itemView.findViewById(R.id.focus_view_line2);
            focusTitle = itemView.findViewById(R.id.focus_title);
        }
    }

    /**
     * Caches the company section's views. showCompany sets the layout manager and adapter on each
     * bind.
     */
    public class CompanyHolder extends RecyclerView.ViewHolder {
        public final HB_JW_HorizontalRecyclerView newsCompanyRecycle;
        public final LinearLayout companyLine, companyTitle;
        public final View companyViewLine, companyViewLine2;

        public CompanyHolder(@NonNull View itemView) {

            super(itemView);
            newsCompanyRecycle = itemView.findViewById(R.id.news_company_recycle);
            companyLine = itemView.findViewById(R.id.compan_line);
            companyViewLine = itemView.findViewById(R.id.company_view_line);
            companyViewLine2 = itemView.findViewById(R.id.company_view_line2);
            companyTitle = itemView.findViewById(R.id.company_title);

        }
    }

    /**
     * Caches the question row's views; the icon is a circular image loaded by loadCircleImage.
     */
    public class QuesHolder extends RecyclerView.ViewHolder {


        public final CircleImageView userIcon;
        public final TextView userName, answerNum, questionName;
        public QuesHolder(@NonNull View itemView) {
            super(itemView);
            userIcon = itemView.findViewById(R.id.user_icon);
            userName = itemView.findViewById(R.id.user_name);
            answerNum = itemView.findViewById(R.id.answer_num);
            questionName = itemView.findViewById(R.id.question_name);
        }
    }

    /**
     * Holds the views for all four news layouts at once. showNews makes one layout visible and
     * hides the rest on each bind.
     */
    public class NewsHolder extends RecyclerView.ViewHolder {
        public final View lineView;

        public final RelativeLayout oneAllRela;
        public final LinearLayout oneLine, larageOneImaAdRela, oneImaHotRela;
        public final HB_JW_RoundedImageView oneIma;
        /**
         * The one* fields belong to the small single-image card and the larageOne* fields to the
         * large single-image card.
         */
        public final TextView oneName, oneHot, oneAd, oneStyle, oneLook, oneTime, larageOneName, larageOneTime, larageOneLook, larageOneStyle, larageOneAd, larageOneHot;

        public final LinearLayout larageOneLine, twoLine;
        /**
         * The large card's image type, whose corner radius showNews sets to 5 before loading.
         */
        public final NiceImageView larageOneIma;

        public final TextView twoPhotoName, twoHot, twoAd, twoStyle, twoLook, twoTime;
        /**
         * Size and load are set per bind in the two-image branch.
         */
        public final HB_JW_RoundedImageView twoLeftIma, twoRightIma;

        public final LinearLayout threeLine, threeImaLline;
        public final TextView threePhotoName, threeHot, threeAd, threeStyle, threeLook, threeTime;
        /**
         * All three share one LayoutParams object assigned in the three-image branch.
         */
        public final HB_JW_RoundedImageView threeLeftIma, threeMiddleIma, threeRightIma;


        public NewsHolder(@NonNull View itemView) {
            super(itemView);
            oneAllRela = itemView.findViewById(R.id.one_all_rela);
            oneLine = itemView.findViewById(R.id.one_line);
            oneIma = itemView.findViewById(R.id.one_ima);
            lineView = itemView.findViewById(R.id.line);
            oneName = itemView.findViewById(R.id.one_name);
            oneHot = itemView.findViewById(R.id.one_hot);
            oneAd = itemView.findViewById(R.id.one_ad);
            oneStyle = itemView.findViewById(R.id.one_style);
            oneLook = itemView.findViewById(R.id.one_look);
            oneTime = itemView.findViewById(R.id.one_time);
            oneImaHotRela = itemView.findViewById(R.id.one_ima_hot_rela);

            larageOneLine = itemView.findViewById(R.id.larage_one_line);
            larageOneIma = itemView.findViewById(R.id.larage_one_ima);
            larageOneName = itemView.findViewById(R.id.larage_one_name);
            larageOneAd = itemView.findViewById(R.id.larage_one_ad);
            larageOneStyle = itemView.findViewById(R.id.larage_one_style);
            larageOneHot = itemView.findViewById(R.id.larage_one_hot);
            larageOneImaAdRela = itemView.findViewById(R.id.larage_one_ima_hot_rela);
            larageOneLook = itemView.findViewById(R.id.larage_one_look);
            larageOneTime = itemView.findViewById(R.id.larage_one_time);

            twoLine = itemView.findViewById(R.id.two_line);
            twoPhotoName = itemView.findViewById(R.id.two_photo_name);
            twoHot = itemView.findViewById(R.id.two_hot);
            twoAd = itemView.findViewById(R.id.two_ad);
            twoStyle = itemView.findViewById(R.id.two_style);
            twoLook = itemView.findViewById(R.id.two_look);
            twoTime = itemView.findViewById(R.id.two_time);
            twoLeftIma = itemView.findViewById(R.id.two_left_ima);
            twoRightIma = itemView.findViewById(R.id.two_right_ima);

            threeLine = itemView.findViewById(R.id.three_line);
            threeImaLline = itemView.findViewById(R.id.three_ima_line);
            threePhotoName = itemView.findViewById(R.id.three_photo_name);
            threeHot = itemView.findViewById(R.id.three_hot);
            threeAd = itemView.findViewById(R.id.three_ad);
            threeStyle = itemView.findViewById(R.id.three_style);
            threeLook = itemView.findViewById(R.id.three_look);
            threeTime = itemView.findViewById(R.id.three_time);
            threeLeftIma = itemView.findViewById(R.id.three_left_ima);
            threeMiddleIma = itemView.findViewById(R.id.three_middle_ima);
            threeRightIma = itemView.findViewById(R.id.three_right_ima);
        }

    }

    /**
     * Caches the video section's views. The carousel is resized and refilled in showVideo on each
     * bind.
     */
    public class VideoHolder extends RecyclerView.ViewHolder {
        public final LinearLayout videoLine, videoMoreLine;
        public final View videoViewLine, videoViewLine2;
        public final Banner banner;

        public VideoHolder(@NonNull View itemView) {
            super(itemView);
            videoViewLine2 = itemView.findViewById(R.id.video_view_line2);
            videoViewLine = itemView.findViewById(R.id.video_view_line);
            videoLine = itemView.findViewById(R.id.video_line);
            banner = itemView.findViewById(R.id.banner);
            videoMoreLine = itemView.findViewById(R.id.video_more_line);
        }
    }

    /**
     * Fallback row with no bound data; onBindViewHolder matches no branch for it.
     */
    public class OtherHolder extends RecyclerView.ViewHolder {

        public OtherHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * The only place the title-tap callback is assigned. Call it before the product section can be
     * tapped.
     */
    public void setHBJWIBase_view_id(HB_JW_IBase_View_Id HBJWIBase_view_id) {
        this.HBJWIBase_view_id = HBJWIBase_view_id;
    }
}
