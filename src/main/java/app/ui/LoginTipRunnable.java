/*
 * Switches a FollowBaseFragment to its login prompt when run.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.base.FollowBaseFragment;

/**
 * Shows the login prompt of a follow list in place of the list, empty and loading views.
 */
public class LoginTipRunnable implements Runnable {
    final FollowBaseFragment fragment;

    public LoginTipRunnable(FollowBaseFragment followBaseFragment) {
        fragment = followBaseFragment;
    }

    @Override
    public void run() {
        // Every other view is hidden before the login layout is made visible, so only the prompt
        // remains on screen.
        fragment.loadingIndicator.hide();
        fragment.loadingView.setVisibility(View.GONE);
        fragment.emptyView.setVisibility(View.GONE);
        fragment.springView.setVisibility(View.GONE);
        FollowBaseFragment.getLoginLayout(fragment).setVisibility(View.VISIBLE);
    }
}
