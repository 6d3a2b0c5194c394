package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.detail.fragment.CourseDetailFragment;

public class CourseDetailCallback implements Callback2 {
    final CourseDetailFragment fragment;

    public CourseDetailCallback(CourseDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        // Completion only triggers updateFocus; no result is passed in.
        CourseDetailFragment.updateFocus(fragment);
    }
}
