/*
 * VideoCallback for FocusVideoFragment. It merges or replaces a page in the adapter's current list
 * and passes the result to showList; on error it stops the refresh and, only for position -1,
 * shows the empty view.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.follow.FollowVideoBean;
import com.dranotia.fochier.fochierproject.mainPackage.focus.fragment.FocusVideoFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Merges one page of followed-video results into the adapter's list. position is the offset of
 * the request.
 */
public class VideoDataCallback implements VideoCallback {
    final int position;
    final FocusVideoFragment fragment;

    public VideoDataCallback(FocusVideoFragment focusVideoFragment, int position) {
        fragment = focusVideoFragment;
        this.position = position;
    }

    @Override
    public void onSuccess(List<FollowVideoBean> list) {
        List<FollowVideoBean> items = FocusVideoFragment.getAdapter(fragment).getItems();
        // A list created here is not stored in the adapter. It reaches the screen only through
        // showList.
        if (items == null) {
            items = new ArrayList<>();
        }
        // A positive offset appends the page. An offset of 0 or -1 replaces everything.
        if (position > 0) {
            items.addAll(list);
        } else {
            // Clearing and refilling keeps the adapter's existing list object rather than swapping
            // in the page list.
            items.clear();
            items.addAll(list);
        }
        this.fragment.showList(items);
    }

    @Override
    public void onError() {
        this.fragment.finishRefresh();
        // Only position -1 falls back to the no-data view. Other failures keep the current list.
        if (position == -1) {
            this.fragment.showEmpty();
        }
    }
}
