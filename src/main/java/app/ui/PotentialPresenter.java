/*
 * Starts potential-company loads and relays their results to one PotentialCallback; when offline,
 * onError fires at once on the calling thread and no task runs.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.home.PotentialBean;

import java.util.List;

public class PotentialPresenter {
    private PotentialCallback listener;

    public void setListener(PotentialCallback listener) {
        this.listener = listener;
    }

    public void loadPotential(int startIndex, int pageSize) {
        if (!ViewUtils.isNetworkConnected()) {
            notifyError();
        } else {
            TaskRunner.execute(new PotentialLoadTask(this, startIndex, pageSize));
        }
    }

    public void notifySuccess(List<PotentialBean> potentialBeans) {
        // A result that arrives while no listener is set is dropped, for success and error alike.
        if (listener != null) {
            listener.onSuccess(potentialBeans);
        }
    }

    public void notifyError() {
        if (listener != null) {
            listener.onError();
        }
    }
}
