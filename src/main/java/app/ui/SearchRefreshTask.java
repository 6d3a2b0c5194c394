/*
 * Runnable that puts a result list into the search adapter, redraws it, ends the refresh and
 * load-more indicators, and then updates the empty state.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.search.SearchActivity;

import java.util.List;

public class SearchRefreshTask implements Runnable {

    final SearchActivity activity;
    final List list;

    public SearchRefreshTask(SearchActivity activity, List list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void run() {
        SearchActivity.getAdapter(activity).setData(list);
        SearchActivity.getAdapter(activity).notifyDataSetChanged();
        SearchActivity.getSpringView(activity).onFinishFreshAndLoad();
        // The empty state is checked last, once the adapter holds the new data.
        SearchActivity.callUpdateEmptyState(activity);
    }
}
