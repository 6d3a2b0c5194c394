/*
 * Plain holder that does not extend BaseBean, so it has no item type and is not Serializable.
 */
package com.dranotia.fochier.fochierproject.bean.search;

/**
 * A hot search entry: its text, and whether it is marked hot.
 */
public class SearchHotBean {
    public String text;
    public boolean hot;

    public SearchHotBean(String text, boolean hot) {
        this.text = text;
        this.hot = hot;
    }
}
