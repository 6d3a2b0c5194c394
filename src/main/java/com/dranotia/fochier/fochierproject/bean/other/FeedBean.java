/*
 * Chat-row bean whose constructor sets the view type through BaseBean.setItemType. The value is
 * not checked, so any int is stored.
 */
package com.dranotia.fochier.fochierproject.bean.other;

/**
 * One row of the feedback chat: avatar url, text and an optional local picture. itemType is the
 * row's view type in FeedListAdapter (0 or 2).
 */
public class FeedBean extends BaseBean {

    public String cirPath;

    public String body;

    /**
     * May be null for a text-only row; only the view type tells the adapter which layout to use.
     */
    public String imagePath;

    public FeedBean(String cirPath, String body, String imagePath, int itemType) {
        this.cirPath = cirPath;
        this.body = body;
        this.imagePath = imagePath;
        setItemType(itemType);
    }
}
