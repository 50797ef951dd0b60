/*
 * Holds four values for one media attach in StatsField-named public fields that each start at -1
 * and change only through their one-line setters or direct assignment.
 */
package com.tencent.thumbplayer.tplayer.stats;

import com.tencent.thumbplayer.tplayer.report.stats.StatsBase;

public class MediaAttachStats extends StatsBase {

    @StatsBase.StatsField(name = "costtimems")
    public long costTimeMs = -1;

    /**
     * This is a long here, while SeekBufferStats keeps its errorcode key as an int.
     */
    @StatsBase.StatsField(name = "errorcode")
    public long errorCode = -1;

    @StatsBase.StatsField(name = "mediatype")
    public int mediaType = -1;

    @StatsBase.StatsField(name = "attachformat")
    public int attachFormat = -1;

    public void setCostTimeMs(long costTimeMs) {
        this.costTimeMs = costTimeMs;
    }

    public void setErrorCode(long errorCode) {
        this.errorCode = errorCode;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setAttachFormat(int attachFormat) {
        this.attachFormat = attachFormat;
    }
}
