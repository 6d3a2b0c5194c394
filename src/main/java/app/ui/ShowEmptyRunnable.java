/*
 * Runnable that switches a RecBaseFragment to its empty state. It hides the indicator, removes the
 * loading view and SpringView, and leaves only the empty view visible.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.base.RecBaseFragment;

/**
 * Posted by RecBaseFragment.showEmpty, which the list callbacks run when a first load came
 * back empty or failed: shows the empty view, whose image retries.
 */
public class ShowEmptyRunnable implements Runnable {
    final RecBaseFragment fragment;

    public ShowEmptyRunnable(RecBaseFragment recBaseFragment) {
        fragment = recBaseFragment;
    }

    @Override
    public void run() {
        fragment.loadingIndicator.hide();
        fragment.loadingView.setVisibility(View.GONE);
        // Only the SpringView's visibility changes here; the rows inside it are left untouched, so
        // earlier rows reappear once content is shown again.
        fragment.springView.setVisibility(View.GONE);
        fragment.emptyView.setVisibility(View.VISIBLE);
    }
}
