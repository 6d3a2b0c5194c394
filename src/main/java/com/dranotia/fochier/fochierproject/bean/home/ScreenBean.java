/*
 * Holds a title and a list of ScreenChildBean behind a getter and setter each, on top of BaseBean.
 */
package com.dranotia.fochier.fochierproject.bean.home;

import com.dranotia.fochier.fochierproject.bean.other.BaseBean;

import java.util.List;

public class ScreenBean extends BaseBean {
    private String title;
    private List<ScreenChildBean> screenType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ScreenChildBean> getScreenType() {
        return screenType;
    }

    public void setScreenType(List<ScreenChildBean> screenType) {
        this.screenType = screenType;
    }

    /**
     * The title is wrapped in single quotes and the list prints through its own toString, so a
     * null title shows as title='null' and a null list as screenType=null.
     */
    @Override
    public String toString() {
        return "ScreenBean{" +
                "title='" + title + '\'' +
                ", screenType=" + screenType +
                '}';
    }
}
