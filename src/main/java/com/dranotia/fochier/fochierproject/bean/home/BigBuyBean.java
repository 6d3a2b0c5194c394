/*
 * Carries a company record as public String fields plus the int year_found, on top of what
 * BaseBean holds. Nothing here checks or converts values, so each field stays null or zero until
 * something assigns it.
 */
package com.dranotia.fochier.fochierproject.bean.home;

import com.dranotia.fochier.fochierproject.bean.other.BaseBean;

public class BigBuyBean extends BaseBean {
    public String hashid;
    public String abb_name;
    public String employees_num;
    public String comp_assets;
    public String comp_tel;
    public String home_page;
    public String createdAt;
    public String updatedAt;

    public String comp_thumbnail;
    public String comp_name;
    public String comp_type;
    public String main_industry;
    public String comp_sales;
    public String comp_intro;
    public String trade_style;
    public int year_found;
    public String comp_addr;
}
