/*
 * Applies a history list to HistoryActivity's views. When countNormalItems reports at least one
 * entry, the list goes into the adapter and the data layout shows with that count. Otherwise the
 * empty layout takes its place.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.history.HistoryActivity;

import java.util.List;

public class HistoryUpdateTask implements Runnable {
    final HistoryActivity activity;
    final List list;

    public HistoryUpdateTask(HistoryActivity activity, List list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void run() {
        int size = HistoryActivity.countNormalItems(activity, list);
        if (size > 0) {
            HistoryActivity.getAdapter(activity).setItems(list);
            HistoryActivity.getAdapter(activity).notifyDataSetChanged();
            // The label shows the count from countNormalItems, not the list length.
            HistoryActivity.getSizeText(activity).setText(String.valueOf(size));
            HistoryActivity.getOrderSetText(activity).setVisibility(View.VISIBLE);
            HistoryActivity.getEmptyLayout(activity).setVisibility(View.GONE);
            HistoryActivity.getDataLayout(activity).setVisibility(View.VISIBLE);
        } else {
            // This branch leaves the adapter's previous items in place; only the layouts change.
            HistoryActivity.getOrderSetText(activity).setVisibility(View.GONE);
            HistoryActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
            HistoryActivity.getDataLayout(activity).setVisibility(View.GONE);
        }
    }
}
