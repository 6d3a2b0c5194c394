/*
 * Applies a freshly loaded list of followed companies to CompanyFragment on whatever thread runs
 * it. It ends the refresh indicator, then either shows content and hands the list to the adapter,
 * or shows the empty view.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.follow.FollowCompanyBean;
import com.dranotia.fochier.fochierproject.mainPackage.focus.fragment.CompanyFragment;

import java.util.List;

public class CompanyUpdateRunnable implements Runnable {
    final List list;
    final CompanyFragment fragment;

    public CompanyUpdateRunnable(CompanyFragment companyFragment, List list) {
        this.fragment = companyFragment;
        this.list = list;
    }

    @Override
    public void run() {
        // Refresh is finished first, so the indicator stops on both the data path and the empty
        // path.
        this.fragment.finishRefresh();
        // An empty list shows the no-data view (showEmpty) and leaves the adapter untouched.
        if (this.list.size() > 0) {
            this.fragment.showContent();
            // Each item's isShowSelect is cleared so rows arrive unselected. Because the list is
            // raw, an element that is not a FollowCompanyBean throws ClassCastException here.
            for (Object item : this.list) {
                ((FollowCompanyBean) item).isShowSelect = false;
            }
            // The same list object becomes the adapter's items, and notifyDataSetChanged then
            // redraws the rows from it.
            CompanyFragment.getAdapter(this.fragment).setItems(this.list);
            CompanyFragment.getAdapter(this.fragment).notifyDataSetChanged();
            return;
        }
        this.fragment.showEmpty();
    }
}
