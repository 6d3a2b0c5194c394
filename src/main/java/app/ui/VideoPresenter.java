/*
 * Starts video loads and relays their results to one VideoCallback; when offline, onError fires at
 * once and no VideoLoadTask starts.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.follow.FollowVideoBean;

import java.util.List;

public class VideoPresenter {
    private VideoCallback listener;

    public void setListener(VideoCallback listener) {
        this.listener = listener;
    }

    public void loadVideos(int skip, int limit) {
        if (!ViewUtils.isNetworkConnected()) {
            notifyError();
        } else {
            // VideoLoadTask takes limit before skip, the reverse of this method's parameter order.
            TaskRunner.execute(new VideoLoadTask(this, limit, skip));
        }
    }

    public void notifySuccess(List<FollowVideoBean> videoBeans) {
        // A result that arrives while no listener is set is dropped.
        if (listener != null) {
            listener.onSuccess(videoBeans);
        }
    }

    public void notifyError() {
        if (listener != null) {
            listener.onError();
        }
    }
}
