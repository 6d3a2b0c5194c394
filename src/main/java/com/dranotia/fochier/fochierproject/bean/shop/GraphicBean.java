/*
 * Detail entry bean whose constructor sets the path and the view type. imageMessage has no
 * constructor parameter and is assigned directly later.
 */
package com.dranotia.fochier.fochierproject.bean.shop;

import com.dranotia.fochier.fochierproject.bean.other.BaseBean;

/**
 * One picture-and-text entry of a shop item's detail. imageMessage stays null until text is set.
 */
public class GraphicBean extends BaseBean {

    public String imagePath;

    public String imageMessage;

    public GraphicBean(String imagePath, int itemType) {
        this.imagePath = imagePath;
        setItemType(itemType);
    }
}
