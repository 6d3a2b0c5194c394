package com.dranotia.fochier.fochierproject.bean.home;

import com.dranotia.fochier.fochierproject.bean.other.BaseBean;

/**
 * One choice of a screen (filter) group of the buy lists, e.g. one of Constants.countries.
 */
public class ScreenChildBean extends BaseBean {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
