/*
 * Pairs a count with a list of Row entries, where good_images and good_material are single Strings
 * and only good_num is numeric; Row is a non-static inner class, so new Row needs an enclosing
 * instance.
 */
package com.dranotia.fochier.fochierproject.bean.order;

import java.util.List;

public class MyShopResultBean {
    public int count;
    public List<Row> rows;

    public class Row {
        public String good_id;
        public String good_category;
        public String good_name;
        public int good_num;
        public String good_detail;
        public String userId;
        public String status;
        public String createdAt;
        public String updatedAt;
        public String good_images;
        public String good_material;
    }
}
