/*
 * Carries a userId and a delproduct string as public fields, with no methods.
 */
package com.dranotia.fochier.fochierproject.bean.order;

/**
 * 删除商品
 */

public class DeleteShopBean {

    public String userId;
    public String delproduct;
}
