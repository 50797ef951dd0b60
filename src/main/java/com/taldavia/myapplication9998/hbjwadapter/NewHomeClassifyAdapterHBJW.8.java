package com.taldavia.myapplication9998.hbjwadapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavia.myapplication9998.IViewback.HB_JW_IBase_View_Id;
import com.taldavia.myapplication9998.IViewback.HB_JW_IHomeShare;
import com.taldavia.myapplication9998.IViewback.HB_JW_ILocalViewHolder;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_Basebea;
import com.taldavia.myapplication9998.bean.HB_JW_NewHomeAllDataBean;
import com.taldavia.myapplication9998.bean.HomeCompanyListsBean;
import com.taldavia.myapplication9998.bean.HomeMainRevisionBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.BackDifferentProjectScale;
import com.taldavia.myapplication9998.util.HB_JW_ScreenTools;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.xuexiang.xui.widget.shadow.ShadowButton;
import com.youth.banner.Banner;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.Transition;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Adapter for the home classify list.
 */
public class NewHomeClassifyAdapterHBJW extends HB_JW_BaseRecyclerAdapter<RecyclerView.ViewHolder> {
    public List<HB_JW_NewHomeAllDataBean> data;
    public HashMap<String, Object> hashMap = new HashMap<>();
    public HB_JW_IBase_View_Id HBJWIBase_view_id;
    public int contentId;
    public String sharelogeimage;
    public String title;
    public String desc;
    public boolean myclickType;
    public HB_JW_IHomeShare HBJWIHomeShare;
    public HB_JW_ILocalViewHolder localViewHolder;
    public String shareurl;
    public Context context;
    public HashMap<String, TXVodPlayer> txVodPlayerslistHashMap = new HashMap<>();
    public HashMap<String, TXCloudVideoView> txTXCloudVideoViewtHashMap = new HashMap<>();
    public HashMap<String, ImageView> imageViewVideos = new HashMap<>();

    /**
     * Registers the player, its view and the cover image under the same key, imagePosition as a
     * string. startResumeVideo and clearAllVideoPlay look entries up by that key, so the three
     * maps must always be filled together. A repeat call with the same imagePosition replaces the
     * entries for that key.
     */
    private void showVideo(final TXCloudVideoView txCloudVideoView, final String videoPath, final int handlerWhat, final int imagePosition, final ImageView imageView) {
        TXVodPlayer txVodPlayer = new TXVodPlayer(context);//创建player	对象
        txVodPlayerslistHashMap.put(imagePosition + "", txVodPlayer);
        txTXCloudVideoViewtHashMap.put(imagePosition + "", txCloudVideoView);
        imageViewVideos.put(imagePosition + "", imageView);
        txVodPlayer.setPlayerView(txCloudVideoView);
        txVodPlayer.startPlay(videoPath);
        txVodPlayer.setMute(true);
        txVodPlayer.setLoop(true);
        txVodPlayer.setVodListener(new ITXVodPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle bundle) {
                // Only event 2004 is forwarded, as an empty message carrying the caller's
                // handlerWhat. Every other event is ignored.
                if (event == 2004) {
                    handler.sendEmptyMessage(handlerWhat);
                }
            }

            @Override
            public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

            }
        });


        // Tapping the cover resumes only the player stored under this imagePosition, and hides
        // this cover.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startResumeVideo(imagePosition);
            }
        });

    }


    class video360RevisionViewHodler extends RecyclerView.ViewHolder {

        public final ShadowButton imageViewLeft;
        public final ShadowButton imageView8;

        public video360RevisionViewHodler(@NonNull View itemView) {
            super(itemView);
            imageViewLeft = itemView.findViewById(R.id.imageViewLeft);
            imageView8 = itemView.findViewById(R.id.imageView8);

        }
    }

    class video360RevisionViewHodler2 extends RecyclerView.ViewHolder {

        public final Banner banner;

        public video360RevisionViewHodler2(@NonNull View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.banner);
        }
    }


    /**
     * The list must not be empty, because get(0) throws otherwise. The aspect ratio comes from the
     * first product's category only. Items past index 1 are ignored.
     */
    private void showVideo360RevisionViewHodler(final video360RevisionViewHodler video360RevisionViewHodler, final List<HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean> videoProductsBeans) {
        LinearLayout.LayoutParams layParam = (LinearLayout.LayoutParams) video360RevisionViewHodler.imageViewLeft.getLayoutParams();
        int with = BackDifferentProjectScale.getwithproduct(videoProductsBeans.get(0).getCategoryIteamId());
        int hight = BackDifferentProjectScale.gethightproduct(videoProductsBeans.get(0).getCategoryIteamId());
        float wid = context.getResources().getDimension(R.dimen.dp_36);
        // Two columns share the screen width minus dp_36. For example, with a 1080 px screen and
        // dp_36 = 108 px, the width is (1080 - 108) / 2 = 486.
        layParam.width = (int) ((HB_JW_ScreenTools.instance(context).getScreenWidth() - wid) / 2);
        // Integer math multiplies before dividing, so precision is kept. With hight 4 and with 3,
        // the height is 486 * 4 / 3 = 648. A width value of 0 throws ArithmeticException.
        layParam.height = (layParam.width) * hight / with;
        // These margins are raw pixels, not dp.
        layParam.setMargins(10, 10, 10, 10);

        // Both buttons get the same LayoutParams object, so a later change to it affects both.
        video360RevisionViewHodler.imageViewLeft.setLayoutParams(layParam);
        video360RevisionViewHodler.imageView8.setLayoutParams(layParam);

        //设置圆角
        float dimension = context.getResources().getDimension(R.dimen.dp_11);
        new RequestOptions().centerCrop();
        RequestOptions options = RequestOptions.a(new RoundedCornersTransformation((int) dimension, 0))
                .h(R.drawable.ic_app_place).c(R.drawable.ic_app_place)
                .a(DiskCacheStrategy.ALL);


        for (int i = 0; i < videoProductsBeans.size(); i++) {
            final HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean videoProductsBean = videoProductsBeans.get(i);
            if (i == 0) {
                // The cast requires context to be an Activity, or ClassCastException is thrown.
                // Loading is skipped while the activity is finishing.
                if (!((Activity) context).isFinishing()) {
                    Glide.with(context).load(videoProductsBean.getCoverPictureUrl()).apply(options).into(new com.bumptech.glide.request.target.SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            video360RevisionViewHodler.imageViewLeft.setBackgroundDrawable(resource);
                        }
                    });

                    video360RevisionViewHodler.imageViewLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            save360Data(videoProductsBean);
                        }
                    });
                }
            } else if (i == 1) {
                if (!((Activity) context).isFinishing())
                    Glide.with(context).load(videoProductsBean.getCoverPictureUrl()).apply(options).into(new com.bumptech.glide.request.target.SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            video360RevisionViewHodler.imageView8.setBackgroundDrawable(resource);
                        }
                    });
                video360RevisionViewHodler.imageView8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        save360Data(videoProductsBean);
                    }
                });

            }
        }


    }

    private void showVideo360RevisionViewHodler2(final video360RevisionViewHodler2 video360RevisionViewHodler, final List<HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean> videoProductsBeans) {
        showBanner2(video360RevisionViewHodler, videoProductsBeans);

    }

    /**
     * If no player is stored under imagePosition, nothing happens. The player stays muted on
     * resume.
     */
    private void startResumeVideo(int imagePosition) {
        if (txVodPlayerslistHashMap.size() > 0) {
            Set<String> keys = txVodPlayerslistHashMap.keySet();
            for (String key : keys) {
                if (key.equals(imagePosition + "")) {
                    TXVodPlayer txVodPlayer = txVodPlayerslistHashMap.get(key);
                    txVodPlayer.setMute(true);
                    txVodPlayer.resume();
                    txTXCloudVideoViewtHashMap.get(key).onResume();
                    imageViewVideos.get(key).setVisibility(View.GONE);


                }

            }
        }
    }

    /**
     * All players are stopped first, then every view is destroyed, then all three maps are
     * cleared. When the player map is empty, nothing is touched. showVideo fills all three maps
     * together, so they stay in step.
     */
    public void clearAllVideoPlay() {
        if (txVodPlayerslistHashMap.size() > 0) {
            Set<String> keys = txVodPlayerslistHashMap.keySet();
            for (String key : keys) {
                txVodPlayerslistHashMap.get(key).stopPlay(true);
            }
            Set<String> keys2 = txTXCloudVideoViewtHashMap.keySet();
            for (String key : keys2) {
                txTXCloudVideoViewtHashMap.get(key).onDestroy();
            }
            txTXCloudVideoViewtHashMap.clear();
            txVodPlayerslistHashMap.clear();
            imageViewVideos.clear();
        }
    }


    @Override
    public int getItemCount() {
        // A null list shows as zero items.
        return data == null ? 0 : data.size();
    }


    @Override
    public int getItemViewType(int position) {
        // The listed view types are returned unchanged, and any other value falls back to the base
        // adapter. data must be non-null and hold this position.
        switch (data.get(position).getViewType()) {
            case 0:
                return 0;
            case 35:
                return 35;
            case 40:
                return 40;
            case 41:
                return 41;
            case 42:
                return 42;
            case 43:
                return 43;
            case 44:
                return 44;
            case 45:
                return 45;
            case 46:
                return 46;
            case 47:
                return 47;
            case 48:
                return 48;
            case 49:
                return 49;
            case 50:
                return 50;
            case 51:
                return 51;
            case 52:
                return 52;
            case 53:
                return 53;
            case 54:
                return 54;
            case 55:
                return 55;
            case 56:
                return 56;
            case 57:
                return 57;
            case 58:
                return 58;
            case 59:
                return 59;
            case 60:
                return 60;
            case 61:
                return 61;
            case 62:
                return 62;
            case 63:
                return 63;
            case 64:
                return 64;
            case 65:
                return 65;
            case 66:
                return 66;
            case 67:
                return 67;
            case 68:
                return 68;
            case 69:
                return 69;
            case 999:
                return 999;
            default:
                return super.getItemViewType(position);

        }
    }


    //用于分享的参数获取
    public void getShareInfoByContentId(final int position, int viewType, View view) {
        // For advertising rows this becomes the click type. For company rows it stays 9.
        int type = 9;
        int categoryItem;
        if (viewType == 0) {
            HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = data.get(position).getAdvertisingRevisionBeans().get(0);
            categoryItem = advertisingBean.getCategoryIteam();
            sharelogeimage = advertisingBean.getCompanyLogo();
            title = advertisingBean.getTitle();
            desc = advertisingBean.getAdvertisingWords();
            type = advertisingBean.getClickType();
            // Click type 11 shares the link in param and prefers the first imageInfo image over
            // the company logo.
            if (advertisingBean.getClickType() == 11) {
                myclickType = true;
                shareurl = advertisingBean.getParam();
                if (advertisingBean.getImageInfo().size() > 0) {
                    sharelogeimage = advertisingBean.getImageInfo().get(0).getImageUrl();
                }

            } else if (advertisingBean.getClickType() == 9 | advertisingBean.getClickType() == 10 | advertisingBean.getClickType() == 16) {
                myclickType = false;
                contentId = Integer.parseInt(advertisingBean.getParam());
            }
            if (advertisingBean.getClickType() == 16) {
                // Type 16 needs at least one imageInfo entry, because get(0) is not size-checked
                // here.
                sharelogeimage = advertisingBean.getImageInfo().get(0).getImageUrl();
                title = advertisingBean.getAdvertisingWords();
            }

        } else {
            // Company rows use the first company entry and a fixed description.
            HomeCompanyListsBean.ResultBean resultBean = data.get(position).getHomeCompanyListsBeanList().get(0);
            myclickType = false;
            contentId = resultBean.getId();
            categoryItem = resultBean.getCategoryIteam();
            sharelogeimage = resultBean.getLogo();
            title = resultBean.getName();
            desc = "欢迎使用星河商汇 APP";
        }

        // hashMap is shared with the thumbs-up calls, so it is cleared before each request.
        hashMap.clear();
        hashMap.put("contentId", contentId);
        hashMap.put("type", type);
        hashMap.put("categoryIteam", categoryItem);
        // This is a final copy, so the callback can use it.
        final int categoryItem2 = categoryItem;
        HB_JW_RemoteRepository.getInstance().getShareInfoByContentId(hashMap)
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_Basebea>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void success(HB_JW_Basebea basebea) {
                        if (basebea.getStatusCode() == 200) {
                            // myclickType is set only by click type 11. It is reset after one use,
                            // so a later share does not take this branch.
                            if (myclickType) {
                                myclickType = false;
                                HBJWIHomeShare.parameter(title, desc, sharelogeimage, shareurl, contentId, categoryItem2, view);
                            } else {
                                //判断是否为链接网址
                                if (shareurl != null && shareurl.length() > 0) {
                                    HBJWIHomeShare.parameter(title, desc, sharelogeimage, shareurl, contentId, categoryItem2, view);
                                    shareurl = null;
                                } else
                                    HBJWIHomeShare.parameter(title, desc, sharelogeimage, basebea.getResult(), contentId, categoryItem2, view);
                            }
                        }
                    }
                });
    }

    //首页点赞接口
    public void getThumbsUp(final int contentId, final int categoryItem, final int position, final RecyclerView.ViewHolder holder) {
        hashMap.clear();
        HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = data.get(position).getAdvertisingRevisionBeans().get(0);
        if (advertisingBean.getClickType() == 16) {
            hashMap.put("id", advertisingBean.getParam());
            hashMap.put("categoryIteam", advertisingBean.getCategoryIteam());
            hashMap.put("remoteCategoryId", advertisingBean.getRemoteCategoryId());
            HB_JW_RemoteRepository.getInstance().getThumbsUp(hashMap)
                    .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_Basebea>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }

                        @Override
                        public void success(HB_JW_Basebea basebea) {
                            // The row is refreshed only after the server confirms with 200.
                            if (basebea.getStatusCode() == 200) {
                                dianzanUpdate(position, holder);
                            }
                        }
                    });
        } else {
            hashMap.put("id", contentId);
            hashMap.put("categoryIteam", categoryItem);
            HB_JW_RemoteRepository.getInstance().getThumbsUpCompany(hashMap)
                    .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_Basebea>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }

                        @Override
                        public void success(HB_JW_Basebea basebea) {
                            if (basebea.getStatusCode() == 200) {
                                dianzanUpdate(position, holder);
                            }

                        }
                    });
        }
    }

    //公司点赞接口
    public void getThumbsUpMore(final int contentId, final int categoryItem, final int position, final RecyclerView.ViewHolder holder) {
        hashMap.clear();
        hashMap.put("id", contentId);
        hashMap.put("categoryIteam", categoryItem);
        HB_JW_RemoteRepository.getInstance().getThumbsUpCompany(hashMap)
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_Basebea>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void success(HB_JW_Basebea basebea) {
                        if (basebea.getStatusCode() == 200) {
                            // The item is looked up by position when the response arrives. If the
                            // list changed in the meantime, a different row is toggled.
                            HomeCompanyListsBean.ResultBean resultBean = data.get(position).getHomeCompanyListsBeanList().get(0);
                            // Toggling adjusts the count by one. For example, 5 liked becomes 4
                            // unliked, and 4 unliked becomes 5 liked.
                            if (resultBean.isIsThumbsUp()) {
                                resultBean.setIsThumbsUp(false);
                                resultBean.setThumbsUpCnt(resultBean.getThumbsUpCnt() - 1);
                            } else {
                                resultBean.setIsThumbsUp(true);
                                resultBean.setThumbsUpCnt(resultBean.getThumbsUpCnt() + 1);
                            }
                            // localViewHolder must be set before this call, or the redraw fails.
                            localViewHolder.ViewChildholder(position, holder);
                        }
                    }
                });
    }

    public HB_JW_IBase_View_Id getiBase_view_id() {
        return HBJWIBase_view_id;
    }
}
