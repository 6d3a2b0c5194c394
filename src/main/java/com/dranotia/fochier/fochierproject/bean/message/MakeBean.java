/*
 * Carries an entry with id, title, photo and time, an int isNews marker rather than a boolean, and
 * a cate string.
 */
package com.dranotia.fochier.fochierproject.bean.message;

import com.dranotia.fochier.fochierproject.bean.other.BaseBean;

public class MakeBean extends BaseBean {
    public int id;
    public String title;
    public String photo;
    public long time;
    public int isNews;
    public String cate;
}
