/*
 * Plain holder of one feed picture with six string fields, all filled through setters. getImageurl
 * is the only accessor that reads a value back. Values are stored as given, so a null or empty
 * string passes through unchecked.
 */
package com.renrizo.colorpaint.bean;

/**
 * One picture of the discover feed, as PicListCallback reads it from the server's report list.
 */
public class MeiziTu {
    private String id;
    private String collectflag;
    private String title;
    private String time;
    private String type;
    private String imageurl;

    public void setId(String id) {
        this.id = id;
    }

    public void setCollectflag(String collectflag) {
        this.collectflag = collectflag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }
}
