/*
 * Holds a message, id, time, photo and an int isNews; the five-argument constructor copies each
 * argument into its field, while the empty one leaves every field null or zero.
 */
package com.dranotia.fochier.fochierproject.bean.message;

import com.dranotia.fochier.fochierproject.bean.other.BaseBean;

public class SystemMessageBean extends BaseBean {
    public String message;
    public int id;
    public long time;
    public String photo;
    public int isNews;

    public SystemMessageBean() {

    }

    public SystemMessageBean(String message, int id, long time,String photo, int isNews) {
        this.message = message;
        this.id = id;
        this.time = time;
        this.photo = photo;
        this.isNews = isNews;
    }
}
