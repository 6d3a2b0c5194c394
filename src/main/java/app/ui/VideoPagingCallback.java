/*
 * Maps refresh, load-more and reload to VideoFragment.loadPageAt with index 0, the current item
 * count, or -1, each time with 10 as the third argument.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.home.fragment.VideoFragment;

import java.util.List;

public class VideoPagingCallback implements PagingCallback {
    final VideoFragment fragment;

    public VideoPagingCallback(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        VideoFragment.loadPageAt(fragment, 0, 10);
    }

    @Override
    public void onLoadMore() {
        List list = VideoFragment.getAdapter(fragment).getItems();
        // With 30 videos held, load-more requests index 30.
        int index = list.size();
        VideoFragment.loadPageAt(fragment, index, 10);
    }

    @Override
    public void onReload() {
        VideoFragment.loadPageAt(fragment, -1, 10);
    }
}
