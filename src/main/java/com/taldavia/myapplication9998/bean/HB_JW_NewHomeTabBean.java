/*
 * Links three category levels by type: ResultBeanHBJW lists SubCategoriesBean, which lists
 * SubCategoriesBean2, and the third type has no child list, so the depth is fixed by the classes
 * themselves. Each level carries a name, a categoryId and a picture URL or colour; the top level
 * adds a hidden flag and four share strings. Accessors neither copy nor check, so a list returned
 * by a getter is the object held, and edits to it change the tree.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

/**
 * Category tree of an industry: top-level categories with two levels of sub categories. The home
 * tab list is built from ResultBeanHBJW entries too.
 */
public class HB_JW_NewHomeTabBean extends HB_JW_SimpleResult {

    /**
     * Null until assigned, and subCategories at both lower levels also default to null, so code
     * walking the tree must check each level's list before iterating.
     */
    public List<ResultBeanHBJW> result;

    public List<ResultBeanHBJW> getResult() {
        return result;
    }

    public static class ResultBeanHBJW {

        public String name;
        public int categoryId;
        public int categoryIteam;
        /**
         * Defaults to false, so an entry on which setHidden is never called reads as not hidden.
         */
        public boolean hidden;
        public String backGroundColor;
        /**
         * The four share strings are independent and unchecked, so any one may be null while the
         * others are set.
         */
        public String shareurl;
        public String sharedesc;
        public String shareimg;
        public String sharetitle;
        /**
         * This list has a getter but no setter, unlike the one on SubCategoriesBean, so it is
         * replaced through the public field.
         */
        public List<SubCategoriesBean> subCategories;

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

        public boolean isHidden() {
            return hidden;
        }

        public void setHidden(boolean hidden) {
            this.hidden = hidden;
        }

        public String getBackGroundColor() {
            return backGroundColor;
        }

        public void setBackGroundColor(String backGroundColor) {
            this.backGroundColor = backGroundColor;
        }

        public String getShareurl() {
            return shareurl;
        }

        public void setShareurl(String shareurl) {
            this.shareurl = shareurl;
        }

        public String getSharedesc() {
            return sharedesc;
        }

        public void setSharedesc(String sharedesc) {
            this.sharedesc = sharedesc;
        }

        public String getShareimg() {
            return shareimg;
        }

        public void setShareimg(String shareimg) {
            this.shareimg = shareimg;
        }

        public String getSharetitle() {
            return sharetitle;
        }

        public void setSharetitle(String sharetitle) {
            this.sharetitle = sharetitle;
        }

        public List<SubCategoriesBean> getSubCategories() {
            return subCategories;
        }
    }

    /**
     * Only name and subCategories have setters here; categoryId, categoryIteam and picUrl have
     * getters only and are written through the public fields.
     */
    public static class SubCategoriesBean {

        public String name;
        public int categoryId;
        /**
         * categoryIteam exists only on the top two levels. SubCategoriesBean2 has categoryId but
         * no categoryIteam, and a child holds no link back to its parent from which to read it.
         */
        public int categoryIteam;
        public String picUrl;
        public List<SubCategoriesBean2> subCategories;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public int getCategoryIteam() {
            return categoryIteam;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public List<SubCategoriesBean2> getSubCategories() {
            return subCategories;
        }

        public void setSubCategories(List<SubCategoriesBean2> subCategories) {
            this.subCategories = subCategories;
        }
    }

    public static class SubCategoriesBean2 {

        public String name;
        public int categoryId;
        public String picUrl;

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

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }
    }
}
