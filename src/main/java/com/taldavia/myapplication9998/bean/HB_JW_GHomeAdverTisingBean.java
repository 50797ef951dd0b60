/*
 * Holds a nested set of ad data: a top-level message, status code and total count, plus a list of
 * ResultBean slots. Each slot has a position, a name, a template and a hidden flag, together with
 * one SubNameBean subtitle and a list of AdvertisingsBean items that carry image, link and
 * category data. All types are mutable holders whose public fields can be read directly or through
 * paired getters and setters. Nothing is validated or computed, except that SubNameBean's string
 * getters turn null into an empty string.
 */
package com.taldavia.myapplication9998.bean;

import java.util.List;

/**
 * Unlike the beans here that extend HB_JW_SimpleResult, this one declares msg and statusCode
 * itself and has no parent to inherit them from.
 */
public class HB_JW_GHomeAdverTisingBean {

    public String msg;
    public int statusCode;
    public int total;
    /**
     * Stays null until it is set, because no empty list is created, so callers must check it for
     * null before iterating.
     */
    public List<ResultBean> result;

    public String getMsg() {
        return msg;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public int getTotal() {
        return total;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One ad slot. adPosition and templateId are plain ints that read 0 when never set, so a real
     * 0 cannot be told apart from a missing value.
     */
    public static class ResultBean {

        public int adPosition;
        public String name;
        public SubNameBean subName;
        public int templateId;
        public String templateName;
        public List<AdvertisingsBean> advertisings;
        /**
         * Defaults to false, so a slot counts as not hidden unless this is set to true. Its
         * accessors are named isIsHidden and setIsHidden after the field.
         */
        public boolean isHidden;

        public boolean isIsHidden() {
            return isHidden;
        }

        public void setIsHidden(boolean isHidden) {
            this.isHidden = isHidden;
        }

        public int getAdPosition() {
            return adPosition;
        }

        public String getName() {
            return name;
        }

        public SubNameBean getSubName() {
            return subName;
        }

        public int getTemplateId() {
            return templateId;
        }

        public String getTemplateName() {
            return templateName;
        }

        public List<AdvertisingsBean> getAdvertisings() {
            return advertisings;
        }

        public void setAdPosition(int adPosition) {
            this.adPosition = adPosition;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSubName(SubNameBean subName) {
            this.subName = subName;
        }

        public void setTemplateId(int templateId) {
            this.templateId = templateId;
        }

        public void setTemplateName(String templateName) {
            this.templateName = templateName;
        }

        public void setAdvertisings(List<AdvertisingsBean> advertisings) {
            this.advertisings = advertisings;
        }

        /**
         * Subtitle of a slot, with a colour, a display name, a parameter string and an int type.
         */
        public static class SubNameBean {

            public String color;
            public String name;
            public String param;
            public int type;

            /**
             * Each String getter in this class maps null to "". For example, if color was never
             * set, getColor() returns "" instead of null, so string methods can be called on the
             * result without a check. A direct read of the public field still sees null.
             */
            public String getColor() {
                return color == null ? "" : color;
            }

            public String getName() {
                return name == null ? "" : name;
            }

            public String getParam() {
                return param == null ? "" : param;
            }

            /**
             * type is a primitive int, so it has no null case and reads 0 when unset.
             */
            public int getType() {
                return type;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setParam(String param) {
                this.param = param;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * One advertisement inside a slot, holding image and link URLs, a background colour, a
         * description, an ordering number and category ids.
         */
        public static class AdvertisingsBean {

            public String backGroundColor;
            public int categoryId;
            public String desc;
            /**
             * Stored exactly as given; nothing in this class orders the advertisings list by it.
             */
            public int displaySequence;
            public int idInApp;
            public String imageUrl;
            public String linkUrl;
            /**
             * Kept as a String while categoryId is an int, so the two cannot be compared or
             * swapped without a conversion.
             */
            public String remoteCategoryId;
            public int type;

            /**
             * Unlike the getters in SubNameBean, these return the fields unchanged, so any String
             * that was never set comes back as null.
             */
            public String getBackGroundColor() {
                return backGroundColor;
            }

            public int getCategoryId() {
                return categoryId;
            }

            public String getDesc() {
                return desc;
            }

            public int getDisplaySequence() {
                return displaySequence;
            }

            public int getIdInApp() {
                return idInApp;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getLinkUrl() {
                return linkUrl;
            }

            public String getRemoteCategoryId() {
                return remoteCategoryId;
            }

            public int getType() {
                return type;
            }

            public void setBackGroundColor(String backGroundColor) {
                this.backGroundColor = backGroundColor;
            }

            public void setCategoryId(int categoryId) {
                this.categoryId = categoryId;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setDisplaySequence(int displaySequence) {
                this.displaySequence = displaySequence;
            }

            public void setIdInApp(int idInApp) {
                this.idInApp = idInApp;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setLinkUrl(String linkUrl) {
                this.linkUrl = linkUrl;
            }

            public void setRemoteCategoryId(String remoteCategoryId) {
                this.remoteCategoryId = remoteCategoryId;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
