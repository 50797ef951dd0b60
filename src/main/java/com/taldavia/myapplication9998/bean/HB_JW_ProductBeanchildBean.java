/*
 * Flat tile model for a grid that mixes ads, categories and companies, so it carries the union of
 * their fields. Which of those fields matter depends on company_product. It does not extend
 * HB_JW_SimpleResult and has a setter for every field, so it can be filled one field at a time.
 */
package com.taldavia.myapplication9998.bean;

/**
 * One tile of the "find product" page, built from an ad, a category or a company.
 * company_product says which: 100 ad, 101 category, 102 company.
 */
public class HB_JW_ProductBeanchildBean {

    public int id;
    public int categoryId;
    public int categoryIteam;
    public String name;
    public String picUrl;
    public int hits;
    public int type;
    public int idInApp;
    /**
     * Stored as text; nothing here parses or checks its format.
     */
    public String color;
    /**
     * Holds 100, 101 or 102, as the class comment lists. An int defaults to 0, so a tile whose
     * kind was never set has a value outside all three codes.
     */
    public int company_product;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getHits() {
        return hits;
    }

    public void setHits(int hits) {
        this.hits = hits;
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

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getCompany_product() {
        return company_product;
    }

    public void setCompany_product(int company_product) {
        this.company_product = company_product;
    }
}
