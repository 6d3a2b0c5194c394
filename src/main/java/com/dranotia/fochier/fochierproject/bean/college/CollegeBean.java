/*
 * Holds one college entry as public fields on top of BaseBean, with a title, thumbnail, counts, a
 * star value, a link and a source.
 */
package com.dranotia.fochier.fochierproject.bean.college;

import com.dranotia.fochier.fochierproject.bean.other.BaseBean;

public class CollegeBean extends BaseBean {

    public String title;

    public String thumbnail;

    public int playerNumber;

    /**
     * A long value, unlike the createdAt String used in CollegeResultBean rows.
     */
    public long createAt;

    public int star;

    public String url;

    public String source;

}
