/*
 * Merges a loaded page of video directory entries into the list the fragment's adapter already
 * holds, then hands the merged list to the fragment to show.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.detail.VideoDirBean;
import com.dranotia.fochier.fochierproject.mainPackage.detail.fragment.CourseDirFragment;

import java.util.ArrayList;
import java.util.List;

public class CourseDirDataCallback implements VideoDirCallback {
    final CourseDirFragment fragment;
    final int pageIndex;

    public CourseDirDataCallback(CourseDirFragment fragment, int pageIndex) {
        this.fragment = fragment;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onVideoDirLoaded(List<VideoDirBean> data) {
        List<VideoDirBean> items = CourseDirFragment.getAdapter(fragment).getItems();
        if (items == null)
            items = new ArrayList<>();
        // A positive page index appends to the held rows. Zero or below clears them first, so a
        // refresh replaces the list rather than adding to it.
        if (pageIndex > 0)
            items.addAll(data);
        else {
            items.clear();
            items.addAll(data);
        }
        CourseDirFragment.callShowVideos(fragment, items);
    }
}
