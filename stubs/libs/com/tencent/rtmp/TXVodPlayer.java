// Stand-in for Tencent LiteAV player (not served by any registry): only the members this app calls.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * A video-on-demand player that decodes nothing but goes through the steps of playing a clip of
 * CLIP_SECONDS and tells its listener, on the main thread: PREPARED after startPlay, then (at
 * once with auto-play, else on the first resume) FIRST_I_FRAME and PLAY_BEGIN, a PROGRESS every
 * second while playing, and PLAY_END at the end (starting over when looping).
 */
public class TXVodPlayer {

    /** The length of the clip this player pretends to play, in seconds. */
    private static final int CLIP_SECONDS = 15;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener listener;
    private boolean autoPlay = true;
    private boolean loop;
    private String url;
    private boolean prepared;
    private boolean begun;
    private boolean playing;
    private int position;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!playing) {
                return;
            }
            position++;
            Bundle progress = new Bundle();
            progress.putInt(TXLiveConstants.EVT_PLAY_PROGRESS, position);
            progress.putInt(TXLiveConstants.EVT_PLAY_DURATION, CLIP_SECONDS);
            event(TXLiveConstants.PLAY_EVT_PLAY_PROGRESS, progress);
            if (position >= CLIP_SECONDS) {
                event(TXLiveConstants.PLAY_EVT_PLAY_END, new Bundle());
                if (loop) {
                    position = 0;
                } else {
                    playing = false;
                    return;
                }
            }
            if (playing) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public TXVodPlayer(Context context) {
    }

    /** The view the video would be drawn in. */
    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setConfig(TXVodPlayConfig config) {
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    /** No sound is made, so muting changes nothing. */
    public void setMute(boolean mute) {
    }

    /** How the video would be fitted to the view (TXLiveConstants.RENDER_MODE_*). */
    public void setRenderMode(int mode) {
    }

    public void setRenderRotation(int rotation) {
    }

    /** Nothing is decoded, so there is no decoder to choose; reports it was accepted. */
    public boolean enableHardwareDecode(boolean enable) {
        return true;
    }

    /** Starts loading url; returns -1 (and reports nothing) for an empty address. */
    public int startPlay(String playUrl) {
        stopPlay(true);
        if (TextUtils.isEmpty(playUrl)) {
            return -1;
        }
        url = playUrl;
        final String started = playUrl;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!started.equals(url) || prepared) {
                    return;
                }
                prepared = true;
                event(TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED, new Bundle());
                if (autoPlay && !begun) {
                    begin();
                }
            }
        });
        return 0;
    }

    private void begin() {
        begun = true;
        event(TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME, new Bundle());
        event(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, new Bundle());
        playing = true;
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, 1000);
    }

    public int stopPlay(boolean clearLastFrame) {
        handler.removeCallbacksAndMessages(null);
        url = null;
        prepared = false;
        begun = false;
        playing = false;
        position = 0;
        return 0;
    }

    public void pause() {
        playing = false;
        handler.removeCallbacks(tick);
    }

    public void resume() {
        if (url == null || playing || !prepared) {
            return;
        }
        if (!begun) {
            begin();
            return;
        }
        playing = true;
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, 1000);
    }

    /** Moves to the given second of the clip. */
    public void seek(int time) {
        position = Math.max(0, Math.min(time, CLIP_SECONDS));
    }

    public boolean isPlaying() {
        return playing;
    }

    /** The clip length in seconds (0 until prepared). */
    public float getDuration() {
        return prepared ? CLIP_SECONDS : 0;
    }

    /** The played seconds. */
    public float getCurrentPlaybackTime() {
        return position;
    }

    private void event(int event, Bundle param) {
        if (listener != null) {
            listener.onPlayEvent(this, event, param);
        }
    }
}
