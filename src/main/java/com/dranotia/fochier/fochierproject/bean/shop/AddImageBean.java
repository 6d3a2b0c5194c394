/*
 * Picture bean with public fields. Readers must check isLocal before deciding how to load
 * imagePath, because both cases share that one field.
 */
package com.dranotia.fochier.fochierproject.bean.shop;

import com.dranotia.fochier.fochierproject.bean.other.BaseBean;

/**
 * One picture of a shop item. isLocal marks a file path on the device; otherwise imagePath is a
 * URL.
 */
public class AddImageBean extends BaseBean {

    public String imagePath;

    public boolean isLocal;

    public AddImageBean(String imagePath, boolean isLocal) {
        this.imagePath = imagePath;
        this.isLocal = isLocal;
    }
}
