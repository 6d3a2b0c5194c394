package com.dranotia.fochier.fochierproject.bean.detail;

import com.dranotia.fochier.fochierproject.bean.other.BaseBean;

/**
 * Holds a video entry's title, an int player count, a long time and an image path on top of
 * BaseBean.
 */
public class VideoDirBean extends BaseBean {

    public String title;

    public int playerNumebr;

    public long time;

    public String imagePhoto;

}
