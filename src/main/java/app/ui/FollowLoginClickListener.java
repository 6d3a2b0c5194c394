/*
 * A click listener that calls FollowBaseFragment.startLogin for the fragment it was built with. It
 * holds no state of its own and ignores the clicked view.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.base.FollowBaseFragment;

/**
 * The login button of a follow list's login prompt.
 */
public class FollowLoginClickListener implements View.OnClickListener {
    final FollowBaseFragment fragment;

    public FollowLoginClickListener(FollowBaseFragment followBaseFragment) {
        fragment = followBaseFragment;
    }

    @Override
    public void onClick(View v) {
        FollowBaseFragment.startLogin(fragment);
    }
}
