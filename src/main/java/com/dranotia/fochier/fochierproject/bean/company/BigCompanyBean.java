/*
 * Holds a company's profile as public fields on top of BaseBean, with the company's demands kept
 * as a list of DemandBean from this package.
 */
package com.dranotia.fochier.fochierproject.bean.company;

import com.dranotia.fochier.fochierproject.bean.other.BaseBean;

import java.util.List;

public class BigCompanyBean extends BaseBean {

    public String comp_thumbnail;

    public String comp_name;

    public String hashid;

    /**
     * Kept as an int here, while SimilarBean keeps year_found as a String.
     */
    public int year_found;

    public String comp_addr;

    public String comp_tel;

    public String home_page;

    public String employees_num;

    public String trade_style;

    public String comp_sales;

    public String comp_assets;

    public String comp_intro;

    public String createdAt;

    public String updatedAt;

    public String abb_name;

    public String comp_type;

    public String main_industry;

    /**
     * Stays null until a caller assigns a list, since nothing here creates one.
     */
    public List<DemandBean> demands;

}
