/*
 * Holds one live entry: an id, a banner, a name and description, a hit count, two type numbers,
 * begin and end times, and two URLs. All values are stored and returned unchanged, with no parsing
 * or checks.
 */
package com.taldavia.myapplication9998.bean;

public class HB_JW_LiveStateBean {
    /**
     * An int id that reads 0 when unset.
     */
    public int id;
    public String banner;
    public String name;
    /**
     * An int count, so values above Integer.MAX_VALUE cannot be held.
     */
    public int hits;
    /**
     * liveType and liveTypeId are two separate ints that are stored independently; neither is
     * derived from the other.
     */
    public int liveType;
    /**
     * Both times are raw Strings. Nothing here parses them or checks that the begin time comes
     * before the end time.
     */
    public String beginTime;
    public String endTime;
    public String description;
    public int liveTypeId;
    /**
     * liveUrl and videoLiveContentUrl are separate fields; setting one leaves the other unchanged.
     */
    public String liveUrl;
    public String videoLiveContentUrl;

    /**
     * Each String getter returns null for a field that was never set.
     */
    public String getBanner() {
        return banner;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getDescription() {
        return description;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getHits() {
        return hits;
    }

    public int getId() {
        return id;
    }

    public int getLiveType() {
        return liveType;
    }

    public int getLiveTypeId() {
        return liveTypeId;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public String getName() {
        return name;
    }

    public String getVideoLiveContentUrl() {
        return videoLiveContentUrl;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setHits(int hits) {
        this.hits = hits;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public void setLiveTypeId(int liveTypeId) {
        this.liveTypeId = liveTypeId;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVideoLiveContentUrl(String videoLiveContentUrl) {
        this.videoLiveContentUrl = videoLiveContentUrl;
    }
}
