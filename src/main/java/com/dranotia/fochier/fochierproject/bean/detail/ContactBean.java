/*
 * Pairs an int resource value with a contact number string on top of BaseBean.
 */
package com.dranotia.fochier.fochierproject.bean.detail;

import com.dranotia.fochier.fochierproject.bean.other.BaseBean;

public class ContactBean extends BaseBean {

    public int contactRes;

    public String contactNumber;

}
