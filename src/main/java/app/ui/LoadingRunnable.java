package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.base.FollowBaseFragment;

/**
 * FollowBaseFragment.showLoading: the base's state (the empty view) with the login prompt
 * hidden.
 */
public class LoadingRunnable implements Runnable {
    final FollowBaseFragment fragment;

    public LoadingRunnable(FollowBaseFragment followBaseFragment) {
        fragment = followBaseFragment;
    }

    @Override
    public void run() {
        FollowBaseFragment.getLoginLayout(fragment).setVisibility(View.GONE);
        new ShowLoadingRunnable(fragment).run();
    }
}
