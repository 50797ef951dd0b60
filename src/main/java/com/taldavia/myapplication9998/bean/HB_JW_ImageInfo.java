/*
 * Pairs an image URL with a link URL through public fields and plain getters and setters, with no
 * checks on either value.
 */
package com.taldavia.myapplication9998.bean;

public class HB_JW_ImageInfo {

    public String imageLinkUrl;


    public String imageUrl;


    public String getImageLinkUrl() {
        return imageLinkUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageLinkUrl(String imageLinkUrl) {
        this.imageLinkUrl = imageLinkUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }


}
