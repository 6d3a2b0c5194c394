package app.ui;

import com.dranotia.fochier.fochierproject.bean.home.PotentialBean;
import com.dranotia.fochier.fochierproject.mainPackage.search.SearchActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchResultCallback implements SearchCallback {

    final SearchActivity activity;
    final int page;

    public SearchResultCallback(SearchActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onSuccess(List<PotentialBean> items) {
        // A copy of the adapter list (a new one when it is null) reaches the screen only through
        // callShowResultsOnUi, so the adapter's own list is not changed on this worker thread.
        List<PotentialBean> beans = SearchActivity.getAdapter(activity).getData();
        beans = beans == null ? new ArrayList<PotentialBean>() : new ArrayList<>(beans);
        // A positive page appends. Page 0 replaces the contents, and an empty result leaves an
        // empty list.
        if (page > 0) {
            beans.addAll(items);
        } else {
            beans.clear();
            beans.addAll(items);
        }

        SearchActivity.callShowResultsOnUi(activity, beans);
    }

    @Override
    public void onError() {
        // Stops the refresh or load-more indicator; the list stays as it was.
        SearchActivity.getSpringView(activity).onFinishFreshAndLoad();
    }
}
