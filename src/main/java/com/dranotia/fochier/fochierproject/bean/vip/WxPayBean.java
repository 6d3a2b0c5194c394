/*
 * Plain data holder of three public strings with no logic or checks.
 */
package com.dranotia.fochier.fochierproject.bean.vip;

/**
 * Order request for a VIP level: grade is "vip1", "vip2" or "vip3".
 */
public class WxPayBean {

    public String userId;
    public String platform;
    public String grade;
}
