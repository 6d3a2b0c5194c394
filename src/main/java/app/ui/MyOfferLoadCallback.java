/*
 * Merges a page of offers from MyOfferLoadTask into MyOfferFragment's adapter list and hands the
 * result to showList, or ends the refresh on error.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.message.MyOfferBean;
import com.dranotia.fochier.fochierproject.mainPackage.message.fragment.MyOfferFragment;

import java.util.ArrayList;
import java.util.List;

public class MyOfferLoadCallback implements MyOfferCallback {
    final MyOfferFragment fragment;
    /**
     * Offset the load was made with, as in PagingCallback. Only its sign and the value -1 matter
     * here.
     */
    final int appendMode;

    public MyOfferLoadCallback(MyOfferFragment fragment, int appendMode) {
        this.fragment = fragment;
        this.appendMode = appendMode;
    }

    @Override
    public void onOffersLoaded(List<MyOfferBean> list) {
        // Reuses the adapter's own list and creates one only when none is set yet.
        List<MyOfferBean> items = MyOfferFragment.getAdapter(fragment).getItems();
        if (items == null) {
            items = new ArrayList<>();
        }

        // A positive appendMode adds the page at the end. Zero or less replaces the whole list.
        if (appendMode > 0) {
            // Example: 10 shown rows plus a page of 10 gives 20 rows in the same list object.
            items.addAll(list);
        } else {
            items.clear();
            items.addAll(list);
        }
        fragment.showList(items);
    }

    @Override
    public void onError() {
        fragment.finishRefresh();
        // Only the first load (offset -1) falls back to the empty view; others keep the list.
        if (appendMode == -1) {
            fragment.showEmpty();
        }
    }
}
