/*
 * Holds one trade number, set by the constructor and still publicly writable afterwards.
 */
package com.dranotia.fochier.fochierproject.bean.vip;

/**
 * The pending order's trade number.
 */
public class WxPayCacheBean {

    public String outTradeNo;

    public WxPayCacheBean(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }
}
