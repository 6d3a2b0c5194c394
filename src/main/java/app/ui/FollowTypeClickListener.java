/*
 * A click listener that hands the tap to FollowFragment.showTypeChooser. The pick made in the
 * chooser comes back through FollowTypePickListener.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.focus.FollowFragment;

/**
 * A tap on the follow tab's title opens the category chooser.
 */
public class FollowTypeClickListener implements View.OnClickListener {
    final FollowFragment fragment;

    public FollowTypeClickListener(FollowFragment followFragment) {
        this.fragment = followFragment;
    }

    @Override
    public void onClick(View v) {
        FollowFragment.showTypeChooser(this.fragment);
    }
}
