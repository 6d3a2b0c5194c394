/*
 * Pairs a list of CompanyPhoneBean rows with a count; the two are separate fields and nothing here
 * keeps them equal.
 */
package com.dranotia.fochier.fochierproject.bean.company;

import java.util.List;

public class CompanyPhoneResultBean {

    public List<CompanyPhoneBean> rows;

    public int count;

}
