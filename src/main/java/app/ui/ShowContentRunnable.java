/*
 * Runnable that switches a RecBaseFragment to its content state. It hides the loading indicator,
 * removes the loading and empty views, and leaves only the SpringView holding the list visible.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.base.RecBaseFragment;

/**
 * Posted by RecBaseFragment.showContent when rows came back: shows the list.
 */
public class ShowContentRunnable implements Runnable {
    final RecBaseFragment fragment;

    public ShowContentRunnable(RecBaseFragment recBaseFragment) {
        fragment = recBaseFragment;
    }

    @Override
    public void run() {
        fragment.loadingIndicator.hide();
        fragment.loadingView.setVisibility(View.GONE);
        fragment.emptyView.setVisibility(View.GONE);
        fragment.springView.setVisibility(View.VISIBLE);
    }
}
