/*
 * A dialog click listener that passes the picked index to FollowFragment.selectType unchanged. The
 * chooser's rows must therefore follow the order of the fragment's follow list, or the wrong
 * category is shown.
 */
package app.ui;

import android.content.DialogInterface;

import com.dranotia.fochier.fochierproject.mainPackage.focus.FollowFragment;

/**
 * Shows the category picked in the chooser. which is the index into the fragment's follow list.
 */
public class FollowTypePickListener implements DialogInterface.OnClickListener {
    final FollowFragment fragment;

    public FollowTypePickListener(FollowFragment followFragment) {
        this.fragment = followFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        FollowFragment.selectType(this.fragment, which);
    }
}
