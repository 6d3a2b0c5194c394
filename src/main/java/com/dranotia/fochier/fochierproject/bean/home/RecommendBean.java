/*
 * Holds one recommendation item on top of BaseBean, with one group of fields prefixed in and
 * another prefixed video, plus a list of RecommendTitleBean and an int star.
 */
package com.dranotia.fochier.fochierproject.bean.home;

import com.dranotia.fochier.fochierproject.bean.other.BaseBean;

import java.util.List;

public class RecommendBean extends BaseBean {
    public long inTime;
    public int collegeType;
    public String inImagePath;
    public String inName;
    public String inFrom;
    public String inUri;
    public long videoTime;
    public String videoFrom;
    public int videoNumber;
    public String videoPath;
    public String videoImagePath;
    public String videoName;
    public List<RecommendTitleBean> titleBeans;
    public int star;
}
