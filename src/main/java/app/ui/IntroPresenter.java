/*
 * Starts intro loads and relays their results to one IntroCallback; when offline, onError fires at
 * once and no IntroLoadTask starts.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.follow.FollowIntorBean;

import java.util.List;

public class IntroPresenter {
    private IntroCallback listener;

    public void setListener(IntroCallback listener) {
        this.listener = listener;
    }

    public void loadIntros(int skip, int limit) {
        if (!ViewUtils.isNetworkConnected()) {
            notifyError();
        } else {
            // IntroLoadTask takes limit before skip, the reverse of this method's parameter order.
            TaskRunner.execute(new IntroLoadTask(this, limit, skip));
        }
    }

    public void notifySuccess(List<FollowIntorBean> intorBeans) {
        // Without a listener the result is dropped.
        if (listener != null) {
            listener.onSuccess(intorBeans);
        }
    }

    public void notifyError() {
        if (listener != null) {
            listener.onError();
        }
    }
}
