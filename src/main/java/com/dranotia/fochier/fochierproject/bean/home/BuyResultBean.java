/*
 * Holds a record of product, company and contact strings, two int counters and a list of
 * DemandBean entries. No method keeps offer_count or favorite_count in step with that list.
 */
package com.dranotia.fochier.fochierproject.bean.home;

import java.util.List;

public class BuyResultBean {
    public String hashid;
    public int id;
    public String product_name;
    public String product_category;
    public int product_count;
    public String quantity_unit;
    public String comp_name;
    public String comp_tel;
    public String comp_addr;
    public String createdAt;
    public String payment_method;
    public String shipment_condition;
    public String content_desc;
    public String product_id;
    public String updatedAt;
    public String cont_name;
    public String comp_email;
    public int offer_count;
    public int favorite_count;
    /**
     * Null until assigned; the capitalised name stands as it is.
     */
    public List<DemandBean> Demand_favorites;

    /**
     * Non-static inner class, so creating one with new needs an enclosing BuyResultBean instance.
     */
    public class DemandBean {
        public int id;
        public String user_id;
        public String product_id;
        public String createdAt;
        public String updatedAt;
    }
}
