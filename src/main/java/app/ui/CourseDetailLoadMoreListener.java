/*
 * Handles pull-to-refresh and load-more on the comment list. Both ask the fragment for 10 comments
 * and differ only in the start index.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.detail.fragment.CourseDetailFragment;
import com.liaoinstan.springview.widget.SpringView;

public class CourseDetailLoadMoreListener implements SpringView.OnFreshListener {
    final CourseDetailFragment fragment;

    public CourseDetailLoadMoreListener(CourseDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        CourseDetailFragment.callLoadComments(fragment, 0, 10);
    }

    @Override
    public void onLoadMore() {
        // The start index is the number of rows already held; with 20 rows the next request starts
        // at 20.
        int loadIndex = CourseDetailFragment.getAdapter(fragment).getItems().size();
        CourseDetailFragment.callLoadComments(fragment, loadIndex, 10);
    }
}
