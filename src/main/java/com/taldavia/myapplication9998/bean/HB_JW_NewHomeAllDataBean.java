/*
 * Holds one feed row as an int viewType plus one list field per kind of content. The element types
 * are the two nested classes here and item types taken from HomeMainRevisionBean and
 * HomeCompanyListsBean. Accessors neither copy nor check, so a list handed to a setter is the very
 * object a getter later returns, and changes to it show through. The nested classes describe the
 * banner-like entries used by two of the lists and the category entries used by a third.
 */
package com.taldavia.myapplication9998.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of the home feed lists. viewType picks the row layout, and only the list for that row
 * type is set. The advertising list is empty, not null, on the other rows: the feed pages read
 * its size on every row that scrolls into or out of view.
 */
public class HB_JW_NewHomeAllDataBean {

    /**
     * Nothing here checks viewType against which list is filled, so a row keeps whatever
     * combination it is given.
     */
    public int viewType;
    /**
     * newHomeBannerBean and femleiRevisionBeans share the element type NewHomeBannerBean but are
     * separate lists, and both stay null until set.
     */
    public List<NewHomeBannerBean> newHomeBannerBean;
    public List<NewHomeBannerBean> femleiRevisionBeans;
    /**
     * This list has a setter but no getter, so it is read through the public field.
     */
    public List<HomeRecommentCategoryBean> homeRecommentCategoryBean;
    /**
     * This is the only list given a starting value. setAdvertisingRevisionBeans stores whatever it
     * receives, so passing null would undo that default; pass an empty list when a row has no
     * adverts.
     */
    public List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingRevisionBeans = new ArrayList<>();
    /**
     * The remaining lists start as null, so code reading a row must check for null before calling
     * size() on any list other than the advertising one.
     */
    public List<HomeMainRevisionBean.ResultBean.CompanyBean> companyRevisionBeans;
    public List<HomeMainRevisionBean.ResultBean.ProductBean.ProductsBean> productRevisionBeans;
    public List<HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean> videoProductRevisionBeans;
    public List<HomeCompanyListsBean.ResultBean> homeCompanyListsBeanList;
    /**
     * typename, subName, type, param and color have getters but no setters, so the public fields
     * are the only way to write them; they default to null, or 0 for type.
     */
    public String typename;
    public String subName;
    public int type;
    public String param;
    public String color;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public List<NewHomeBannerBean> getNewHomeBannerBean() {
        return newHomeBannerBean;
    }

    public void setNewHomeBannerBean(List<NewHomeBannerBean> newHomeBannerBean) {
        this.newHomeBannerBean = newHomeBannerBean;
    }

    public List<NewHomeBannerBean> getFemleiRevisionBeans() {
        return femleiRevisionBeans;
    }

    public void setFemleiRevisionBeans(List<NewHomeBannerBean> femleiRevisionBeans) {
        this.femleiRevisionBeans = femleiRevisionBeans;
    }

    public void setHomeRecommentCategoryBean(List<HomeRecommentCategoryBean> homeRecommentCategoryBean) {
        this.homeRecommentCategoryBean = homeRecommentCategoryBean;
    }

    public List<HomeMainRevisionBean.ResultBean.AdvertisingBean> getAdvertisingRevisionBeans() {
        return advertisingRevisionBeans;
    }

    /**
     * Stores the reference as is, including null; see the note on the field.
     */
    public void setAdvertisingRevisionBeans(List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingRevisionBeans) {
        this.advertisingRevisionBeans = advertisingRevisionBeans;
    }

    public List<HomeMainRevisionBean.ResultBean.CompanyBean> getCompanyRevisionBeans() {
        return companyRevisionBeans;
    }

    public void setCompanyRevisionBeans(List<HomeMainRevisionBean.ResultBean.CompanyBean> companyRevisionBeans) {
        this.companyRevisionBeans = companyRevisionBeans;
    }

    public List<HomeMainRevisionBean.ResultBean.ProductBean.ProductsBean> getProductRevisionBeans() {
        return productRevisionBeans;
    }

    public void setProductRevisionBeans(List<HomeMainRevisionBean.ResultBean.ProductBean.ProductsBean> productRevisionBeans) {
        this.productRevisionBeans = productRevisionBeans;
    }

    public List<HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean> getVideoProductRevisionBeans() {
        return videoProductRevisionBeans;
    }

    public void setVideoProductRevisionBeans(List<HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean> videoProductRevisionBeans) {
        this.videoProductRevisionBeans = videoProductRevisionBeans;
    }

    public List<HomeCompanyListsBean.ResultBean> getHomeCompanyListsBeanList() {
        return homeCompanyListsBeanList;
    }

    public void setHomeCompanyListsBeanList(List<HomeCompanyListsBean.ResultBean> homeCompanyListsBeanList) {
        this.homeCompanyListsBeanList = homeCompanyListsBeanList;
    }

    public String getTypename() {
        return typename;
    }

    public String getSubName() {
        return subName;
    }

    public int getType() {
        return type;
    }

    public String getParam() {
        return param;
    }

    public String getColor() {
        return color;
    }

    /**
     * id can be set but has no getter, so it is read through the public field.
     */
    public static class NewHomeBannerBean {

        public String name;
        public int categoryId;
        public int categoryIteam;
        public String imageUrl;
        public int type;
        public int idInApp;
        public int id;
        /**
         * menutype and type are separate ints; neither setter affects the other, and both read 0
         * until set.
         */
        public int menutype;
        public String linkUrl;
        public String rivusionid;
        /**
         * backGroundColor has a getter but no setter, and it is kept as a raw string with no
         * parsing here.
         */
        public String backGroundColor;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public int getCategoryIteam() {
            return categoryIteam;
        }

        public void setCategoryIteam(int categoryIteam) {
            this.categoryIteam = categoryIteam;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getIdInApp() {
            return idInApp;
        }

        public void setIdInApp(int idInApp) {
            this.idInApp = idInApp;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getMenutype() {
            return menutype;
        }

        public void setMenutype(int menutype) {
            this.menutype = menutype;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public String getRivusionid() {
            return rivusionid;
        }

        public void setRivusionid(String rivusionid) {
            this.rivusionid = rivusionid;
        }

        public String getBackGroundColor() {
            return backGroundColor;
        }

        /**
         * The banner click reads the jump parameter under this spelling; it is the value stored by
         * setRivusionid.
         */
        public String getRevisonid() {
            return rivusionid;
        }
    }

    /**
     * id, recommendCategoryPosition and sequence can be set but have no getters, so they are read
     * through the public fields.
     */
    public static class HomeRecommentCategoryBean {

        public int id;
        public String name;
        public String pic;
        public String url;
        /**
         * bg_color is a raw string; nothing here parses or checks it, so an empty or malformed
         * value is stored as given.
         */
        public String bg_color;
        public int categoryId;
        public int categoryIteam;
        /**
         * recommendCategoryPosition, recommendCategoryType and sequence are independent ints, and
         * nothing in this class orders entries by any of them.
         */
        public int recommendCategoryPosition;
        public int recommendCategoryType;
        public int sequence;

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getBg_color() {
            return bg_color;
        }

        public void setBg_color(String bg_color) {
            this.bg_color = bg_color;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public int getCategoryIteam() {
            return categoryIteam;
        }

        public void setCategoryIteam(int categoryIteam) {
            this.categoryIteam = categoryIteam;
        }

        public void setRecommendCategoryPosition(int recommendCategoryPosition) {
            this.recommendCategoryPosition = recommendCategoryPosition;
        }

        public int getRecommendCategoryType() {
            return recommendCategoryType;
        }

        public void setRecommendCategoryType(int recommendCategoryType) {
            this.recommendCategoryType = recommendCategoryType;
        }

        public void setSequence(int sequence) {
            this.sequence = sequence;
        }
    }
}
