/*
 * Holds an industry's id with its name and egName, plus an isSelect flag that starts false and
 * changes only by direct assignment.
 */
package com.dranotia.fochier.fochierproject.bean.company;

import com.dranotia.fochier.fochierproject.bean.other.BaseBean;

public class IndustryBean extends BaseBean {

    public String id;

    public String name;

    public String egName;

    public boolean isSelect;

}
