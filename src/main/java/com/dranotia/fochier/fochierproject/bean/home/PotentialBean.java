/*
 * Carries a person's contact strings and a company id on top of BaseBean, with nothing beyond null
 * as a default.
 */
package com.dranotia.fochier.fochierproject.bean.home;

import com.dranotia.fochier.fochierproject.bean.other.BaseBean;

public class PotentialBean extends BaseBean {
    public String email;
    public String name;
    public String phoneNumber;
    public String photoPath;
    public String companyId;
}
