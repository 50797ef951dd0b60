// Stand-in for Umeng share 7 (not served by any registry): only the members this app calls.
package com.umeng.socialize.media;

/** Shared content: its address, title, description and thumbnail. */
public abstract class BaseMediaObject {

    protected String url;
    private String title;
    private String description;
    private UMImage thumb;

    protected BaseMediaObject(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
