/*
 * Wraps a total count with a list of rows, where each row is a CollegeData entry carrying its own
 * id, category, link and view count.
 */
package com.dranotia.fochier.fochierproject.bean.college;

import java.util.List;

public class CollegeResultBean {

    public int count;

    public List<CollegeData> rows;

    /**
     * A non-static inner class, so code outside this class needs an enclosing CollegeResultBean
     * instance to create one.
     */
    public class CollegeData {

        public int id;

        public String category;

        public String title;

        public String url;

        public String thumbnail;

        public String createdAt;

        public String updatedAt;

        public int views;

        public String source;

    }

}
