/*
 * Turns refresh, load-more and reload gestures into fragment.loadPageAt calls: 0 for refresh, the
 * current item count for load-more, and -1 for reload.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.home.fragment.BigBuyarFragment;

public class BigBuyPagingCallback implements PagingCallback {
    final BigBuyarFragment fragment;

    private BigBuyPagingCallback(BigBuyarFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The load callback argument is ignored; only the fragment is kept.
     */
    public BigBuyPagingCallback(BigBuyarFragment fragment, BigBuyLoadCallback callback) {
        this(fragment);
    }

    @Override
    public void onRefresh() {
        BigBuyarFragment.loadPageAt(fragment, 0);
    }

    @Override
    public void onLoadMore() {
        // With no items loaded the offset is 0, the same value a refresh sends.
        BigBuyarFragment.loadPageAt(fragment, BigBuyarFragment.getAdapter(fragment).getItems().size());
    }

    @Override
    public void onReload() {
        BigBuyarFragment.loadPageAt(fragment, -1);
    }
}
