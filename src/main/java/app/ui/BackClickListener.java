package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.history.HistoryActivity;

/**
 * A click toggles select-all on the history screen.
 */
public class BackClickListener implements View.OnClickListener {
    final HistoryActivity activity;

    public BackClickListener(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        HistoryActivity.toggleSelectAll(activity);
    }
}
