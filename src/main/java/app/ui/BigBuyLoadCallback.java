/*
 * Merges a loaded page of BigBuyBean data into the fragment's list and hands the list to showData;
 * on failure it ends the refresh instead.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.home.BigBuyBean;
import com.dranotia.fochier.fochierproject.mainPackage.home.fragment.BigBuyarFragment;

import java.util.ArrayList;
import java.util.List;

public class BigBuyLoadCallback implements BigBuyCallback {
    final BigBuyarFragment fragment;
    final int page;

    public BigBuyLoadCallback(BigBuyarFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onLoaded(List<BigBuyBean> data) {
        // This is the adapter's own list object, so the append or clear below changes it in place
        // before showData runs.
        List<BigBuyBean> list = BigBuyarFragment.getAdapter(fragment).getItems();
        if (list == null) {
            list = new ArrayList<>();
        }
        // Example: with 20 rows loaded, page 20 and 10 new beans give 30 rows, while page 0 or -1
        // replaces them with the 10.
        if (page > 0) { //加载更多
            list.addAll(data);
        } else { //刷新
            list.clear();
            list.addAll(data);
        }
        fragment.showData(list);
    }

    @Override
    public void onError() {
        fragment.finishRefresh();
        // Only a failed reload, page -1, falls back to the empty view.
        if (page == -1) {
            fragment.showEmpty();
        }
    }
}
