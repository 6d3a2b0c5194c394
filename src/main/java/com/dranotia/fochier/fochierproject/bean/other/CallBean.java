/*
 * Two public fields set by the constructor; itemType stays at BaseBean's default of 0.
 */
package com.dranotia.fochier.fochierproject.bean.other;

/**
 * One row of the contact list: a name and the phone number shown beside it.
 */
public class CallBean extends BaseBean {

    public String name;

    public String callPhone;

    public CallBean(String name, String callPhone) {
        this.name = name;
        this.callPhone = callPhone;
    }
}
