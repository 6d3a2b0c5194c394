/*
 * Applies one fetched demand list to DemandFragment: it ends the refresh, then either fills the
 * adapter and shows content or shows the empty view.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.follow.FollowRemandBean;
import com.dranotia.fochier.fochierproject.mainPackage.focus.fragment.DemandFragment;

import java.util.List;

/**
 * Applies a demand list on the UI side and stops the refresh spinner first in both branches.
 */
public class DemandUpdateRunnable implements Runnable {
    /**
     * Raw List: every element must be a FollowRemandBean, or the cast below throws
     * ClassCastException; a null list fails at size().
     */
    final List list;
    final DemandFragment fragment;

    public DemandUpdateRunnable(DemandFragment demandFragment, List list) {
        this.fragment = demandFragment;
        this.list = list;
    }

    @Override
    public void run() {
        this.fragment.finishRefresh();
        // An empty list shows the no-data view (showEmpty) and leaves the adapter untouched.
        if (this.list.size() > 0) {
            this.fragment.showContent();
            // Selection marks are cleared before display.
            for (Object item : this.list) {
                ((FollowRemandBean) item).isShowSelect = false;
            }
            DemandFragment.getAdapter(this.fragment).setItems(this.list);
            // notifyDataSetChanged redraws every row, since any of them may have changed.
            DemandFragment.getAdapter(this.fragment).notifyDataSetChanged();
            return;
        }
        this.fragment.showEmpty();
    }
}
