/*
 * Plain data holder with two public string fields and no logic.
 */
package com.dranotia.fochier.fochierproject.bean.vip;

/**
 * Alipay order from payment/alipay/app_order; orderInfo is the string handed to PayTask.
 */
public class AliPayResultBean {

    public String outTradeNo;
    public String orderInfo;
}
