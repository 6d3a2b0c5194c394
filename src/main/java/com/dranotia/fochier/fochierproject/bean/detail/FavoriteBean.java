package com.dranotia.fochier.fochierproject.bean.detail;

/**
 * Holds a user id and a product id with a favorite flag and a favorite count.
 */
public class FavoriteBean {

    public String user_id;

    public String product_id;

    public boolean favorite;

    public int favorite_count;

}
