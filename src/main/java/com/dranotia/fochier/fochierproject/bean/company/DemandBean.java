/*
 * Holds one product demand as public fields on top of BaseBean.
 */
package com.dranotia.fochier.fochierproject.bean.company;

import com.dranotia.fochier.fochierproject.bean.other.BaseBean;

public class DemandBean extends BaseBean {

    public String product_id;

    public String thumbnail;

    public String product_category;

    public String product_name;

    public String size;

    public String color;

    /**
     * A String rather than a number, so a caller that needs to do arithmetic must parse it.
     */
    public String count;

    public String component;

    public String hashid;

    public String createdAt;

    public String updatedAt;

}
