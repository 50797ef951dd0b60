/*
 * Holds a message payload as seven strings, including counts kept as text. Each accessor just
 * reads or assigns one public field.
 */
package com.taldavia.myapplication9998.bean;

public class JpushMessageInfo {
    public String Type;
    /**
     * Counts are stored as String, so arithmetic needs Integer.parseInt, which throws
     * NumberFormatException on non-numeric or null input.
     */
    public String FollowCnt;
    public String FansCnt;
    public String Fid;
    public String ContentId;
    public String ca;
    public String url;

    public String getType() {
        return Type;
    }

    /**
     * The parameter name differs from the field only in case, so the bare assignment targets the
     * field without needing this.
     */
    public void setType(String type) {
        Type = type;
    }

    public String getFollowCnt() {
        return FollowCnt;
    }

    public void setFollowCnt(String followCnt) {
        FollowCnt = followCnt;
    }

    public String getFansCnt() {
        return FansCnt;
    }

    public void setFansCnt(String fansCnt) {
        FansCnt = fansCnt;
    }

    public String getFid() {
        return Fid;
    }

    public void setFid(String fid) {
        Fid = fid;
    }

    public String getContentId() {
        return ContentId;
    }

    public void setContentId(String contentId) {
        ContentId = contentId;
    }

    public String getCa() {
        return ca;

    }

    public void setCa(String ca) {
        this.ca = ca;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
