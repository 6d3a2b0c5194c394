/*
 * Runnable that applies a finished followed-video list to FocusVideoFragment. A non-empty list
 * becomes the adapter's items and is redrawn; an empty list switches the fragment to its empty
 * view.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.follow.FollowVideoBean;
import com.dranotia.fochier.fochierproject.mainPackage.focus.fragment.FocusVideoFragment;

import java.util.List;

/**
 * Applies a followed-video list on the UI side and stops the refresh spinner first in both
 * branches.
 */
public class VideoUpdateRunnable implements Runnable {
    /**
     * Raw List; every element must be a FollowVideoBean, because run casts each one.
     */
    final List list;
    final FocusVideoFragment fragment;

    public VideoUpdateRunnable(FocusVideoFragment focusVideoFragment, List list) {
        this.fragment = focusVideoFragment;
        this.list = list;
    }

    @Override
    public void run() {
        this.fragment.finishRefresh();
        // An empty list shows the no-data view (showEmpty) and leaves the adapter untouched.
        if (this.list.size() > 0) {
            this.fragment.showContent();
            // Selection marks are cleared before display.
            for (Object item : this.list) {
                ((FollowVideoBean) item).setShowSelect(false);
            }
            // The adapter receives this same list object, with every selection mark already
            // cleared.
            FocusVideoFragment.getAdapter(this.fragment).setItems(this.list);
            FocusVideoFragment.getAdapter(this.fragment).notifyDataSetChanged();
            return;
        }
        this.fragment.showEmpty();
    }
}
