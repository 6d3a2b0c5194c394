package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.home.fragment.BigBuyarFragment;

import java.util.List;

public class BigBuyShowTask implements Runnable {
    final BigBuyarFragment fragment;
    final List data;

    public BigBuyShowTask(BigBuyarFragment fragment, List data) {
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void run() {
        fragment.finishRefresh();
        // Refreshing is finished either way; a null or empty result shows the empty view instead
        // of content.
        if (data != null && data.size() > 0) {
            fragment.showContent();
            BigBuyarFragment.getAdapter(fragment).setItems(data);
            BigBuyarFragment.getAdapter(fragment).notifyDataSetChanged();
        } else {
            fragment.showEmpty();
        }
    }
}
