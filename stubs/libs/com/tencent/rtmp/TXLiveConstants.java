// Stand-in for Tencent LiteAV player (not served by any registry): only the members this app calls.
package com.tencent.rtmp;

public final class TXLiveConstants {

    private TXLiveConstants() {
    }

    /** Fill the view, cropping the video. */
    public static final int RENDER_MODE_FULL_FILL_SCREEN = 0;
    /** Fit the whole video in the view. */
    public static final int RENDER_MODE_ADJUST_RESOLUTION = 1;

    public static final int RENDER_ROTATION_PORTRAIT = 0;

    public static final int PLAY_EVT_RCV_FIRST_I_FRAME = 2003;
    public static final int PLAY_EVT_PLAY_BEGIN = 2004;
    public static final int PLAY_EVT_PLAY_PROGRESS = 2005;
    public static final int PLAY_EVT_PLAY_END = 2006;
    public static final int PLAY_EVT_CHANGE_RESOLUTION = 2009;
    public static final int PLAY_EVT_VOD_PLAY_PREPARED = 2013;

    /** Bundle keys: video width and height with PLAY_EVT_CHANGE_RESOLUTION. */
    public static final String EVT_PARAM1 = "EVT_PARAM1";
    public static final String EVT_PARAM2 = "EVT_PARAM2";
    /** Bundle keys: played and total seconds with PLAY_EVT_PLAY_PROGRESS. */
    public static final String EVT_PLAY_PROGRESS = "EVT_PLAY_PROGRESS";
    public static final String EVT_PLAY_DURATION = "EVT_PLAY_DURATION";
}
