/*
 * Pairs a count with a list of ResultBean rows, each a non-static inner class holding four company
 * strings.
 */
package com.dranotia.fochier.fochierproject.bean.home;

import java.util.List;

public class PotentialResultBean {
    public int count;
    public List<ResultBean> rows;

    public class ResultBean {
        public String hashid;
        public String comp_name;
        public String comp_addr;
        public String comp_tel;
    }
}
