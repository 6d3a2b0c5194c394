/*
 * Turns the three paging events into FocusVideoFragment.requestPage calls that differ only in
 * their offset: 0 for refresh, the current item count for load-more, and -1 for reload. The page
 * size is always 10.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.focus.fragment.FocusVideoFragment;

/**
 * Maps paging events to followed-video requests, 10 items per page.
 */
public class FocusVideoPagingCallback implements PagingCallback {
    final FocusVideoFragment fragment;

    private FocusVideoPagingCallback(FocusVideoFragment focusVideoFragment) {
        this.fragment = focusVideoFragment;
    }

    public FocusVideoPagingCallback(FocusVideoFragment focusVideoFragment, VideoDataCallback callback) {
        this(focusVideoFragment);
    }

    @Override
    public void onRefresh() {
        // Refresh starts again from offset 0.
        FocusVideoFragment.requestPage(this.fragment, 0, 10);
    }

    /**
     * For example, with 20 items held, the next request asks for 10 items starting at offset 20.
     */
    @Override
    public void onLoadMore() {
        // Continues after the items already held. The adapter must already have a list.
        FocusVideoFragment.requestPage(this.fragment, FocusVideoFragment.getAdapter(this.fragment).getItems().size(), 10);
    }

    @Override
    public void onReload() {
        // Initial load uses offset -1.
        FocusVideoFragment.requestPage(this.fragment, -1, 10);
    }
}
