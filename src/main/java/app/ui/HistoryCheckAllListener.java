/*
 * A click listener that passes each tap to HistoryActivity.toggleSelectAll. It keeps no state of
 * its own and ignores the clicked view.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.history.HistoryActivity;

/**
 * A click toggles select-all on the history screen.
 */
public class HistoryCheckAllListener implements View.OnClickListener {
    final HistoryActivity activity;

    public HistoryCheckAllListener(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        HistoryActivity.toggleSelectAll(activity);
    }
}
