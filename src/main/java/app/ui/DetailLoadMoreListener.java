/*
 * Links a SpringView to DetailBaseActivity's presenter, forwarding only the pull-up gesture.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.detail.DetailBaseActivity;
import com.liaoinstan.springview.widget.SpringView;

public class DetailLoadMoreListener implements SpringView.OnFreshListener {

    final DetailBaseActivity activity;

    public DetailLoadMoreListener(DetailBaseActivity detailBaseActivity){
        activity = detailBaseActivity;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // More data loads only when the activity has a presenter. onRefresh does nothing.
        if (DetailBaseActivity.getPresenter(activity) != null) {
            // getPresenter is called twice, so the check above holds only if both calls return the
            // same presenter.
            DetailBaseActivity.getPresenter(activity).onLoadMore();
        }
    }
}
