/*
 * When connected, runs a CollegeRequestTask with the paging, type and category arguments. It
 * passes the mapped list or the failure to the registered CollegeCallback.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.college.CollegeBean;

import java.util.List;

public class CollegePresenter {

    private CollegeCallback listener;

    public void setListener(CollegeCallback listener) {
        this.listener = listener;
    }

    /**
     * page is passed on unchanged; the task converts it into the page number sent to the server.
     */
    public void loadCollege(int page, int pageSize, int type, String category) {
        if (!ViewUtils.isNetworkConnected()) {
            onError();
        } else {
            TaskRunner.execute(new CollegeRequestTask(this, page, pageSize, type, category));
        }
    }

    public void onLoaded(List<CollegeBean> beanList) {
        if (listener != null) {
            listener.onLoaded(beanList);
        }
    }

    public void onError() {
        if (listener != null) {
            listener.onError();
        }
    }
}
