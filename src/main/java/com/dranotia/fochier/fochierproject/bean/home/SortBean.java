package com.dranotia.fochier.fochierproject.bean.home;

import com.dranotia.fochier.fochierproject.bean.other.BaseBean;

/**
 * A sort choice of the buy lists (one of Constants.sortTypes). BuyBaseFragment, its only user,
 * keeps empty lists of them.
 */
public class SortBean extends BaseBean {
}
