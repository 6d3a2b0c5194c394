/*
 * Plain request body whose snake_case field names serve as the wire keys, so renaming a field
 * changes the JSON sent. Price and quantity are sent as strings, not numbers.
 */
package com.dranotia.fochier.fochierproject.bean.detail;

import java.util.List;

/**
 * Body of an offer sent from the offer form: the product, the price with its currency, the
 * quantity with its unit, the four chosen categories and the delivery address.
 */
public class OfferApplyBean {

    public String user_id;

    public String product_id;

    public String price;

    public String currency;

    public String quantity;

    public String quantity_unit;

    public List<String> categories;

    public String address;

}
