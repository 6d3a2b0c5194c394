/*
 * Starts a BigBuyRequestTask through TaskRunner. It passes the task's rows or failure on to the
 * one BigBuyCallback that is registered, if any.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.home.BigBuyBean;

import java.util.List;

public class BigBuyPresenter {

    private BigBuyCallback listener;

    public void setListener(BigBuyCallback listener) {
        this.listener = listener;
    }

    public void loadBigBuy(int page, int pageSize) {
        // Without a connection, the error is reported at once on the caller's thread and no task
        // is created.
        if (!ViewUtils.isNetworkConnected()) {
            onError();
            return;
        }
        TaskRunner.execute(new BigBuyRequestTask(this));
    }

    public void onLoaded(List<BigBuyBean> beanList) {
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
