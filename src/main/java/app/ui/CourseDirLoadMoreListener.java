/*
 * Handles refresh and load-more for the video directory. Both ask the fragment for 10 entries.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.detail.fragment.CourseDirFragment;
import com.liaoinstan.springview.widget.SpringView;

public class CourseDirLoadMoreListener implements SpringView.OnFreshListener {
    final CourseDirFragment fragment;

    public CourseDirLoadMoreListener(CourseDirFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        CourseDirFragment.callLoadVideos(fragment, 0, 10);
    }

    @Override
    public void onLoadMore() {
        // Load-more starts at the current row count, so with 10 rows held the next request begins
        // at index 10.
        int loadIndex = CourseDirFragment.getAdapter(fragment).getItems().size();
        CourseDirFragment.callLoadVideos(fragment, loadIndex, 10);
    }
}
