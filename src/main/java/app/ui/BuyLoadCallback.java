/*
 * Receives the result of one buy page load and merges it into the adapter's item list according to
 * loadType, then hands the list to the fragment. On failure it ends the refresh.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.home.BuyBean;
import com.dranotia.fochier.fochierproject.mainPackage.home.fragment.SmallBuyarFragment;

import java.util.ArrayList;
import java.util.List;

public class BuyLoadCallback implements BuyListener {
    final SmallBuyarFragment fragment;
    final int loadType;

    public BuyLoadCallback(SmallBuyarFragment fragment, int loadType) {
        this.fragment = fragment;
        this.loadType = loadType;
    }

    @Override
    public void onSuccess(List<BuyBean> list) {
        List<BuyBean> adapterItems = SmallBuyarFragment.getAdapter(fragment).getItems();
        // When the adapter has no list yet, a fresh one is built, and it reaches the adapter only
        // through showData.
        if (adapterItems == null) {
            adapterItems = new ArrayList<>();
        }
        // A positive loadType appends, e.g. 10 held plus 10 loaded gives 20; zero or a negative
        // value clears the list and replaces it.
        if (loadType > 0) {
            adapterItems.addAll(list);
        } else {
            adapterItems.clear();
            adapterItems.addAll(list);
        }
        fragment.showData(adapterItems);
    }

    @Override
    public void onFailure() {
        fragment.finishRefresh();
        // Only loadType -1 switches to the empty view on failure.
        if (loadType == -1) {
            fragment.showEmpty();
        }
    }
}
