/*
 * Pair of a follow type and a display name; both are set only in the constructor, and there are no
 * setters.
 */
package com.dranotia.fochier.fochierproject.bean.follow;

/**
 * One entry of the follow tab's category list: the type showTab switches on and its title.
 */
public class FollowBean {

    private int followType;

    private String name;

    public FollowBean(int followType, String name) {
        this.followType = followType;
        this.name = name;
    }

    public int getFollowType() {
        return followType;
    }

    public String getName() {
        return name;
    }
}
