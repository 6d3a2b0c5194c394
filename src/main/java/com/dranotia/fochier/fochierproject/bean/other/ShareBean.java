/*
 * Share-panel entry whose constructor stores the icon resource id and the title; itemType stays at
 * 0.
 */
package com.dranotia.fochier.fochierproject.bean.other;

/**
 * One share target of the share panel: its icon (a drawable resource id) and its title.
 */
public class ShareBean extends BaseBean {

    public int imageRes;

    public String title;

    public ShareBean(int imageRes, String title) {
        this.imageRes = imageRes;
        this.title = title;
    }
}
