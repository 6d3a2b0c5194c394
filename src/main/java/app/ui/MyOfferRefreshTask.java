/*
 * Runnable that applies a ready list of offers to MyOfferFragment's adapter and picks the content
 * or the empty view.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.message.fragment.MyOfferFragment;

import java.util.List;

public class MyOfferRefreshTask implements Runnable {
    final MyOfferFragment fragment;
    /**
     * A raw list handed to the adapter as is. It must not be null, since run calls isEmpty on it.
     */
    final List items;

    public MyOfferRefreshTask(MyOfferFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }

    /**
     * Swaps in the items, redraws, ends the refresh indicator, then shows the content view, or the
     * empty view when there are no offers.
     */
    @Override
    public void run() {
        MyOfferFragment.getAdapter(fragment).setItems(items);
        MyOfferFragment.getAdapter(fragment).notifyDataSetChanged();
        fragment.finishRefresh();
        if (items.isEmpty()) {
            fragment.showEmpty();
        } else {
            fragment.showContent();
        }
    }
}
