/*
 * Flips FollowFragment's editing flag on each click, then calls refreshEditMode. This order means
 * the refresh always sees the new value.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.focus.FollowFragment;

public class FollowToggleClickListener implements View.OnClickListener {
    final FollowFragment fragment;

    public FollowToggleClickListener(FollowFragment followFragment) {
        this.fragment = followFragment;
    }

    @Override
    public void onClick(View v) {
        FollowFragment.setEditing(this.fragment, !FollowFragment.isEditing(this.fragment));
        FollowFragment.refreshEditMode(this.fragment);
    }
}
