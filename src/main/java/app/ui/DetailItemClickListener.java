/*
 * Item click handler bound to a DetailBaseActivity; onItemClick receives the row position and the
 * clicked view.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.detail.DetailBaseActivity;

public class DetailItemClickListener implements OnItemClickListener {

    final DetailBaseActivity activity;

    public DetailItemClickListener(DetailBaseActivity detailBaseActivity){
        activity = detailBaseActivity;
    }

    @Override
    public void onItemClick(int position, View v) {

    }
}
