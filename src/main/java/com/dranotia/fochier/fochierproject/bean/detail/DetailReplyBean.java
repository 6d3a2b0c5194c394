/*
 * Holds one reply's author name, a long timestamp and its text on top of BaseBean.
 */
package com.dranotia.fochier.fochierproject.bean.detail;

import com.dranotia.fochier.fochierproject.bean.other.BaseBean;

public class DetailReplyBean extends BaseBean {

    public String replyName;

    public long replyTime;

    public String replyComment;

}
