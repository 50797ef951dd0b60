package com.taldavia.myapplication9998.bean;

/**
 * One sub-meeting tab of the exhibition home (ExhibitionHomeActivity, TabAdpter): its short name
 * (url), whether it is the selected one, and its meeting id.
 */
public class TabBean {

    public String url;
    public boolean isboolean;
    public int id;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isIsboolean() {
        return isboolean;
    }

    public void setIsboolean(boolean isboolean) {
        this.isboolean = isboolean;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
