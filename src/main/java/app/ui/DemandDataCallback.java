/*
 * Merges a page of followed demands into the list held by DemandFragment's adapter. Positive
 * positions append the page, while zero or negative ones replace the contents. The result goes to
 * showList, and on failure the refresh indicator is ended.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.follow.FollowRemandBean;
import com.dranotia.fochier.fochierproject.mainPackage.focus.fragment.DemandFragment;

import java.util.ArrayList;
import java.util.List;

public class DemandDataCallback implements DemandCallback {
    final int position;
    final DemandFragment fragment;

    public DemandDataCallback(DemandFragment demandFragment, int position) {
        this.fragment = demandFragment;
        this.position = position;
    }

    @Override
    public void onSuccess(List<FollowRemandBean> list) {
        List<FollowRemandBean> items = DemandFragment.getAdapter(this.fragment).getItems();
        // If the adapter has no list yet, a new one is built here; it reaches the fragment only
        // through showList.
        if (items == null) {
            items = new ArrayList<>();
        }
        // Position 0 or -1 clears first, so a reload does not duplicate rows. For example,
        // position 10 keeps the existing rows and adds the new page after them.
        if (position > 0) {
            items.addAll(list);
        } else {
            items.clear();
            items.addAll(list);
        }
        this.fragment.showList(items);
    }

    @Override
    public void onError() {
        fragment.finishRefresh();
        // Only position -1 falls back to the no-data view. Other failures keep the current list.
        if (position == -1) {
            fragment.showEmpty();
        }
    }
}
