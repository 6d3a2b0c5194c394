/*
 * Holds one comment entry with its author, text, timestamp, praise state and counts, plus its
 * replies as a list of DetailReplyBean.
 */
package com.dranotia.fochier.fochierproject.bean.detail;

import com.dranotia.fochier.fochierproject.bean.other.BaseBean;

import java.util.List;

public class DetailBeans extends BaseBean {

    public long time;

    public String photoPath;

    public String name;

    public String comment;

    public String detailPath;

    public boolean isHot;

    public boolean isParise;

    public int praiseNumber;

    public int hotCommentSize;

    public int commentSize;

    /**
     * Null until assigned; commentSize and hotCommentSize are separate ints and are not derived
     * from this list.
     */
    public List<DetailReplyBean> beansList;

}
