/*
 * Plain data holder with two public fields and no logic; toString prints name and subs, and a null
 * subs prints as null.
 */
package com.dranotia.fochier.fochierproject.bean.shop;

import java.util.List;

/**
 * One category of category.json: its name and the names of its sub-categories (materials).
 */
public class SpinnerBean {

    public String name;

    public List<String> subs;

    @Override
    public String toString() {
        return "SpinnerBean{" +
                "name='" + name + '\'' +
                ", subs=" + subs +
                '}';
    }
}
