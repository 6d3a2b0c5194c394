/*
 * A click listener that reruns RecBaseFragment.loadData. A tap on the empty view therefore retries
 * the first load, and the listener keeps no state of its own.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.base.RecBaseFragment;

/**
 * The image of RecBaseFragment's empty view: starts the first load again.
 */
public class EmptyRetryListener implements View.OnClickListener {
    final RecBaseFragment fragment;

    public EmptyRetryListener(RecBaseFragment recBaseFragment) {
        fragment = recBaseFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.loadData();
    }
}
