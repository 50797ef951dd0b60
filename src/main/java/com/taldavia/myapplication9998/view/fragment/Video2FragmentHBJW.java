/*
 * Shows a vertically paged feed of short videos for one category, using a single player,
 * mTXVodPlayer, that is handed the video view of whichever page is selected. getData fetches a
 * page of entries, and showVideoListData copies them into the list-bean type kept in data,
 * rotating the first batch so it starts at a random index. MyPagerAdapter then builds one page per
 * entry with its cover, author, music, description and like, follow, comment and share controls.
 * Setup is lazy: initView builds the player and marks the view prepared, setUserVisibleHint marks
 * it visible, and lazyLoad runs init once both flags hold. Comment popups, mentions returned
 * through onActivityResult, follow and favourite requests and a resumable download into shared
 * storage all read and change the shared data list and Current_position. Lifecycle callbacks, an
 * EventBus message and a call-state listener pause or mute the player.
 */
package com.taldavia.myapplication9998.view.fragment;

import android.app.Activity;
import android.app.Service;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.taldavia.myapplication9998.IViewback.HB_JW_IAddFavoriteCompany;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.base.HB_JW_BaseFragment;
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar;
import com.taldavia.myapplication9998.bean.HB_JW_AtUserBean;
import com.taldavia.myapplication9998.bean.HB_JW_Basebea;
import com.taldavia.myapplication9998.bean.HB_JW_CommentListBean;
import com.taldavia.myapplication9998.bean.HB_JW_FocusBean;
import com.taldavia.myapplication9998.bean.HB_JW_LikeBean;
import com.taldavia.myapplication9998.bean.HB_JW_PostVideoComment;
import com.taldavia.myapplication9998.bean.HB_JW_ShortVideoListBean;
import com.taldavia.myapplication9998.bean.HB_JW_VideoListBean;
import com.taldavia.myapplication9998.bean.HB_JW_companyBean;
import com.taldavia.myapplication9998.danli.HB_JW_ServiceDataSingleton;
import com.taldavia.myapplication9998.danli.HB_JW_SingletonBean;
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
import com.taldavia.myapplication9998.view.activity.ActivityProductDetailHBJW;
import com.taldavia.myapplication9998.view.activity.AtUserActivityHBJW;
import com.taldavia.myapplication9998.view.activity.LookUserActivityHBJW;
import com.taldavia.myapplication9998.view.activity.VipWebActivityHBJW;
import android.content.Context;
import android.text.Editable;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;
import com.taldavia.myapplication9998.util.AutoForcePermissionUtils;
import com.taldavia.myapplication9998.util.HB_JW_UserInfoUtil;
import com.taldavia.myapplication9998.view.fragment.newcompany.ActivityCompanyBlogHBJW;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import de.hdodenhof.circleimageview.CircleImageView;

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
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives player events through ITXVodPlayListener: initView registers this fragment with
 * setVodListener, so onPlayEvent and onNetStatus are called for mTXVodPlayer.
 */
public class Video2FragmentHBJW extends HB_JW_BaseFragment  implements ITXVodPlayListener {

    /**
     * Created on the first init by initViewPagerScroll and kept across later init calls.
     * onDestroyView sets it to null so the next view gets a new adapter. showVideoListData
     * notifies it only when it exists, because before init the pager has no adapter and reads data
     * when one is set.
     */
    public MyPagerAdapter mPagerAdapter;
    /**
     * Video view of the selected page, the one mTXVodPlayer renders into. instantiateItem sets it
     * for the page at Current_position, and onPageSelected swaps it with Up_TXCloudVideoView or
     * Down_TXCloudVideoView.
     */
    public TXCloudVideoView Current_TXCloudVideoView;
    /**
     * Sent as categoryIteam by getData and copied into categroyIteam by lazyLoad. It must be set
     * through the setter before initView runs, since initView calls getData; otherwise the int
     * default 0 is sent.
     */
    public int CategoryIteamId;

    public void setCategoryIteamId(int categoryIteamId) {
        CategoryIteamId = categoryIteamId;
    }

    public int getCategoryIteamId() {
        return CategoryIteamId;
    }

    /**
     * Pairs a video view and player with a URL, a review status and the page index pos. The
     * adapter's destroyPlayerInfo and both findPlayerInfo overloads search playerInfoList for
     * entries by pos or by player.
     */
    class PlayerInfo {
        public TXCloudVideoView playerView;
        public TXVodPlayer     txVodPlayer;
        public String          playURL;
        public int             reviewstatus = 1;
        public int             pos;
    }

    /**
     * Video views of the pages above and below the current one. instantiateItem stores each
     * neighbour page's view here by comparing its index with Current_position, and onPageSelected
     * promotes one of them to current.
     */
    public TXCloudVideoView Up_TXCloudVideoView;
    public TXCloudVideoView Down_TXCloudVideoView;

    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.view_pager)
    public MyVertacialViewPager viewPager;
    /**
     * Feed refresh layout. init and onPageSelected enable pull-to-refresh only on the first page
     * and load-more only on the last.
     */
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * One-based page number for getData. onRefresh sets it back to 1, which makes
     * showVideoListData clear data first; onLoadMore increments it so the response is appended.
     */
    public int page = 1;
    /**
     * The feed shared by the adapter, every click handler and the comment code. An item's index
     * equals its pager position and the id given to its page view, which is how handlers find a
     * page with viewPager.findViewById(index).
     */
    public List<HB_JW_VideoListBean.ResultBean.ListBean> data=new ArrayList<>();
    /**
     * Page of comments for getCommentData. showComment replaces commentList on page 1 and appends
     * on later pages.
     */
    public int commentPage=1;
    /**
     * Set by the first response that showVideoListData handles, so the random rotation happens
     * once per fragment instance, even when that first response was empty.
     */
    public boolean mIsFirstdata = false;
    /**
     * Entries are searched by position or by player and removed by destroyPlayerInfo. The
     * adapter's onDestroy stops each remaining player and clears the list.
     */
    public ArrayList<PlayerInfo> playerInfoList = new ArrayList<PlayerInfo>();

    /**
     * Id of the video whose comment popup is open. The comment button sets it, and it is used both
     * as the list filter in getCommentData and as ShortVideoId when initCommentEdit posts a
     * comment.
     */
    public int videoId;
    public VideoCommentListAdapter videoCommentListAdapter;
    /**
     * Cleared and refilled on each getCommentData call, so it only holds the parameters of the
     * latest request.
     */
    public HashMap<String,Object> commentMap=new HashMap<>();
    public List<HB_JW_CommentListBean.ResultBean> commentList = new ArrayList<>();
    public HashMap<String,Object> likeMap=new HashMap<>();
    /**
     * Point at the like views of whichever page was built or liked last. favoriteVideo and
     * likeClick look both views up again in the clicked page's root before writing to them.
     */
    public ImageView likeIma;
    public TextView likeNum;

    /**
     * Tap state of the player view. onPause, setUserVisibleHint, onHiddenChanged and the
     * VIDEOPAUSE message act only while it is true, so they leave a tap-paused video alone.
     * transformPage sets it back to true when a page settles.
     */
    public boolean isPlaying = true;
    /**
     * Comment-list popup, built once by the first successful getCommentData and shown again by
     * later ones. Its child views reach the fields below through viewInterface.
     */
    public HB_JW_CommonPopupWindow HBJWCommonPopupWindow;
    /**
     * Download state: the file the full download writes, the total length from its response and
     * the number of bytes written so far. breakpoint resumes from downloadLength, and
     * downLoadVideo resets both lengths to 0 before each new download.
     */
    public File downVideoFile;
    public long contentLength;
    public long downloadLength;
    public HashMap<String, Object> focusParamsMap = new HashMap<>();
    /**
     * Follow icon of the page built or redrawn last. The follow handlers reassign it while walking
     * every instantiated page.
     */
    public ImageView focusIma;
    /**
     * Runs when the comment popup's layout is set up and stores the layout's views in the comment
     * fields and atText, which stay null until then. getCommentData calls showComment and
     * initCommentEdit only after showing the popup, so those methods find the fields set.
     */
    public HB_JW_CommonPopupWindow.ViewInterface viewInterface=new HB_JW_CommonPopupWindow.ViewInterface() {
        @Override
        public void getChildView(View view, int layoutResId) {
            // The refresh layout found here belongs to the popup. It drives comment paging through
            // initRefre, separately from the feed's refreshLayout.
            commentRecycleView=view.findViewById(R.id.comment_recycleView);
            commentrefreshLayout=view.findViewById(R.id.refreshLayout);
            commentNum=view.findViewById(R.id.comment_num);
            commentnoData=view.findViewById(R.id.no_data);
            commentcloseIma=view.findViewById(R.id.close_ima);
            commentcommentEdit=view.findViewById(R.id.comment_edit);
            atText=view.findViewById(R.id.at_text);
            //刷新加载
            initRefre(commentrefreshLayout);
            //关闭
            commentcloseIma.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only a showing popup is dismissed. The same popup object is reused by the
                    // next getCommentData.
                    if (HBJWCommonPopupWindow != null && HBJWCommonPopupWindow.isShowing()) {
                        HBJWCommonPopupWindow.dismiss();
                    }
                }
            });
            //@好友
            atText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The chosen user returns through onActivityResult with AT_REQUEST_CODE. There
                    // the id is added to callMemberIds and "@nick " is inserted into
                    // commentcommentEdit.
                    Intent intent=new Intent(getActivity(), AtUserActivityHBJW.class);
                    startActivityForResult(intent,AT_REQUEST_CODE);
                }
            });
        }
    };
    public TextView commentNum;
    public TextView commentnoData;
    public RecyclerView commentRecycleView;
    public ImageView commentcloseIma;
    public SmartRefreshLayout commentrefreshLayout;
    public TextView atText;
    /**
     * Request codes tell onActivityResult which input gets the chosen user: AT_REQUEST_CODE goes
     * to the popup's edit field, the two COMMENT codes go to the adapter's reply and child-reply
     * inputs, and BOTTOM_COMMENT_AT_REQUEST_CODE_COMMENT goes to the bottom comment bar.
     */
    public static final int AT_REQUEST_CODE = 10;
    public static final int AT_REQUEST_CODE_COMMENT = 11;
    public static final int AT_REQUEST_CODE_COMMENT_CHILDREN = 12;
    public static final int BOTTOM_COMMENT_AT_REQUEST_CODE_COMMENT = 13;
    public MentionEditText commentcommentEdit;
    //判断视图是否初始化完成
    public boolean mIsPrepare = false;
    //判断页面是否可见
    public  boolean mIsVisible =false;
    //是否第一次加载
    public boolean mIsFirstLoad = true;
    /**
     * Last successful comment response. showComment reads only this field, so it must be set
     * before each showComment call.
     */
    public HB_JW_CommentListBean commentData;
    /**
     * 视频来源，为1时点击视频作者本人的评论头像会关闭界面
     */
    public int formWhrer;
    /**
     * Cover image hidden on the first frame or on play begin. initViewPagerScroll first looks it
     * up in the host activity, and transformPage repoints it to the cover of the page that has
     * just settled.
     */
    public ImageView mIvCover;
    /**
     * The one player the feed uses. It is configured in initView and set to null in onDestroyView
     * and onDestroy, which is why callers test it for null.
     */
    public TXVodPlayer mTXVodPlayer;
    /**
     * Request parameters shared by getData and favoriteVideo. Each method clears and fills the map
     * right before subscribing, so one request's keys never reach the other.
     */
    public HashMap<String,Object> hashMap=new HashMap<>();
    public MentionEditText editText;
    /**
     * Page index that initPlayerSDK scrolls the pager to; lazyLoad and onRefresh set it to 0.
     */
    public int position;
    /**
     * One animation, a full turn around the view's centre, shared by every page's music cover.
     * instantiateItem and transformPage set its linear interpolator, 4000 ms duration and endless
     * repeat before each start.
     */
    public RotateAnimation rotateAnimation=new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f);
    /**
     * Reply count of the video whose comments were opened, captured together with videoId.
     * showComment writes it back to the current item in data.
     */
    public int replyCnt;
    /**
     * Mentions for the popup comment, one "memberId,nick;" per chosen user. Example: choosing
     * members 5 (nick x) and 8 (nick y) gives "5,x;8,y;", which initCommentEdit posts as "5,x;8,y"
     * after dropping the last character. A successful post empties it.
     */
    public String callMemberIds="";
    /**
     * Same format as callMemberIds, but filled for the bottom comment bar and emptied after a
     * successful post from it.
     */
    public String bottomCallMemberIds="";
    /**
     * Parameters of the popup comment post. onActivityResult also puts the untrimmed mention
     * string here, but initCommentEdit clears the map before building each request.
     */
    public HashMap<String,Object> map=new HashMap<>();
    public String callMemberIdsSubstrin="";
    public String bottomCallMemberIdsSubstrin;
    /**
     * Parameters of the bottom-bar comment post, cleared and refilled by the send button.
     */
    public HashMap<String,Object> bottomCommentMap=new HashMap<>();
    /**
     * Bottom comment bar. Every tap on the comment text builds a new popup and stores it here, so
     * the post callbacks dismiss the latest one.
     */
    public HB_JW_CommonPopupWindow bottomHBJWCommonPopupWindow;
    public TextView bottomAtText;
    /**
     * Category copied from CategoryIteamId in lazyLoad. It is sent with comment list requests and
     * with the company follow request.
     */
    public int categroyIteam;
    /**
     * Root layout that the comment popups, the block confirmation and the report views are
     * anchored to.
     */
    @BindView(R.id.main)
    public LinearLayout main;

    /**
     * Resumes a download from downloadLength by sending a Range header and writing at that offset
     * into the same file. A missing body or an exception calls this again with the same URL and
     * emitter, until the download is disposed or no length is known; a request that fails ends the
     * download with an error. downloadLength moves forward after every written chunk, so each
     * retry continues from the last byte written.
     */
    private void breakpoint(final String downloadUrl, final ObservableEmitter<Integer> emitter) {
        // Disposing the subscription in onDestroy ends the retry chain here, since each retry
        // passes this check first.
        if (emitter.isDisposed()){
            return;
        }
        // contentLength is set only by downVideo's response. If that request failed, it is still 0
        // from downLoadVideo; OkHttp reports -1 for an unknown length. Either case ends the
        // download with an error instead of retrying.
        if (contentLength<=0){
            emitter.onError(new IOException("content length unknown"));
            return;
        }
        // Each attempt builds its own client and enqueues the request, so the callbacks below run
        // on OkHttp's threads.
        OkHttpClient client=new OkHttpClient();
        // The range starts at the first byte not yet written. Example: with 4096 bytes on disk and
        // a length of 10000, the header is "bytes=4096-10000".
        Request request=new Request.Builder()
                .url(downloadUrl)
                .addHeader("RANGE","bytes="+downloadLength+"-"+contentLength)
                .build();
        Call call=client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                HB_JW_LogUtil.e("progress===", "breakpoint___fail");
                // tryOnError leaves a disposed emitter alone instead of passing the error on
                // elsewhere.
                emitter.tryOnError(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.body()==null){
                    HB_JW_LogUtil.e("progress===", "breakpoint___res");
                    breakpoint(downloadUrl,emitter);
                    return;
                }
                InputStream inputStream=null;
                RandomAccessFile saveFile=null;
                byte[] bys=new byte[2048];
                int len=0;
                try {
                    inputStream=response.body().byteStream();
                    String FinalPath = Environment.getExternalStorageDirectory().getPath();
                    // Same storage-root path and name as createFile, so the resumed bytes land in
                    // the file that downVideo started.
                    File file=new File(FinalPath,".mp4");
                    // 续传时保留已下载的部分
                    if (!file.exists()){
                        file.createNewFile();
                    }
                    // "rwd" mode writes file content through to the device on every write. Seeking
                    // to downloadLength places new bytes right after the ones already saved.
                    saveFile=new RandomAccessFile(file,"rwd");
                    saveFile.seek(downloadLength);

                    long total=contentLength;
                    long current=downloadLength;
                    while ((len=inputStream.read(bys))!=-1){
                        saveFile.write(bys,0,len);
                        current+=len;
                        // Progress is the percentage of the whole file, not of this range.
                        // Example: 2048 more bytes after 4096 of 10000 gives current 6144 and
                        // emits 61.
                        emitter.onNext((int) (current*1.0f/total*100));
                        // Updated only after a chunk is written, so a failure mid-read resumes at
                        // the end of the last complete chunk.
                        downloadLength=current;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    HB_JW_LogUtil.e("progress===", "breakpoint___exec"+e.toString());
                    // Retries from inside this callback, starting at the offset reached so far.
                    // The chain stops only on disposal, an unknown length or a failed request.
                    breakpoint(downloadUrl,emitter);
                }finally {
                    try {
                        if (inputStream!=null)
                            inputStream.close();
                        if (saveFile!=null){
                            saveFile.close();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Starts the download from byte 0 into a fresh file and records the total and the bytes
     * written. Any failure, including a failed request, hands over to breakpoint to resume from
     * downloadLength. After each chunk, progress goes to the emitter as a whole percent.
     */
    private void downVideo(final String downloadUrl, final ObservableEmitter<Integer> emitter) {
        OkHttpClient client=new OkHttpClient();
        Request request=new Request.Builder()
                .url(downloadUrl)
                .build();
        Call call=client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                HB_JW_LogUtil.e("progress===", "down___fail");
                breakpoint(downloadUrl, emitter);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response without a body is treated like an interrupted transfer and passed to
                // breakpoint.
                if (response.body()==null){
                    HB_JW_LogUtil.e("progress===", "down___res");
                    breakpoint(downloadUrl,emitter);
                    return;
                }
                InputStream inputStream=null;
                FileOutputStream outputStream=null;
                byte[] bys=new byte[2048];
                int len=0;
                try {
                    inputStream=response.body().byteStream();
                    // createFile returns null when the file can't be created. The FileOutputStream
                    // constructor then throws, the catch below calls breakpoint, and with
                    // contentLength still 0 that ends in an error.
                    downVideoFile = createFile(downloadUrl);
                    outputStream=new FileOutputStream(downVideoFile);
                    // Stored before the loop so breakpoint can build its range even when the
                    // transfer breaks on the first chunk.
                    long total=response.body().contentLength();
                    contentLength=total;
                    long sum=0;
                    while ((len=inputStream.read(bys))!=-1){
                        outputStream.write(bys,0,len);
                        sum+=len;
                        // Reaches 100 when the bytes read equal the length. Example: 5120 of 10240
                        // bytes emits 50, and 10240 of 10240 emits 100, which downLoadVideo treats
                        // as completion.
                        emitter.onNext((int) (sum*1.0f/total*100));
                        downloadLength=sum;
                    }
                    outputStream.flush();
                }catch (Exception e){
                    e.printStackTrace();
                    HB_JW_LogUtil.e("progress===", "down___exce"+e.toString());
                    breakpoint(downloadUrl,emitter);
                }finally {
                    try {
                        if (inputStream!=null)
                            inputStream.close();
                        if (outputStream!=null)
                            outputStream.close();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        });
    }
    /**
     * Makes an empty ".mp4" file in the external storage root, deleting any earlier one so the
     * full download starts from zero bytes. Both branches return null when creating the file
     * throws.
     */
    private File createFile(String downloadUrl) {

        String FinalPath = Environment.getExternalStorageDirectory().getPath();

        File f = new File(FinalPath,".mp4");

        if(f.exists()) {
            // 如果文件已存在，则删除，并重新创建
            f.delete();
            try {
                f.createNewFile();
                HB_JW_LogUtil.e("progress", f+"===");
            } catch (Exception e) {
                HB_JW_LogUtil.e("progress", e.toString()+"====");
                e.printStackTrace();
                return null;
            }
            return f;
        } else {
            try {
                f.createNewFile();
                HB_JW_LogUtil.e("progress", f+"===creatr");
            } catch (Exception e) {
                HB_JW_LogUtil.e("progress", e.toString()+"====creatr");
                e.printStackTrace();
                return null;
            }
            return f;
        }
    }

    /**
     * 下载视频
     * @param videoInfo
     */
    final void downLoadVideo(HB_JW_VideoListBean.ResultBean.ListBean videoInfo){
        // The dialog from showLoading also shows the percentage, which onNext writes through
        // setLoadMesg.
        showLoading();
        // The loading dialog can't be cancelled, so it stays up until the progress reaches 100 or
        // the download fails.
        HBJWLoadingView.setCancelable(false);
        final String downUrl=videoInfo.getVideoUrl();
        // Both offsets start at 0 for each download, so breakpoint never resumes from an earlier
        // video's position.
        contentLength=0;
        downloadLength=0;
        // The emitter is handed to downVideo and from there to breakpoint, which keep emitting
        // from OkHttp's threads. subscribeOn only moves the subscribe call to the io scheduler,
        // and observeOn delivers every value on the main thread.
        Observable<Integer> ob=Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                downVideo(downUrl,emitter);
            }
        });
        ob.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroy can dispose the download, which stops the breakpoint
                        // retries.
                        downDisposable=d;
                    }

                    @Override
                    public void onNext(Integer integer) {
                        HB_JW_LogUtil.e("progress===", integer+"");
                        // Neither downVideo nor breakpoint calls onComplete. Completion is
                        // therefore recognised by the value 100 together with the file that
                        // downVideo created.
                        if (integer==100 && downVideoFile!=null){
                            dissmissLoading();
                            HB_JW_ToastUtil.showToast("下载完成");

                            // Registers the saved file with MediaStore so it shows up in media
                            // apps. DATE_TAKEN is in milliseconds, while initCommonContentValues
                            // gives DATE_ADDED and DATE_MODIFIED in seconds, as MediaStore defines
                            // them.
                            ContentValues values = initCommonContentValues(downVideoFile);
                            values.put(MediaStore.Video.VideoColumns.DATE_TAKEN,System.currentTimeMillis());
                            values.put(MediaStore.Video.VideoColumns.MIME_TYPE, "video/mp4");
                            getActivity().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,values);
                        }else {
                            // Each value below 100 updates the dialog text with the current
                            // percentage.
                            HBJWLoadingView.setLoadMesg("正在下载"+integer+"%");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors arrive here from a failed range request or an unknown length. The
                        // dialog closes and the user is asked to download again.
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
     * Subscription of the running download; null until a download starts.
     */
    public Disposable downDisposable;
    /**
     * Builds the MediaStore row for the saved file: the name as title and display name, the
     * absolute path, the current size, and added and modified times in seconds.
     */
    private ContentValues initCommonContentValues(File videoFile) {
        ContentValues values = new ContentValues();
        long nowTimeSeconds = System.currentTimeMillis() / 1000;
        values.put(MediaStore.MediaColumns.TITLE, videoFile.getName());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, videoFile.getName());
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, nowTimeSeconds);
        values.put(MediaStore.MediaColumns.DATE_ADDED, nowTimeSeconds);
        values.put(MediaStore.MediaColumns.DATA, videoFile.getAbsolutePath());
        values.put(MediaStore.MediaColumns.SIZE, videoFile.length());
        return values;
    }

    /**
     * 电话状态监听
     */
    public PhoneStateListener mPhoneListener = null;

    /**
     * Plain factory. Callers still need to call setCategoryIteamId before the view is created.
     */
    public static Video2FragmentHBJW start(){
        return new Video2FragmentHBJW();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video2;
    }

    @Override
    public void initView() {
        // Registered here once, for the VIDEOPAUSE event, and unregistered in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Uses the base fragment's context field. One player serves every page and moves between
        // views through setPlayerView.
        mTXVodPlayer = new TXVodPlayer(context);

        // Portrait rotation. onPlayEvent keeps this same render mode when the resolution changes.
        mTXVodPlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
        mTXVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);

        mTXVodPlayer.setVodListener(this);


        // Caches into a "txcache" folder under the app's external files directory, holding at most
        // 5 items. When that directory is unavailable, no cache folder is set.
        TXVodPlayConfig config = new TXVodPlayConfig();
        File sdcardDir = context.getExternalFilesDir(null);
        if (sdcardDir != null) {
            String sdcardPath = sdcardDir.getPath();
            config.setCacheFolderPath(sdcardPath + "/txcache");
        }
        config.setMaxCacheItems(5);
        config.setPlayerType(0);
        mTXVodPlayer.setConfig(config);


        // With autoplay off, startPlay only loads a video. onPageSelected pauses it, and playback
        // resumes through the prepared event in onPlayEvent or through transformPage.
        mTXVodPlayer.setAutoPlay(false);

        // Looping keeps the current video repeating.
        mTXVodPlayer.setLoop(true);
       // Global flag set to 1 here; MyPagerAdapter.onDestroy puts it back to 0.
       HB_JW_GlobalStaticVar.isvideodeleate=1;

        initUM();
        // The list request goes out before lazyLoad. If it answers after init, showVideoListData
        // notifies the adapter; if it answers before, the adapter reads the filled data when init
        // sets it.
        getData();
        mIsPrepare = true;
        // The page may have been made visible before its view existed (the home tab opening on
        // this page): that lazyLoad found it unprepared, so it runs now.
        lazyLoad();
    }

    /**
     * Requests page `page` of the category's videos, up to 100 per page, and passes a 200 response
     * to showVideoListData. The failure and error overrides only defer to the base subscriber.
     */
    private void getData() {
        hashMap.clear();
        hashMap.put("categoryIteam",getCategoryIteamId());
        hashMap.put("Page",page);
        hashMap.put("PageSize",100);
        HB_JW_RemoteRepository.getInstance().getShortVideoList4(hashMap)
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_ShortVideoListBean>() {
                    @Override
                    public void failure(String msg) {
                        super.failure(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void success(HB_JW_ShortVideoListBean videoListBean) {
                        // Only a status of 200 updates the feed.
                        if (videoListBean.getStatusCode()==200 && videoListBean!=null){
                            showVideoListData(videoListBean);
                        }
                    }
                });
    }
    /**
     * Merges a response into data. The first page replaces the list and later pages append, with
     * each non-null entry copied field by field into a new list bean.
     */
    private void showVideoListData(HB_JW_ShortVideoListBean ResulData) {
        if (page==1){
            data.clear();
        }
        HB_JW_VideoListBean.ResultBean.ListBean listBean=null;
        if (ResulData.getResult()!=null){
            if (ResulData.getResult().getList()!=null &&ResulData.getResult().getList().size()>0){
                for (HB_JW_ShortVideoListBean.ResultBean.ListBean bean1:ResulData.getResult().getList()){
                    if (bean1!=null){
                        listBean=new HB_JW_VideoListBean.ResultBean.ListBean();
                        listBean.setIsFavorite(bean1.isIsFavorite());
                        listBean.setReplyCnt(bean1.getReplyCnt());
                        listBean.setMemberId(bean1.getMemberId());
                        listBean.setIsHaveReply(bean1.isIsHaveReply());
                        listBean.setId(bean1.getId());
                        listBean.setBgmCoverPictureUrl(bean1.getBgmCoverPictureUrl());
                        listBean.setBgmName(bean1.getBgmName());
                        listBean.setBgmAddUserId(bean1.getBgmAddUserId());
                        listBean.setBgmAddUserName(bean1.getBgmAddUserName());
                        // ShareDes is filled from the title.
                        listBean.setShareDes(bean1.getTitle());
                        listBean.setIsThumbsup(bean1.isIsThumbsup());
                        listBean.setAddTime(bean1.getAddTime());
                        listBean.setFavoriteCnt(bean1.getFavoriteCnt());
                        listBean.setVideoType(bean1.getVideoType());
                        listBean.setUserPhoto(bean1.getUserPhoto());
                        listBean.setTitle(bean1.getTitle());
                        listBean.setDesc(bean1.getDesc());
                        listBean.setThumbsUpCnt(bean1.getThumbsUpCnt());
                        // The entry's url and coverPicture become videoUrl and coverPictureUrl,
                        // which the player and the cover loader read.
                        listBean.setVideoUrl(bean1.getUrl());
                        listBean.setCategoryIteamId(bean1.getCategoryIteam());
                        listBean.setParam(bean1.getParam());
                        listBean.setCoverPictureUrl(bean1.getCoverPicture());
                        // These two calls replace the thumbs-up values set above with the
                        // favourite flag and count, so both pairs end up equal.
                        listBean.setIsThumbsup(bean1.isIsFavorite());
                        listBean.setThumbsUpCnt(bean1.getFavoriteCnt());
                        listBean.setCompany(bean1.getCompany());
                        listBean.setAddUserId(bean1.getAddUserId());
                        data.add(listBean);
                    }
                }
            }
        }

        //首次加载时从随机位置开始展示
        if (!mIsFirstdata){
            mIsFirstdata=true;
            List<HB_JW_VideoListBean.ResultBean.ListBean> videoList = new ArrayList<>();
            // Rotates the list to start at a random index between 0 and size-1. Example: 5 items
            // and random_position 2 give videoList [0,1]; clearing the first 2 and appending them
            // yields the order 2,3,4,0,1. With 0 items the index is 0 and nothing moves.
            int random_position = (int) (Math.random() * data.size());
            for (int i = 0; i < data.size(); i++) {
                if (i < random_position) {
                    videoList.add(data.get(i));
                }
            }
            // The copied items are removed from the front before being appended, so no item
            // appears twice.
            data.subList(0, random_position).clear();
            data.addAll(videoList);
        }
       if (mPagerAdapter!=null){
           mPagerAdapter.notifyDataSetChanged();
       }
    }

    /**
     * 懒加载
     */
    private void lazyLoad() {
        // init runs once, only after initView has finished (mIsPrepare) and the fragment has
        // become visible. mIsFirstLoad then blocks reruns until onDestroyView or onDestroy
        // resets the flags.
        if (mIsPrepare&&mIsVisible&&mIsFirstLoad){
            // Position 0 makes initPlayerSDK show the first item, which after the first response's
            // rotation is the randomly chosen one.
            position=0;
            formWhrer=0; //暂时写死

            //设置分类ID
            categroyIteam = getCategoryIteamId();

            init();
            mIsFirstLoad = false;
        }
    }

    /**
     * Wires the pager, scrolls to position, registers the call-state listener and sets the feed's
     * refresh and load-more switches. Besides lazyLoad, the block handler calls it again after
     * removing an item. The adapter is created only once, but the listeners are set again on every
     * call.
     */
    final void init() {
        initViewPagerScroll();
		initPlayerSDK();

        //电话监听，来电时静音，挂断后恢复声音
        initPhoneListener();

        HB_JW_LogUtil.e("posit===", Current_position+"");
        // Refresh is allowed only on the first item and load-more only on the last. Example: with
        // 3 items at index 2, load-more is on and refresh is off. With no items the last index is
        // -1, so at index 0 only refresh is on.
        if (Current_position==0){
            refreshLayout.setEnableRefresh(true);
        }else {
            refreshLayout.setEnableRefresh(false);
        }
        if (Current_position==data.size()-1){
            refreshLayout.setEnableLoadMore(true);
        }else {
            refreshLayout.setEnableLoadMore(false);
        }
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // showVideoListData appends the next page. The footer is closed at once rather
                // than when the response arrives.
                page++;
                getData();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page 1 makes showVideoListData clear data, and resetting position puts any later
                // init's scroll target back at the top.
                position=0;
                page=1;
                getData();
                refreshLayout.finishRefresh();
            }
        });
    }

    //滚轴下一页后，暂停播放上一条视频
    private void initViewPagerScroll() {

        // Only the first init creates and attaches the adapter; later calls keep it.
        if (mPagerAdapter == null) {
            mPagerAdapter = new MyPagerAdapter();
            viewPager.setAdapter(mPagerAdapter);
        }

        // Looked up in the host activity's views until transformPage repoints it to the settled
        // page's cover.
        mIvCover= (ImageView) ((HB_JW_BaseActivity)context).findViewById(R.id.player_iv_cover);
        //设置缓存页面限制
        viewPager.setOffscreenPageLimit(0);

        // ViewPager raises an offscreen limit below 1 to 1, so the pages next to the current one
        // are built too. That is what lets instantiateItem capture the Up_ and Down_ views that
        // this listener swaps.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                HB_JW_LogUtil.i("我是位置onPageScrolled", "我是位置onPageScrolled " + position);


            }

            @Override
            public void onPageSelected(int position) {
                // Moving down promotes the stored lower view and keeps the old one as the upper;
                // moving up does the reverse. Example: going from 3 to 4 makes page 3's view Up,
                // and page 4's view, captured as Down when page 4 was built, becomes current. A
                // jump of several pages still performs only this one swap.
                if (position > Current_position) {
                    Up_TXCloudVideoView = Current_TXCloudVideoView;
                    Current_TXCloudVideoView = Down_TXCloudVideoView;
                } else if (position < Current_position) {
                    Down_TXCloudVideoView = Current_TXCloudVideoView;
                    Current_TXCloudVideoView = Up_TXCloudVideoView;
                }


                // The new video is loaded into the current view, rewound and paused. transformPage
                // resumes it once the page's offset reaches exactly 0, and the prepared event
                // resumes it as well.
                mTXVodPlayer.setPlayerView(Current_TXCloudVideoView);
                Current_position = position;
                mTXVodPlayer.setAutoPlay(false);
                //  拿到当前视频的地址就行
                String videoUr = data.get(position).getVideoUrl();
                //  开始播放
                mTXVodPlayer.startPlay(videoUr);
                HB_JW_LogUtil.i("====", "滑动后，让之前的播放器暂停，mTXVodPlayer = " + mTXVodPlayer);
                if (mTXVodPlayer != null) {
                    mTXVodPlayer.seek(0);
                    mTXVodPlayer.pause();
                }

                // Same end-of-list switches as init, recomputed for the new page.
                if (Current_position==0){
                    refreshLayout.setEnableRefresh(true);
                }else {
                    refreshLayout.setEnableRefresh(false);
                }
                if (Current_position==data.size()-1){
                    refreshLayout.setEnableLoadMore(true);
                }else {
                    refreshLayout.setEnableLoadMore(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Called for each page on every scroll step. The block below runs only for a page whose
        // offset is exactly 0, the one fully in view.
        viewPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                if (position == 0) {
                    ViewGroup group = (ViewGroup) page;
                    mIvCover = group.findViewById(R.id.player_iv_cover);
                    if (mTXVodPlayer!=null){
                        // Resumes playback and marks it playing, so a page that settles always
                        // plays, even if a tap paused it before.
                        mTXVodPlayer.resume();
                        isPlaying=true;
                        // The second alpha call replaces the first target, so the play/pause icon
                        // fades out.
                        page.findViewById(R.id.play_pause_ima).animate().alpha(100.0f).alpha(0.0f);
                        rotateAnimation.setInterpolator(new LinearInterpolator());
                        //设置一个动画的时间
                        rotateAnimation.setDuration(4000);
                        //设置动画循环的次数如果不设置动画 就只会转一圈
                        rotateAnimation.setRepeatCount(Animation.INFINITE);//动画重复次数
                        // 开始动画
                        page.findViewById(R.id.music_ima).startAnimation(rotateAnimation);
                        //开始音乐
                        Music music = group.findViewById(R.id.music_one);
                        // Both music widgets of the settled page resume with the video; the tap
                        // handler pauses and resumes them the same way.
                        music.resume();
                        HB_JW_Music_2 music_2 = group.findViewById(R.id.music_two);
                        music_2.resume();

                        // Selection lets a TextView set to marquee scroll its text.
                        page.findViewById(R.id.music_name).setSelected(true);

                    }

                }

            }
        });
    }

    /**
     * Index in data of the selected page; it starts at 0 and onPageSelected moves it. The
     * favourite, report and comment code use it to find the current item, and instantiateItem
     * compares each page with it.
     */
    public int Current_position;
    /**
     * Builds one page view per item of data and tears it down when the pager drops it. All the
     * state it touches lives in the fragment.
     */
    class MyPagerAdapter extends PagerAdapter {

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            HB_JW_LogUtil.i("====", "MyPagerAdapter destroyItem, position = " + position);
            // 页面销毁的时候、把视频停止掉
            destroyPlayerInfo(position);
            container.removeView((View) object);
        }

        /**
         * Loops until no entry has this position, so duplicates are released too: each entry's
         * view is destroyed and its player stopped with the last frame cleared.
         */
        public void destroyPlayerInfo(int position) {
            while (true) {
                PlayerInfo playerInfo = findPlayerInfo(position);
                if (playerInfo == null) {
                    break;
                }
                playerInfo.playerView.onDestroy();
                playerInfo.txVodPlayer.stopPlay(true);
                playerInfoList.remove(playerInfo);

                HB_JW_LogUtil.e("====", "destroyPlayerInfo " + position);
            }
        }

        /**
         * Linear search that returns the first entry with that position, or null.
         */
        public PlayerInfo findPlayerInfo(int position) {
            for (int i = 0; i < playerInfoList.size(); ++i) {
                PlayerInfo playerInfo = playerInfoList.get(i);
                if (playerInfo.pos == position)
                    return playerInfo;
            }
            return null;
        }


        /**
         * Inflates one page for the item at position, fills it and wires its handlers. The view's
         * id is set to the position, so other code can reach a page by index with
         * viewPager.findViewById.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            HB_JW_LogUtil.i("=====", "MyPagerAdapter instantiateItem, position = " + position);
            final HB_JW_VideoListBean.ResultBean.ListBean videoInfo = data.get(position);
            videoInfo.getTopicList();
            //  将布局xml转换成view视图
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_player_content_focus, null);
            view.setId(position);


            // 视频封面
            ImageView ivCover = view.findViewById(R.id.player_iv_cover);
            // A review status of 2 shows the placeholder and makes no Glide request for this
            // page's cover.
            if (videoInfo.review_status == 2) {
                ivCover.setImageResource(R.drawable.ic_video_place);
            } else {
                RequestOptions requestOptions = new RequestOptions()
                        .circleCrop()
                        .placeholder(R.drawable.ic_video_place)
                        .error(R.drawable.ic_video_place)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);

                // No load is started while the activity is finishing.
                if (!getActivity().isFinishing()) {
                    Glide.with(getActivity())
                            .load(videoInfo.getCoverPictureUrl())
                            .apply(requestOptions)
                            .into(ivCover);
                }
            }

            //用户头像
            CircleImageView userIcon = view.findViewById(R.id.user_icon);
            //音乐封面
            CircleImageView musicIma = view.findViewById(R.id.music_ima);
            // focusIma now refers to this page's icon. Its click listener below is set before any
            // other page reassigns the field.
            focusIma = view.findViewById(R.id.focus_ima);
            //关注
            if (videoInfo.isIsMemberFollow()){
                focusIma.setVisibility(View.GONE);
            }else {
                focusIma.setVisibility(View.VISIBLE);
            }

            //视频类型
            int videoType = videoInfo.getVideoType();

            // Type 1 takes the personal path. Every other type goes through getCompany(), which
            // these branches read without a check, so such items need a company.
            if (videoType==1){  //个人

                if (!TextUtils.isEmpty(videoInfo.getUserPhoto())) {
                    //设置头像
                    HB_JW_GlideUtil.loadCircleImage(getActivity(), videoInfo.getUserPhoto(), userIcon);
                }

            }else { //公司

                if (!TextUtils.isEmpty(videoInfo.getCompany().getLogo())) {
                    //设置头像
                    HB_JW_GlideUtil.loadCircleImage(getActivity(), videoInfo.getCompany().getLogo(), userIcon);
                }

                //公司的角标
                if (videoInfo.getCompany().getVipLevel()>0){
                    if (videoInfo.getCompany().isFavorite()){
                        focusIma.setVisibility(View.GONE);
                    }else {
                        focusIma.setVisibility(View.VISIBLE);
                    }
                }else {
                    focusIma.setVisibility(View.GONE);
                }
            }



            //音乐封面
            HB_JW_LogUtil.e("musicbgm==", videoInfo.getBgmCoverPictureUrl()+"==="+position);
            // Without a background-music cover, the author's photo is used.
            if (!TextUtils.isEmpty(videoInfo.getBgmCoverPictureUrl())){
                HB_JW_GlideUtil.loadCircleImage(getActivity(), videoInfo.getBgmCoverPictureUrl(),musicIma);
            }else {
                HB_JW_GlideUtil.loadCircleImage(getActivity(), videoInfo.getUserPhoto(),musicIma);
            }

            //音乐控件
            HB_JW_Music_2 musicTwo=view.findViewById(R.id.music_two);
            Music musicOne=view.findViewById(R.id.music_one);


            // The shared animation is reconfigured for every page and started on this page's music
            // cover.
            rotateAnimation.setInterpolator(new LinearInterpolator());

            //设置一个动画的时间
            rotateAnimation.setDuration(4000);
            //设置动画循环的次数如果不设置动画 就只会转一圈
            rotateAnimation.setRepeatCount(Animation.INFINITE);//动画重复次数

            musicIma.startAnimation(rotateAnimation);


            TextView userName = view.findViewById(R.id.user_name);
            // The name line shows the video title.
            userName.setText(videoInfo.getTitle());

            //音乐名
            TextView musicName=view.findViewById(R.id.music_name);
            if (!TextUtils.isEmpty(videoInfo.getBgmName())){
                musicName.setText(videoInfo.getBgmName());
            }
            musicName.setSelected(true);

            //视频文字描述
            TextView desText = view.findViewById(R.id.des_text);

            if (!TextUtils.isEmpty(videoInfo.getDesc())) {
                String desc = videoInfo.getDesc();
                // Html.fromHtml turns the description into plain text. The appended space gives
                // the text a final character, which setWeiBoContent covers with the link icon.
                String html = Html.fromHtml(desc + " ").toString();
                HB_JW_WeiBoContentTextUtil weiBoContentTextUtil = new HB_JW_WeiBoContentTextUtil();
                SpannableStringBuilder builder = weiBoContentTextUtil.getWeiBoContent(html, getActivity(), desText, "#2db42a", "#66508cee");


                // The link label is added for personal videos always and for company videos only
                // with a VIP level above 0. Types 2 and 3 get different labels, and any other type
                // gets an empty one.
                if (videoType==1){
                    setWeiBoContent("查看链接",weiBoContentTextUtil,builder,videoInfo);
                }else {
                    if (videoInfo.getCompany().getVipLevel()>0){
                        String titleStr="";
                        if (videoType==2){
                            titleStr="查看公司";
                        }else if (videoType==3){
                            titleStr="查看产品";
                        }
                        setWeiBoContent(titleStr,weiBoContentTextUtil,builder,videoInfo);

                    }
                }
                // Set only when there is a description; otherwise the layout's own text stays.
                desText.setText(builder);
            }

            //喜欢字样
            likeNum = view.findViewById(R.id.like_num);
            // Liked state is shown through the icon's selected state.
            likeIma = view.findViewById(R.id.liek_ima);
            if (!TextUtils.isEmpty(videoInfo.getFavoriteCnt() + "")) {
                likeNum.setText(videoInfo.getFavoriteCnt() + "");
            }
            if (videoInfo.isIsFavorite()){
                likeIma.setSelected(true);
            }else {
                likeIma.setSelected(false);
            }
            //评论数目
            TextView commentNum = view.findViewById(R.id.comment_num);
            if (!TextUtils.isEmpty(videoInfo.getReplyCnt() + "")) {
                commentNum.setText(videoInfo.getReplyCnt() + "");
            }

            //分享数目
            TextView shareNum = view.findViewById(R.id.share_num);
            if (!TextUtils.isEmpty(videoInfo.getShareCnt() + "")) {
                shareNum.setText(videoInfo.getShareCnt() + "");
            }



            //评论文字
            TextView commentTextView = view.findViewById(R.id.comment_text);


            // Each tap opens a new bottom comment bar for this page's video. The popup's edit
            // field, mention button and send button are wired in its view callback.
            view.findViewById(R.id.comment_text).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view1) {
                    //----------评论--------
                    // The comment bar spans the screen width and is only as tall as its content.
                    bottomHBJWCommonPopupWindow = new HB_JW_CommonPopupWindow.Builder(getActivity()).setView( R.layout.pop_dynamic_comment_view).setBackGroundLevel(0.7f).setOutsideTouchable(true).setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                        public void getChildView(View view, int layoutResId) {
                            // The field gets focus and the keyboard is toggled so typing can start
                            // at once.
                            editText = view.findViewById(R.id.edit_text);
                            editText.requestFocus();
                            bottomAtText = view.findViewById( R.id.at_text);
                            final TextView send = view.findViewById( R.id.send_text);
                            ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                            bottomAtText.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    Intent intent = new Intent(getActivity(), AtUserActivityHBJW.class);
                                    // The chosen users come back through the fragment's onActivityResult with
                                    // this request code, not through this listener.
                                    startActivityForResult(intent, BOTTOM_COMMENT_AT_REQUEST_CODE_COMMENT);
                                }
                            });
                            // Posts the typed text, with any mentions, for this page's video.
                            send.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    // The button is disabled while the input is read, and re-enabled at
                                    // the end of this handler on both the empty and non-empty paths.
                                    send.setClickable(false);
                                    Editable text = editText.getText();
                                    if (TextUtils.isEmpty(text)) {
                                        HB_JW_ToastUtil.showToast("请输入评论内容！");
                                    } else {
                                        // The at-user selection keeps its ids in bottomCallMemberIds until
                                        // the comment has been posted.
                                        bottomCallMemberIdsSubstrin = "";
                                        if (!TextUtils.isEmpty(bottomCallMemberIds)) {
                                            // drop the trailing separator
                                            bottomCallMemberIdsSubstrin = bottomCallMemberIds.substring(0, bottomCallMemberIds.length() - 1);
                                        }
                                        bottomCommentMap.clear();
                                        bottomCommentMap.put("Content", text);
                                        bottomCommentMap.put("ShortVideoId", videoInfo.getId());
                                        if (!TextUtils.isEmpty(bottomCallMemberIdsSubstrin)) {
                                            bottomCommentMap.put("callMemberIds", bottomCallMemberIdsSubstrin);
                                        }
                                        // The category sent here comes from the stored
                                        // CATEGORIES_ID preference, not from this fragment's
                                        // category.
                                        bottomCommentMap.put("CategoryIteamId", Integer.valueOf( SPUtil.getInstance().getInt("CATEGORIES_ID")));
                                        HB_JW_RemoteRepository.getInstance().postShortVideoReply(bottomCommentMap).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_PostVideoComment>() {
                                            @Override
                                            public void failure(String msg) {
                                                super.failure(msg);
                                                // A failed post also closes the bar.
                                                if (bottomHBJWCommonPopupWindow != null) {
                                                     bottomHBJWCommonPopupWindow.dismiss();
                                                }
                                            }

                                            public void success(HB_JW_PostVideoComment result) {
                                                if (result.getStatusCode() == 200) {
                                                    HB_JW_ToastUtil.showToast("评论成功");
                                                    bottomCallMemberIds = "";
                                                    commentTextView.setHint("有爱评论,说点好听的~");
                                                    // The new count is the label's number plus one.
                                                    // Example: a label showing 12 becomes 13 in both the
                                                    // item and the label. The label must hold a plain
                                                    // integer for parseInt.
                                                    videoInfo.setReplyCnt(Integer.parseInt(commentNum.getText().toString()) + 1);
                                                    commentNum.setText("" + videoInfo.getReplyCnt());
                                                    HB_JW_KeyboardUtil.closeKeybord(editText, getActivity());
                                                    if (bottomHBJWCommonPopupWindow != null) {
                                                         bottomHBJWCommonPopupWindow.dismiss();
                                                    }
                                                }
                                            }
                                        });
                                    }
                                    send.setClickable(true);
                                }
                            });
                        }
                    }).create();
                     // Shown at the bottom of the root layout.
                     bottomHBJWCommonPopupWindow.showAtLocation((View) getActivity().findViewById(R.id.main), 80, 0, 0);
                     bottomHBJWCommonPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        public void onDismiss() {
                            HB_JW_KeyboardUtil.autoIm(getActivity());
                        }
                    });
                }
            });

            //用户头像
            view.findViewById(R.id.user_rela).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view1) {
                   // Type 1 opens the author's page by addUserId. Company videos open the company
                   // page only with a VIP level above 0 and a non-zero id; otherwise the tap does
                   // nothing.
                   if (videoType==1){ //APP
                       LookUserActivityHBJW.start(context,videoInfo.getAddUserId());
                   }else { //公司
                       if (videoInfo.getCompany().getVipLevel()>0){

                           HB_JW_companyBean company = videoInfo.getCompany();
                           if (company.getId()!=0){
                               ActivityCompanyBlogHBJW.start(context,company.getId(),videoInfo.getCategoryIteamId());
                           }
                       }
                   }
                }
            });



            //喜欢
            view.findViewById(R.id.like_line).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view1) {
                    // favoriteVideo acts on the item at Current_position; this page's root is used
                    // only to find its icon and count.
                    favoriteVideo(view);
                }
            });

            //关注
            focusIma.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view1) {
                    // Personal videos follow the member through foucusClick. Company videos send
                    // the follow request through the service singleton and receive the result
                    // through the callback installed right after it.
                    if (videoType==1){ //APP
                        foucusClick(videoInfo,view);
                    }else { //公司

                        int id = videoInfo.getCompany().getId();
                        HB_JW_ServiceDataSingleton.getInstance().getAddFavoriteCompany(id,categroyIteam);
                        HB_JW_ServiceDataSingleton.getInstance().setHBJWIAddFavoriteCompany(new HB_JW_IAddFavoriteCompany() {
                            @Override
                            public void callback(int statusCode, String msg) {
                                // On success, every loaded item with the same company id has its
                                // favourite flag flipped, and every instantiated page, found by
                                // its index id, redraws its follow icon.
                                if (statusCode==200){
                                   HB_JW_ToastUtil.showToast(msg);
                                    if (data != null) {
                                        for (int i = 0; i < data.size(); i++) {

                                            HB_JW_companyBean company = data.get(i).getCompany();

                                            //改变视频信息里的关注状态
                                            if (videoInfo.getCompany().getId()==company.getId()){
                                                // The flag is flipped per item, so items that share
                                                // the company stay in step. Pages of other companies
                                                // keep their state but are still redrawn.
                                                company.setFavorite(!company.isFavorite());
                                            }
                                            //改变显示
                                            View view = viewPager.findViewById(i);
                                            if (view!=null){
                                                focusIma=view.findViewById(R.id.focus_ima);
                                                if (company.isFavorite()){
                                                    focusIma.setVisibility(View.GONE);
                                                }else {
                                                    focusIma.setVisibility(View.VISIBLE);
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                        });
                    }



                }
            });
            //分享
            // The share panel's callbacks on the base activity are set up here, before shareLink opens it.
            view.findViewById(R.id.share_line).setOnClickListener(new View.OnClickListener() {
                // Configures the share panel with download, favourite and block callbacks, the
                // share-count request parameters and a report action. The panel is then opened
                // through shareLink when the video has a URL.
                @Override
                public void onClick(View view1) {
                    ((HB_JW_BaseActivity) context).needWeixinFavorite(false);
                    ((HB_JW_BaseActivity) context).setShareDownloadClickListener(false, new HB_JW_BaseActivity.ShareDownloadClickListener() {
                        public void shareDownloadClick() {
                            // Downloading starts only after the storage permission is granted: up to
                            // Android 9 the write permission the file in the storage root needs.
                            AutoForcePermissionUtils.requestPermissions(getActivity(), new AutoForcePermissionUtils.PermissionCallback() {
                                // Downloads this page's video, not the one at Current_position.
                                public void onPermissionGranted() {
                                    downLoadVideo(videoInfo);
                                }

                                public void onPermissionDenied() {
                                    HB_JW_ToastUtil.showToast("存储权限被拒绝，无法下载！请在设置中打开。");
                                }
                            }, Build.VERSION.SDK_INT <= Build.VERSION_CODES.P ? "android.permission.WRITE_EXTERNAL_STORAGE" : "android.permission.READ_EXTERNAL_STORAGE");
                        }
                    });
                    ((HB_JW_BaseActivity) context).setShareCoustomFavoriteClickListener(videoInfo.isIsFavorite(), false, new HB_JW_BaseActivity.ShareCoustomFavoriteClickListener() {
                        public void shareFavoriteClick() {
                        }
                    });
                    ((HB_JW_BaseActivity) context).setLaheiClickLitener(!HB_JW_UserInfoUtil.getInstance().isSelf(videoInfo.getMemberId()), new HB_JW_BaseActivity.LaheiClickListener() {
                        // The block option is offered only when the video's member isn't the
                        // signed-in user, and it asks for confirmation before posting.
                        public void laheiClick() {
                            PopUtil.getInstance().showDouble(getActivity(), main, false, "提示", "屏蔽后你将无法看到这条视频，确认要屏蔽吗？", new PopUtil.PopDoubleHintClickListener() {
                                public void sure() {
                                    HashMap<String, Object> map = new HashMap<>();
                                    map.put("Type", Integer.valueOf(1));
                                    map.put("ContentId", videoInfo.getId());
                                    HB_JW_RemoteRepository.getInstance().postLahei(map).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_SimpleResult>() {
                                        public void success(HB_JW_SimpleResult result) {
                                            HB_JW_ToastUtil.showToast(result.getMsg());
                                            // Uses this page's index. The item is removed,
                                            // getItemPosition's POSITION_NONE makes the pager
                                            // rebuild every page, and init runs again. The pager
                                            // stays on the same index, which now holds the
                                            // following video.
                                            data.remove(position);
                                            mPagerAdapter.notifyDataSetChanged();
                                            init();
                                            viewPager.setCurrentItem(position);
                                        }
                                    });
                                }

                                public void cacle() {
                                }
                            });
                        }
                    });
                    // Share-count parameters handed to shareLink: the video id, ShareCntType and
                    // the stored category.
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("Id", videoInfo.getId());
                    map.put("ShareCntType", Integer.valueOf(4));
                    map.put("CategoryIteamId", Integer.valueOf(SPUtil.getInstance().getInt("CATEGORIES_ID")));
                    if (!TextUtils.isEmpty(videoInfo.getVideoUrl())) {
                        shareLink(getActivity(), videoInfo.getTitle(), videoInfo.getDesc(), videoInfo.getCoverPictureUrl(), videoInfo.getVideoUrl(), true, new HB_JW_BaseActivity.ShareCoustomButClickLitener() {
                            public void butClick() {
                                // The report targets the item at Current_position, not the captured
                                // videoInfo.
                                new PostReport(getActivity(), ((HB_JW_VideoListBean.ResultBean.ListBean) data.get(Current_position)).getId(), main, 10, "");
                            }
                        }, map);
                        ((HB_JW_BaseActivity) context).setShareNumChangListener(new HB_JW_BaseActivity.ShareNumChangListener() {
                            public void changeShareNum() {
                                // Increments the page's share label by parsing its text. Example:
                                // "7" becomes "8".
                                shareNum.setText("" + (Integer.parseInt(shareNum.getText().toString()) + 1));
                            }
                        });
                    }
                }
            });
            //评论
            view.findViewById(R.id.comment_line).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view1) {
                    // Records the video and its reply count and starts from the first comment
                    // page. The popup opens only once getCommentData succeeds.
                    videoId = videoInfo.getId();
                    replyCnt = videoInfo.getReplyCnt();
                    commentPage = 1;
                    getCommentData();
                }
            });


            /**
             *  当前页的播放控件交给播放器，上下相邻页的控件先保存起来，
             *  滑动页面后再切换给播放器
             */

            //********初始化状态******//

            final TXCloudVideoView cloudVideoView = view.findViewById(R.id.player_cloud_view);

            // The page at Current_position becomes the current view. Only page 0 starts loading
            // here, since onPageSelected loads later pages. Example: on the first layout pages 0
            // and 1 are built, so page 0's view becomes current and page 1's becomes Down.
            if (Current_position == position) {
                Current_TXCloudVideoView = cloudVideoView;

                //********具体播放******//
                //将该页面传进播放器，并且开始播放
                if (position == 0) {
                    //  拿到当前视频的地址就行
                    String videoUrl = data.get(position).getVideoUrl();

                    //  开始播放
                    mTXVodPlayer.setPlayerView(Current_TXCloudVideoView);
                    mTXVodPlayer.setAutoPlay(false);
                    mTXVodPlayer.startPlay(videoUrl);
                }


            } else if (position > Current_position) {
                // Pages built below the current one fill the lower slot, and pages above it fill
                // the upper slot.
                Down_TXCloudVideoView = cloudVideoView;
            } else if (position < Current_position) {
                Up_TXCloudVideoView = cloudVideoView;
            }


            final ImageView playPauseIma = view.findViewById(R.id.play_pause_ima);

            //设置点击事件来控制播放与暂停
            view.findViewById(R.id.player_cloud_view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view1) {
                    // Pauses or resumes the player, the music widgets, the cover rotation and the
                    // name marquee together, depending on isPlaying.
                    if (mTXVodPlayer != null) {
                        if (isPlaying) {

                            musicOne.pause();
                            musicTwo.pause();

                            playPauseIma.setSelected(false);
                            // Pausing fades the icon in over one second. Resuming fades it out,
                            // with the second alpha call replacing the first.
                            playPauseIma.animate().setDuration(1000).alpha(1f);
                            //停止动画
                            musicIma.clearAnimation();
                            musicName.setSelected(false);
                            mTXVodPlayer.pause();

                        } else {
                            musicOne.resume();
                            musicTwo.resume();

                            playPauseIma.setSelected(true);
                            playPauseIma.animate().alpha(1000f).alpha(0f);
                            musicIma.startAnimation(rotateAnimation);
                            musicName.setSelected(true);
                            mTXVodPlayer.resume();

                        }
                    }
                    // Flipped even when the player is null, so the next tap takes the other
                    // branch.
                    isPlaying = !isPlaying;
                }
            });
            //--------------完成操作，把页面添加到container中去，并且返回当前的view-------------
            container.addView(view);
            // The returned view is the key object that the pager later passes to isViewFromObject
            // and destroyItem.
            return view;
        }


        /**
         *   view是当前对象、obj 是页面本身、他们是否来自一个，为true即可
         *
         * @param view
         * @param object
         * @return
         */
        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are their own keys, so a page matches only itself.
            return view == object;
        }

        @Override
        public int getCount() {
            // Null-safe count; the list itself is created when the field is initialised.
            return data == null ? 0 : data.size();
        }



        /**
         * Because every rebuild reruns instantiateItem, its Current_position check also runs
         * again, and rebuilding page 0 while it is current starts its video again.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            // 返回POSITION_NONE，刷新数据时重建所有页面
            return POSITION_NONE;
        }


        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.setPrimaryItem(container, position, object);
        }

        /**
         * Resets the global flag to 0, stops every player in playerInfoList with the last frame
         * cleared, then empties the list.
         */
        public void onDestroy() {

            HB_JW_GlobalStaticVar.isvideodeleate=0;
            //停止所有播放器
            for (PlayerInfo playerInfo : playerInfoList) {
                playerInfo.txVodPlayer.stopPlay(true);
            }

            playerInfoList.clear();
        }

        /**
         * Reverse lookup by player instance, compared by identity; returns the first match or
         * null.
         */
        public PlayerInfo findPlayerInfo(TXVodPlayer txLivePlayer) {
            for (int i = 0; i < playerInfoList.size(); ++i) {
                PlayerInfo playerInfo = playerInfoList.get(i);
                if (playerInfo.txVodPlayer == txLivePlayer)
                    return playerInfo;
            }
            return null;
        }

        /**
         * Adds a link to the description. The icon, bounded to 50 by 50 pixels, replaces the last
         * character and the label is appended; the colour and click ranges both start one
         * character before the label. Example: text "ab " has length 3, so the icon covers index
         * 2. A 4-character label brings the length to 7, and the range runs from 7-4-1=2 to 7,
         * icon included.
         */
        private void setWeiBoContent(String titleStr,HB_JW_WeiBoContentTextUtil weiBoContentTextUtil,SpannableStringBuilder builder,HB_JW_VideoListBean.ResultBean.ListBean videoInfo) {
            Drawable drawable = getResources().getDrawable(R.mipmap.lianjie);
            drawable.setBounds(0, 0, 50, 50);// 必须设置图片大小，否则不显示
            builder.setSpan(new HB_JW_CenterAlignImageSpan(drawable), builder.length()-1, builder.length(), ImageSpan.ALIGN_BASELINE);
            builder.append(titleStr);
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#1AAF52")),
                    builder.length()- (titleStr).length()-1, builder.length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            weiBoContentTextUtil.setClick(true, titleStr, builder.length() - (titleStr).length()-1, builder.length());

            weiBoContentTextUtil.setTopicOrAtClickListener(new HB_JW_WeiBoContentTextUtil.TopicOrAtClickListener() {
                @Override
                public void topicOrAtClick(String text, int position) {
                    // The company and product branches parse param as an int. Any exception, such
                    // as a non-numeric param, ends in a toast.
                    try {
                        int videoType = videoInfo.getVideoType();

                        String param = videoInfo.getParam();
                        int categoryIteamId = videoInfo.getCategoryIteamId();

                        // Type 1 opens param in VipWebActivityHBJW. Type 2 opens a company page
                        // and type 3 a product page, both with the item's category.
                        if (videoType==1){ //APP

                            VipWebActivityHBJW.start(context,videoInfo.getParam());

                        }else if (videoType==2){  //公司

                            ActivityCompanyBlogHBJW.start(getActivity(),Integer.parseInt(param),categoryIteamId);

                        }else if (videoType==3){  //产品
                            Intent intent = new Intent(getActivity(), ActivityProductDetailHBJW.class);
                            intent.putExtra("PRODUCT_ID", Integer.parseInt(param));
                            intent.putExtra("CATEGORY_ITEAM", categoryIteamId);
                            startActivity(intent);
                        }
                    }catch (Exception e){
                        HB_JW_ToastUtil.showToast("数据异常");
                    }

                }
            });
        }
    }


    /**
     * Pauses the view and the player only while isPlaying is true, leaving a tap-paused video as
     * it is.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (Current_TXCloudVideoView != null && isPlaying) {
            Current_TXCloudVideoView.onPause();
        }
        if (mTXVodPlayer != null && isPlaying) {
            mTXVodPlayer.pause();
        }
    }

    /**
     * Unlike onPause, pauses regardless of isPlaying.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (Current_TXCloudVideoView != null) {
            Current_TXCloudVideoView.onPause();
        }
        if (mTXVodPlayer != null) {
            mTXVodPlayer.pause();
        }
    }


    /**
     * Releases the current view and the player and resets the lazy-load flags and the adapter, so
     * the next initView rebuilds everything. mIsVisible is kept, which lets initView's lazyLoad
     * run init at once. The call-state listener is unregistered with LISTEN_NONE.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (Current_TXCloudVideoView != null) {
            Current_TXCloudVideoView.onDestroy();
            Current_TXCloudVideoView = null;
        }
        stopPlay(true);
        mTXVodPlayer = null;
        mIsFirstLoad = true;
        mIsPrepare = false;
        mPagerAdapter = null;
        if (mPhoneListener != null) {
            TelephonyManager tm = (TelephonyManager) getActivity().getApplicationContext().getSystemService(Service.TELEPHONY_SERVICE);
            tm.listen(mPhoneListener, PhoneStateListener.LISTEN_NONE);
            mPhoneListener = null;
        }
    }

    /**
     * Does nothing without a player; clearLastFrame is passed through to stopPlay.
     */
    public void stopPlay(boolean clearLastFrame) {
        if (mTXVodPlayer != null) {
            mTXVodPlayer.stopPlay(clearLastFrame);
        }
    }

    /**
     * Disposes a running download, unregisters from EventBus and repeats the player and listener
     * teardown. Unlike onDestroyView, it also resets mIsVisible.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (downDisposable!=null){
            downDisposable.dispose();
        }
        EventBus.getDefault().unregister(this);
        mIsFirstLoad = true;
        mIsPrepare = false;
        mIsVisible = false;
        if (Current_TXCloudVideoView != null) {
            Current_TXCloudVideoView.onDestroy();
            Current_TXCloudVideoView = null;
        }
        stopPlay(true);
        mTXVodPlayer = null;


        if (mPhoneListener != null) {
            TelephonyManager tm = (TelephonyManager) getActivity().getApplicationContext().getSystemService(Service.TELEPHONY_SERVICE);
            tm.listen(mPhoneListener, PhoneStateListener.LISTEN_NONE);
            mPhoneListener = null;
        }


    }


    /**
     * Smoothly scrolls the pager to position; playback then follows from onPageSelected and
     * transformPage.
     */
    private void initPlayerSDK() {
        viewPager.setCurrentItem(position, true);
    }


    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        // Both orientations keep the same render mode.
        if (event == TXLiveConstants.PLAY_EVT_CHANGE_RESOLUTION) { // 视频分辨率改变
            if (param.getInt(TXLiveConstants.EVT_PARAM1) > param.getInt(TXLiveConstants.EVT_PARAM2)) {//横屏 EVT_PARAM1 是宽，EVT_PARAM2 是高。
                player.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
            } else {//竖屏。
                player.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
            }
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) { // 播放进度
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) { // 视频播放结束
            // When playback ends, the same player is resumed.
            restartPlay();
        } else if (event == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME) {// 收到首帧
            // A first frame that arrives while the activity lacks window focus pauses playback at
            // once, so the video doesn't play behind another window.
            if (!getActivity().hasWindowFocus()) {
                if (mTXVodPlayer != null) {
                    mTXVodPlayer.pause();
                }
                if (Current_TXCloudVideoView != null) {
                    Current_TXCloudVideoView.onPause();
                }
            }
            // The cover is hidden only when the event comes from the fragment's player.
            if (mTXVodPlayer == player) {
                HB_JW_LogUtil.i("====", "onPlayEvent, event I FRAME, player = " + player);
                mIvCover.setVisibility(View.GONE);
            }
        } else if (event == TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED) {// 播放准备完成
            //如果是滑动过程中进行的视频初始化, 需要把当前播放器restart起来
            if (mTXVodPlayer == player) {
                HB_JW_LogUtil.i("=====", "onPlayEvent, event prepared, player = " + player);
                // Resumes the feed player once its video is prepared, after onPageSelected paused
                // it.
                mTXVodPlayer.resume();
            }
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {// 开始播放
            // Playback start hides the cover without checking which player sent the event.
            mIvCover.setVisibility(View.GONE);

        } else if (event < 0) { // 播放失败
            // Negative events signal failure; for the feed player they are only logged.
            if (mTXVodPlayer == player) {
                HB_JW_LogUtil.i("=====", "onPlayEvent, event prepared, player = " + player);
                switch (event) {
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Null-safe resume, used when a video reaches its end.
     */
    private void restartPlay() {
        if (mTXVodPlayer != null) {
            mTXVodPlayer.resume();
        }
    }

    /**
     * 电话监听器
     */
    private void initPhoneListener() {
        // Created once with the player of that moment and registered for call-state changes on the
        // application's TelephonyManager. onDestroyView and onDestroy unregister it and set it to
        // null.
        if (mPhoneListener == null) {
            mPhoneListener = new TXPhoneStateListener(mTXVodPlayer);
        }
        //注册监听函数
        TelephonyManager tm = (TelephonyManager) getActivity().getApplicationContext().getSystemService(Service.TELEPHONY_SERVICE);
        tm.listen(mPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {
    }

    /**
     * Mutes the player while a call rings or is active and unmutes it when the line is idle. The
     * player is held through a WeakReference so the listener doesn't keep it reachable, and every
     * case checks that it still exists.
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
                case TelephonyManager.CALL_STATE_RINGING: //来电
                    if (player != null) {
                        player.setMute(true);
                    }
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK: //通话
                    if (player != null) {
                        player.setMute(true);
                    }
                    break;
                case TelephonyManager.CALL_STATE_IDLE://空闲
                    if (player != null) {
                        player.setMute(false);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Toggles the favourite of the item at Current_position. On a 200 response the flag is flipped
     * and the count moves by one with it: a count of 5 on an unliked item becomes 6 with the icon
     * selected, and a second toggle brings it back to 5.
     */
    private void favoriteVideo(View view) {
        hashMap.clear();
        hashMap.put("ShortVideoId",data.get(Current_position).getId());
        // The category comes from the stored CATEGORIES_ID preference.
        hashMap.put("CategoryIteamId",SPUtil.getInstance().getInt("CATEGORIES_ID"));
        HB_JW_DefaultDisposableSubscriber<HB_JW_Basebea> subscriber=new HB_JW_DefaultDisposableSubscriber<HB_JW_Basebea>() {
            @Override
            public void success(HB_JW_Basebea bean) {
                if (bean.getStatusCode()==200){
                    data.get(Current_position).setIsFavorite(!data.get(Current_position).isIsFavorite());
                    likeIma = view.findViewById(R.id.liek_ima);
                    likeNum = view.findViewById(R.id.like_num);
                    if (data.get(Current_position).isIsFavorite()){
                        likeIma.setSelected(true);
                        HB_JW_VideoListBean.ResultBean.ListBean listBean = data.get(Current_position);
                        int favoriteCnt = listBean.getFavoriteCnt()+1;
                        listBean.setFavoriteCnt(favoriteCnt);
                        likeNum.setText(listBean.getFavoriteCnt()+"");
                    }else {
                        HB_JW_VideoListBean.ResultBean.ListBean listBean = data.get(Current_position);
                        int favoriteCnt = listBean.getFavoriteCnt()-1;
                        listBean.setFavoriteCnt(favoriteCnt);
                        likeIma.setSelected(false);
                        likeNum.setText(listBean.getFavoriteCnt()+"");
                    }
                }
            }
        };

        HB_JW_RemoteRepository.getInstance().postShortVideoFavorite(hashMap)
                .subscribeWith(subscriber);
    }

    /**
     * Sends a follow request for the item's member. On success, every loaded item by that member
     * has its follow flag flipped, and every instantiated page, found by its index id, redraws its
     * follow icon from its own item's flag.
     */
    private void foucusClick(HB_JW_VideoListBean.ResultBean.ListBean videoInfo,View view) {
        focusParamsMap.clear();
        focusParamsMap.put("FollowMemberid", videoInfo.getMemberId());
        HB_JW_DefaultDisposableSubscriber<HB_JW_FocusBean> defaultDisposableSubscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_FocusBean>()
        {
            @Override
            public void success(HB_JW_FocusBean focusBean) {
                if (focusBean.getStatusCode()==200){
                    HB_JW_ToastUtil.showToast(focusBean.getMsg());
                    if (data!=null){
                        for (int i = 0; i < data.size(); i++) {
                            if (videoInfo.getMemberId()==data.get(i).getMemberId()){
                                data.get(i).setIsMemberFollow(!data.get(i).isIsMemberFollow());
                            }
                            View rootView = viewPager.findViewById(i);
                            if (rootView!=null){
                                focusIma=rootView.findViewById(R.id.focus_ima);
                                if (data.get(i).isIsMemberFollow()){
                                    focusIma.setVisibility(View.GONE);
                                }else {
                                    focusIma.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }
            }

        };
        HB_JW_RemoteRepository.getInstance().focuseUser(focusParamsMap).subscribeWith(defaultDisposableSubscriber);

    }

    /**
     * 点赞
     */
    private void likeClick(HB_JW_VideoListBean.ResultBean.ListBean videoInfo,View view) {
        // Toggles the thumbs-up of the given item. While liked, the label shows the stored count
        // plus one; otherwise it shows the stored count, which this method leaves unchanged. The
        // subscriber's retry listener calls likeClick again with the same arguments.
        likeMap.clear();
        likeMap.put("Id", videoInfo.getId());
        HB_JW_DefaultDisposableSubscriber<HB_JW_LikeBean> subscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_LikeBean>() {
            @Override
            public void success(HB_JW_LikeBean likeBean) {
                if (likeBean.getStatusCode()==200){
                    likeIma = view.findViewById(R.id.liek_ima);
                    likeNum = view.findViewById(R.id.like_num);
                    videoInfo.setIsThumbsup(!videoInfo.isIsThumbsup());
                    if (videoInfo.isIsThumbsup()){
                        likeIma.setSelected(true);
                        likeNum.setText((videoInfo.getThumbsUpCnt()+1)+"");
                    }else {
                        likeIma.setSelected(false);
                        likeNum.setText(videoInfo.getThumbsUpCnt()+"");
                    }
                }
            }
        };
        subscriber.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                likeClick(videoInfo, view);
            }
        });
        HB_JW_RemoteRepository.getInstance().clickLike(likeMap).subscribeWith(subscriber);
    }

    /**
     * 评论弹窗
     */
    private void getCommentData(){
        // Loads one page of comments for videoId, ten per page. On success the popup is created on
        // first use and shown at the bottom of the root layout. Only after that do showComment and
        // initCommentEdit run, since they need the views that viewInterface stores. Any other
        // response shows a toast.
        commentMap.clear();
        // Filter sent to the server. Example: videoId 42 gives "ShortVideoId==42".
        commentMap.put("Filters","ShortVideoId=="+videoId);
        commentMap.put("Sorts","-AddTime");
        commentMap.put("Page",commentPage);
        commentMap.put("categoryIteam",categroyIteam);
        commentMap.put("PageSize",10);
        HB_JW_RemoteRepository.getInstance().getShortVideoReplyReplyList(commentMap)
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_CommentListBean>() {
                    @Override
                    public void success(HB_JW_CommentListBean commentBean) {
                        if (commentBean!=null && commentBean.getStatusCode()==200){
                            commentData=commentBean;
                            if (HBJWCommonPopupWindow==null){
                                HBJWCommonPopupWindow=new HB_JW_CommonPopupWindow.Builder(getActivity())
                                        .setOutsideTouchable(true)
                                        .setBackGroundLevel(0.7f)
                                        .setView(R.layout.view_comment_list)
                                        .setViewOnclickListener(viewInterface)
                                        .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
                                        .create();
                            }
                            HBJWCommonPopupWindow.showAtLocation(main, Gravity.BOTTOM,0,0);
                            // Load-more and refresh also come through here, so every page of
                            // comments calls showAtLocation again and resets the edit action.
                            showComment();
                            initCommentEdit();

                        }else {
                            HB_JW_ToastUtil.showToast("没有更多评论了~");
                        }
                    }
                });
    }

    /**
     *评论编辑
     */
    private void initCommentEdit() {
        // Replaces the edit field's action listener each time comments load. Only the send action
        // is handled and consumed; any other action returns false so the field handles it itself.
        commentcommentEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public String substring="";
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId==EditorInfo.IME_ACTION_SEND){
                           String string = commentcommentEdit.getText().toString();
                           if (TextUtils.isEmpty(string)){
                               HB_JW_ToastUtil.showToast("请输入评论内容！");
                           }else {
                               callMemberIdsSubstrin = "";
                               if (!TextUtils.isEmpty(callMemberIds)){
                                   // Drops the trailing ';'. Example: "5,x;" becomes "5,x".
                                   callMemberIdsSubstrin = callMemberIds.substring(0, callMemberIds.length() - 1);
                               }
                               // map is cleared and refilled for the post request; the picked
                               // mentions stay in callMemberIds until the comment has been posted.
                               map.clear();
                               map.put("Content",string);
                               map.put("ShortVideoId",videoId);
                               if (!TextUtils.isEmpty(callMemberIdsSubstrin)){
                                   map.put("callMemberIds",callMemberIdsSubstrin);
                               }
                               // Category from the stored preference, as in the other comment
                               // posts.
                               map.put("CategoryIteamId",SPUtil.getInstance().getInt("CATEGORIES_ID"));
                               HB_JW_RemoteRepository.getInstance().postShortVideoReply(map)
                                       .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_PostVideoComment>() {
                                           @Override
                                           public void success(HB_JW_PostVideoComment bean) {
                                               if (bean.getStatusCode()==200){
                                                   HB_JW_ToastUtil.showToast("评论成功");
                                                   callMemberIds = "";
                                                   commentcommentEdit.setText("");
                                                   HB_JW_KeyboardUtil.closeKeybord(commentcommentEdit, getActivity());
                                                   // autoRefresh runs initRefre's onRefresh, which
                                                   // reloads page 1 so the new comment appears.
                                                   commentrefreshLayout.autoRefresh();

                                               }
                                           }
                                       });

                           }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Shows commentData in the popup. The count adds the top-level comments of this response to
     * the reply counts of those that carry replies: 3 comments, one of them with a non-empty reply
     * list and a reply count of 4, give 7. The count goes to the popup title and to the current
     * page's label. Page 1 replaces commentList, and later pages append.
     */
    private void showComment() {
        if (commentData.getResult()!=null &&commentData.getResult().size()>0){
            int size=commentData.getResult().size()+0;
            //统计子评论个数，总和数目
            for (int i = 0; i < commentData.getResult().size(); i++) {
                if (commentData.getResult().get(i).getReplys()!=null && commentData.getResult().get(i).getReplys().size()>0){
                    // Uses the declared reply count, not the size of the replies list, and only
                    // when that list is present and non-empty.
                    size+=commentData.getResult().get(i).getReplysCount();
                }
            }

            commentNum.setText(size+"条评论");
            // Finds the current page through the id instantiateItem gave it, which is its index.
            TextView commentnum = viewPager.findViewById(Current_position).findViewById(R.id.comment_num);
            commentnum.setText(""+size);
            // Writes back the reply count captured when the comments were opened, not the total
            // computed above.
            data.get(Current_position).setReplyCnt(replyCnt);
            commentnoData.setVisibility(View.GONE);
            commentRecycleView.setVisibility(View.VISIBLE);
            if (commentPage==1){
                commentList.clear();
                commentList.addAll(commentData.getResult());
            }else {
                commentList.addAll(commentData.getResult());
            }
            //评论列表
            if (commentList!=null && commentList.size()>0){

                // The adapter is created once around commentList, so later pages only need a
                // notify.
                if (videoCommentListAdapter==null){
                    videoCommentListAdapter=new VideoCommentListAdapter(getActivity(),commentList,commentNum);
                    commentRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    commentRecycleView.setAdapter(videoCommentListAdapter);
                }else {
                    videoCommentListAdapter.notifyDataSetChanged();
                }
                //评论头像点击监听
                videoCommentListAdapter.setOnItemClickListener(new VideoCommentListAdapter.OnItemClickListener() {
                    @Override
                    public void itemClick(int position) {

                        //从直播后返回的列表的自己头像则关闭界面 其他人则弹出
                        if (formWhrer==1){

                            // With formWhrer 1, tapping a comment by the video's own member closes
                            // the activity; any other avatar opens that user's page.
                            if (commentList.get(position).getMemberId()==data.get(Current_position).getMemberId()){
                                getActivity().finish();

                            }else {
                                LookUserActivityHBJW.start(getActivity(),commentList.get(position).getMemberId());
                            }
                        }
                        else {
                            LookUserActivityHBJW.start(getActivity(),commentList.get(position).getMemberId());
                        }

                    }
                });

                //长按
                videoCommentListAdapter.setOnLongClickListener(new VideoCommentListAdapter.OnLongClickListener() {
                    @Override
                    public void longItemClick(VideoCommentListAdapter.ViewHolder holder, int position) {
                        // Long press opens copy and report options. The report uses the comment's
                        // id, parsed from its string form.
                        PopUtil.getInstance().showCopyandReply(getActivity(), commentList.get(position).getContent(),
                                commentList.get(position).getMemberUserName(),holder.itemView, new PopUtil.ReplayListener() {
                                    @Override
                                    public void replay() {

                                    }
                                }, new PopUtil.ReportLitener() {
                                    @Override
                                    public void report() {
                                        new PostReport(getActivity(), Integer.parseInt(commentList.get(position).getId()), main, 11,"");
                                    }
                                });
                    }
                });

                //回复@好友
                videoCommentListAdapter.setOnCommentAtClickListener(new VideoCommentListAdapter.OnCommentAtClickListener() {
                    @Override
                    public void atClick() {
                        // In onActivityResult, the chosen user is passed to the adapter as "nick
                        // id".
                        Intent intent=new Intent(getActivity(), AtUserActivityHBJW.class);
                        startActivityForResult(intent,AT_REQUEST_CODE_COMMENT);
                    }
                });

                videoCommentListAdapter.setOnCommentChildAtClickListener(new VideoCommentListAdapter.OnCommentChildAtClickListener() {
                    @Override
                    public void atChildClick() {
                        Intent intent=new Intent(getActivity(), AtUserActivityHBJW.class);
                        startActivityForResult(intent,AT_REQUEST_CODE_COMMENT_CHILDREN);
                    }
                });
            }

        }else {
            // An empty first page shows the no-data view; an empty later page only shows a toast.
            if (commentPage==1){
                commentnoData.setVisibility(View.VISIBLE);
                commentRecycleView.setVisibility(View.GONE);
            }else {
                HB_JW_ToastUtil.showToast("没有更多评论了~");
            }
        }
    }


    /**
     * Binds the popup's pull-to-refresh and load-more to comment pages. Both finish their
     * animation at once, before the response arrives.
     */
    private void initRefre(SmartRefreshLayout refreshLayout) {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                commentPage++;
                getCommentData();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                commentPage = 1;
                getCommentData();
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * EventBus delivers on the main thread. getMessage must not return null, since equals is
     * called on it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void Message(HB_JW_SingletonBean tbean) {
        String msg = tbean.getMessage();
        // VIDEOPAUSE pauses the view and the player like onPause, and only while isPlaying is
        // true.
        if (msg.equals("VIDEOPAUSE")){
          if (Current_TXCloudVideoView != null && isPlaying) {
                Current_TXCloudVideoView.onPause();
            }
            if (mTXVodPlayer != null && isPlaying) {
                mTXVodPlayer.pause();
            }
        }
    }

    /**
     * May run before the view exists. The flag is recorded so initView's lazyLoad can run init
     * later, and the null checks skip the player until it is created. Becoming visible resumes
     * playback only while isPlaying is true.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        //可见时懒加载并恢复播放，不可见时暂停
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            mIsVisible=true;
            lazyLoad();
            if (Current_TXCloudVideoView != null && isPlaying) {
                Current_TXCloudVideoView.onResume();
            }
            if (mTXVodPlayer != null && isPlaying) {
                mTXVodPlayer.resume();
            }
        } else {
            mIsVisible=false;
            if (Current_TXCloudVideoView != null && isPlaying) {
                Current_TXCloudVideoView.onPause();
            }
            if (mTXVodPlayer != null && isPlaying) {
                mTXVodPlayer.pause();
            }
        }
    }

    /**
     * Only hiding is handled; showing the fragment again doesn't resume playback here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden){
            if (Current_TXCloudVideoView != null && isPlaying) {
                Current_TXCloudVideoView.onPause();
            }
            if (mTXVodPlayer != null && isPlaying) {
                mTXVodPlayer.pause();
            }
        }

    }

    //接收评论传的值
    @Override
    public void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        // The Intent parameter named data hides the feed list field inside this method.
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with RESULT_OK and a "user" extra are used; anything else is ignored.
        if (resultCode==Activity.RESULT_OK){
            //评论@好友
            if (requestCode==AT_REQUEST_CODE && data!=null){

                HB_JW_AtUserBean.ResultBean users= (HB_JW_AtUserBean.ResultBean) data.getSerializableExtra("user");
                if (users!=null){
                    String nick = users.getNick();
                    // Appends "memberId,nick;" and inserts "@nick ". Example: member 5 with nick x
                    // adds "5,x;" and inserts "@x ".
                    callMemberIds=callMemberIds+users.getMemberId()+","+nick+";";
                    map.put("callMemberIds",callMemberIds);

                    String userName="@"+nick+" ";
                    commentcommentEdit.insert(userName);
                }
            }else if (requestCode==AT_REQUEST_CODE_COMMENT && data!=null){
                HB_JW_AtUserBean.ResultBean users= (HB_JW_AtUserBean.ResultBean) data.getSerializableExtra("user");
                if (users!=null){

                    String userName = users.getNick();
                    int userid = users.getMemberId();

                    if (videoCommentListAdapter!=null){
                        // Top-level replies receive "nick id", a space between name and id,
                        // through setCommentAt; child replies use setOnCommentAtClick below.
                        videoCommentListAdapter.setCommentAt(userName+" "+userid);
                    }

                }

            }
            else if (requestCode==AT_REQUEST_CODE_COMMENT_CHILDREN && data!=null){
                HB_JW_AtUserBean.ResultBean users= (HB_JW_AtUserBean.ResultBean) data.getSerializableExtra("user");
                if (users!=null){

                    String userName = users.getNick();
                    int userid = users.getMemberId();

                    if (videoCommentListAdapter!=null){
                        videoCommentListAdapter.setOnCommentAtClick(userName+" "+userid);
                    }

                }

            }
            else if (requestCode==BOTTOM_COMMENT_AT_REQUEST_CODE_COMMENT && data!=null){
                HB_JW_AtUserBean.ResultBean users= (HB_JW_AtUserBean.ResultBean) data.getSerializableExtra("user");
                if (users!=null){
                    String nick = users.getNick();
                    // Same format as the popup path, but for the bottom bar's field and map.
                    bottomCallMemberIds=bottomCallMemberIds+users.getMemberId()+","+nick+";";
                    bottomCommentMap.put("callMemberIds",bottomCallMemberIds);

                    String userName="@"+nick+" ";
                    editText.insert(userName);
                }
            }
        }

    }

}
