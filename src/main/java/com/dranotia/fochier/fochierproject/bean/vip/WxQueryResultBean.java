/*
 * Plain data holder of three public strings; nothing here parses or checks the date or grade
 * values.
 */
package com.dranotia.fochier.fochierproject.bean.vip;

/**
 * VIP state from payment/pay_info. grade is "vip1", "vip2" or "vip3"; payDate and expire are
 * "yyyyMMddHHmmss" strings.
 */
public class WxQueryResultBean {

    public String grade;
    public String payDate;
    public String expire;
}
