/*
 * Holds DRM setup measurements as public fields, each tagged with a StatsField name that gives it
 * a lowercase key separate from its Java name. Values come in only by assignment: each setter
 * writes its argument straight into one field with no check, and because the fields are public,
 * code can also write them directly. Time points come in start/end or send/receive pairs around
 * session opening, provisioning and key exchange. The class stores each point and never subtracts,
 * so any span is left to whoever reads the fields. No method depends on another or on call order.
 */
package com.tencent.thumbplayer.tplayer.stats;

import com.tencent.thumbplayer.tplayer.report.stats.StatsBase;

public class DrmStats extends StatsBase {

    /**
     * The fourteen time fields from here through provideKeyRespEndTimeMs have no initializer, so
     * until they are set they read Java's default 0, not the -1 that the fields from drmAbility on
     * start with.
     */
    @StatsBase.StatsField(name = "opensessionstimems")
    public long openSessionStartTimeMs;

    @StatsBase.StatsField(name = "opensessionetimems")
    public long openSessionEndTimeMs;

    @StatsBase.StatsField(name = "getprovisionreqstimems")
    public long getProvisionReqStartTimeMs;

    @StatsBase.StatsField(name = "getprovisionreqetimems")
    public long getProvisionReqEndTimeMs;

    /**
     * Send and receive are single points rather than start/end pairs; with send at 2000 and
     * receive at 2300 the round trip is 300, but that difference is worked out outside this class.
     */
    @StatsBase.StatsField(name = "sendprovisionreqtimems")
    public long sendProvisionReqTimeMs;

    @StatsBase.StatsField(name = "recvprovisionresptimems")
    public long recvProvisionRespTimeMs;

    @StatsBase.StatsField(name = "provideprovisionrespstimems")
    public long provideProvisionRespStartTimeMs;

    @StatsBase.StatsField(name = "provideprovisionrespetimems")
    public long provideProvisionRespEndTimeMs;

    @StatsBase.StatsField(name = "getkeyreqstimems")
    public long getKeyReqStartTimeMs;

    @StatsBase.StatsField(name = "getkeyreqetimems")
    public long getKeyReqEndTimeMs;

    @StatsBase.StatsField(name = "sendkeyreqtimems")
    public long sendKeyReqTimeMs;

    @StatsBase.StatsField(name = "recvkeyresptimems")
    public long recvKeyRespTimeMs;

    @StatsBase.StatsField(name = "providekeyrespstimems")
    public long provideKeyRespStartTimeMs;

    @StatsBase.StatsField(name = "providekeyrespetimems")
    public long provideKeyRespEndTimeMs;

    /**
     * From here on, the numeric fields start at -1; the three int fields here and the two support
     * flags below hold whatever code their setters pass, with no range check.
     */
    @StatsBase.StatsField(name = "drmability")
    public int drmAbility = -1;

    @StatsBase.StatsField(name = "drmtype")
    public int drmType = -1;

    @StatsBase.StatsField(name = "securelevel")
    public int secureLevel = -1;

    /**
     * Unlike the session, provisioning and key times, the prepare pair starts at -1, so an unset
     * prepare time can be told apart from a supplied 0.
     */
    @StatsBase.StatsField(name = "preparestimems")
    public long prepareStartTimeMs = -1;

    @StatsBase.StatsField(name = "prepareetimems")
    public long prepareEndTimeMs = -1;

    @StatsBase.StatsField(name = "supportsecuredecoder")
    public int supportSecureDecoder = -1;

    @StatsBase.StatsField(name = "supportsecuredecrypt")
    public int supportSecureDecrypt = -1;

    /**
     * Starts as an empty string rather than null; setComponentName accepts any argument, null
     * included, and replaces this value outright.
     */
    @StatsBase.StatsField(name = "componentname")
    public String componentName = "";

    /**
     * Each setter is a single assignment with no validation, return value or side effect; setters
     * may be called in any order or more than once, and the last call wins.
     */
    public void setPrepareStartTimeMs(long prepareStartTimeMs) {
        this.prepareStartTimeMs = prepareStartTimeMs;
    }

    public void setPrepareEndTimeMs(long prepareEndTimeMs) {
        this.prepareEndTimeMs = prepareEndTimeMs;
    }

    public void setOpenSessionStartTimeMs(long openSessionStartTimeMs) {
        this.openSessionStartTimeMs = openSessionStartTimeMs;
    }

    public void setOpenSessionEndTimeMs(long openSessionEndTimeMs) {
        this.openSessionEndTimeMs = openSessionEndTimeMs;
    }

    public void setGetProvisionReqStartTimeMs(long getProvisionReqStartTimeMs) {
        this.getProvisionReqStartTimeMs = getProvisionReqStartTimeMs;
    }

    public void setGetProvisionReqEndTimeMs(long getProvisionReqEndTimeMs) {
        this.getProvisionReqEndTimeMs = getProvisionReqEndTimeMs;
    }

    public void setSendProvisionReqTimeMs(long sendProvisionReqTimeMs) {
        this.sendProvisionReqTimeMs = sendProvisionReqTimeMs;
    }

    public void setRecvProvisionRespTimeMs(long recvProvisionRespTimeMs) {
        this.recvProvisionRespTimeMs = recvProvisionRespTimeMs;
    }

    public void setProvideProvisionRespStartTimeMs(long provideProvisionRespStartTimeMs) {
        this.provideProvisionRespStartTimeMs = provideProvisionRespStartTimeMs;
    }

    public void setProvideProvisionRespEndTimeMs(long provideProvisionRespEndTimeMs) {
        this.provideProvisionRespEndTimeMs = provideProvisionRespEndTimeMs;
    }

    public void setDrmAbility(int drmAbility) {
        this.drmAbility = drmAbility;
    }

    public void setGetKeyReqStartTimeMs(long getKeyReqStartTimeMs) {
        this.getKeyReqStartTimeMs = getKeyReqStartTimeMs;
    }

    public void setDrmType(int drmType) {
        this.drmType = drmType;
    }

    public void setGetKeyReqEndTimeMs(long getKeyReqEndTimeMs) {
        this.getKeyReqEndTimeMs = getKeyReqEndTimeMs;
    }

    public void setSecureLevel(int secureLevel) {
        this.secureLevel = secureLevel;
    }

    public void setSendKeyReqTimeMs(long sendKeyReqTimeMs) {
        this.sendKeyReqTimeMs = sendKeyReqTimeMs;
    }

    public void setSupportSecureDecoder(int supportSecureDecoder) {
        this.supportSecureDecoder = supportSecureDecoder;
    }

    public void setRecvKeyRespTimeMs(long recvKeyRespTimeMs) {
        this.recvKeyRespTimeMs = recvKeyRespTimeMs;
    }

    public void setComponentName(String componentName) {
        this.componentName = componentName;
    }

    public void setSupportSecureDecrypt(int supportSecureDecrypt) {
        this.supportSecureDecrypt = supportSecureDecrypt;
    }

    public void setProvideKeyRespStartTimeMs(long provideKeyRespStartTimeMs) {
        this.provideKeyRespStartTimeMs = provideKeyRespStartTimeMs;
    }

    public void setProvideKeyRespEndTimeMs(long provideKeyRespEndTimeMs) {
        this.provideKeyRespEndTimeMs = provideKeyRespEndTimeMs;
    }
}
