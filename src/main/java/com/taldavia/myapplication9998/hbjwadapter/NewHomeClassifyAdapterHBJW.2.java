package com.taldavia.myapplication9998.hbjwadapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.IViewback.HB_JW_IgetView;
import com.taldavia.myapplication9998.bean.HB_JW_VideoListBean;
import com.taldavia.myapplication9998.bean.HomeCompanyListsBean;
import com.taldavia.myapplication9998.bean.HomeMainRevisionBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;
import com.taldavia.myapplication9998.imageload.HB_JW_RoundedImageView;
import com.taldavia.myapplication9998.util.HB_JW_ScreenTools;
import com.taldavia.myapplication9998.view.activity.ScreenPlayerActivityHBJW;

import com.xuexiang.xui.utils.ResUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Adapter for the home classify list. Each advertisement row binds only the first element of its
 * data list, so an empty list throws when the row is bound.
 */
public class NewHomeClassifyAdapterHBJW extends HB_JW_BaseRecyclerAdapter<RecyclerView.ViewHolder> {
    //广告高宽
    public static final float dimension33 = ResUtils.getResources().getDimension(R.dimen.dimen_33);
    public ConstraintLayout ConstraintLayout;
    /**
     * One flag is shared by every row, so it can track only one press at a time. The long-click
     * listener sets it, and the touch listener clears it on ACTION_UP or ACTION_CANCEL.
     */
    public boolean isLongClick;
    public Context context;
    /**
     * Called with true when a long press starts and with false when that press is released or
     * cancelled.
     */
    public HB_JW_IgetView HBJWIgetView;
    public HB_JW_RoundedImageView myNiceImageView11;

    /**
     * Tapping the like area always calls getThumbsUp. A long press calls it only if the ad is not
     * liked yet. The onTouch check for ACTION_UP sees isLongClick already set, because the view
     * dispatches the long click before the finger lifts.
     */
    private void onClickAndlongCkilck(RelativeLayout rela_zan, HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean, int poition, RecyclerView.ViewHolder holder) {
        rela_zan.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if(!advertisingBean.isThumbsUp()){
                    int companyId = advertisingBean.getCompanyId();
                    int categoryIteam = advertisingBean.getCategoryIteam();
                    getThumbsUp(companyId,categoryIteam,poition,holder);
                }
                isLongClick = true;
                HBJWIgetView.getView(view,isLongClick);
                Log.i("触摸事件","------->长按");
                // Returning false leaves the event unconsumed, so the touch stream keeps reaching
                // the touch listener below.
                return false;
            }
        });
        rela_zan.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Lifting after a long press only ends the pressed state. It must not also
                    // count as a tap, or one gesture would call getThumbsUp twice.
                    if (isLongClick) {
                        isLongClick = false;
                        HBJWIgetView.getView(view, isLongClick);
                    } else {
                        int companyId = advertisingBean.getCompanyId();
                        int categoryIteam = advertisingBean.getCategoryIteam();
                        getThumbsUp(companyId,categoryIteam,poition,holder);
                    }
                }

                // A cancelled gesture, for example when a parent takes over the touch, produces no
                // ACTION_UP. This reset keeps the flag from surviving into the next press.
                if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                    if (isLongClick) {
                        isLongClick = false;
                        HBJWIgetView.getView(view, isLongClick);
                    }
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        Log.i("触摸事件","------->down");
                        break;
                    case MotionEvent.ACTION_MOVE:
                        Log.i("触摸事件","------->move");
                        break;
                    case MotionEvent.ACTION_UP:
                        Log.i("触摸事件","------->up");
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        Log.i("触摸事件","------->ACTION_CANCEL");
                        break;
                }
                return false;
            }
        });

    }
    /**
     * Same gesture rules as onClickAndlongCkilck, but for company list items. It keys the like
     * call on getId instead of getCompanyId.
     */
    private void onClickAndlongCkilckMore(RelativeLayout rela_zan, HomeCompanyListsBean.ResultBean resultBeanBeans, int poition, RecyclerView.ViewHolder holder) {
        rela_zan.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (!resultBeanBeans.isIsThumbsUp()) {
                    int id = resultBeanBeans.getId();
                    int categoryIteam = resultBeanBeans.getCategoryIteam();
                    getThumbsUpMore(id, categoryIteam, poition,holder);
                }
                isLongClick = true;
                HBJWIgetView.getView(view, isLongClick);
                Log.i("触摸事件","------->长按");
                return false;
            }
        });
        rela_zan.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (isLongClick) {
                        isLongClick = false;
                        HBJWIgetView.getView(view, isLongClick);
                    } else {
                        int id = resultBeanBeans.getId();
                        int categoryIteam = resultBeanBeans.getCategoryIteam();
                        getThumbsUpMore(id, categoryIteam, poition,holder);
                    }
                }

                if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                    if (isLongClick) {
                        isLongClick = false;
                        HBJWIgetView.getView(view, isLongClick);
                    }
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        Log.i("触摸事件","------->down");
                        break;
                    case MotionEvent.ACTION_MOVE:
                        Log.i("触摸事件","------->move");
                        break;
                    case MotionEvent.ACTION_UP:
                        Log.i("触摸事件","------->up");
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        Log.i("触摸事件","------->ACTION_CANCEL");
                        break;
                }
                return false;
            }
        });

    }

    /**
     * Copies one home video item into the list type that ScreenPlayerActivityHBJW takes. A null
     * item still opens the player, with an empty list.
     */
    private void save360Data(HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean videoProductBean) {
        List<HB_JW_VideoListBean.ResultBean.ListBean> videoLists = new ArrayList<>();
        if (videoProductBean!=null){
            HB_JW_VideoListBean.ResultBean.ListBean ListBean = new HB_JW_VideoListBean.ResultBean.ListBean();
            ListBean.setIsFavorite(videoProductBean.isIsFavorite());
            ListBean.setShareCnt(videoProductBean.getShareCnt());
            ListBean.setVideoUrl(videoProductBean.getVideoUrl());
            ListBean.setVideoType(videoProductBean.getVideoType());
            ListBean.setUserPhoto(videoProductBean.getUserPhoto());
            ListBean.setUserName(videoProductBean.getUserName());
            ListBean.setTitle(videoProductBean.getTitle());
            ListBean.setThumbsUpCnt(videoProductBean.getThumbsUpCnt());
            ListBean.setState(videoProductBean.getState());
            ListBean.setSeeCnt(videoProductBean.getSeeCnt());
            ListBean.setReplyCnt(videoProductBean.getReplyCnt());
            ListBean.setMemberId(videoProductBean.getMemberId());
            ListBean.setIsHaveReply(videoProductBean.isIsHaveReply());
            ListBean.setId(videoProductBean.getId());
            ListBean.setDescrition(videoProductBean.getDescrition());
            ListBean.setFavoriteCnt(videoProductBean.getFavoriteCnt());
            ListBean.setCoverPictureUrl(videoProductBean.getCoverPictureUrl());
            ListBean.setCategoryIteamId(videoProductBean.getCategoryIteamId());
            ListBean.setAddTime(videoProductBean.getAddTime());
            ListBean.setAddress(videoProductBean.getAddress());
            ListBean.setIsThumbsup(videoProductBean.isIsThumbsup());
            ListBean.setIsMemberFollow(videoProductBean.isIsMemberFollow());
            ListBean.setLatitude(videoProductBean.getLatitude());
            ListBean.setLongitude(videoProductBean.getLongitude());
            // The share text, image and link reuse the title, cover and video URL; there are no
            // separate share fields.
            ListBean.setShareDes(videoProductBean.getTitle());
            ListBean.setShareIma(videoProductBean.getCoverPictureUrl());
            ListBean.setShareUrl(videoProductBean.getVideoUrl());
            ListBean.setBgmAddUserId(videoProductBean.getBgmAddUserId());
            ListBean.setBgmAddUserName(videoProductBean.getBgmAddUserName());
            ListBean.setBgmCoverPictureUrl(videoProductBean.getBgmCoverPictureUrl());
            ListBean.setBgmId(videoProductBean.getBgmId());
            ListBean.setBgmName(videoProductBean.getBgmName());
            ListBean.setCoverPictureWidth(videoProductBean.getCoverPictureWidth());
            ListBean.setCoverPictureHeight(videoProductBean.getCoverPictureHeight());

            List<HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean.CallMemberListsBean> callMemberListsBeans = videoProductBean.getCallMemberLists();
           // Members are copied only when the list is non-empty. The topic list below is copied
           // whenever it is non-null, even if it is empty.
           if(callMemberListsBeans!=null&&callMemberListsBeans.size()>0){
               List<HB_JW_VideoListBean.ResultBean.ListBean.CallMemberListsBean> callMemberListsBeans1 = new ArrayList<>();
               for (HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean.CallMemberListsBean callMemberListsBean : callMemberListsBeans) {
                   HB_JW_VideoListBean.ResultBean.ListBean.CallMemberListsBean callMemberListsBean1 = new HB_JW_VideoListBean.ResultBean.ListBean.CallMemberListsBean();
                   callMemberListsBean1.setRemark(callMemberListsBean.getRemark());
                   callMemberListsBean1.setPhoto(callMemberListsBean.getPhoto());
                   callMemberListsBean1.setNick(callMemberListsBean.getNick());
                   callMemberListsBean1.setMemberId(callMemberListsBean.getMemberId());
                   callMemberListsBean1.setMemberFollowState(callMemberListsBean.getMemberFollowState());
                   callMemberListsBeans1.add(callMemberListsBean1);
               }
                ListBean.setCallMemberLists(callMemberListsBeans1);
            }
            if(videoProductBean.getTopicList()!=null){
                List<HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean.TopicListBean> topicListBeans = videoProductBean.getTopicList();
                List<HB_JW_VideoListBean.ResultBean.ListBean.TopicListsBean> TopicListsBeans = new ArrayList<>();
                for (HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean.TopicListBean topicListBean : topicListBeans) {
                    HB_JW_VideoListBean.ResultBean.ListBean.TopicListsBean topicListsBean = new HB_JW_VideoListBean.ResultBean.ListBean.TopicListsBean();
                    topicListsBean.setName(topicListBean.getName());
                    topicListsBean.setId(topicListBean.getId());
                    TopicListsBeans.add(topicListsBean);
                }
                ListBean.setTopicList(TopicListsBeans);
            }
            videoLists.add(ListBean);
        }
        // The list holds at most one item, so the start index is 0.
        ScreenPlayerActivityHBJW.start(context, videoLists, 0, 4);
    }

    /**
     * 显示广告版本类型
     */
    private void showAdvertisementRevisionViewHodler(advertisementRevisionViewHodler holder, final List<HomeMainRevisionBean.ResultBean.AdvertisingBean> dataBean, final int poition) {
        // Only this layout switches these two views. The other two layouts keep whatever
        // visibility their XML gives them.
        holder.homepinlunandshare.setVisibility(View.VISIBLE);
        holder.lin.setVisibility(View.GONE);
        final HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = dataBean.get(0);
        holder.tvpinlun.setText(advertisingBean.getHits() + "");
        holder.tvdianzan.setText(advertisingBean.getThumbsUpCnt() + "");
        if (advertisingBean.isThumbsUp()) {
            holder.homezan.setImageResource(R.mipmap.homezan2);
        } else {
            holder.homezan.setImageResource(R.mipmap.homezan);

        }
        // An empty listener still makes the view clickable, so taps on the comment area are
        // consumed there and do not trigger the row's ConstraintLayout click.
        holder.rela_pinlun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        onClickAndlongCkilck(holder.rela_zan, advertisingBean, poition, holder);
        holder.rela_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getShareInfoByContentId(poition,0,v);
            }
        });
        holder.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Jump_rivison(advertisingBean.getClickType(), advertisingBean.getParam(), advertisingBean.getCategoryIteam(), advertisingBean.getRemoteCategoryId());
            }
        });
        holder.textViewTitle.setText(advertisingBean.getAdvertisingWords());
        // A null or empty tag hides the label. The fallback text is set while the label is hidden.
        if (advertisingBean.getTag() != null
                && advertisingBean.getTag().length() > 0) {
            holder.textViewHot.setVisibility(View.VISIBLE);
            holder.textViewHot.setText(advertisingBean.getTag());
        } else {
            holder.textViewHot.setVisibility(View.GONE);
            holder.textViewHot.setText("精选");
        }
        holder.textView_number_people.setText(advertisingBean.getHits() + "人浏览");
        ViewGroup.LayoutParams layoutParams_Video = holder.imageView.getLayoutParams();
        // The width is 108/360 of the screen width, and the height keeps a 108:82 ratio. Both use
        // integer division. For example, a 1080 px screen gives 324 × 246.
        layoutParams_Video.width = HB_JW_ScreenTools.instance(context).getScreenWidth() * 108 / 360;
        layoutParams_Video.height = layoutParams_Video.width * 82 / 108;
        holder.imageView.setLayoutParams(layoutParams_Video);
        // This needs at least one image entry; an empty image list throws here.
        HB_JW_GlideUtil.loadImageSizekipMemoryCache(context, advertisingBean.getImageInfo().get(0).getImageUrl(), holder.imageView);
        // Tapping the image follows the image entry's own click type, param and category, combined
        // with the ad's remote category. The clickable image consumes the tap, so the layout's
        // click does not also fire.
        saveClick(holder.imageView, advertisingBean.getImageInfo().get(0).getClickType(), advertisingBean.getImageInfo().get(0).getParam(),
                advertisingBean.getImageInfo().get(0).getCategoryIteam(), advertisingBean.getRemoteCategoryId());
    }

    private void showAdvertisementRevisionViewHodler10(advertisementRevisionViewHodler10 holder, final List<HomeMainRevisionBean.ResultBean.AdvertisingBean> dataBean, final int poition) {
        final HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = dataBean.get(0);
        holder.tvpinlun.setText(advertisingBean.getHits() + "");
        holder.tvdianzan.setText(advertisingBean.getThumbsUpCnt() + "");
        if (advertisingBean.isThumbsUp()) {
            holder.homezan.setImageResource(R.mipmap.homezan2);
        } else {
            holder.homezan.setImageResource(R.mipmap.homezan);

        }
        holder.rela_pinlun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        onClickAndlongCkilck(holder.rela_zan, advertisingBean, poition, holder);
        holder.rela_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getShareInfoByContentId(poition,0,v);
            }
        });
        HB_JW_GlideUtil.loadImageSizekipMemoryCache(context, advertisingBean.getCompanyLogo(), holder.imageViewTitle);
        holder.textViewTitle.setText(advertisingBean.getAdvertisingWords());
        holder.textViewName.setText(advertisingBean.getCompanyName());
        holder.textView_number_people.setText(advertisingBean.getHits() + "人浏览");
        // Parse or format errors are caught and logged, so a bad date leaves the time text
        // unchanged instead of failing the bind.
        try {
            String addTime = advertisingBean.getAddTime();
            if(addTime!=null&&addTime.length()>0){
                // The text before the first "-" is parsed as a year. Calendar.get(1) is
                // Calendar.YEAR.
                String[] split = addTime.split("-");
                int year = Calendar.getInstance().get(1);
                if(split.length>0){
                    int y = year - Integer.parseInt(split[0]);
                    // Both branches show the sub-name. A year later than the current one sets
                    // nothing, so the view keeps its previous text.
                    if(y>0){
                        holder.textViewTime.setText(advertisingBean.getSubName());
                    }else if(y==0){
                        holder.textViewTime.setText(advertisingBean.getSubName());
                    }
                }
            }
        } catch (Exception e) {
            String TAG = "时间";
            Log.e(TAG, "时间格式转换错误: ");
        }
        ViewGroup.LayoutParams layoutParams_Video = holder.imageView.getLayoutParams();
        layoutParams_Video.width = HB_JW_ScreenTools.instance(context).getScreenWidth() * 108 / 360;
        layoutParams_Video.height = layoutParams_Video.width * 82 / 108;
        holder.imageView.setLayoutParams(layoutParams_Video);
        List<HomeMainRevisionBean.ResultBean.imageInfoBean> imageInfo = advertisingBean.getImageInfo();
        // Unlike the plain ad layout, this one checks for an image entry, so an empty list just
        // leaves the image unbound.
        if (imageInfo.size() > 0) {
            HB_JW_GlideUtil.loadImageSizekipMemoryCache(context, advertisingBean.getImageInfo().get(0).getImageUrl(), holder.imageView);
            saveClick(holder.imageView, advertisingBean.getImageInfo().get(0).getClickType(), advertisingBean.getImageInfo().get(0).getParam(),
                    advertisingBean.getImageInfo().get(0).getCategoryIteam(), advertisingBean.getRemoteCategoryId());
        }

        holder.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Jump_rivison(advertisingBean.getClickType(), advertisingBean.getParam(), advertisingBean.getCategoryIteam(), advertisingBean.getRemoteCategoryId());
            }
        });
    }

    private void showAdvertisementRevisionViewHodler11(advertisementRevisionViewHodler11  holder, final List<HomeMainRevisionBean.ResultBean.AdvertisingBean> dataBean, final int poition) {
        final HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = dataBean.get(0);
        holder.tvpinlun.setText(advertisingBean.getHits()+"");
        holder.tvdianzan.setText(advertisingBean.getThumbsUpCnt()+"");
        if (advertisingBean.isThumbsUp()){
            holder.homezan.setImageResource(R.mipmap.homezan2);
        }else {
            holder.homezan.setImageResource(R.mipmap.homezan);

        }
        holder.rela_pinlun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        onClickAndlongCkilck(holder.rela_zan, advertisingBean, poition,holder);
        holder.rela_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getShareInfoByContentId(poition,0,v);
            }
        });
        holder.textViewTitle.setText(advertisingBean.getAdvertisingWords());
        holder.textViewNumber.setText(advertisingBean.getHits()+"人浏览");
        ViewGroup.LayoutParams layoutParams_Video = holder.cardView.getLayoutParams();
        // The card spans the screen width minus dimension33, with its height derived from a 1.767
        // width-to-height ratio. Both casts truncate. For example, a 1080 px screen with
        // dimension33 at 99 px gives 981 × 555.
        layoutParams_Video.width = (int) (HB_JW_ScreenTools.instance(context).getScreenWidth()-dimension33);
        layoutParams_Video.height = (int) (layoutParams_Video.width/1.767);
        holder.cardView.setLayoutParams(layoutParams_Video);
        HB_JW_GlideUtil.loadImage(context,advertisingBean.getImageUrl(),myNiceImageView11);
        showVideo(holder.video_view,advertisingBean.getVideoUrl(),2,poition,holder.ic_mine_video_dynamic_play);

        holder.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Jump_rivison(advertisingBean.getClickType(), advertisingBean.getParam(), advertisingBean.getCategoryIteam(), advertisingBean.getRemoteCategoryId());
            }
        });
    }

    /**
     * Routes image taps through Jump_rivison. Setting the listener makes the image clickable, so
     * it takes the tap before the enclosing layout.
     */
    private void saveClick(HB_JW_RoundedImageView imageView,  int clickType, String param, int categoryIteam,
                           String remoteCategoryId) {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Jump_rivison(clickType, param, categoryIteam, remoteCategoryId);
            }
        });
    }

}
