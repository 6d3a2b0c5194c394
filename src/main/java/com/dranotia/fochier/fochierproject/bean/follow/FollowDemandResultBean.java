package com.dranotia.fochier.fochierproject.bean.follow;

import java.util.List;

/**
 * Pairs a count with a list of DemandResultBean rows; the count is not computed from the list.
 */
public class FollowDemandResultBean {

    public int count;

    public List<DemandResultBean> rows;

}
