/*
 * Holds the fields of one message as Strings: a content id, a type, ca, a follower count, an fid
 * and a fan count. Nothing is parsed or checked.
 */
package com.taldavia.myapplication9998.bean;

public class HB_JW_JpushMessageInfo {

    /**
     * The field names start with capitals, and the setters assign them without this. Counts such
     * as FollowCnt are Strings, so arithmetic needs parsing, and Integer.parseInt would throw on
     * null or non-numeric text.
     */
    public String ContentId;
    public String Type;
    public String ca;
    public String FollowCnt;
    public String Fid;
    public String FansCnt;

    public String getCa() {
        return ca;
    }

    public void setCa(String ca) {
        this.ca = ca;
    }

    public String getContentId() {
        return ContentId;
    }

    public void setContentId(String contentId) {
        ContentId = contentId;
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

    public String getFollowCnt() {
        return FollowCnt;
    }

    public void setFollowCnt(String followCnt) {
        FollowCnt = followCnt;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

}
