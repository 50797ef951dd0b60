/*
 * A Serializable company summary in which only favorite can change after creation, through
 * setFavorite. A caller can update that flag on an object it already holds and pass the object on.
 */
package com.taldavia.myapplication9998.bean;

import java.io.Serializable;

public class HB_JW_companyBean implements Serializable {

    public int id;
    public String logo;
    public int vipLevel;
    public boolean favorite;

    public int getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }
}
