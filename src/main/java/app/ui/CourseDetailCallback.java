package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.detail.fragment.CourseDetailFragment;

public class CourseDetailCallback implements FocusStateListener {
    final CourseDetailFragment fragment;

    public CourseDetailCallback(CourseDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStateChanged() {
        // A change of the follow state only refreshes this tab's follow button.
        CourseDetailFragment.callUpdateFocusState(fragment);
    }
}
