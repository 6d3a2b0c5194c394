/*
 * Merges one video page into the adapter's item list according to loadType and passes the result
 * to the fragment's showData. A failure ends the refresh.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.home.VideoBean;
import com.dranotia.fochier.fochierproject.mainPackage.home.fragment.VideoFragment;

import java.util.ArrayList;
import java.util.List;

public class VideoLoadCallback implements VideoListener {
    final VideoFragment fragment;
    final int loadType;

    public VideoLoadCallback(VideoFragment fragment, int loadType) {
        this.fragment = fragment;
        this.loadType = loadType;
    }

    @Override
    public void onFailure() {
        fragment.finishRefresh();
        // Only loadType -1 switches to the empty view on failure.
        if (loadType == -1) {
            fragment.showEmpty();
        }
    }

    @Override
    public void onSuccess(List<VideoBean> list) {
        List<VideoBean> adapterItems = VideoFragment.getAdapter(fragment).getItems();
        // A missing adapter list is replaced by a new one, which reaches the adapter only through
        // showData.
        if (adapterItems == null) {
            adapterItems = new ArrayList<>();
        }
        // A positive loadType appends, e.g. 10 held plus 10 loaded gives 20; zero or a negative
        // value clears the list and then adds the new items.
        if (loadType > 0) {
            adapterItems.addAll(list);
        } else {
            adapterItems.clear();
            adapterItems.addAll(list);
        }
        fragment.showData(adapterItems);
    }
}
