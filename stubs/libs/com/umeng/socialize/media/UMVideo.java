// Stand-in for Umeng share 7 (not served by any registry): only the members this app calls.
package com.umeng.socialize.media;

/** A video (by its address) to share. */
public class UMVideo extends BaseMediaObject {

    public UMVideo(String url) {
        super(url);
    }
}
