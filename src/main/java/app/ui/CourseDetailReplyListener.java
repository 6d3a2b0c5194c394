/*
 * Sends reply taps from the comment list to the course detail fragment's callOnEmptyClick helper.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.detail.fragment.CourseDetailFragment;

public class CourseDetailReplyListener implements OnReplyClickListener {
    final CourseDetailFragment fragment;

    public CourseDetailReplyListener(CourseDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReplyClick(int position) {
        CourseDetailFragment.callOnEmptyClick(fragment);
    }
}
