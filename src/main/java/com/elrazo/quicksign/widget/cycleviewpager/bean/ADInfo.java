/*
 * A mutable bean of four strings with plain getters and setters. Nothing is checked or defaulted,
 * so each field stays null until its setter runs, and whetherWeb is text, not a boolean.
 */
package com.elrazo.quicksign.widget.cycleviewpager.bean;

/**
 * One banner: its picture, the page it opens, its title and whether a click opens the page
 * ("0").
 */
public class ADInfo {

    private String picUrl;
    private String url;
    private String title;
    private String whetherWeb;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWhetherWeb() {
        return whetherWeb;
    }

    public void setWhetherWeb(String whetherWeb) {
        this.whetherWeb = whetherWeb;
    }
}
