/*
 * Runnable that applies a finished buy page to the fragment. It ends the refresh first, then
 * either shows the content, hands the list to the adapter and notifies it, or shows the empty
 * view.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.home.fragment.SmallBuyarFragment;

import java.util.List;

/**
 * Shows a finished buy page, or the empty view when the page is empty.
 */
public class BuyListUpdater implements Runnable {
    final SmallBuyarFragment fragment;
    final List items;

    public BuyListUpdater(SmallBuyarFragment fragment, List list) {
        this.fragment = fragment;
        this.items = list;
    }

    @Override
    public void run() {
        fragment.finishRefresh();
        // items must be non-null, since size() is called on it directly, and its size alone picks
        // the branch.
        if (items.size() > 0) {
            fragment.showContent();
            SmallBuyarFragment.getAdapter(fragment).setItems(items);
            SmallBuyarFragment.getAdapter(fragment).notifyDataSetChanged();
        } else {
            fragment.showEmpty();
        }
    }
}
