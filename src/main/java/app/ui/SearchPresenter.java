/*
 * Starts company name searches and relays their results to one SearchCallback; when offline,
 * onError fires at once on the calling thread and no task runs.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.home.PotentialBean;

import java.util.List;

public class SearchPresenter {
    private SearchCallback listener;

    public void setListener(SearchCallback listener) {
        this.listener = listener;
    }

    public void searchPotential(String name,int startIndex, int pageSize) {
        if (!ViewUtils.isNetworkConnected()) {
            notifyError();
        } else {
            // The task takes startIndex and pageSize before name, a different order from this
            // method's parameters.
            TaskRunner.execute(new SearchLoadTask(this, startIndex, pageSize,name));
        }
    }

    public void notifySuccess(List<PotentialBean> potentialBeans) {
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
