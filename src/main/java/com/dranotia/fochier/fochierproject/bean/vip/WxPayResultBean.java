/*
 * Plain data holder of eight public strings with no logic; toString prints every field, sign
 * included, and writes a null field as null inside the quotes.
 */
package com.dranotia.fochier.fochierproject.bean.vip;

/**
 * WeChat order from payment/wxpay/app_order; the fields go unchanged into the PayReq.
 */
public class WxPayResultBean {

    public String appid;
    public String partnerid;
    public String prepayid;
    public String packageValue;
    public String noncestr;
    public String timestamp;
    public String sign;
    public String outTradeNo;

    /**
     * Output has the form WxPayResultBean{appid='…', partnerid='…', …}, with the fields in
     * declaration order.
     */
    @Override
    public String toString() {
        return "WxPayResultBean{" +
                "appid='" + appid + '\'' +
                ", partnerid='" + partnerid + '\'' +
                ", prepayid='" + prepayid + '\'' +
                ", packageValue='" + packageValue + '\'' +
                ", noncestr='" + noncestr + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", sign='" + sign + '\'' +
                ", outTradeNo='" + outTradeNo + '\'' +
                '}';
    }
}
