/*
 * Runnable that applies a loaded recommendation page. It ends the refresh first, then either shows
 * the content, gives the list to the adapter and notifies it, or shows the empty view.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.home.fragment.RecommendFragment;

import java.util.List;

/**
 * Shows a finished page, or the empty view when the page is empty.
 */
public class RecommendListUpdater implements Runnable {
    final RecommendFragment fragment;
    final List items;

    public RecommendListUpdater(RecommendFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public void run() {
        fragment.finishRefresh();
        // items must be non-null, and its size alone decides the branch.
        if (items.size() > 0) {
            fragment.showContent();
            RecommendFragment.getAdapter(fragment).setItems(items);
            RecommendFragment.getAdapter(fragment).notifyDataSetChanged();
        } else {
            fragment.showEmpty();
        }
    }
}
