package com.dranotia.fochier.fochierproject.bean.home;

import com.dranotia.fochier.fochierproject.bean.other.BaseBean;

/**
 * One choice of a screen (filter) group of the buy lists (ScreenBean.screenType).
 */
public class ScreenChildBean extends BaseBean {
}
