package com.dranotia.fochier.fochierproject.bean.detail;

/**
 * Holds a title, a comment and three link strings for one share.
 */
public class ShareTextBean {

    public String title;

    public String titleUrl;

    public String comment;

    public String url;

    public String imageUrl;

}
