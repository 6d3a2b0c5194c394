/*
 * Holds the same good_ fields and userId as MyShopResultBean's Row, without its status and
 * timestamp strings.
 */
package com.dranotia.fochier.fochierproject.bean.order;

/**
 * 发布商品实体类
 */

public class ShopAddBean {

    public String good_id;
    public String good_images;
    public String good_detail;
    public int good_num;
    public String userId;
    public String good_category;
    public String good_name;
    public String good_material;
}
