/*
 * Groups two lists, information and video, whose element classes InBean and VideoBean declare the
 * same nine fields.
 */
package com.dranotia.fochier.fochierproject.bean.home;

import java.util.List;

public class RecommendResultBean {
    public List<InBean> information;
    public List<VideoBean> video;

    /**
     * Non-static inner class: new InBean needs an enclosing RecommendResultBean instance.
     */
    public class InBean {
        public int id;
        public String title;
        public String url;
        public String category;
        public int views;
        public String source;
        public String thumbnail;
        public String createdAt;
        public String updatedAt;
    }

    /**
     * Separate from the top-level VideoBean in this package; inside this file the simple name
     * VideoBean refers to this inner class.
     */
    public class VideoBean {
        public int id;
        public String title;
        public String url;
        public String category;
        public int views;
        public String source;
        public String thumbnail;
        public String createdAt;
        public String updatedAt;
    }
}
