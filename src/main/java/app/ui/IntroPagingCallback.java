/*
 * Turns the three paging events into InformationFragment.requestPage calls that differ only in
 * their offset: 0 for refresh, the current item count for load-more, and -1 for reload. The page
 * size is always 10.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.focus.fragment.InformationFragment;

/**
 * Maps paging events to followed-article requests, 10 items per page.
 */
public class IntroPagingCallback implements PagingCallback {
    final InformationFragment fragment;

    private IntroPagingCallback(InformationFragment informationFragment) {
        this.fragment = informationFragment;
    }

    public IntroPagingCallback(InformationFragment informationFragment, IntroDataCallback callback) {
        this(informationFragment);
    }

    @Override
    public void onRefresh() {
        // Refresh starts again from offset 0.
        InformationFragment.requestPage(this.fragment, 0, 10);
    }

    /**
     * For example, with 30 items held, the next request asks for 10 items starting at offset 30.
     */
    @Override
    public void onLoadMore() {
        // Continues after the items already held. The adapter must already have a list.
        InformationFragment.requestPage(this.fragment, InformationFragment.getAdapter(this.fragment).getItems().size(), 10);
    }

    @Override
    public void onReload() {
        // Initial load uses offset -1.
        InformationFragment.requestPage(this.fragment, -1, 10);
    }
}
