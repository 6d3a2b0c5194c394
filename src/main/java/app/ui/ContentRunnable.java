/*
 * Hides FollowBaseFragment's login layout, then runs ShowContentRunnable within the same call.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.base.FollowBaseFragment;

/**
 * FollowBaseFragment.showContent: the list, with the login prompt hidden.
 */
public class ContentRunnable implements Runnable {
    final FollowBaseFragment fragment;

    public ContentRunnable(FollowBaseFragment followBaseFragment) {
        fragment = followBaseFragment;
    }

    @Override
    public void run() {
        FollowBaseFragment.getLoginLayout(fragment).setVisibility(View.GONE);
        // run() is called directly, not posted, so it happens on this thread and after the login
        // layout is hidden.
        new ShowContentRunnable(fragment).run();
    }
}
