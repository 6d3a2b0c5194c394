/*
 * Holds a title, image path, an int money amount and two flags, isPay and isSelect.
 */
package com.dranotia.fochier.fochierproject.bean.order;

import com.dranotia.fochier.fochierproject.bean.other.BaseBean;

public class OrderBean extends BaseBean {
    public String title;
    public String imagePath;
    public int money;
    public boolean isPay;
    public boolean isSelect;
}
