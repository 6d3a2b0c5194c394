/*
 * Starts the video list load. load checks connectivity and then hands a VideoListTask to
 * TaskRunner. The task calls back notifySuccess or notifyError, which pass the result on to the
 * VideoListener when one is set.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.home.VideoBean;

import java.util.List;

/**
 * Loads one page of the college videos of every category (newcomer/video) for VideoFragment.
 */
public class VideoLoader {
    private VideoListener listener;

    public void setListener(VideoListener listener) {
        this.listener = listener;
    }

    /**
     * Offline, onFailure fires at once on the caller's thread. Otherwise VideoListTask reports from
     * its run().
     */
    public void load(int startIndex, int pageSize) {
        if (!ViewUtils.isNetworkConnected()) {
            notifyError();
        } else {
            // pageSize must be nonzero, since the task divides by it.
            TaskRunner.execute(new VideoListTask(this, startIndex, pageSize));
        }
    }

    public void notifySuccess(List<VideoBean> videoBeans) {
        // With no listener set, the result is dropped silently; notifyError behaves the same way.
        if (listener != null) {
            listener.onSuccess(videoBeans);
        }
    }

    public void notifyError() {
        if (listener != null) {
            listener.onFailure();
        }
    }
}
