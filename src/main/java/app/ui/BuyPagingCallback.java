/*
 * Turns refresh, load-more and reload into SmallBuyarFragment.loadPageAt calls with index 0, the
 * adapter's current item count, or -1 respectively.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.home.fragment.SmallBuyarFragment;

import java.util.List;

public class BuyPagingCallback implements PagingCallback {
    final SmallBuyarFragment fragment;

    private BuyPagingCallback(SmallBuyarFragment fragment) {
        this.fragment = fragment;
    }

    public BuyPagingCallback(SmallBuyarFragment fragment, BuyLoadCallback loadCallback) {
        this(fragment);
    }

    @Override
    public void onRefresh() {
        SmallBuyarFragment.loadPageAt(fragment, 0);
    }

    @Override
    public void onLoadMore() {
        List list = SmallBuyarFragment.getAdapter(fragment).getItems();
        // The next index is the number of items already held, e.g. with 20 items load-more
        // requests index 20.
        int index = list.size();
        SmallBuyarFragment.loadPageAt(fragment, index);
    }

    @Override
    public void onReload() {
        SmallBuyarFragment.loadPageAt(fragment, -1);
    }
}
