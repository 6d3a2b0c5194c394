/*
 * Gson target for the category file. The field must stay named category to match the JSON key, and
 * toString prints each SpinnerBean through its own toString.
 */
package com.dranotia.fochier.fochierproject.bean.shop;

import java.util.List;

/**
 * The root of assets/category.json: {"category":[{"name":..,"subs":[..]}]}.
 */
public class CategoryJson {

    public List<SpinnerBean> category;

    @Override
    public String toString() {
        return "CategoryJson{" +
                "category=" + category +
                '}';
    }
}
