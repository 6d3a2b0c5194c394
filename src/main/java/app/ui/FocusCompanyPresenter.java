/*
 * Starts company loads and forwards their results to a single listener. loadCompanies checks
 * connectivity and then either fails at once or hands a CompanyLoadTask, built with this
 * presenter, to TaskRunner. That task later reports through notifySuccess or notifyError.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.follow.FollowCompanyBean;

import java.util.List;

public class FocusCompanyPresenter {
    /**
     * Only one listener is held at a time; setListener replaces the previous one.
     */
    private FocusCompanyCallback listener;

    public void setListener(FocusCompanyCallback listener) {
        this.listener = listener;
    }

    /**
     * Offline, onError fires at once on the caller's thread. Otherwise the task reports later from
     * its run().
     */
    public void loadCompanies(int skip, int limit) {
        if (!ViewUtils.isNetworkConnected()) {
            notifyError();
        } else {
            // The task constructor takes limit before skip.
            TaskRunner.execute(new CompanyLoadTask(this, limit, skip));
        }
    }

    public void notifySuccess(List<FollowCompanyBean> followCompanyBeans) {
        // Results are dropped when no listener is set.
        if (listener != null) {
            listener.onSuccess(followCompanyBeans);
        }
    }

    public void notifyError() {
        if (listener != null) {
            listener.onError();
        }
    }
}
