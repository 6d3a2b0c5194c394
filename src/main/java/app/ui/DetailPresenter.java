/*
 * Passes pageCount to a DetailRequestTask as the number of entries to build. The task calls this
 * presenter's listener field directly.
 */
package app.ui;

public class DetailPresenter {

    DetailCallback listener;

    public void loadDetails(boolean isRefresh, int page, int pageCount) {
        TaskRunner.execute(new DetailRequestTask(this, pageCount));
    }

    public void setListener(DetailCallback listener) {
        this.listener = listener;
    }

}
