/*
 * Holds a name, an int money value and a long data value on top of BaseBean, either filled through
 * the three-argument constructor or set field by field after the empty one.
 */
package com.dranotia.fochier.fochierproject.bean.company;

import com.dranotia.fochier.fochierproject.bean.other.BaseBean;

public class CustomsBean extends BaseBean {

    public CustomsBean(){

    }

    /**
     * Each argument goes to the field of the same name.
     */
    public CustomsBean(String name,int money,long data){
        this.name = name;
        this.money = money;
        this.data = data;
    }

    public String name;

    public int money;

    public long data;

}
