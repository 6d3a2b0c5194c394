/*
 * A runnable that first hides the follow list's login prompt and then runs ShowEmptyRunnable for
 * the same fragment. Both steps run on whatever thread runs this task.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.base.FollowBaseFragment;

/**
 * FollowBaseFragment.showEmpty: the base's state (the empty view) with the login prompt
 * hidden.
 */
public class EmptyRunnable implements Runnable {
    final FollowBaseFragment fragment;

    public EmptyRunnable(FollowBaseFragment followBaseFragment) {
        fragment = followBaseFragment;
    }

    @Override
    public void run() {
        // This runs before ShowEmptyRunnable, so the prompt is already gone when the empty view
        // appears.
        FollowBaseFragment.getLoginLayout(fragment).setVisibility(View.GONE);
        new ShowEmptyRunnable(fragment).run();
    }
}
