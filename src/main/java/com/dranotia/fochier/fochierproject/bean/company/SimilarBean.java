/*
 * Holds a company's profile as public fields on top of BaseBean and sets its item type as soon as
 * it is built.
 */
package com.dranotia.fochier.fochierproject.bean.company;

import com.dranotia.fochier.fochierproject.bean.other.BaseBean;

public class SimilarBean extends BaseBean {

    public SimilarBean(){
        // Calls the inherited setItemType with 0, so each instance starts with item type 0 before
        // any field is set.
        setItemType(0);
    }

    public String hashid;

    public String main_industry;

    public String comp_addr;

    public String comp_tel;

    public String home_page;

    public String employees_num;

    public String trade_style;

    public String comp_sales;

    public String comp_assets;

    public String comp_intro;

    public String comp_type;

    /**
     * Both year_found and comp_no are Strings here, whereas CompanyBean keeps them as ints.
     */
    public String year_found;

    public String comp_no;

    public String comp_name;

    public String photoPath;

}
