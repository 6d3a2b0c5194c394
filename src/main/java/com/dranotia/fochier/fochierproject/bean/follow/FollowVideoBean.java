/*
 * Holds a followed video's name, two money values, a time, a type, video and image paths, and
 * selection flags, all private and reached only through the getter and setter pairs below. The two
 * boolean flags use is and set accessors, and the rest use get and set.
 */
package com.dranotia.fochier.fochierproject.bean.follow;

import com.dranotia.fochier.fochierproject.bean.other.BaseBean;

public class FollowVideoBean extends BaseBean {

    /**
     * 是否被选中
     */

    private boolean isSelect;

    /**
     * 名称
     */

    private String videoName;

    /**
     * videoMoney and videoPastMoney are two separate int values; nothing here relates one to the
     * other.
     */
    private int videoMoney;

    private int videoPastMoney;

    /**
     * A long whose unit isn't fixed here; callers decide how to read it.
     */
    private long videoTime;

    /**
     * 类型
     */

    private String videoType;

    /**
     * 视频路径
     */

    private String videoPath;

    /**
     * 图片路径
     */

    private String videoImagePath;

    /**
     * 是否显示选择状态
     */

    private boolean isShowSelect;

    /**
     * Returns the private flag, which starts false until setSelect is called.
     */
    public boolean isSelect() {
        return isSelect;
    }

    /**
     * The accessor pair is named setSelect and isSelect, not after the field, so any lookup by
     * field name won't find these methods.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isShowSelect() {
        return isShowSelect;
    }

    /**
     * Changes only whether selection is shown; it leaves the isSelect value as it is.
     */
    public void setShowSelect(boolean showSelect) {
        isShowSelect = showSelect;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public int getVideoMoney() {
        return videoMoney;
    }

    public void setVideoMoney(int videoMoney) {
        this.videoMoney = videoMoney;
    }

    public int getVideoPastMoney() {
        return videoPastMoney;
    }

    public void setVideoPastMoney(int videoPastMoney) {
        this.videoPastMoney = videoPastMoney;
    }

    public long getVideoTime() {
        return videoTime;
    }

    public void setVideoTime(long videoTime) {
        this.videoTime = videoTime;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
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

}
