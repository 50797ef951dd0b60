/*
 * Plays one video from the URL in the launching Intent with a TXVodPlayer drawn into
 * playerCloudView, looping without end, with play/pause, seek and duration controls. onCreate
 * reads the URL. initPlayer then builds the player and wires the controls, and initPhoneListener
 * mutes audio during phone calls. Player events come back through onPlayEvent, which sets the
 * render mode, moves the seek bar, hides the cover image and starts playback once the video is
 * prepared. The selected state of playPause records whether the user wants playback, and onRestart
 * reads it after onStop has paused the player.
 */
package com.taldavia.myapplication9998.view.activity;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.utils.HB_JW_MyStatusBarUtil;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.util.HB_JW_LogUtil;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DynamicVideoPlayActivityHBJW extends HB_JW_BaseActivity implements ITXVodPlayListener{
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.player_cloud_view)
    public TXCloudVideoView playerCloudView;
    @BindView(R.id.player_iv_cover)
    public ImageView mIvCover;
    @BindView(R.id.play_pause_ima)
    public ImageView playPauseIma;
    @BindView(R.id.play_pause)
    public ImageView playPause;
    @BindView(R.id.progress_bar)
    public SeekBar progressBar;
    @BindView(R.id.dutation)
    public TextView dutationText;
    public String videoUrl;

    /**
     * Formats a millisecond count as zero-padded minutes and seconds. For example, 125000 gives
     * 125000 / 60000 = 2 minutes and 125 % 60 = 5 seconds, so "02:05". Minutes are not wrapped at
     * an hour, so 3600000 gives "60:00".
     */
    public String time(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("mm:ss");
        Calendar calendar=Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        Date date = calendar.getTime();
        return String.format("%02d:%02d", millis / 60000, millis / 1000 % 60);
    }

    /**
     * Created in initPlayer; every later callback and lifecycle method reaches the player through
     * this field.
     */
    public TXVodPlayer mTXVodPlayer;
    public TXPhoneStateListener mPhoneListener;
    /**
     * Length from the latest progress event; since time() is given duration * 1000, it is treated
     * as seconds. It stays 0 until the first progress event arrives.
     */
    public int duration;

    /**
     * Must run after initPlayer. The listener captures mTXVodPlayer when it is built and is built
     * only once, so calling this first would leave it holding null and calls would never mute.
     * Registration goes through the application context and is undone in onDestroy.
     */
    private void initPhoneListener() {
        if (mPhoneListener == null) {
            mPhoneListener = new TXPhoneStateListener(mTXVodPlayer);
        }
        TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        tm.listen(mPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    private void initPlayer() {
        // Selected means playing: the overlay icon and the button both start in the playing state,
        // and the overlay fades out because it is only shown while paused.
        playPauseIma.setSelected(true);
        alpahAnimaHide(playPauseIma);
        playPause.setSelected(true);
        mTXVodPlayer = new TXVodPlayer(this);

        mTXVodPlayer.setRenderRotation(0);

        mTXVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
        mTXVodPlayer.setVodListener(this);
        TXVodPlayConfig mPlayConfig = new TXVodPlayConfig();
        mTXVodPlayer.setConfig(mPlayConfig);
        //手动播放
        mTXVodPlayer.setAutoPlay(false);//！！！手动播放
        //循环播放
        mTXVodPlayer.setLoop(true);
        // With autoplay off, startPlay below only prepares the video. Playback begins when
        // PLAY_EVT_VOD_PLAY_PREPARED reaches onPlayEvent and calls resume. Looping is on, so
        // reaching the end starts the video again.
        mTXVodPlayer.setPlayerView(playerCloudView);
        //停止播放
        mTXVodPlayer.stopPlay(true);
        //硬解加速
        mTXVodPlayer.enableHardwareDecode(true);//！！！硬解
        //开始播放
        mTXVodPlayer.startPlay(videoUrl);

        HB_JW_LogUtil.e("ship==",mTXVodPlayer.getDuration()+"======="+mTXVodPlayer.getCurrentPlaybackTime());

        // Toggles by asking the player whether it is playing rather than reading the button state,
        // so the icons follow the real playback state. The same toggle is attached to the video
        // surface below.
        playPause.setOnClickListener(new View.OnClickListener() {//播放暂停
            @Override
            public void onClick(View v) {
                if(mTXVodPlayer.isPlaying()){
                    mTXVodPlayer.pause();
                    playPauseIma.setSelected(false);
                    playPause.setSelected(false);
                    alpahAnimaShow(playPauseIma);
                }else {
                    mTXVodPlayer.resume();
                    playPauseIma.setSelected(true);
                    playPause.setSelected(true);
                    alpahAnimaHide(playPauseIma);
                }
            }
        });
        playerCloudView.setOnClickListener(new View.OnClickListener() {//播放暂停
            @Override
            public void onClick(View v) {
                if(mTXVodPlayer.isPlaying()){
                    mTXVodPlayer.pause();
                    playPauseIma.setSelected(false);
                    playPause.setSelected(false);
                    alpahAnimaShow(playPauseIma);
                }else {
                    mTXVodPlayer.resume();
                    playPauseIma.setSelected(true);
                    playPause.setSelected(true);
                    alpahAnimaHide(playPauseIma);
                }
            }
        });
        // The seek bar works in percent: onPlayEvent sets it to played * 100 / duration, and on
        // release the chosen percent is turned back into a position.
        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                if (mTXVodPlayer.isPlaying()) {
                    seekBar.setProgress(progress);
                }
                // Integer arithmetic, so 25 percent of a duration of 130 gives 25 * 130 / 100 =
                // 32, truncated. While duration is still 0 this always seeks to 0.
                mTXVodPlayer.seek(progress * duration / 100);
            }
        });
    }

    /**
     * Fades the view to fully transparent over 500 ms; it stays laid out and still takes touches.
     * The listener callbacks are all empty, and setting one replaces the listener from an earlier
     * fade on the same view.
     */
    public void alpahAnimaHide(ImageView seat_select_ima) {
        seat_select_ima.animate().alpha(0).setDuration(500).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    /**
     * Counterpart of alpahAnimaHide, fading back to fully opaque over 500 ms; starting it cancels
     * a fade-out still running on the same view's alpha.
     */
    public void alpahAnimaShow(ImageView seat_select_ima) {
        seat_select_ima.animate().alpha(1).setDuration(500).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    /**
     * Mutes the player while a call is ringing or off-hook and unmutes it when the line goes idle.
     * It is static and holds only a WeakReference, so the registered listener keeps neither the
     * activity nor the player reachable. Once the player has been collected, every state change
     * does nothing.
     */
    static class TXPhoneStateListener extends PhoneStateListener {
        public WeakReference<TXVodPlayer> mPlayer;
        public TXPhoneStateListener(TXVodPlayer player){
            mPlayer = new WeakReference<TXVodPlayer>(player);
        }

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            TXVodPlayer player = mPlayer.get();
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE: //空闲状态，可进行播放
                    if (player != null) {
                        player.setMute(false);
                    }
                    break;
                case TelephonyManager.CALL_STATE_RINGING: //响铃状态，不可播放
                case TelephonyManager.CALL_STATE_OFFHOOK: //摘机状态，不可播放
                    if (player != null) {
                        player.setMute(true);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic_video_play;
    }

    /**
     * Entry point for callers: the URL travels under the "videoUrl" extra that onCreate reads
     * back.
     */
    public static void start(Context context, String videoUrl) {
        Intent intent = new Intent(context, DynamicVideoPlayActivityHBJW.class);
        intent.putExtra("videoUrl", videoUrl);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HB_JW_MyStatusBarUtil.setStatusBarTrans(this,true);
        videoUrl = getIntent().getStringExtra("videoUrl");
        // initPlayer has to come before initPhoneListener, because the listener captures the
        // player instance.
        initPlayer();
        initPhoneListener();

        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void restartPlay() {
        if (mTXVodPlayer != null) {
            mTXVodPlayer.resume();
        }
    }


    /**
     * Stops the player and releases its view. Re-listening with LISTEN_NONE unregisters the call
     * listener from the telephony service.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mTXVodPlayer != null) {
            mTXVodPlayer.stopPlay(true);
        }

        if (playerCloudView != null) {
            playerCloudView.onDestroy();
        }
        if (mPhoneListener != null) {
            TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            tm.listen(mPhoneListener, PhoneStateListener.LISTEN_NONE);
        }
    }


    /**
     * Pauses without changing the button state, so onRestart can tell whether the user had
     * playback running before the activity went into the background.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (mTXVodPlayer != null) {
            mTXVodPlayer.pause();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Resumes only if playPause is still selected, meaning the user had not paused before
        // leaving.
        if (mTXVodPlayer != null && playPause.isSelected()) {
            mTXVodPlayer.resume();
        }
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        if (event == TXLiveConstants.PLAY_EVT_CHANGE_RESOLUTION) {
            // When PARAM1 exceeds PARAM2 (a landscape frame, per the inline comment) the video is
            // fitted to the view; otherwise it fills the screen.
            if (param.getInt(TXLiveConstants.EVT_PARAM1) > param.getInt(TXLiveConstants.EVT_PARAM2)) {//横向视频
                player.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
            } else {//竖向视频
                player.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
            }
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {//！！！
            // 更新进度条
            int progress = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS);
            // For example, progress 30 and duration 120 give 30 * 100 / 120 = 25 percent; the
            // guard turns a zero duration into 0 instead of dividing by zero.
            duration = param.getInt(TXLiveConstants.EVT_PLAY_DURATION);
            int percent = duration > 0 ? progress * 100 / duration : 0;

            HB_JW_LogUtil.e("asdasdas",progress+"=="+duration+"---"+percent);
            progressBar.setProgress(percent);
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            //播放结束
            restartPlay();

        } else if (event == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME) {
            // Ignores first-frame events from any player other than the current one.
            if (mTXVodPlayer == player) {
                HB_JW_LogUtil.i("====", "onPlayEvent, event Nullable FRAME, player = " + player);
                mIvCover.setVisibility(View.GONE);
            }
        } else if (event == TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED) {
            if (mTXVodPlayer == player) {
                HB_JW_LogUtil.i("=====", "onPlayEvent, event prepared, player = " + player);
                // Playback starts here because autoplay was turned off in initPlayer.
                mTXVodPlayer.resume();
            }
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            //播放开始
            mIvCover.setVisibility(View.GONE);
            // Uses whatever duration the last progress event stored; if none has arrived yet, 0 is
            // shown as "00:00".
            dutationText.setText(time(duration* 1000));
        }else if (event < 0) {
            if (mTXVodPlayer == player) {
                HB_JW_LogUtil.i("=====", "onPlayEvent, event prepared, player = " + player);
                switch (event) {
                    default:
                        break;
                }
            }
            // Shown for every negative event, whichever player sent it, with only the numeric
            // code.
            Toast.makeText(this, "event:" + event, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {

    }

}
