/*
 * Bridges CommentCallback to one course detail fragment: each onComment call goes to the
 * fragment's static callAddCommentText helper for that fragment.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.detail.fragment.CourseDetailFragment;

public class CourseDetailCommentListener implements CommentCallback {
    final CourseDetailFragment fragment;

    public CourseDetailCommentListener(CourseDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComment(String text) {
        // Confirmed comment text goes to callAddCommentText unchanged.
        CourseDetailFragment.callAddCommentText(fragment, text);
    }
}
