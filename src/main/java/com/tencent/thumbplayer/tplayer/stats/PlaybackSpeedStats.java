/*
 * Pairs a playback speed, starting at 1.0, with a cost time starting at -1; each is a
 * StatsField-named public field with a plain setter.
 */
package com.tencent.thumbplayer.tplayer.stats;

import com.tencent.thumbplayer.tplayer.report.stats.StatsBase;

public class PlaybackSpeedStats extends StatsBase {

    @StatsBase.StatsField(name = "costtimems")
    public long costTimeMs = -1;

    @StatsBase.StatsField(name = "playspeed")
    public float playSpeed = 1.0f;

    public void setPlaySpeed(float playSpeed) {
        this.playSpeed = playSpeed;
    }

    public void setCostTimeMs(long costTimeMs) {
        this.costTimeMs = costTimeMs;
    }
}
