package com.dranotia.fochier.fochierproject.bean.follow;

import com.dranotia.fochier.fochierproject.bean.other.BaseBean;

/**
 * Holds a followed item's title, source, star value and long dateTime, with the same isSelect and
 * isShowSelect flags as the other follow beans, both starting false.
 */
public class FollowIntorBean extends BaseBean {

    public String title;

    public String source;

    public int star;

    public long dateTime;

    public boolean isSelect;

    public boolean isShowSelect;

    public String imagePath;

}
