/*
 * Holds one history entry as public fields that any code may read or write directly; the
 * two-argument constructor also passes an item type to the inherited setItemType and stores a
 * title name.
 */
package com.dranotia.fochier.fochierproject.bean.history;

import com.dranotia.fochier.fochierproject.bean.other.BaseBean;

public class HistoryBean extends BaseBean {

    public String historyId;

    public String thumbnail;

    public String title;

    public String url;

    public String titleName;

    public boolean isSelect;

    public long time;

    public int type;

    public int playerEnd;

    public int videoTime;

    public HistoryBean() {

    }

    public HistoryBean(int itemType, String titleName) {
        setItemType(itemType);
        this.titleName = titleName;
    }
}
