/*
 * Runnable that shows the content view, gives the list to the adapter and notifies it, and only
 * then ends the refresh. An empty list still takes this path, since there is no empty-view branch.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.home.fragment.VideoFragment;

import java.util.List;

public class VideoListUpdater implements Runnable {
    final VideoFragment fragment;
    final List items;

    public VideoListUpdater(VideoFragment fragment, List list) {
        this.fragment = fragment;
        this.items = list;
    }

    @Override
    public void run() {
        fragment.showContent();
        VideoFragment.getAdapter(fragment).setItems(items);
        VideoFragment.getAdapter(fragment).notifyDataSetChanged();
        fragment.finishRefresh();
    }
}
