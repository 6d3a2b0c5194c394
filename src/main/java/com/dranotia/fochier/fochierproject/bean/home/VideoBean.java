/*
 * Keeps video fields and a second image-and-name pair private, each behind one getter and one
 * setter, on top of BaseBean. Every setter stores its argument as given with no checks, so a null
 * String or a negative count passes straight through to the getter.
 */
package com.dranotia.fochier.fochierproject.bean.home;

import com.dranotia.fochier.fochierproject.bean.other.BaseBean;

public class VideoBean extends BaseBean {
    /**
     * number and videoNumber are both long, while focus further down is an int; a caller copying
     * between them must not narrow a long into the int.
     */
    private long number;
    private String videoName;
    private long videoNumber;
    private String videoPath;
    private String videoImagePath;
    /**
     * janeImagePath and janeName form a second image-and-name pair beside videoImagePath and
     * videoName.
     */
    private String janeImagePath;
    private String janeName;
    private String title;
    private int focus;

    public long getNumber() {
        return number;
    }

    public void setNumber(long number) {
        this.number = number;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public long getVideoNumber() {
        return videoNumber;
    }

    public void setVideoNumber(long videoNumber) {
        this.videoNumber = videoNumber;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getVideoImagePath() {
        return videoImagePath;
    }

    public void setVideoImagePath(String videoImagePath) {
        this.videoImagePath = videoImagePath;
    }

    public String getJaneImagePath() {
        return janeImagePath;
    }

    public void setJaneImagePath(String janeImagePath) {
        this.janeImagePath = janeImagePath;
    }

    public String getJaneName() {
        return janeName;
    }

    public void setJaneName(String janeName) {
        this.janeName = janeName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getFocus() {
        return focus;
    }

    /**
     * Any int is accepted; nothing here limits focus to a set of values.
     */
    public void setFocus(int focus) {
        this.focus = focus;
    }
}
