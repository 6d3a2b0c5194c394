/*
 * Holds an image path, instructions and a source image type; the three-argument constructor also
 * sets the inherited item type but leaves instructions null.
 */
package com.dranotia.fochier.fochierproject.bean.order;

import com.dranotia.fochier.fochierproject.bean.other.BaseBean;

public class RoundBean extends BaseBean {
    public String imagePath;
    public String instructions;
    public int sourceImageType;

    public RoundBean() {

    }

    public RoundBean(String imagePath, int sourceImageType, int itemType) {
        this.imagePath = imagePath;
        setItemType(itemType);
        this.sourceImageType = sourceImageType;
    }
}
