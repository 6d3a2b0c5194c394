package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.message.fragment.MyOfferFragment;

import java.util.List;

public class MyOfferRefreshTask implements Runnable {
    final MyOfferFragment fragment;
    final List items;

    public MyOfferRefreshTask(MyOfferFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }

    /**
     * Shows the content view, swaps in the items, redraws, then ends the refresh indicator.
     */
    @Override
    public void run() {
        fragment.showContent();
        MyOfferFragment.getAdapter(fragment).setItems(items);
        MyOfferFragment.getAdapter(fragment).notifyDataSetChanged();
        fragment.finishRefresh();
    }
}
