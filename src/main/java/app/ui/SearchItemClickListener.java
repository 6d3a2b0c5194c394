/*
 * Opens the detail of a tapped search result only when checkVipAccess(0) passes; if the check
 * fails, the tap does nothing here.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.bean.home.PotentialBean;
import com.dranotia.fochier.fochierproject.mainPackage.search.SearchActivity;

public class SearchItemClickListener implements OnItemClickListener {

    final SearchActivity activity;

    public SearchItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, View view) {
        if (activity.checkVipAccess(0)) {
            // The position indexes the adapter's data list.
            PotentialBean bean = SearchActivity.getAdapter(activity).getData().get(position);
            SearchActivity.callOpenDetail(activity, 0, bean);
        }
    }
}
