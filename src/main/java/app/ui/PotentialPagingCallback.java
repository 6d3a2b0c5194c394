/*
 * Turns refresh, load-more and reload gestures into fragment.loadPageAt calls: 0 for refresh, the
 * current item count for load-more, and -1 for reload.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.home.fragment.PotentialFragment;

public class PotentialPagingCallback implements PagingCallback {
    final PotentialFragment fragment;

    private PotentialPagingCallback(PotentialFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The load callback argument is ignored; only the fragment is kept.
     */
    public PotentialPagingCallback(PotentialFragment fragment, PotentialLoadCallback callback) {
        this(fragment);
    }

    @Override
    public void onRefresh() {
        PotentialFragment.loadPageAt(fragment, 0);
    }

    @Override
    public void onLoadMore() {
        // With no items loaded the offset is 0, the same value a refresh sends.
        PotentialFragment.loadPageAt(fragment, PotentialFragment.getAdapter(fragment).getItems().size());
    }

    @Override
    public void onReload() {
        PotentialFragment.loadPageAt(fragment, -1);
    }
}
