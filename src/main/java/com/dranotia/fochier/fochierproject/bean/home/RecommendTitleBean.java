/*
 * Holds either an image path or a view type; each one-argument constructor sets only its own
 * field, leaving the other null or zero.
 */
package com.dranotia.fochier.fochierproject.bean.home;

public class RecommendTitleBean {
    public String imagePath;
    public int viewType;

    public RecommendTitleBean() {

    }

    public RecommendTitleBean(String imagePath) {
        this.imagePath = imagePath;
    }

    public RecommendTitleBean(int viewType) {
        this.viewType = viewType;
    }

}
