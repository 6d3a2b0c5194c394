/*
 * Holds an item with several list fields, GraphicBean entries among them, plus an int auditType
 * and an isSelect flag on top of BaseBean; every list stays null until assigned.
 */
package com.dranotia.fochier.fochierproject.bean.order;

import com.dranotia.fochier.fochierproject.bean.other.BaseBean;
import com.dranotia.fochier.fochierproject.bean.shop.GraphicBean;

import java.util.List;

public class MyShopBean extends BaseBean {
    public String name;
    public List<String> imagePath;
    public long time;
    public int auditType;
    public List<String> types;
    public List<GraphicBean> graphicList;
    public String goodId;
    public boolean isSelect;
}
