/*
 * Starts one demand page load: load checks connectivity and either fails at once or hands the work
 * to BuyLoadTask, whose results return through notifySuccess and notifyError to the single
 * listener.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.home.BuyBean;

import java.util.List;

/**
 * Loads one page of the small buyers' demands (demand/small) for SmallBuyarFragment.
 */
public class BuyLoader {
    /**
     * One listener at a time; a later setListener replaces it, and with none set results are
     * dropped.
     */
    private BuyListener listener;

    public void setListener(BuyListener listener) {
        this.listener = listener;
    }

    /**
     * Offline, onFailure fires at once on the caller's thread. Otherwise BuyLoadTask reports from
     * its run(). sortType and screenType are the list's sort and screen choices; 0 is the default
     * order with no filter, the only one the demand list serves, so they are not sent.
     */
    public void load(int startIndex, int pageSize, int sortType, int screenType) {
        if (!ViewUtils.isNetworkConnected()) {
            notifyError();
        } else {
            // pageSize must be nonzero, since the task divides by it.
            TaskRunner.execute(new BuyLoadTask(this, startIndex, pageSize));
        }
    }

    /**
     * Public so BuyLoadTask can report; the listener is read at call time, so a listener replaced
     * mid-load receives the result.
     */
    public void notifySuccess(List<BuyBean> buyBeans) {
        if (listener != null) {
            listener.onSuccess(buyBeans);
        }
    }

    public void notifyError() {
        if (listener != null) {
            listener.onFailure();
        }
    }
}
