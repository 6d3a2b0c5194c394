/*
 * Starts demand loads and relays their results to one DemandCallback; when offline, onError fires
 * at once on the calling thread and no DemandLoadTask runs.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.follow.FollowRemandBean;

import java.util.List;

public class DemandPresenter {
    private DemandCallback listener;

    public void setListener(DemandCallback listener) {
        this.listener = listener;
    }

    public void loadDemands(int startIndex, int pageSize) {
        if (!ViewUtils.isNetworkConnected()) {
            notifyError();
        } else {
            TaskRunner.execute(new DemandLoadTask(this, startIndex, pageSize));
        }
    }

    public void notifySuccess(List<FollowRemandBean> demandBeans) {
        // A result that arrives while no listener is set is dropped, for success and error alike.
        if (listener != null) {
            listener.onSuccess(demandBeans);
        }
    }

    public void notifyError() {
        if (listener != null) {
            listener.onError();
        }
    }
}
