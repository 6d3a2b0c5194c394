/*
 * Holds a company's profile as public fields on top of BaseBean, adding a company number, its
 * demands and its contacts to the fields BigCompanyBean also has.
 */
package com.dranotia.fochier.fochierproject.bean.company;

import com.dranotia.fochier.fochierproject.bean.other.BaseBean;

import java.util.List;

public class CompanyBean extends BaseBean {

    public String comp_thumbnail;

    public String comp_name;

    public String main_industry;

    /**
     * An int here, while SimilarBean keeps comp_no as a String.
     */
    public int comp_no;

    public String hashid;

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

    /**
     * Null until assigned; it holds the DemandBean type from this package, not the inner
     * DemandBean of DemandResultBean.
     */
    public List<DemandBean> demands;

    /**
     * This list holds CompanyPhoneBean, which is Serializable.
     */
    public List<CompanyPhoneBean> phoneBeans;

}
