/*
 * Holds one demand with its product, company and contact details, the counts of favorites and
 * offers, and the list of favorite records for it. Those records use the inner DemandBean declared
 * below, not the class of the same name in the company package.
 */
package com.dranotia.fochier.fochierproject.bean.follow;

import java.util.List;

public class DemandResultBean {

    public String product_id;

    public String product_category;

    public String product_name;

    public String quantity_unit;

    public String payment_method;

    public String shipment_condition;

    public String comp_name;

    public String hashid;

    public String comp_email;

    public String comp_addr;

    public String comp_tel;

    public String cont_name;

    public String content_desc;

    /**
     * The product's picture; only the user's offers (demand/my_offer) carry it.
     */
    public String thumbnail;

    /**
     * Kept as its own int; nothing here updates it from Demand_favorites.
     */
    public int favorite_count;

    public int offer_count;

    public String createdAt;

    public String updatedAt;

    /**
     * Holds the inner DemandBean type, which carries only ids and timestamps.
     */
    public List<DemandBean> Demand_favorites;

    public int id;

    public int product_count;

    /**
     * A non-static inner class, so creating one outside needs an enclosing DemandResultBean
     * instance.
     */
    public class DemandBean {

        public int id;

        public String user_id;

        public String product_id;

        public String createdAt;

        public String updatedAt;

    }

}
