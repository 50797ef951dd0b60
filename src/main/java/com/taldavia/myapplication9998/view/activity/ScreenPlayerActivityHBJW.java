/*
 * Shows a vertically paged feed of the short videos passed in through the intent, with one player
 * per page and actions to like, follow, share, comment, mention users and save a video to external
 * storage. MyPagerAdapter inflates each page and creates a PlayerInfo with its own player, which
 * it starts only when the review status is 1. The page transformer makes the settled page's player
 * the current mTXVodPlayer, and onPageSelected rewinds and pauses the previous one. Comments load
 * into one popup that is built once and reused, paged through commentPage. EventBus messages carry
 * new pages of list data, follow state and comment counts between this screen and others.
 */
package com.taldavia.myapplication9998.view.activity;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.bean.HB_JW_AtUserBean;
import com.taldavia.myapplication9998.bean.HB_JW_CommentListBean;
import com.taldavia.myapplication9998.bean.HB_JW_FocusBean;
import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.bean.HB_JW_PostVideoComment;
import com.taldavia.myapplication9998.bean.HB_JW_VideoFavoriteBean;
import com.taldavia.myapplication9998.bean.HB_JW_VideoListBean;
import com.taldavia.myapplication9998.hbjwadapter.VideoCommentListAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_CenterAlignImageSpan;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_CommonPopupWindow;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_Music_2;
import com.taldavia.myapplication9998.hbjwcustom.Music;
import com.taldavia.myapplication9998.hbjwcustom.MyVertacialViewPager;
import com.taldavia.myapplication9998.hbjwcustom.PostReport;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.mentions.edit.MentionEditText;
import com.taldavia.myapplication9998.util.HB_JW_KeyboardUtil;
import com.taldavia.myapplication9998.util.HB_JW_LogUtil;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.HB_JW_WeiBoContentTextUtil;
import com.taldavia.myapplication9998.util.PopUtil;
import com.taldavia.myapplication9998.util.SPUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import de.hdodenhof.circleimageview.CircleImageView;

import com.jaeger.library.StatusBarUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The activity is the vod listener for every page's player, so onPlayEvent receives events from
 * all of them and compares the sender with mTXVodPlayer wherever only the shown page should react.
 */
public class ScreenPlayerActivityHBJW extends HB_JW_BaseActivity implements ITXVodPlayListener {
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.view_pager)
    public MyVertacialViewPager viewPager;
    /**
     * Created once in initViewPagerScroll. Later calls to init only notify it, and because
     * getItemPosition returns POSITION_NONE, each notify rebuilds every attached page and its
     * player.
     */
    public MyPagerAdapter mPagerAdapter;
    /**
     * Cover image of the page currently shown. The page transformer reassigns it, and onPlayEvent
     * hides it once the current player has rendered.
     */
    public ImageView mIvCover;
    /**
     * Received through the "data" intent extra and shared with the adapter. getData mutates this
     * same list in place, so a list index is also a pager position and a page view id.
     */
    public List<HB_JW_VideoListBean.ResultBean.ListBean> data;
    public TXCloudVideoView mTXCloudVideoView;
    /**
     * Player of the shown page, owned by a PlayerInfo in the adapter. It is null until the
     * transformer first settles on a page, and is nulled again on back and in onDestroy.
     */
    public TXVodPlayer mTXVodPlayer;
    /**
     * Set only in onPageSelected and used as the index into data and as the view id for finding
     * the shown page. It stays 0 until the first selection.
     */
    public int mCurrentPosition;
    /**
     * Last page object the pager marked primary, assigned in setPrimaryItem.
     */
    public View mCurrentView;
    @BindView(R.id.main)
    public LinearLayout main;
    /**
     * Comment list popup, created on the first successful comment load and then reused for every
     * video. Its child views are bound once through viewInterface.
     */
    public HB_JW_CommonPopupWindow HBJWCommonPopupWindow;
    public ImageView commentcloseIma;
    public RecyclerView commentRecycleView;
    public TextView commentnoData;
    public SmartRefreshLayout commentrefreshLayout;
    public MentionEditText commentcommentEdit;
    /**
     * One-based page of comments to request. It is reset to 1 when comments are opened or
     * refreshed, and raised by one on each load-more.
     */
    public int commentPage = 1;
    /**
     * Query parameters for getCommentList. They are cleared and refilled on every request, so no
     * filter carries over from one video to the next.
     */
    public HashMap<String, Object> commentMap = new HashMap<>();
    public HB_JW_CommentListBean commentData;
    /**
     * Accumulates the loaded comment pages: page 1 replaces the contents, later pages append. The
     * adapter is built on this same list instance, so notifyDataSetChanged is enough to show a
     * change.
     */
    public List<HB_JW_CommentListBean.ResultBean> commentList = new ArrayList<>();
    public VideoCommentListAdapter videoCommentListAdapter;
    public TextView commentNum;
    /**
     * Play state shared by all pages. A tap on the video area toggles it, the page transformer
     * resets it to true, and onResume resumes playback only while it is true.
     */
    public boolean isPlaying = true;
    public HashMap<String, Object> likeMap = new HashMap<>();
    public ImageView likeIma;
    public TextView likeNum;
    public HashMap<String, Object> focusParamsMap = new HashMap<>();
    /**
     * Parameters for the favourite request, cleared on each call.
     */
    public HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Reassigned by every instantiateItem, so it holds the progress bar of the most recently
     * inflated page, which need not be the page shown.
     */
    public ProgressBar progressBar;
    /**
     * Written on the download thread in downVideo and read on the main thread in onNext to
     * register the finished file with the media store.
     */
    public File downVideoFile;
    public HashMap<String, Object> videoPlayCntMap = new HashMap<>();
    /**
     * A single animation instance shared by every page's music icon. Starting it on the newly
     * shown page's icon re-runs this same object.
     */
    public RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    public int position;
    /**
     * Id of the video whose comments are open. It filters the comment query and is sent as
     * ShortVideoId when posting a comment.
     */
    public int videoId;
    /**
     * Reply count captured from the list item when the comment button is tapped. showComment
     * writes it back to the item.
     */
    public int replyCnt;
    public ImageView focusIma;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Taken from the intent. 0, 1 or any other value picks which load-more and refresh messages
     * are posted. A value of 1 also makes tapping the author, or a comment by the author, close
     * this screen instead of opening a profile.
     */
    public int formWhrer;
    /**
     * Request code for a mention picked in the comment popup's edit box. onActivityResult uses
     * each of these four codes to route the chosen user to a different target.
     */
    public final static int AT_REQUEST_CODE = 10;
    public TextView atText;
    public final static int AT_REQUEST_CODE_COMMENT = 11;
    public final static int AT_REQUEST_CODE_COMMENT_CHILDREN = 12;
    public final static int BOTTOM_COMMENT_AT_REQUEST_CODE_COMMENT = 13;
    /**
     * Mentions for the popup's edit box, kept as "id,nick;" for each picked user and cleared after
     * a successful post.
     */
    public String callMemberIds = "";
    /**
     * Mentions for the bottom comment edit box, in the same "id,nick;" form.
     */
    public String bottomCallMemberIds = "";
    /**
     * Parameters for posting a comment. onActivityResult also writes the raw mention string into
     * it, but onEditorAction clears the map before it builds the request.
     */
    public HashMap<String, Object> map = new HashMap<>();
    public String callMemberIdsSubstrin = "";
    public HashMap<String, Object> bottomCommentMap = new HashMap<>();
    public HB_JW_CommonPopupWindow bottomHBJWCommonPopupWindow;
    public MentionEditText editText;
    public TextView bottomAtText;
    public HB_JW_CommonPopupWindow reportHBJWCommonPopupWindow;
    public String bottomCallMemberIdsSubstrin;

    @Override
    public int getLayoutId() {
        return R.layout.activity_screen_play;
    }

    private void getInternetData() {

    }

    /**
     * Posts "scrol" plus the current index, for example "scrol3", so the screen the user returns
     * to can match the position. It then releases the video view, stops the player and unregisters
     * the call-state listener before finishing. onDestroy repeats this teardown, and the null
     * checks make the repeat skip what is already released.
     */
    @Override
    public void onBackPressed() {
        HB_JW_Message hbjwMessage = new HB_JW_Message();
        hbjwMessage.setStr("scrol" + mCurrentPosition);
        EventBus.getDefault().post(hbjwMessage);
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onDestroy();
            mTXCloudVideoView = null;
        }
        stopPlay(true);
        mTXVodPlayer = null;
        if (mPhoneListener != null) {
            TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            tm.listen(mPhoneListener, PhoneStateListener.LISTEN_NONE);
            mPhoneListener = null;
        }
        super.onBackPressed();
    }

    /**
     * Reads the intent extras before init, because init and the adapter index into data and call
     * data.size(), so data must be non-null here.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initUM();
        // Makes the status bar fully transparent, with alpha 0, so the video is drawn behind it.
        StatusBarUtil.setTranslucent(this, 0);
        // Unchecked cast of the list that start() stored as a Serializable extra.
        data = (List<HB_JW_VideoListBean.ResultBean.ListBean>) getIntent().getSerializableExtra("data");
        position = getIntent().getIntExtra("position", 0);
        formWhrer = getIntent().getIntExtra("formWhrer", 0);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        init();
    }

    /**
     * Besides the back-press teardown, this stops every adapter player and disposes the download
     * subscription. Once it is disposed, breakpoint sees isDisposed and does not retry, and later
     * progress values are no longer delivered.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPagerAdapter != null) {
            mPagerAdapter.onDestroy();
        }
        if (downDisposable != null) {
            downDisposable.dispose();
        }
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onDestroy();
            mTXCloudVideoView = null;
        }
        stopPlay(true);
        mTXVodPlayer = null;
        if (mPhoneListener != null) {
            TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            tm.listen(mPhoneListener, PhoneStateListener.LISTEN_NONE);
            mPhoneListener = null;
        }
    }

    /**
     * Resumes only if the user had not paused the video by tapping it, so a paused video stays
     * paused when the screen comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mTXCloudVideoView != null && isPlaying) {
            mTXCloudVideoView.onResume();
        }
        if (mTXVodPlayer != null && isPlaying) {
            mTXVodPlayer.resume();
        }

    }

    /**
     * Pauses the current view and player whenever the screen loses the foreground. onStop does the
     * same.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onPause();
        }
        if (mTXVodPlayer != null) {
            mTXVodPlayer.pause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onPause();
        }
        if (mTXVodPlayer != null) {
            mTXVodPlayer.pause();
        }
    }

    /**
     * Dispatches on the player's event code. Events from players other than mTXVodPlayer still
     * reach here, because every player created in instantiatePlayerInfo registers this activity as
     * its listener.
     */
    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        if (event == 2009) {
            // pick the render mode from the video's width and height
            if (param.getInt("EVT_PARAM1") > param.getInt("EVT_PARAM2")) {
                player.setRenderMode(1);
            } else {
                player.setRenderMode(0);
            }
        } else if (event == 2005) {
            // Pauses the current player only while the activity is finishing.
            if (isFinishing()) {
                if (mTXVodPlayer != null) {
                    mTXVodPlayer.pause();
                }
            }
        } else if (event == 2006) {
            // restartPlay resumes mTXVodPlayer, the shown page's player, whichever player sent
            // this event.
            restartPlay();
        } else if (event == 2003) {
            // Marks the sending player's PlayerInfo as begun, which the begin event below requires
            // before it removes the cover.
            PlayerInfo info = mPagerAdapter.findPlayerInfo(player);
            if (info != null) {
                info.isBegin = true;
            }

            // Without window focus the current player and view are paused right after the first
            // frame, so playback does not run behind another window.
            if (!hasWindowFocus()) {
                if (mTXVodPlayer != null) {
                    mTXVodPlayer.pause();
                }
                if (mTXCloudVideoView != null) {
                    mTXCloudVideoView.onPause();
                }
            }

            // Only the current player hides mIvCover, so a neighbouring page rendering its first
            // frame leaves the cover of the shown page alone.
            if (mTXVodPlayer == player) {
                HB_JW_LogUtil.i("====", "onPlayEvent, event I FRAME, player = " + player);
                mIvCover.setVisibility(View.GONE);
            }
        } else if (event == 2013) {
            // Players are created with auto play off, so a prepared player stays paused. Only the
            // shown page's player is resumed here; neighbours wait until the transformer resumes
            // them.
            if (mTXVodPlayer == player) {
                HB_JW_LogUtil.i("=====", "onPlayEvent, event prepared, player = " + player);
                mTXVodPlayer.resume();
            }
        } else if (event == 2004) {
            // The cover is removed only after the first-frame event has set isBegin on this
            // player's info.
            PlayerInfo info = mPagerAdapter.findPlayerInfo(player);
            if (info != null && info.isBegin) {
                mIvCover.setVisibility(View.GONE);
                HB_JW_LogUtil.i("=====", "onPlayEvent, event begin, cover remove");
            }
        } else if (event < 0) {
            if (mTXVodPlayer == player) {
                HB_JW_LogUtil.i("=====", "onPlayEvent, event prepared, player = " + player);
                switch (event) {
                    default:
                        break;
                }
            }
            Toast.makeText(this, "event:" + event, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {
    }

    /**
     * Resumes only the current player. A null player, such as after back press, is ignored.
     */
    private void restartPlay() {
        if (mTXVodPlayer != null) {
            mTXVodPlayer.resume();
        }
    }

    /**
     * 停止播放
     */
    public void stopPlay(boolean clearLastFrame) {
        if (mTXVodPlayer != null) {
            mTXVodPlayer.stopPlay(clearLastFrame);
        }
    }


    /**
     * Links a pager position to its player, render view, play URL and review status. isBegin
     * becomes true on the first-frame event.
     */
    class PlayerInfo {
        public String playURL;
        public TXVodPlayer txVodPlayer;
        public boolean isBegin;
        public TXCloudVideoView playerView;
        public int pos;
        /**
         * Defaults to 1 but is always overwritten from the list item in instantiatePlayerInfo.
         */
        public int reviewstatus = 1;

        public PlayerInfo() {
        }
    }

    /**
     * Keeps one PlayerInfo per live page in playerInfoList. An entry is added when a page is
     * instantiated and removed when it is destroyed, and onDestroy stops and clears all remaining
     * entries.
     */
    class MyPagerAdapter extends PagerAdapter {
        public final ScreenPlayerActivityHBJW activity = ScreenPlayerActivityHBJW.this;
        public ArrayList<PlayerInfo> playerInfoList = new ArrayList<>();

        public MyPagerAdapter() {
        }

        /**
         * Linear search by position that returns the first match, or null when no page for that
         * position is alive.
         */
        public PlayerInfo findPlayerInfo(int pos) {
            for (int i = 0; i < playerInfoList.size(); i++) {
                PlayerInfo info = playerInfoList.get(i);
                if (info.pos == pos) {
                    return info;
                }
            }
            return null;
        }

        /**
         * Looks up by player identity, which is how onPlayEvent maps an event's sender back to its
         * page.
         */
        public PlayerInfo findPlayerInfo(TXVodPlayer player) {
            for (int i = 0; i < playerInfoList.size(); i++) {
                PlayerInfo info = playerInfoList.get(i);
                if (info.txVodPlayer == player) {
                    return info;
                }
            }
            return null;
        }

        /**
         * Builds a looping player with auto play off, so the later startPlay only loads the stream
         * until something calls resume. A missing video URL becomes "". The info is added to
         * playerInfoList before it is returned.
         */
        public PlayerInfo instantiatePlayerInfo(int pos) {
            HB_JW_LogUtil.e("===", "instantiatePlayerInfo " + pos);
            PlayerInfo playerInfo = new PlayerInfo();
            TXVodPlayer vodPlayer = new TXVodPlayer(ScreenPlayerActivityHBJW.this);
            vodPlayer.setRenderRotation(0);
            vodPlayer.setRenderMode(1);
            vodPlayer.setVodListener(ScreenPlayerActivityHBJW.this);
            TXVodPlayConfig config = new TXVodPlayConfig();
            vodPlayer.setConfig(config);
            vodPlayer.setAutoPlay(false);
            vodPlayer.setLoop(true);
            HB_JW_VideoListBean.ResultBean.ListBean tcLiveInfo = data.get(pos);
            playerInfo.playURL = TextUtils.isEmpty(tcLiveInfo.getVideoUrl()) ? "" : tcLiveInfo.getVideoUrl();
            playerInfo.txVodPlayer = vodPlayer;
            playerInfo.reviewstatus = tcLiveInfo.review_status;
            playerInfo.pos = pos;
            playerInfoList.add(playerInfo);
            return playerInfo;
        }

        /**
         * Loops until no entry is left for the position, so several entries for the same position
         * are all stopped and removed.
         */
        public void destroyPlayerInfo(int pos) {
            PlayerInfo playerInfo;
            while ((playerInfo = findPlayerInfo(pos)) != null) {
                playerInfo.txVodPlayer.stopPlay(true);
                playerInfoList.remove(playerInfo);
                HB_JW_LogUtil.e("====", "destroyPlayerInfo " + pos);
            }
        }

        /**
         * Stops every player still in the list and then empties it.
         */
        public void onDestroy() {
            for (PlayerInfo info : playerInfoList) {
                info.txVodPlayer.stopPlay(true);
            }
            playerInfoList.clear();
        }

        /**
         * A null list gives an empty pager.
         */
        public int getCount() {
            return data == null ? 0 : data.size();
        }

        /**
         * instantiateItem returns the page view itself as the key object, so identity is enough
         * here.
         */
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        /**
         * Inflates one page, fills it from the list item at this position, wires its buttons, and
         * creates and attaches the page's player.
         */
        public Object instantiateItem(ViewGroup container, final int position) {
            HB_JW_LogUtil.i("=====", "MyPagerAdapter instantiateItem, position = " + position);
            HB_JW_VideoListBean.ResultBean.ListBean tcLiveInfo = data.get(position);
            List<HB_JW_VideoListBean.ResultBean.ListBean.TopicListsBean> topicList = tcLiveInfo.getTopicList();
            View view = LayoutInflater.from(ScreenPlayerActivityHBJW.this).inflate(R.layout.view_player_content_focus, null);
            // The page view's id is its list index, which lets viewPager.findViewById(index) find
            // a page from anywhere. Pages that are not attached return null.
            view.setId(position);
            ImageView ivCover = view.findViewById(R.id.player_iv_cover);
            // Review status 2 shows the placeholder image instead of loading the cover.
            if (tcLiveInfo.review_status == 2) {
                ivCover.setImageResource(R.drawable.ic_video_place);
            } else {
                // Decodes the cover at the size given in the list item, centre-cropped, with the
                // placeholder also used on error.
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.ic_video_place)
                        .error(R.drawable.ic_video_place)
                        .override(tcLiveInfo.getCoverPictureWidth(), tcLiveInfo.getCoverPictureHeight())
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                // Skips the image load when the activity is already finishing.
                if (!isFinishing()) {
                    Glide.with(ScreenPlayerActivityHBJW.this).load(tcLiveInfo.getCoverPictureUrl()).apply(options).into(ivCover);
                }
            }
            CircleImageView userIcon = view.findViewById(R.id.user_icon);
            CircleImageView musicIma = view.findViewById(R.id.music_ima);
            if (!TextUtils.isEmpty(tcLiveInfo.getUserPhoto())) {
                HB_JW_GlideUtil.loadCircleImage(ScreenPlayerActivityHBJW.this, tcLiveInfo.getUserPhoto(), userIcon);
            }
            HB_JW_LogUtil.e("musicbgm==", tcLiveInfo.getBgmCoverPictureUrl() + "===" + position);
            // Falls back to the author's photo when the item has no music cover.
            if (!TextUtils.isEmpty(tcLiveInfo.getBgmCoverPictureUrl())) {
                HB_JW_GlideUtil.loadCircleImage(ScreenPlayerActivityHBJW.this, tcLiveInfo.getBgmCoverPictureUrl(), musicIma);
            } else {
                HB_JW_GlideUtil.loadCircleImage(ScreenPlayerActivityHBJW.this, tcLiveInfo.getUserPhoto(), musicIma);
            }
            HB_JW_Music_2 musicTwoView = view.findViewById(R.id.music_two);
            Music musicOne = view.findViewById(R.id.music_one);

            // One full turn every 4000 ms, with a linear interpolator and repeating forever.
            rotateAnimation.setInterpolator(new LinearInterpolator());
            rotateAnimation.setDuration(4000);
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            musicIma.startAnimation(rotateAnimation);

            TextView userNameText = view.findViewById(R.id.user_name);
            if (!TextUtils.isEmpty(tcLiveInfo.getUserName())) {
                userNameText.setText("@" + tcLiveInfo.getUserName());
            } else {
                userNameText.setText("");
            }

            TextView musicName = view.findViewById(R.id.music_name);
            if (!TextUtils.isEmpty(tcLiveInfo.getBgmName())) {
                musicName.setText(tcLiveInfo.getBgmName());
            }
            // Selected state is what lets a marquee TextView scroll; the tap handler clears it on
            // pause and sets it again on resume.
            musicName.setSelected(true);

            // Overwritten by every inflated page. The follow click listener is attached right
            // away, so each page's listener is attached to that page's own icon.
            focusIma = view.findViewById(R.id.focus_ima);
            if (tcLiveInfo.isIsMemberFollow()) {
                focusIma.setVisibility(View.GONE);
            } else {
                focusIma.setVisibility(View.VISIBLE);
            }


            TextView desText = view.findViewById(R.id.des_text);
            if (!TextUtils.isEmpty(tcLiveInfo.getTitle())) {
                // The title's HTML is reduced to plain text before the topic and mention spans are
                // built over it.
                String s = Html.fromHtml(tcLiveInfo.getTitle()).toString();
                HB_JW_WeiBoContentTextUtil hbjwWeiBoContentTextUtil = new HB_JW_WeiBoContentTextUtil();
                SpannableStringBuilder stringBuilder = hbjwWeiBoContentTextUtil.getWeiBoContent(s, ScreenPlayerActivityHBJW.this, desText, "#2db42a", "#66508cee");
                Drawable drawable = ScreenPlayerActivityHBJW.this.getResources().getDrawable(R.drawable.ic_lianjie);
                // The link icon is 50 by 50 pixels and replaces the last character of the built
                // text.
                drawable.setBounds(0, 0, 50, 50);
                HB_JW_CenterAlignImageSpan sizeImageSpan = new HB_JW_CenterAlignImageSpan(drawable);
                stringBuilder.setSpan(sizeImageSpan, stringBuilder.length() - 1, stringBuilder.length(), 1);
                stringBuilder.append("查看链接");
                // Colours the label together with the icon character in front of it. For example,
                // if the text is 20 characters long after the append, the span covers 15 to 20.
                stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#476380")), stringBuilder.length() - "查看链接".length() - 1, stringBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                // Marks the same range as clickable; a click arrives in topicOrAtClick with type
                // 4.
                hbjwWeiBoContentTextUtil.setClick(true, "查看链接", stringBuilder.length() - "查看链接".length() - 1, stringBuilder.length());
                hbjwWeiBoContentTextUtil.setTopicOrAtClickListener(new HB_JW_WeiBoContentTextUtil.TopicOrAtClickListener() {
                    @Override
                    public void topicOrAtClick(String data, int type) {
                        // Type 1 is a mention, matched by "@" plus the nick; type 2 is a topic,
                        // matched by "#name#"; type 4 is the link label, which opens the product
                        // detail for this video's id. The first match wins.
                        if (type == 1) {
                            List<HB_JW_VideoListBean.ResultBean.ListBean.CallMemberListsBean> callMemberLists = tcLiveInfo.getCallMemberLists();
                            if (callMemberLists != null) {
                                for (HB_JW_VideoListBean.ResultBean.ListBean.CallMemberListsBean listsBean : callMemberLists) {
                                    if (("@" + listsBean.getNick()).equals(data)) {
                                        LookUserActivityHBJW.start(ScreenPlayerActivityHBJW.this, listsBean.getMemberId());
                                        break;
                                    }
                                }
                            }
                        } else if (type == 2) {
                            if (topicList != null) {
                                for (HB_JW_VideoListBean.ResultBean.ListBean.TopicListsBean listsBean : topicList) {
                                    if (data.equals("#" + listsBean.getName() + "#")) {
                                        TopicDetailActivityHBJW.start(ScreenPlayerActivityHBJW.this, listsBean.getId());
                                        break;
                                    }
                                }
                            }
                        } else if (type == 4) {
                            int id = tcLiveInfo.getId();
                            Intent intent = new Intent(ScreenPlayerActivityHBJW.this, ActivityProductDetailHBJW.class);
                            intent.putExtra("PRODUCT_ID", id);
                            intent.putExtra("CATEGORY_ITEAM", tcLiveInfo.getCategoryIteamId());
                            startActivity(intent);

                        }
                    }
                });
                desText.setText(stringBuilder);
            }

            // likeNum and likeIma are shared fields and end up pointing at the last inflated page.
            // favoriteVideo looks the views up again inside the page it receives.
            likeNum = view.findViewById(R.id.like_num);
            likeIma = view.findViewById(R.id.liek_ima);
            if (!TextUtils.isEmpty(tcLiveInfo.getFavoriteCnt() + "")) {
                likeNum.setText(tcLiveInfo.getFavoriteCnt() + "");
            }
            if (tcLiveInfo.isIsFavorite()) {
                likeIma.setSelected(true);
            } else {
                likeIma.setSelected(false);
            }

            TextView commentNumText = view.findViewById(R.id.comment_num);
            if (!TextUtils.isEmpty(tcLiveInfo.getReplyCnt() + "")) {
                commentNumText.setText(tcLiveInfo.getReplyCnt() + "");
            }

            TextView shareNumText = view.findViewById(R.id.share_num);
            if (!TextUtils.isEmpty(tcLiveInfo.getShareCnt() + "")) {
                shareNumText.setText(tcLiveInfo.getShareCnt() + "");
            }

            progressBar = view.findViewById(R.id.progress_bar);

            TextView commentText = view.findViewById(R.id.comment_text);
            // The comment bar opens the bottom comment popup (CommentClickListener and the
            // listeners it builds).
            view.findViewById(R.id.comment_text).setOnClickListener(new CommentClickListener(this, tcLiveInfo, commentText, commentNumText));
            /**
             * 点击头像
             */
            view.findViewById(R.id.user_rela).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With formWhrer 1, tapping the author closes this screen instead of opening
                    // the author's profile.
                    if (formWhrer == 1) {
                        finish();
                    } else {
                        LookUserActivityHBJW.start(ScreenPlayerActivityHBJW.this, tcLiveInfo.getMemberId());
                    }
                }
            });
            /**
             * 喜欢
             */
            view.findViewById(R.id.like_line).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // favoriteVideo sends the item at mCurrentPosition and updates the icons
                    // inside this page's view.
                    favoriteVideo(view);

                }
            });

            /**
             * 关注
             */
            focusIma.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    foucusClick(tcLiveInfo, view);
                }
            });

            /**
             * 分享
             */
            view.findViewById(R.id.share_line).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the share popup. Its dissMiss callback starts downLoadVideo for this
                    // item.
                    PopUtil.getInstance().showShare(ScreenPlayerActivityHBJW.this, tcLiveInfo.getShareUrl(), tcLiveInfo.getTitle(), tcLiveInfo.getCoverPictureUrl(), "",
                            new PopUtil.ShareFinishGetVideo() {
                                @Override
                                public void getVideo() {
                                }

                                @Override
                                public void dissMiss() {
                                    downLoadVideo(tcLiveInfo);
                                }

                                @Override
                                public void shareSuccess() {
                                }
                            });

                }
            });

            /**
             * 评论
             */
            view.findViewById(R.id.comment_line).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Captures the video id and reply count for the comment popup, and restarts
                    // from page 1 before loading.
                    videoId = tcLiveInfo.getId();
                    replyCnt = tcLiveInfo.getReplyCnt();
                    commentPage = 1;
                    getCommentData();
                }
            });

            TXCloudVideoView cloudView = view.findViewById(R.id.player_cloud_view);
            // The player is created as soon as the page is built, but only items with review
            // status 1 get a stream. Others keep a player with nothing loaded.
            PlayerInfo playerInfo = instantiatePlayerInfo(position);
            playerInfo.playerView = cloudView;
            playerInfo.txVodPlayer.setPlayerView(playerInfo.playerView);
            if (playerInfo.reviewstatus == 1) {
                playerInfo.txVodPlayer.startPlay(playerInfo.playURL);
            }
            ImageView playPauseIma = view.findViewById(R.id.play_pause_ima);
            final PlayerInfo finalPlayerInfo = playerInfo;
            HB_JW_Music_2 finalMusicTwoView = musicTwoView;
            // A tap toggles this page's player between paused and playing, together with the music
            // icon rotation, the marquee and the music bars. The shared isPlaying flag flips even
            // when the player is null.
            view.findViewById(R.id.player_cloud_view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (finalPlayerInfo.txVodPlayer != null) {
                        if (isPlaying) {
                            finalPlayerInfo.txVodPlayer.pause();
                            playPauseIma.setSelected(false);
                            playPauseIma.animate().setDuration(1000).alpha(1);
                            musicIma.clearAnimation();
                            musicName.setSelected(false);
                            musicOne.pause();
                            finalMusicTwoView.pause();
                        } else {
                            finalPlayerInfo.txVodPlayer.resume();
                            playPauseIma.setSelected(true);
                            playPauseIma.animate().alpha(1000).alpha(0);
                            musicIma.startAnimation(rotateAnimation);
                            musicName.setSelected(true);
                            musicOne.resume();
                            finalMusicTwoView.resume();

                        }
                    }
                    isPlaying = !isPlaying;
                }
            });
            container.addView(view);
            return view;
        }

        /**
         * Records the page object the pager reports as primary.
         */
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.setPrimaryItem(container, position, object);
            mCurrentView = (View) object;
        }

        /**
         * POSITION_NONE makes every notifyDataSetChanged destroy and rebuild all attached pages,
         * so each page gets a fresh player.
         */
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        /**
         * The page's player is stopped and forgotten before its view is removed from the pager.
         */
        public void destroyItem(ViewGroup container, int position, Object object) {
            HB_JW_LogUtil.i("====", "MyPagerAdapter destroyItem, position = " + position);
            destroyPlayerInfo(position);
            container.removeView((View) object);
        }
    }


    /**
     * 喜欢
     */
    private void favoriteVideo(View view) {
        hashMap.clear();
        // The category comes from the stored "CATEGORIES_ID" preference, as in every other request
        // here.
        hashMap.put("id", data.get(mCurrentPosition).getId());
        hashMap.put("categoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
        HB_JW_DefaultDisposableSubscriber<HB_JW_VideoFavoriteBean> subscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_VideoFavoriteBean>() {
            @Override
            public void success(HB_JW_VideoFavoriteBean videoFavoriteBean) {
                // The favourite flag is flipped only when the status code is 200. The message sent
                // after it carries the index, so other screens can match the change to the same item.
                if (videoFavoriteBean.getStatusCode() != 200) {
                    return;
                }
                data.get(mCurrentPosition).setIsFavorite(!data.get(mCurrentPosition).isIsFavorite());
                HB_JW_Message hbjwMessage = new HB_JW_Message();
                hbjwMessage.setStr("change_favorite" + mCurrentPosition);
                EventBus.getDefault().post(hbjwMessage);
                // This inner check repeats the 200 test above, so this branch runs every time
                // control reaches it.
                if (videoFavoriteBean.getStatusCode() == 200) {
                    likeIma = view.findViewById(R.id.liek_ima);
                    likeNum = view.findViewById(R.id.like_num);
                    // The stored count moves by one with the flag and is shown, so a rebuilt page
                    // shows it too. For example, favoriteCnt 10 shows 11 after liking and 10 after
                    // un-liking.
                    if (data.get(mCurrentPosition).isIsFavorite()) {
                        likeIma.setSelected(true);
                        //点赞+1
                        data.get(mCurrentPosition).setFavoriteCnt(data.get(mCurrentPosition).getFavoriteCnt() + 1);
                    } else {
                        likeIma.setSelected(false);
                        data.get(mCurrentPosition).setFavoriteCnt(data.get(mCurrentPosition).getFavoriteCnt() - 1);
                    }
                    likeNum.setText(data.get(mCurrentPosition).getFavoriteCnt() + "");
                }

            }
        };
        subscriber.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                favoriteVideo(view);
            }
        });
        HB_JW_RemoteRepository.getInstance().videoFavorite(hashMap).subscribeWith(subscriber);

    }

    //点击关注
    private void foucusClick(HB_JW_VideoListBean.ResultBean.ListBean tcLiveInfo, View view) {
        focusParamsMap.clear();
        focusParamsMap.put("FollowMemberid", tcLiveInfo.getMemberId());

        HB_JW_DefaultDisposableSubscriber<HB_JW_FocusBean> subscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_FocusBean>() {
            @Override
            public void success(HB_JW_FocusBean focusBean) {
                if (focusBean.getStatusCode() == 200) {
                    HB_JW_ToastUtil.showToast(focusBean.getMsg());
                    if (data != null) {
                        for (int i = 0; i < data.size(); i++) {
                            // Member ids are compared as ints. Attached pages by other authors
                            // still get their icon set from their own unchanged flag.
                            if (tcLiveInfo.getMemberId() == data.get(i).getMemberId()) {
                                data.get(i).setIsMemberFollow(!data.get(i).isIsMemberFollow());
                            }
                            View viewById = viewPager.findViewById(i);
                            if (viewById != null) {
                                focusIma = viewById.findViewById(R.id.focus_ima);
                                if (data.get(i).isIsMemberFollow()) {
                                    focusIma.setVisibility(View.GONE);
                                } else {
                                    focusIma.setVisibility(View.VISIBLE);
                                }
                            }

                        }
                    }

                }
            }
        };
        subscriber.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                foucusClick(tcLiveInfo, view);
            }
        });
        HB_JW_RemoteRepository.getInstance().focuseUser(focusParamsMap).subscribeWith(subscriber);
    }

    /**
     * 打开评论
     */
    private void getCommentData() {
        commentMap.clear();
        commentMap.put("Filters", "ProductId==" + videoId);
        commentMap.put("Sorts", "-AddTime");
        commentMap.put("Page", commentPage);
        commentMap.put("categoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
        commentMap.put("PageSize", 10);
        HB_JW_RemoteRepository.getInstance().getCommentList(commentMap).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_CommentListBean>() {
            @Override
            public void success(HB_JW_CommentListBean commentListBean) {
                // A null or non-200 response shows the no-more-comments toast and leaves the popup
                // as it is.
                if (commentListBean != null && commentListBean.getStatusCode() == 200) {
                    commentData = commentListBean;
                    if (HBJWCommonPopupWindow == null) {
                        HBJWCommonPopupWindow = new HB_JW_CommonPopupWindow.Builder(ScreenPlayerActivityHBJW.this)
                                .setOutsideTouchable(true)
                                .setBackGroundLevel(0.7f)
                                .setView(R.layout.view_comment_list)
                                .setViewOnclickListener(viewInterface)
                                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                .create();
                    }
                    HBJWCommonPopupWindow.showAtLocation(main,
                            Gravity.BOTTOM, 0, 0);
                    showComment();
                    // Runs after every load, so the send listener is registered again each time;
                    // each registration replaces the one before it.
                    initCommentEdit();

                } else {
                    HB_JW_ToastUtil.showToast("没有更多评论了~");
                }
            }
        });
    }

    /**
     * Fills the popup from commentData. When a page is empty, page 1 shows the empty view; a later
     * page only shows a toast and keeps the comments already listed.
     */
    private void showComment() {
        if (commentData.getResult() == null || commentData.getResult().size() <= 0) {
            if (commentPage == 1) {
                commentnoData.setVisibility(View.VISIBLE);
                commentRecycleView.setVisibility(View.GONE);
            } else {
                HB_JW_ToastUtil.showToast("没有更多评论了~");
            }
            return;
        }

        // Total is the number of top-level comments plus the reply counts of those that carry
        // replies. For example, three comments whose reply counts are 2, 0 and 5 give 3 + 2 + 5 =
        // 10, shown as "10条评论".
        int commentNum = 0 + commentData.getResult().size();
        for (int i = 0; i < commentData.getResult().size(); i++) {
            if (commentData.getResult().get(i).getReplys() != null && commentData.getResult().get(i).getReplys().size() > 0) {
                commentNum += commentData.getResult().get(i).getReplysCount();
            }
        }
        this.commentNum.setText(commentNum + "" + "条评论");
        // The shown page is found by its view id, which is its list index, and its counter gets
        // the computed total.
        View viewById = viewPager.findViewById(mCurrentPosition);
        ((TextView) viewById.findViewById(R.id.comment_num)).setText(commentNum + "");
        // The stored count is the replyCnt captured on tap, not the total just computed.
        data.get(mCurrentPosition).setReplyCnt(replyCnt);
        commentnoData.setVisibility(View.GONE);
        commentRecycleView.setVisibility(View.VISIBLE);
        if (commentPage == 1) {
            commentList.clear();
            commentList.addAll(commentData.getResult());
        } else {
            commentList.addAll(commentData.getResult());

        }
        if (commentList != null && commentList.size() > 0) {
            // The adapter is built once, on commentList and the popup's count view. Later loads
            // only notify it.
            if (videoCommentListAdapter == null) {
                videoCommentListAdapter = new VideoCommentListAdapter(ScreenPlayerActivityHBJW.this, commentList, this.commentNum);
                commentRecycleView.setLayoutManager(new LinearLayoutManager(ScreenPlayerActivityHBJW.this));
                commentRecycleView.setAdapter(videoCommentListAdapter);
            } else {
                videoCommentListAdapter.notifyDataSetChanged();
            }
            // The listeners are attached again on every load. The item click opens the commenter's
            // profile, or closes this screen when formWhrer is 1 and the commenter is the video's
            // author.
            videoCommentListAdapter.setOnItemClickListener(new VideoCommentListAdapter.OnItemClickListener() {
                @Override
                public void itemClick(int pos) {
                    //头像点击
                    if (formWhrer == 1) {
                        if (commentList.get(pos).getMemberId() == data.get(mCurrentPosition).getMemberId()) {
                            ScreenPlayerActivityHBJW.this.finish();
                        } else {
                            LookUserActivityHBJW.start(ScreenPlayerActivityHBJW.this, commentList.get(pos).getMemberId());
                        }
                    } else {
                        LookUserActivityHBJW.start(ScreenPlayerActivityHBJW.this, commentList.get(pos).getMemberId());
                    }

                }
            });
            // A long press offers copy, reply and report. Report parses the comment's string id as
            // an int and sends it with the comment mention request code.
            videoCommentListAdapter.setOnLongClickListener(new VideoCommentListAdapter.OnLongClickListener() {
                @Override
                public void longItemClick(VideoCommentListAdapter.ViewHolder holder, int pos) {
                    PopUtil.getInstance().showCopyandReply(ScreenPlayerActivityHBJW.this,
                            commentList.get(pos).getContent(),
                            commentList.get(pos).getMemberUserName(),
                            holder.itemView, new PopUtil.ReplayListener() {
                                @Override
                                public void replay() {

                                }
                            }, new PopUtil.ReportLitener() {
                                @Override
                                public void report() {
                                    PostReport postReport = new PostReport(ScreenPlayerActivityHBJW.this, Integer.parseInt(commentList.get(pos).getId()), main, AT_REQUEST_CODE_COMMENT, "");
                                }
                            });
                }
            });

            // Each adapter mention click opens the user picker with its own request code, so
            // onActivityResult can return the user to the right edit box.
            videoCommentListAdapter.setOnCommentAtClickListener(new VideoCommentListAdapter.OnCommentAtClickListener() {
                @Override
                public void atClick() {
                    Intent intent = new Intent(ScreenPlayerActivityHBJW.this, AtUserActivityHBJW.class);
                    startActivityForResult(intent, AT_REQUEST_CODE_COMMENT);
                }
            });
            videoCommentListAdapter.setOnCommentChildAtClickListener(new VideoCommentListAdapter.OnCommentChildAtClickListener() {
                @Override
                public void atChildClick() {

                    Intent intent = new Intent(ScreenPlayerActivityHBJW.this, AtUserActivityHBJW.class);
                    startActivityForResult(intent, AT_REQUEST_CODE_COMMENT_CHILDREN);
                }
            });

        }


    }


    /**
     * Called by the popup builder with the inflated layout. It binds the fields that showComment
     * and initCommentEdit use, so it must run before them, which happens when create() is called.
     */
    public HB_JW_CommonPopupWindow.ViewInterface viewInterface = new HB_JW_CommonPopupWindow.ViewInterface() {
        @Override
        public void getChildView(View view, int layoutResId) {

            commentRecycleView = (RecyclerView) view.findViewById(R.id.comment_recycleView);
            commentrefreshLayout = view.findViewById(R.id.refreshLayout);
            commentNum = (TextView) view.findViewById(R.id.comment_num);
            commentnoData = view.findViewById(R.id.no_data);
            commentcloseIma = view.findViewById(R.id.close_ima);
            commentcommentEdit = view.findViewById(R.id.comment_edit);
            atText = view.findViewById(R.id.at_text);
            initRefre(commentrefreshLayout);
            commentcloseIma.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (HBJWCommonPopupWindow != null) {
                        if (HBJWCommonPopupWindow.isShowing()) {
                            HBJWCommonPopupWindow.dismiss();
                        }
                    }

                }
            });
            atText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ScreenPlayerActivityHBJW.this, AtUserActivityHBJW.class);
                    startActivityForResult(intent, AT_REQUEST_CODE);
                }
            });

        }
    };

    /**
     * Refresh restarts at page 1 and load-more asks for the next page. Both end the spinner at
     * once instead of waiting for the response.
     */
    private void initRefre(SmartRefreshLayout refreshLayout) {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                commentPage = 1;
                getCommentData();
                refreshlayout.finishRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                commentPage += 1;
                getCommentData();
                refreshlayout.finishLoadMore();
            }
        });
    }

    /**
     * Sends the typed comment when the keyboard's send action fires. Empty text only shows a
     * prompt, and any other action is left to the default handling.
     */
    private void initCommentEdit() {
        commentcommentEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public String substring = "";

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String s = commentcommentEdit.getText().toString();
                    if (TextUtils.isEmpty(s)) {
                        HB_JW_ToastUtil.showToast("请输入评论内容！");
                        return true;
                    }
                    // The string is built in onActivityResult as "id,nick;" for each picked user
                    // and kept in callMemberIds until the comment has been posted.
                    // Dropping the last character removes the trailing ';', so "12,amy;34,bob;"
                    // becomes "12,amy;34,bob".
                    callMemberIdsSubstrin = "";
                    if (!TextUtils.isEmpty(callMemberIds)) {
                        callMemberIdsSubstrin = callMemberIds.substring(0, callMemberIds.length() - 1);
                    }
                    map.clear();
                    map.put("Content", s);
                    map.put("ShortVideoId", videoId);
                    if (!TextUtils.isEmpty(callMemberIdsSubstrin)) {
                        map.put("callMemberIds", callMemberIdsSubstrin);

                    }
                    map.put("CategoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));

                    // On status 200 the mention string and the text box are cleared and the
                    // keyboard closed. autoRefresh then runs onRefresh, which reloads page 1 so
                    // the new comment appears.
                    HB_JW_RemoteRepository.getInstance().postVideoComment(map).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_PostVideoComment>() {
                        @Override
                        public void success(HB_JW_PostVideoComment postVideoComment) {
                            if (postVideoComment.getStatusCode() == 200) {
                                HB_JW_ToastUtil.showToast("评论成功");
                                callMemberIds = "";
                                commentcommentEdit.setText("");
                                HB_JW_KeyboardUtil.closeKeybord(commentcommentEdit, ScreenPlayerActivityHBJW.this);
                                commentrefreshLayout.autoRefresh();
                            }
                        }
                    });
                    return true;
                }
                return false;
            }

        });
    }

    /**
     * Registers for call-state changes through the application context's TelephonyManager.
     * mTXVodPlayer is still null on the first call from init, so the listener mutes nothing until
     * the transformer points it at a player.
     */
    private void initPhoneListener() {
        // The listener is created only once; the page transformer points it at each new
        // mTXVodPlayer. Later calls register the same listener again.
        if (mPhoneListener == null) {
            mPhoneListener = new TXPhoneStateListener(mTXVodPlayer);
        }
        TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        tm.listen(mPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    /**
     * Declared after its first use but shared by init, onBackPressed and onDestroy. It is nulled
     * after it is unregistered.
     */
    public PhoneStateListener mPhoneListener = null;

    /**
     * Runs from onCreate and again whenever getData receives a new page of list data. Each run
     * refreshes the adapter, jumps to position and re-registers the listeners.
     */
    final void init() {
        initViewPagerScroll();
        initPlayerSDK();
        initPhoneListener();
        HB_JW_LogUtil.e("posit===", mCurrentPosition + "");
        // Pull-to-refresh is only enabled on the first item and load-more only on the last. For
        // example, with 5 items, index 4 enables load-more.
        if (mCurrentPosition == 0) {
            refreshLayout.setEnableRefresh(true);
        } else {
            refreshLayout.setEnableRefresh(false);
        }
        if (mCurrentPosition == (data.size() - 1)) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.setEnableLoadMore(false);
        }
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                HB_JW_Message hbjwMessage = new HB_JW_Message();
                // The load-more message depends on formWhrer: 0, 1 or any other value picks one of
                // three strings. The reply comes back through getData as a "page=" message.
                hbjwMessage.setStr(formWhrer == 0 ? "home_vieo_loadmore" : formWhrer == 1 ? "mine_vieo_loadmore" : "mine_collo_video_loadmore");
                EventBus.getDefault().post(hbjwMessage);
                refreshlayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resetting position makes the init that follows the page-1 reply jump back to the
                // first item.
                position = 0;
                HB_JW_Message hbjwMessage = new HB_JW_Message();
                hbjwMessage.setStr(formWhrer == 0 ? "home_vieo_refresh" : formWhrer == 1 ? "mine_vieo_refresh" : "mine_vollo_video_refresh");
                EventBus.getDefault().post(hbjwMessage);
                refreshlayout.finishRefresh();
            }
        });
    }

    /**
     * Jumps to the start position with a smooth scroll. This fires onPageSelected only when the
     * position differs from the pager's current item.
     */
    private void initPlayerSDK() {
        viewPager.setCurrentItem(position, true);
    }

    /**
     * Sets up the adapter, the page change listener and the transformer; these together decide
     * which player is the current one.
     */
    private void initViewPagerScroll() {
        if (mPagerAdapter == null) {
            mPagerAdapter = new MyPagerAdapter();
            viewPager.setAdapter(mPagerAdapter);
        } else {
            mPagerAdapter.notifyDataSetChanged();
        }

        // Initial lookups in the activity's view tree. The transformer replaces them with the
        // settled page's views.
        mTXCloudVideoView = findViewById(R.id.player_cloud_view);
        mIvCover = findViewById(R.id.player_iv_cover);

        // ViewPager treats a limit below 1 as 1, so the pages on either side are still built and
        // their players load in advance.
        viewPager.setOffscreenPageLimit(0);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            // Updates mCurrentPosition and rewinds and pauses the previous player. The transformer
            // switches mTXVodPlayer to the new page afterwards, once that page reaches offset 0.
            public void onPageSelected(int position) {
                HB_JW_LogUtil.i("===", "mVerticalViewPager, onPageSelected position = " + position);
                mCurrentPosition = position;
                HB_JW_LogUtil.i("====", "滑动后，让之前的播放器暂停，mTXVodPlayer = " + mTXVodPlayer);
                if (mTXVodPlayer != null) {
                    mTXVodPlayer.seek(0);
                    mTXVodPlayer.pause();
                }
                if (mCurrentPosition == 0) {
                    refreshLayout.setEnableRefresh(true);
                } else {
                    refreshLayout.setEnableRefresh(false);
                }
                if (mCurrentPosition == (data.size() - 1)) {
                    refreshLayout.setEnableLoadMore(true);
                } else {
                    refreshLayout.setEnableLoadMore(false);
                }
            }
        });

        // Acts only for the page at offset 0, meaning fully settled. It resumes the player found
        // for mCurrentPosition, makes it current, points the call-state listener at it, sets
        // isPlaying to true, and restarts the music decorations.
        viewPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                HB_JW_LogUtil.i("====", "mVerticalViewPager, transformPage pisition = " + position + " mCurrentPosition" + mCurrentPosition);

                if (position != 0) {
                    return;
                }
                ViewGroup parent = (ViewGroup) page;
                mIvCover = parent.findViewById(R.id.player_iv_cover);
                mTXCloudVideoView = parent.findViewById(R.id.player_cloud_view);

                PlayerInfo newPlayerInfo = mPagerAdapter.findPlayerInfo(mCurrentPosition);
                if (newPlayerInfo != null) {
                    newPlayerInfo.txVodPlayer.resume();
                    mTXVodPlayer = newPlayerInfo.txVodPlayer;
                    if (mPhoneListener instanceof TXPhoneStateListener) {
                        ((TXPhoneStateListener) mPhoneListener).mPlayer = new WeakReference<>(mTXVodPlayer);
                    }
                    isPlaying = true;
                    // Fades the pause icon out on the newly settled page.
                    parent.findViewById(R.id.play_pause_ima).animate().alpha(100).alpha(0);
                    rotateAnimation.setInterpolator(new LinearInterpolator());
                    rotateAnimation.setDuration(4000);
                    rotateAnimation.setRepeatCount(Animation.INFINITE);
                    parent.findViewById(R.id.music_ima).startAnimation(rotateAnimation);
                    ((Music) parent.findViewById(R.id.music_one)).resume();
                    ((HB_JW_Music_2) parent.findViewById(R.id.music_two)).resume();
                    parent.findViewById(R.id.music_name).setSelected(true);
                }
            }

        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == AT_REQUEST_CODE) {
                if (data != null) {
                    HB_JW_AtUserBean.ResultBean result = (HB_JW_AtUserBean.ResultBean) data.getSerializableExtra("user");
                    if (result != null) {
                        String nick = result.getNick();
                        callMemberIds = callMemberIds + result.getMemberId() + "," + nick + ";";
                        map.put("callMemberIds", callMemberIds);
                        String s = "@" + nick + " ";
                        commentcommentEdit.insert(s);
                    }
                }
            } else if (requestCode == AT_REQUEST_CODE_COMMENT) {
                if (data != null) {
                    HB_JW_AtUserBean.ResultBean result = (HB_JW_AtUserBean.ResultBean) data.getSerializableExtra("user");
                    if (result != null) {
                        String nick = result.getNick();
                        int memberId = result.getMemberId();
                        if (videoCommentListAdapter != null) {
                            videoCommentListAdapter.setCommentAt(nick + " " + memberId);
                        }
                    }
                }
            } else if (requestCode == AT_REQUEST_CODE_COMMENT_CHILDREN) {
                if (data != null) {
                    HB_JW_AtUserBean.ResultBean result = (HB_JW_AtUserBean.ResultBean) data.getSerializableExtra("user");
                    if (result != null) {
                        String nick = result.getNick();
                        int memberId = result.getMemberId();
                        if (videoCommentListAdapter != null) {
                            videoCommentListAdapter.setOnCommentAtClick(nick + " " + memberId);
                        }
                    }
                }
            } else if (requestCode == BOTTOM_COMMENT_AT_REQUEST_CODE_COMMENT) {
                if (data != null) {
                    HB_JW_AtUserBean.ResultBean result = (HB_JW_AtUserBean.ResultBean) data.getSerializableExtra("user");
                    if (result != null) {
                        String nick = result.getNick();
                        bottomCallMemberIds = bottomCallMemberIds + result.getMemberId() + "," + nick + ";";
                        bottomCommentMap.put("callMemberIds", bottomCallMemberIds);
                        String s = "@" + nick + " ";
                        editText.insert(s);
                    }
                }
            }
        }
    }

    /**
     * Handles EventBus messages by their text, checked in order. The exact "delete_video_comment"
     * is tested before the prefixed form, so only strings carrying a suffix reach the last branch.
     */
    @Subscribe
    public void getData(HB_JW_Message event) {
        String message = event.getStr();
        View currentPage = viewPager.findViewById(mCurrentPosition);
        if (message.contains("page=")) {
            // The message is list JSON followed by "page=N". For "{...}page=2", the page is "2"
            // and the JSON is everything before the marker.
            String substring = message.substring(message.indexOf("page="), message.length());
            HB_JW_LogUtil.e("substring==", substring + "===" + message);
            String page = substring.split("=")[1];
            HB_JW_LogUtil.e("substring==page==", page);
            String json = message.substring(0, message.indexOf("page="));
            HB_JW_VideoListBean.ResultBean result = new Gson().fromJson(json, HB_JW_VideoListBean.class).getResult();
            List<HB_JW_VideoListBean.ResultBean.ListBean> list = result.getList();
            // Page 1 replaces the list. Any other page appends and sets position to the old size,
            // so init lands on the first new item; 10 items plus 10 more gives position 10.
            if (page.equals("1")) {
                data.clear();
                data.addAll(list);
            } else {
                position = data.size();
                data.addAll(list);
            }
            init();

        } else if (message.equals("refresh_home_user_info_true")) {
            if (currentPage != null) {
                ImageView focus_ima = (ImageView) currentPage.findViewById(R.id.focus_ima);
                data.get(mCurrentPosition).setIsMemberFollow(true);
                focus_ima.setVisibility(View.GONE);
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(mCurrentPosition).getMemberId() == data.get(i).getMemberId()) {
                        data.get(i).setIsMemberFollow(true);
                        View viewById = viewPager.findViewById(i);
                        if (viewById != null) {
                            focus_ima = viewById.findViewById(R.id.focus_ima);
                            focus_ima.setVisibility(View.GONE);
                        }
                    }
                }

            }
        } else if (message.equals("refresh_home_user_info_false")) {
            if (currentPage != null) {
                ImageView focus_ima = (ImageView) currentPage.findViewById(R.id.focus_ima);
                data.get(mCurrentPosition).setIsMemberFollow(false);
                focus_ima.setVisibility(View.VISIBLE);
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(mCurrentPosition).getMemberId() == data.get(i).getMemberId()) {
                        data.get(i).setIsMemberFollow(false);
                        View viewById = viewPager.findViewById(i);
                        if (viewById != null) {
                            focus_ima = viewById.findViewById(R.id.focus_ima);
                            focus_ima.setVisibility(View.VISIBLE);
                        }
                    }
                }

            }
        } else if (message.equals("delete_video_comment")) {
            // Reads the shown counter and subtracts one, so "7" becomes 6, then stores and shows
            // the result. The add message adds one in the same way.
            if (currentPage != null) {
                TextView textNum = (TextView) currentPage.findViewById(R.id.comment_num);
                data.get(mCurrentPosition).setReplyCnt(Integer.parseInt(textNum.getText().toString()) - 1);
                textNum.setText(data.get(mCurrentPosition).getReplyCnt() + "");
            }
        } else if (message.equals("add_video_comment")) {
            if (currentPage != null) {
                TextView textNum = (TextView) currentPage.findViewById(R.id.comment_num);
                data.get(mCurrentPosition).setReplyCnt(Integer.parseInt(textNum.getText().toString()) + 1);
                textNum.setText(data.get(mCurrentPosition).getReplyCnt() + "");
            }
        } else if (message.contains("delete_video_comment_")) {
            // "delete_video_comment_5" splits into "" and "5", so the count is set to exactly 5.
            String[] split = message.split("delete_video_comment_");
            if (!TextUtils.isEmpty(split[1])) {
                int commentNum = Integer.parseInt(split[1]);
                if (currentPage != null) {
                    TextView textNum = (TextView) currentPage.findViewById(R.id.comment_num);
                    data.get(mCurrentPosition).setReplyCnt(commentNum);
                    textNum.setText(data.get(mCurrentPosition).getReplyCnt() + "");
                }
            }
        }
    }

    /**
     * Downloads the item's video with a blocking loading view. Both offsets are reset so a new
     * download starts from byte 0. Progress is emitted on an io thread and observed on the main
     * thread.
     */
    final void downLoadVideo(HB_JW_VideoListBean.ResultBean.ListBean tcLiveInfo) {
        // The loading view cannot be cancelled while the download runs. It is closed when
        // progress reaches 100 or the download fails.
        showLoading();
        HBJWLoadingView.setCancelable(false);

        String videoUrl = tcLiveInfo.getVideoUrl();
        contentLength = 0;
        downloadLength = 0;
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(final ObservableEmitter<Integer> e) throws Exception {

                downVideo(videoUrl, e);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {

            @Override
            public void onSubscribe(Disposable d) {
                downDisposable = d;
            }

            @Override
            public void onNext(Integer integer) {
                HB_JW_LogUtil.e("progress===", integer + "");
                // At 100 percent with a file present, the loading view is closed and the file is
                // registered in the external video table of the media store.
                if (integer == 100 && downVideoFile != null) {
                    dissmissLoading();
                    HB_JW_ToastUtil.showToast("下载完成");
                    ContentValues values = initCommonContentValues(downVideoFile);
                    long timeStemp = System.currentTimeMillis();
                    // DATE_TAKEN is given in milliseconds, while initCommonContentValues writes
                    // DATE_ADDED and DATE_MODIFIED in seconds, which are the units the MediaStore
                    // columns use.
                    values.put(MediaStore.Video.Media.DATE_TAKEN, timeStemp);
                    values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
                    ScreenPlayerActivityHBJW.this.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                } else {
                    // Any other value only updates the message, for example "正在下载42%".
                    HBJWLoadingView.setLoadMesg("正在下载" + integer + "%");
                }

            }

            @Override
            public void onError(Throwable e) {
                dissmissLoading();
                HB_JW_ToastUtil.showToast("网络异常！请重新下载！");
            }

            @Override
            public void onComplete() {
                HB_JW_ToastUtil.showToast("服务器异常！请重新下载！");
            }
        });
    }

    /**
     * Set in onSubscribe and disposed in onDestroy.
     */
    public Disposable downDisposable;

    /**
     * Starts an asynchronous OkHttp GET. The callbacks run on OkHttp's own thread and report
     * progress through the emitter. A failure, a missing body or an exception during the copy
     * hands over to breakpoint.
     */
    private void downVideo(String videoUrl, final ObservableEmitter<Integer> e) {
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder().url(videoUrl).build();
        final String finalVideoUrl = videoUrl;
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException exception) {
                HB_JW_LogUtil.e("progress===", "down___fail");
                breakpoint(finalVideoUrl, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream inputStream = null;
                byte[] bytes = new byte[2048];
                int len;

                FileOutputStream fos = null;
                if (response.body() == null) {
                    HB_JW_LogUtil.e("progress===", "down___res");
                    breakpoint(finalVideoUrl, e);
                    return;

                }
                try {
                    inputStream = response.body().byteStream();
                    // createFile truncates or creates the target file, so this first pass always
                    // writes from offset 0.
                    downVideoFile = createFile(finalVideoUrl);
                    fos = new FileOutputStream(downVideoFile);

                    long fileSize = response.body().contentLength();
                    long countSize = 0;
                    // Recorded so breakpoint can build its range header. It comes from the
                    // response's content length.
                    contentLength = fileSize;
                    while ((len = inputStream.read(bytes)) != -1) {
                        fos.write(bytes, 0, len);
                        countSize += len;
                        // Whole percent of bytes received, truncated. For example, 512000 of
                        // 2048000 bytes gives 25.
                        int progress = (int) (countSize * 1.0f / fileSize * 100);
                        e.onNext(progress);
                        // Updated after each chunk is written, so a retry resumes right after the
                        // last byte written.
                        downloadLength = countSize;
                    }
                    fos.flush();

                } catch (Exception e1) {
                    e1.printStackTrace();
                    HB_JW_LogUtil.e("progress===", "down___exce" + e1.toString());
                    breakpoint(finalVideoUrl, e);
                } finally {
                    try {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });

    }

    /**
     * Total size from the first response, shared by downVideo and breakpoint.
     */
    public long contentLength;
    /**
     * Bytes written so far, which is also the byte offset a retry resumes from.
     */
    public long downloadLength;

    /**
     * 断点下载
     */
    private void breakpoint(String videoUrl, final ObservableEmitter<Integer> e) {
        if (e.isDisposed()) {
            return;
        }
        if (contentLength <= 0) {
            e.onError(new IOException("content length unknown"));
            return;
        }
        OkHttpClient okHttpClient = new OkHttpClient();

        final String finalVideoUrl = videoUrl;
        Request request = new Request.Builder().url(finalVideoUrl).addHeader("RANGE", "bytes=" + downloadLength + "-" + contentLength).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException exception) {
                HB_JW_LogUtil.e("progress===", "breakpoint___fail");
                // A request that fails ends the download with an error, which closes the loading
                // view and tells the user to download again.
                e.tryOnError(exception);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream inputStream = null;
                RandomAccessFile randomAccessFile = null;
                byte[] bytes = new byte[2048];
                int len;


                if (response.body() == null) {
                    HB_JW_LogUtil.e("progress===", "breakpoint___res");
                    // A missing body or an exception retries again from the updated offset, with
                    // no limit on the number of tries.
                    breakpoint(finalVideoUrl, e);
                    return;

                }

                try {

                    inputStream = response.body().byteStream();
                    String path = Environment.getExternalStorageDirectory().getPath();
                    File file = new File(path, ".mp4");
                    // 续传时保留已下载的部分
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                    // Opened in "rwd" mode, so content writes reach storage synchronously, and
                    // seek keeps the bytes already downloaded.
                    randomAccessFile = new RandomAccessFile(file, "rwd");
                    randomAccessFile.seek(downloadLength);

                    long totalLength = contentLength;
                    long countSize = downloadLength;

                    while ((len = inputStream.read(bytes)) != -1) {
                        randomAccessFile.write(bytes, 0, len);
                        countSize += len;
                        // Progress is counted against the original total, so it goes on from where
                        // the first pass stopped. For example, 1.5 MB of 2 MB gives 75.
                        int progress = (int) (countSize * 1.0f / totalLength * 100);
                        e.onNext(progress);
                        downloadLength = countSize;
                    }


                } catch (Exception e1) {
                    e1.printStackTrace();
                    HB_JW_LogUtil.e("progress===", "breakpoint___exec" + e1.toString());
                    breakpoint(finalVideoUrl, e);
                } finally {
                    try {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        if (randomAccessFile != null) {
                            randomAccessFile.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });
    }

    /**
     * Deletes any existing file at this path and creates an empty one, returning null if creation
     * throws. This is the same path that breakpoint writes to; the URL argument is not used.
     */
    private File createFile(String videoUrl) {
        String path = Environment.getExternalStorageDirectory().getPath();
        File file = new File(path, ".mp4");
        if (file.exists()) {
            file.delete();
            try {
                file.createNewFile();
                HB_JW_LogUtil.e("progress", file + "===");
            } catch (Exception e) {
                HB_JW_LogUtil.e("progress", e.toString() + "====");
                e.printStackTrace();
                return null;
            }
        } else {
            try {
                file.createNewFile();
                HB_JW_LogUtil.e("progress", file + "===creatr");
            } catch (Exception e) {
                HB_JW_LogUtil.e("progress", e.toString() + "====creatr");
                e.printStackTrace();
                return null;
            }
        }
        return file;
    }

    /**
     * Builds the media store row from the file's name, absolute path and length, with the added
     * and modified times in seconds.
     */
    private ContentValues initCommonContentValues(File file) {
        final ContentValues values = new ContentValues();
        long timeStemp = System.currentTimeMillis() / 1000;
        values.put(MediaStore.MediaColumns.TITLE, file.getName());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, timeStemp);
        values.put(MediaStore.MediaColumns.DATE_ADDED, timeStemp);
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.MediaColumns.SIZE, file.length());
        return values;
    }


    /**
     * Mutes the current player while the phone rings or a call is off hook, and unmutes it when
     * the call state returns to idle. It holds the player weakly, and the page transformer swaps
     * the reference whenever the current player changes.
     */
    static class TXPhoneStateListener extends PhoneStateListener {
        public WeakReference<TXVodPlayer> mPlayer;

        public TXPhoneStateListener(TXVodPlayer player) {
            mPlayer = new WeakReference<>(player);
        }

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            TXVodPlayer player = mPlayer.get();
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    if (player != null) {
                        player.setMute(false);
                    }
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    if (player != null) {
                        player.setMute(true);
                    }
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    if (player != null) {
                        player.setMute(true);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Opens this screen at a list index. The list is cast to Serializable, so the implementation
     * passed in must be serializable. formWhrer selects the message set and the behaviour of the
     * author tap.
     */
    public static void start(Context context, List<HB_JW_VideoListBean.ResultBean.ListBean> listBeans, int position, int formWhrer) {
        Intent starter = new Intent(context, ScreenPlayerActivityHBJW.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", (Serializable) listBeans);
        bundle.putInt("position", position);
        bundle.putInt("formWhrer", formWhrer);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }


}
