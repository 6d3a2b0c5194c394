/*
 * Pairs a count with a list of BigBuyBean rows; both stay zero and null until set.
 */
package com.dranotia.fochier.fochierproject.bean.home;

import java.util.List;

public class BigBuyResultBean {
    public int count;
    public List<BigBuyBean> rows;
}
