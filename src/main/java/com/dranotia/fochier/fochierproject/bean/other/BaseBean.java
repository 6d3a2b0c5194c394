/*
 * Root bean holding only the row view type. Subclasses inherit Serializable, so their own fields
 * must also be serializable.
 */
package com.dranotia.fochier.fochierproject.bean.other;

import java.io.Serializable;

/**
 * Base of every list bean. itemType is the row's view type in BaseListAdapter (0 unless set).
 * Serializable so beans can be passed in Intent extras.
 */
public class BaseBean implements Serializable {

    /**
     * Defaults to 0, and nothing here checks its range.
     */
    private int itemType;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
