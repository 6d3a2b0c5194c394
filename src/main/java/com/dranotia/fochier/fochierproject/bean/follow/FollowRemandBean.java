package com.dranotia.fochier.fochierproject.bean.follow;

import com.dranotia.fochier.fochierproject.bean.other.BaseBean;

/**
 * Holds a followed demand's name, product id, company name, types and long time, plus image path
 * and selection flags that both start false.
 */
public class FollowRemandBean extends BaseBean {

    public String name;

    public String product_id;

    public String companyName;

    public String types;

    public long time;

    public boolean isSelect;

    public String imagePath;

    public boolean isShowSelect;

}
