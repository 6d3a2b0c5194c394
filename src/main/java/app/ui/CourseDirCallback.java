package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.detail.fragment.CourseDirFragment;

public class CourseDirCallback implements FocusStateListener {
    final CourseDirFragment fragment;

    public CourseDirCallback(CourseDirFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStateChanged() {
        // A change of the follow state only refreshes this tab's follow button.
        CourseDirFragment.callUpdateFocusState(fragment);
    }
}
