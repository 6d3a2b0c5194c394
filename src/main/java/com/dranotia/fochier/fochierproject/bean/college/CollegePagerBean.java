/*
 * Holds one pager page's image path; this class has no constructor or setter, so the field changes
 * only from outside its methods.
 */
package com.dranotia.fochier.fochierproject.bean.college;

/**
 * One page of CollegePagerAdapter: the image it shows.
 */
public class CollegePagerBean {

    private String imagePath;

    public String getImagePath() {
        return imagePath;
    }
}
