/*
 * Wraps one list of SimilarBean in a field named row, not rows as in the other result beans.
 */
package com.dranotia.fochier.fochierproject.bean.company;

import java.util.List;

public class SimilarResultBean {

    public List<SimilarBean> row;

}
