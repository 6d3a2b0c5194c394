package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.detail.DetailBaseActivity;

public class DetailBackListener implements OnPageListener {

    final DetailBaseActivity activity;

    public DetailBackListener(DetailBaseActivity detailBaseActivity){
        activity = detailBaseActivity;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // More data loads only when the activity has a presenter. onRefresh does nothing.
        if (DetailBaseActivity.getPresenter(activity) != null) {
            DetailBaseActivity.getPresenter(activity).onLoadMore();
        }
    }
}
