/*
 * Holds a name, a type and an arrow flag for one child entry.
 */
package com.dranotia.fochier.fochierproject.bean.company;

public class CompanyChildBean {

    public String name;

    public String type;

    public boolean isArrow;

    public CompanyChildBean() {

    }

    /**
     * Arguments come in the order type, name, isArrow, unlike the field order, so the first string
     * goes to type and the second to name.
     */
    public CompanyChildBean(String type, String name, boolean isArrow) {
        this.name = name;
        this.type = type;
        this.isArrow = isArrow;
    }

}
