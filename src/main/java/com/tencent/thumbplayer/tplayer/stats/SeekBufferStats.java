/*
 * Holds seek and buffering measurements plus the types of demuxer, decoders and renderers in use,
 * as StatsField-named public fields set through one-line setters. The durations, the error code
 * and the type fields start at -1, while the three counts start at Java's default 0, so a count
 * that was never set reads as zero rather than as unset.
 */
package com.tencent.thumbplayer.tplayer.stats;

import com.tencent.thumbplayer.tplayer.report.stats.StatsBase;

public class SeekBufferStats extends StatsBase {

    @StatsBase.StatsField(name = "retentiondurationms")
    public long retentionDurationMs = -1;

    @StatsBase.StatsField(name = "errorcode")
    public int errorCode = -1;

    @StatsBase.StatsField(name = "tseekbufferingdurationms")
    public long tSeekBufferingDurationMs = -1;

    @StatsBase.StatsField(name = "tsecondbufferingdurationms")
    public long tSecondBufferingDurationMs = -1;

    /**
     * The count setters replace a count outright instead of adding to it, so any tallying across
     * seeks has to happen before the value is passed in.
     */
    @StatsBase.StatsField(name = "tseekcount")
    public int tSeekCount;

    @StatsBase.StatsField(name = "tseekbufferingcount")
    public int tSeekBufferingCount;

    @StatsBase.StatsField(name = "tsecondbufferingcount")
    public int tSecondBufferingCount;

    /**
     * Each type field is a raw int code kept exactly as passed; -1 remains until its setter runs.
     */
    @StatsBase.StatsField(name = "demuxertype")
    public int demuxerType = -1;

    @StatsBase.StatsField(name = "videodecodertype")
    public int videoDecoderType = -1;

    @StatsBase.StatsField(name = "audiodecodertype")
    public int audioDecoderType = -1;

    @StatsBase.StatsField(name = "videorendertype")
    public int videoRenderType = -1;

    @StatsBase.StatsField(name = "audiorendertype")
    public int audioRenderType = -1;

    public void setRetentionDurationMs(long retentionDurationMs) {
        this.retentionDurationMs = retentionDurationMs;
    }

    public void setTSeekBufferingDurationMs(long tSeekBufferingDurationMs) {
        this.tSeekBufferingDurationMs = tSeekBufferingDurationMs;
    }

    public void setTSecondBufferingDurationMs(long tSecondBufferingDurationMs) {
        this.tSecondBufferingDurationMs = tSecondBufferingDurationMs;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setTSeekCount(int tSeekCount) {
        this.tSeekCount = tSeekCount;
    }

    public void setTSeekBufferingCount(int tSeekBufferingCount) {
        this.tSeekBufferingCount = tSeekBufferingCount;
    }

    public void setTSecondBufferingCount(int tSecondBufferingCount) {
        this.tSecondBufferingCount = tSecondBufferingCount;
    }

    public void setDemuxerType(int demuxerType) {
        this.demuxerType = demuxerType;
    }

    public void setVideoDecoderType(int videoDecoderType) {
        this.videoDecoderType = videoDecoderType;
    }

    public void setAudioDecoderType(int audioDecoderType) {
        this.audioDecoderType = audioDecoderType;
    }

    public void setVideoRenderType(int videoRenderType) {
        this.videoRenderType = videoRenderType;
    }

    public void setAudioRenderType(int audioRenderType) {
        this.audioRenderType = audioRenderType;
    }
}
