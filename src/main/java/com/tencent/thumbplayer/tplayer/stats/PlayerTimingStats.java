/*
 * Records player start-up timing and decode figures as public long fields, each tagged with a
 * StatsField name that serves as its lowercase key. Every field starts at Java's default 0 with no
 * -1 marker, so an unset value and a real 0 look the same. The setters are plain assignments with
 * no checks, and none reads another field, so callers may fill the fields in any order. No totals,
 * spans or averages are computed here; each stored number is exactly what a setter or direct write
 * supplied.
 */
package com.tencent.thumbplayer.tplayer.stats;

import com.tencent.thumbplayer.tplayer.report.stats.StatsBase;

public class PlayerTimingStats extends StatsBase {
    /**
     * StatsField is written by its simple name because, as a member type of StatsBase, it is
     * inherited by this subclass; the other stats classes write StatsBase.StatsField for the same
     * annotation type.
     */
    @StatsField(name = "setdatasourcetimems")
    public long dataSourceTimeMs;

    @StatsField(name = "getconverteddatasourcetimems")
    public long convertedDataSourceTimeMs;

    /**
     * The prepare fields record separate points along preparation; for example, with
     * prepareTpTimeMs at 100 and prepareEndTimeMs at 450, the 350 between them is left for the
     * reader to work out.
     */
    @StatsField(name = "preparetptimems")
    public long prepareTpTimeMs;

    @StatsField(name = "preparecoreapitimems")
    public long prepareCoreApiTimeMs;

    @StatsField(name = "preparecoreexecutetimems")
    public long prepareCoreExecuteTimeMs;

    @StatsField(name = "opendatasourcetimems")
    public long openDataSourceTimeMs;

    @StatsField(name = "findstreaminfotimems")
    public long findStreamInfoTimeMs;

    @StatsField(name = "firstclipopenedtimems")
    public long firstClipOpenedTimeMs;

    @StatsField(name = "initfirstclippositionetimems")
    public long initFirstClipPositionEndTimeMs;

    /**
     * Video and audio points sit in parallel fields, so each stream's first read, decode and
     * render moments are set independently, and a stream whose setters are never called stays at
     * 0.
     */
    @StatsField(name = "firstvideopacketreadtimems")
    public long firstVideoPacketReadTimeMs;

    @StatsField(name = "firstaudiopacketreadtimems")
    public long firstAudioPacketReadTimeMs;

    @StatsField(name = "preparecoredonetimems")
    public long prepareCoreDoneTimeMs;

    @StatsField(name = "preparedetimems")
    public long prepareEndTimeMs;

    @StatsField(name = "firstvideodecoderstimems")
    public long firstVideoDecodersTimeMs;

    @StatsField(name = "firstvideorendertimems")
    public long firstVideoRenderTimeMs;

    @StatsField(name = "firstaudiodecoderstimems")
    public long firstAudioDecodersTimeMs;

    @StatsField(name = "firstaudiorendertimems")
    public long firstAudioRenderTimeMs;

    /**
     * The bitrate and decode-cost groups each keep max, avg and min exactly as given; nothing here
     * checks that min ≤ avg ≤ max, so the caller owns that ordering.
     */
    @StatsField(name = "maxstreambitrate")
    public long maxStreamBitrate;

    @StatsField(name = "avgstreambitrate")
    public long avgStreamBitrate;

    @StatsField(name = "minstreambitrate")
    public long minStreamBitrate;

    @StatsField(name = "maxvideodecodecosttimems")
    public long maxVideoDecodeCostTimeMs;

    @StatsField(name = "avgvideodecodecosttimems")
    public long avgVideoDecodeCostTimeMs;

    @StatsField(name = "minvideodecodecosttimems")
    public long minVideoDecodeCostTimeMs;

    /**
     * Decoded and rendered frame totals are held apart; with 300 decoded and 290 rendered, the gap
     * of 10 is not stored and must be derived by the reader.
     */
    @StatsField(name = "videototaldecodeframecount")
    public long videoTotalDecodeFrameCount;

    @StatsField(name = "videototalrenderframecount")
    public long videoTotalRenderFrameCount;

    /**
     * The setters do not follow field order; each one overwrites its field, so a later call
     * replaces an earlier value rather than adding to it.
     */
    public void setVideoTotalRenderFrameCount(long videoTotalRenderFrameCount) {
        this.videoTotalRenderFrameCount = videoTotalRenderFrameCount;
    }

    public void setDataSourceTimeMs(long dataSourceTimeMs) {
        this.dataSourceTimeMs = dataSourceTimeMs;
    }

    public void setConvertedDataSourceTimeMs(long convertedDataSourceTimeMs) {
        this.convertedDataSourceTimeMs = convertedDataSourceTimeMs;
    }

    public void setPrepareTpTimeMs(long prepareTpTimeMs) {
        this.prepareTpTimeMs = prepareTpTimeMs;
    }

    public void setPrepareCoreApiTimeMs(long prepareCoreApiTimeMs) {
        this.prepareCoreApiTimeMs = prepareCoreApiTimeMs;
    }

    public void setPrepareCoreExecuteTimeMs(long prepareCoreExecuteTimeMs) {
        this.prepareCoreExecuteTimeMs = prepareCoreExecuteTimeMs;
    }

    public void setOpenDataSourceTimeMs(long openDataSourceTimeMs) {
        this.openDataSourceTimeMs = openDataSourceTimeMs;
    }

    public void setFindStreamInfoTimeMs(long findStreamInfoTimeMs) {
        this.findStreamInfoTimeMs = findStreamInfoTimeMs;
    }

    public void setFirstClipOpenedTimeMs(long firstClipOpenedTimeMs) {
        this.firstClipOpenedTimeMs = firstClipOpenedTimeMs;
    }

    public void setInitFirstClipPositionEndTimeMs(long initFirstClipPositionEndTimeMs) {
        this.initFirstClipPositionEndTimeMs = initFirstClipPositionEndTimeMs;
    }

    public void setFirstVideoPacketReadTimeMs(long firstVideoPacketReadTimeMs) {
        this.firstVideoPacketReadTimeMs = firstVideoPacketReadTimeMs;
    }

    public void setFirstAudioPacketReadTimeMs(long firstAudioPacketReadTimeMs) {
        this.firstAudioPacketReadTimeMs = firstAudioPacketReadTimeMs;
    }

    public void setPrepareCoreDoneTimeMs(long prepareCoreDoneTimeMs) {
        this.prepareCoreDoneTimeMs = prepareCoreDoneTimeMs;
    }

    public void setPrepareEndTimeMs(long prepareEndTimeMs) {
        this.prepareEndTimeMs = prepareEndTimeMs;
    }

    public void setFirstVideoDecodersTimeMs(long firstVideoDecodersTimeMs) {
        this.firstVideoDecodersTimeMs = firstVideoDecodersTimeMs;
    }

    public void setFirstVideoRenderTimeMs(long firstVideoRenderTimeMs) {
        this.firstVideoRenderTimeMs = firstVideoRenderTimeMs;
    }

    public void setFirstAudioDecodersTimeMs(long firstAudioDecodersTimeMs) {
        this.firstAudioDecodersTimeMs = firstAudioDecodersTimeMs;
    }

    public void setFirstAudioRenderTimeMs(long firstAudioRenderTimeMs) {
        this.firstAudioRenderTimeMs = firstAudioRenderTimeMs;
    }

    public void setMaxStreamBitrate(long maxStreamBitrate) {
        this.maxStreamBitrate = maxStreamBitrate;
    }

    public void setAvgStreamBitrate(long avgStreamBitrate) {
        this.avgStreamBitrate = avgStreamBitrate;
    }

    public void setMinStreamBitrate(long minStreamBitrate) {
        this.minStreamBitrate = minStreamBitrate;
    }

    public void setMaxVideoDecodeCostTimeMs(long maxVideoDecodeCostTimeMs) {
        this.maxVideoDecodeCostTimeMs = maxVideoDecodeCostTimeMs;
    }

    public void setAvgVideoDecodeCostTimeMs(long avgVideoDecodeCostTimeMs) {
        this.avgVideoDecodeCostTimeMs = avgVideoDecodeCostTimeMs;
    }

    public void setMinVideoDecodeCostTimeMs(long minVideoDecodeCostTimeMs) {
        this.minVideoDecodeCostTimeMs = minVideoDecodeCostTimeMs;
    }

    public void setVideoTotalDecodeFrameCount(long videoTotalDecodeFrameCount) {
        this.videoTotalDecodeFrameCount = videoTotalDecodeFrameCount;
    }
}
