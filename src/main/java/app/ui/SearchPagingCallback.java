/*
 * Pull-to-refresh handler for search results. Refresh loads from 0, and load-more loads from the
 * number of results held, so 15 results ask for 15.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.search.SearchActivity;
import com.liaoinstan.springview.widget.SpringView;

public class SearchPagingCallback implements SpringView.OnFreshListener {

    final SearchActivity activity;

    public SearchPagingCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        SearchActivity.callLoadSearchResults(activity, 0);
    }

    @Override
    public void onLoadMore() {
        int offset = SearchActivity.getAdapter(activity).getData().size();
        SearchActivity.callLoadSearchResults(activity, offset);
    }
}
