/*
 * Pairs a count with a list of BuyResultBean rows; both stay zero and null until set.
 */
package com.dranotia.fochier.fochierproject.bean.home;

import java.util.List;

public class SmallBuyResultBean {
    public int count;
    public List<BuyResultBean> rows;
}
