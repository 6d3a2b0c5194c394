/*
 * Checks the connection, then runs a BuyRequestTask for one product id. It forwards the result or
 * failure to the registered BuyCallback; with no listener set, both are dropped.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.home.BuyResultBean;

public class BuyPresenter {

    private BuyCallback listener;

    public void setListener(BuyCallback listener) {
        this.listener = listener;
    }

    public void loadBuyDemand(String productId) {
        if (!ViewUtils.isNetworkConnected()) {
            // No task is started, and the error is reported on the caller's thread.
            onError();
        } else {
            TaskRunner.execute(new BuyRequestTask(this, productId));
        }
    }

    public void onLoaded(BuyResultBean bean) {
        if (listener != null) {
            listener.onLoaded(bean);
        }
    }

    public void onError() {
        if (listener != null) {
            listener.onError();
        }
    }
}
