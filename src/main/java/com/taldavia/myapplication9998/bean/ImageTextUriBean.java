package com.taldavia.myapplication9998.bean;

/**
 * One picture of an exhibition entry as ExhibitionModel shows and previews it: address, caption
 * name, running id and time.
 */
public class ImageTextUriBean {

    public String uri;
    public String name;
    public int id;
    public String time;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
