/*
 * Connects SpringView pull gestures to data requests: refresh asks from 0, and load-more asks from
 * the number of items already in the adapter.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.company.activity.SimilarActivity;
import com.liaoinstan.springview.widget.SpringView;

public class SimilarPagingCallback implements SpringView.OnFreshListener {

    final SimilarActivity activity;

    public SimilarPagingCallback(SimilarActivity activity){
        this.activity = activity;
    }


    @Override
    public void onRefresh() {
        SimilarActivity.requestDataFor(activity, 0);
    }

    @Override
    public void onLoadMore() {

        // Example: with 20 items loaded, the next request gets 20. The value is an item count, not
        // a page number.
        int page = SimilarActivity.getAdapter(activity).getItems().size();

        SimilarActivity.requestDataFor(activity, page);
    }
}
