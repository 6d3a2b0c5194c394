/*
 * Every paging event ends in DemandFragment.requestPage; the three events differ only in the
 * offset they pass, and the fragment is the only state held.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.focus.fragment.DemandFragment;

/**
 * Maps paging events to demand requests. The page size (10) is fixed inside DemandFragment.
 */
public class DemandPagingCallback implements PagingCallback {
    final DemandFragment fragment;

    /**
     * Private; outside code uses the two-argument constructor.
     */
    private DemandPagingCallback(DemandFragment demandFragment) {
        this.fragment = demandFragment;
    }

    /**
     * The DemandDataCallback argument is neither stored nor used.
     */
    public DemandPagingCallback(DemandFragment demandFragment, DemandDataCallback callback) {
        this(demandFragment);
    }

    @Override
    public void onRefresh() {
        // Refresh starts again from offset 0.
        DemandFragment.requestPage(this.fragment, 0);
    }

    @Override
    public void onLoadMore() {
        // Continues after the items already held. The adapter must already have a list.
        DemandFragment.requestPage(this.fragment, DemandFragment.getAdapter(this.fragment).getItems().size());
    }

    @Override
    public void onReload() {
        // Initial load uses offset -1.
        DemandFragment.requestPage(this.fragment, -1);
    }
}
