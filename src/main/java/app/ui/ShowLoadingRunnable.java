/*
 * Runnable that switches a RecBaseFragment to its loading state. It removes the SpringView and the
 * empty view, shows the loading view and starts its indicator.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.base.RecBaseFragment;

/**
 * Posted by RecBaseFragment.showLoading, which runs when a first load starts: shows the spinner
 * over the list while the load runs.
 */
public class ShowLoadingRunnable implements Runnable {
    final RecBaseFragment fragment;

    public ShowLoadingRunnable(RecBaseFragment recBaseFragment) {
        fragment = recBaseFragment;
    }

    @Override
    public void run() {
        fragment.springView.setVisibility(View.GONE);
        fragment.emptyView.setVisibility(View.GONE);
        fragment.loadingView.setVisibility(View.VISIBLE);
        // The indicator is started only after its view is visible, the reverse of the order in
        // which the other two runnables stop it.
        fragment.loadingIndicator.show();
    }
}
