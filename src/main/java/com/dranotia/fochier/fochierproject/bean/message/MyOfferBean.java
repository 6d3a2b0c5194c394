/*
 * Same id, title, photo, time and int isNews shape as MakeBean, with a message string in place of
 * cate.
 */
package com.dranotia.fochier.fochierproject.bean.message;

import com.dranotia.fochier.fochierproject.bean.other.BaseBean;

public class MyOfferBean extends BaseBean {
    public int id;
    public String title;
    public String photo;
    public long time;
    public int isNews;
    public String message;
}
