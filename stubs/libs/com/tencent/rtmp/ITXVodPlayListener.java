// Stand-in for Tencent LiteAV player (not served by any registry): only the members this app calls.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXVodPlayListener {
    /** A play event (TXLiveConstants.PLAY_EVT_*, negative for errors) with its parameters. */
    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    void onNetStatus(TXVodPlayer player, Bundle status);
}
