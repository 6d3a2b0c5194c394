/*
 * Reply-click handler that ignores the clicked position and calls DetailBaseActivity.refreshData
 * for the activity given at construction.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.detail.DetailBaseActivity;

public class DetailRefreshListener implements OnReplyClickListener {

    final DetailBaseActivity activity;

    public DetailRefreshListener(DetailBaseActivity detailBaseActivity){
        activity = detailBaseActivity;
    }

    @Override
    public void onReplyClick(int position) {
        DetailBaseActivity.refreshData(activity);
    }
}
