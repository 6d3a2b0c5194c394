/*
 * Merges a loaded page of comment beans into the list the fragment's adapter already holds, then
 * passes the merged list to the fragment to show.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.detail.DetailBeans;
import com.dranotia.fochier.fochierproject.mainPackage.detail.fragment.CourseDetailFragment;

import java.util.ArrayList;
import java.util.List;

public class CourseDetailDataCallback implements DetailCallback {
    final CourseDetailFragment fragment;
    final int pageIndex;

    public CourseDetailDataCallback(CourseDetailFragment fragment, int pageIndex) {
        this.fragment = fragment;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onLoaded(List<DetailBeans> data) {
        List<DetailBeans> items = CourseDetailFragment.getAdapter(fragment).getItems();
        if (items == null)
            items = new ArrayList<>();
        // A positive page index appends after the rows already held. Zero or below clears them
        // first, so a refresh replaces the list instead of growing it.
        if (pageIndex > 0)
            items.addAll(data);
        else {
            items.clear();
            items.addAll(data);
        }
        CourseDetailFragment.callShowComments(fragment, items);
    }
}
