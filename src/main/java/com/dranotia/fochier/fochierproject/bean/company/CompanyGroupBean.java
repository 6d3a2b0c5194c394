/*
 * Holds a group name with two int values, one for the normal state and one for the selected state,
 * plus an open flag.
 */
package com.dranotia.fochier.fochierproject.bean.company;

public class CompanyGroupBean {


    public String name;

    public int normalRes;

    public int selectRes;

    public boolean isOpen;

    public CompanyGroupBean() {

    }

    /**
     * isOpen is not set here, so it starts false.
     */
    public CompanyGroupBean(String name, int normalRes, int selectRes) {
        this.name = name;
        this.normalRes = normalRes;
        this.selectRes = selectRes;
    }

}
