// Stand-in for Tencent LiteAV player (not served by any registry): only the members this app calls.
package com.tencent.rtmp;

/** Player settings; nothing is downloaded or decoded here, so they change nothing. */
public class TXVodPlayConfig {

    /** Where downloaded video would be cached. */
    public void setCacheFolderPath(String folderPath) {
    }

    /** How many videos the cache would keep. */
    public void setMaxCacheItems(int maxCacheItems) {
    }

    /** Which decoder core would be used. */
    public void setPlayerType(int playerType) {
    }
}
