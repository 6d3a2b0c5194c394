package com.dranotia.fochier.fochierproject.bean.detail;

/**
 * Holds a user id and a product id with an offer count.
 */
public class OfferResultBean {

    public String user_id;

    public String product_id;

    public int offer_count;

}
